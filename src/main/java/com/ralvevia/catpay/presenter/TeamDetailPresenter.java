/*
 * Refreshes one team member's figures. It requests the item identified by the view's team id and
 * the current item's agent id, copies the returned figures onto the view's own ItemTeamEntity, and
 * shows that entity as a one-item list. createModel supplies the TeamItemRepository used.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamItemContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TeamItemRepository;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailPresenter extends BasePresenter implements TeamItemContract.Presenter {

    private TeamItemContract.View2 view;
    private  TeamItemRepository model;

    public TeamDetailPresenter(TeamItemContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTeamItem() {
        // getTeamItem() must return non-null here, because its agent id is read before the request
        // is sent.
        model.requestTeamItem(view.getTeamId(), view.getTeamItem().getAgentId(), new ResultCallback<ItemTeamEntity>() {
            @Override
            public void onSuccess(ItemTeamEntity entity, String message) {
                // The view's item is fetched again and updated in place. Only the eight copied
                // fields change; all others keep their earlier values, and the response's agent id
                // is not compared.
                ItemTeamEntity teamItem = view.getTeamItem();
                teamItem.setMonthContributeProfit(entity.getMonthContributeProfit())
                        .setMonthTradeAmount(entity.getMonthTradeAmount())
                        .setTotalTradeAmount(entity.getTotalTradeAmount())
                        .setDeviceCount(entity.getDeviceCount())
                        .setMonthTradeProfit(entity.getMonthTradeProfit())
                        .setActivateDeviceCount(entity.getActivateDeviceCount())
                        .setAgentCount(entity.getAgentCount())
                        .setMonthTradeCount(entity.getMonthTradeCount());
                // A fresh single-element list wraps the item because showTeamItems takes a list.
                List<ItemTeamEntity> list = new ArrayList<>();
                list.add(teamItem);
                view.showTeamItems(list);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new TeamItemRepository();
        return model;
    }

}
