/*
 * Loads team profit for a month and agent, and pages through that team's per-device profit items.
 * The summary call uses an observer built with true and the item list a default-built one. Both
 * relay data and failure text to the caller's callback unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemProfitEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamProfitContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class TeamProfitRequest extends BaseRequest implements TeamProfitContract.Model{

    @Override
    public void requestTeamProfit(String month, String agentId, final ResultCallback<TeamProfitEntity> callback) {
        // month and agentId go in this method's order, followed by a fixed "Y", and neither is
        // checked.
        request(getService().teamProfitMyAgent(month, agentId, "Y"), callback, new HttpObserver<TeamProfitEntity>(true) {
            @Override
            protected void onSuccess(TeamProfitEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestTeamProfitItems(String month, String agentId, String start, String length, final ResultCallback<List<ItemProfitEntity>> callback) {
        // agentId and start go as strings between month and length, in the order the service
        // takes them.
        request(getService().listTeamProfitDevices(month, agentId, start, length), callback, new HttpObserver<List<ItemProfitEntity>>() {
            @Override
            protected void onSuccess(List<ItemProfitEntity> data, String error) {
                // Each page arrives as a list of ItemProfitEntity and is passed on as returned.
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }
}
