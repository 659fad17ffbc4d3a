/*
 * Serves the team list screen. loadItemTeam fetches the team list, and cancelCollect sends a
 * cancel request for one agent, after which the view updates the row given by position. Both
 * methods report failures through showItemTeamError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.ItemTeamContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TeamRequest;

import java.util.List;

/**
 * <p>
 * 团队信息接口
 *
 */

public class ItemTeamPresenter extends BasePresenter implements ItemTeamContract.ItemTeamPresenter {

    private ItemTeamContract.ItemTeamView view;
    private TeamRequest model;


    public ItemTeamPresenter(ItemTeamContract.ItemTeamView view) {
        this.view = view;
    }


    @Override
    public void loadItemTeam() {
        // The request takes no paging arguments; the returned list goes to showItemTeamList
        // unchanged.
        model.requestItemTeamList(new ResultCallback<List<ItemTeamEntity>>() {
            @Override
            public void onSuccess(List<ItemTeamEntity> list, String msg) {
                view.showItemTeamList(list);
            }

            @Override
            public void onFailure(String msg) {
                view.showItemTeamError(msg);
            }
        });
    }

    /**
     * The callback captures position and item and hands them back unchanged, so the view updates
     * that row once the request for agentId succeeds.
     */
    @Override
    public void cancelCollect(String agentId, int position, ItemTeamEntity item) {
        model.requestCancelCollect(agentId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                // The message msg is passed along with the row, while the response string is not
                // used.
                view.updateItemTeam(position, item, msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showItemTeamError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Assigned during the base constructor, before view is set.
        model = new TeamRequest();
        return model;
    }


}
