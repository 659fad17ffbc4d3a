/*
 * Builds the team profit list in two stages. It first fetches one page of entries for a level. For
 * a page with entries, it then requests details for each agent on the view's date, copies the
 * amounts and count onto the entries, and shows them sorted by total trade amount, largest first.
 * The detail callbacks share sortList, and the list is shown only once sortList is as long as the
 * page.
 */
package com.ralvevia.catpay.presenter;

import android.support.annotation.NonNull;

import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamProfitListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TeamProfitRepository;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 佣金详情
 *
 */

public class TeamProfitPresenter2 extends BasePresenter implements TeamProfitListContract.Presenter {

    private TeamProfitRepository model;
    private TeamProfitListContract.View2 view;


    public TeamProfitPresenter2(TeamProfitListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTeamProfitDetail() {
        model.requestTeamProfitList(
                view.getLevelId(), view.getStart(), String.valueOf(view.getPageSize()),
                new ResultCallback<List<TeamProfitEntity>>() {
                    @Override
                    public void onSuccess(List<TeamProfitEntity> list, String msg) {
                        // An empty page goes straight to showTeamProfitList, so the view gets the
                        // same call for it as for a finished, sorted page.
                        if(ObjectUtils.isEmpty(list)){
                            view.showTeamProfitList(list);
                        }else{
                            sortTeamProfits(list);
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    @Override
    public BaseRequest createModel() {
        model = new TeamProfitRepository();
        return model;
    }

    /**
     * 交易量排序
     */
    private void sortTeamProfits(@NonNull final List<TeamProfitEntity> list){
        final List<TeamProfitEntity> sortList = new ArrayList<>();
        // Entries reach sortList in the order their responses arrive, and the later sort alone
        // decides the display order.
        for(final TeamProfitEntity bean: list){
            model.requestTeamProfitDetail(
                    view.getDate(), bean.getAgentId(), new ResultCallback<TeamProfitEntity>() {
                        @Override
                        public void onSuccess(TeamProfitEntity respBean, String msg) {
                            // A response whose agent id differs from the entry's is ignored, so
                            // that entry never reaches sortList.
                            if(bean.getAgentId().equals(respBean.getAgentId())){
                                bean.setTeamProfitAmount(respBean.getTeamProfitAmount())
                                        .setTotalTradeAmount(respBean.getTotalTradeAmount())
                                        .setTotalTradeCount(respBean.getTotalTradeCount());
                                sortList.add(bean);
                                // The list is shown only when every entry has been added; with a
                                // page of 3, for example, the third matching response triggers the
                                // sort and the display.
                                if(sortList.size()==list.size()){
                                    Collections.sort(sortList, (t1, t2)-> compareByTradeAmount(t1,t2));
                                    view.showTeamProfitList(sortList);
                                }
                            }
                        }

                        private int compareByTradeAmount(TeamProfitEntity t1, TeamProfitEntity t2){
                            // Sorts in descending order of total trade amount. With t1 at 100 and
                            // t2 at 250, the difference is 150, the result is positive, and t2
                            // sorts before t1.
                            Double diff  = t2.getTotalTradeAmount().subtract(t1.getTotalTradeAmount()).doubleValue();
                            return Double.compare(diff, 0);
                        }

                        @Override
                        public void onFailure(String msg) {
                            view.showError(msg);
                        }
                    });
        }

    }

}
