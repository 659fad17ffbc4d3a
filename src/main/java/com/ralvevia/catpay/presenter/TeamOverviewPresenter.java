/*
 * Backs the team level overview with two independent requests to ProfitSummaryRepository. One
 * fetches the list of levels, the other the team profit for the view's month. Both send failures
 * to showLevelStatus, and an empty level list on success goes to showError instead of being shown.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamLevelContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ProfitSummaryRepository;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.util.List;

/**
 * <p>
 * 等级总览
 *
 */

public class TeamOverviewPresenter extends BasePresenter implements TeamLevelContract.Presenter {

    private ProfitSummaryRepository model;
    private TeamLevelContract.View2 view;


    public TeamOverviewPresenter(TeamLevelContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        // Assigned during the base constructor, before view is set.
        model = new ProfitSummaryRepository();
        return model;
    }

    @Override
    public void loadTeamLevels() {
        model.requestTeamLevels(new ResultCallback<List<LevelHeadEntity>>() {
            @Override
            public void onSuccess(List<LevelHeadEntity> list, String msg) {
                // Only a list that passes isNotEmpty reaches showTeamLevels; otherwise msg goes to
                // showError.
                if(ObjectUtils.isNotEmpty(list)){
                    view.showTeamLevels(list);
                }else{
                    view.showError(msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showLevelStatus(msg);
            }
        });
    }

    @Override
    public void loadTeamProfitLevel() {
        // Fetches the profit for the month currently selected in the view.
        model.requestTeamProfitLevel(
                view.getMonth(), new ResultCallback<TeamProfitEntity>() {
                    @Override
                    public void onSuccess(TeamProfitEntity bean, String msg) {
                        // The profit entity is shown as received; unlike the level list, it gets
                        // no empty check here.
                        view.showTeamProfit(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showLevelStatus(msg);
                    }
                });
    }


}
