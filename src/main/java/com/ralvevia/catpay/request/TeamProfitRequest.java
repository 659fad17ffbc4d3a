package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemProfitEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamProfitContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Reads the team profit summary and its paged items.
 */
public class TeamProfitRequest extends BaseRequest implements TeamProfitContract.Model{

    @Override
    public void requestTeamProfit(String date, String startTime, final ResultCallback<TeamProfitEntity> callback) {
        // The summary call appends a fixed "Y" and builds its observer with true; the items call
        // does neither.
        request(getService().teamProfitMyAgent(date, startTime, "Y"), callback, new HttpObserver<TeamProfitEntity>(true) {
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
    public void requestTeamProfitItems(String date, String pageNum, String pageSize, String startTime, final ResultCallback<List<ItemProfitEntity>> callback) {
        // pageNum and pageSize go as strings between date and startTime, in the order the service
        // takes them.
        request(getService().listTeamProfitDevices(date, pageNum, pageSize, startTime), callback, new HttpObserver<List<ItemProfitEntity>>() {
            @Override
            protected void onSuccess(List<ItemProfitEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }
}
