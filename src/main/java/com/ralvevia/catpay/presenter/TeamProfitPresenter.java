package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemProfitEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamProfitContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TeamProfitRequest;

import java.util.List;

/**
 * Presenter for team profit: a summary and a per-item breakdown, both for the view's month and
 * agent id.
 */
public class TeamProfitPresenter extends BasePresenter implements TeamProfitContract.Presenter {
    private TeamProfitContract.View2 view;
    private TeamProfitRequest model;

    public TeamProfitPresenter(TeamProfitContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new TeamProfitRequest();
        return model;
    }

    @Override
    public void loadTeamProfit() {
        model.requestTeamProfit(view.getMonth(), view.getAgentId(), new ResultCallback<TeamProfitEntity>() {
            @Override
            public void onSuccess(TeamProfitEntity entity, String message) {
                view.showTeamProfit(entity);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    /**
     * Also sends the view's start and its page size as a string, e.g. page size 10 as "10".
     */
    @Override
    public void loadTeamProfitItems() {
        model.requestTeamProfitItems(view.getMonth(), view.getAgentId(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemProfitEntity>>() {
            @Override
            public void onSuccess(List<ItemProfitEntity> list, String message) {
                view.showTeamProfitItems(list);
            }

            // Failure text goes to showItemsLoadError here, not to showError.
            @Override
            public void onFailure(String s) {
                view.showItemsLoadError(s);
            }
        });
    }
}
