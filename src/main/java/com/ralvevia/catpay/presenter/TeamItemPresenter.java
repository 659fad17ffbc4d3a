/*
 * Pages a team list by code through ItemRequest and marks or unmarks single entries as collected.
 * loadItemTeamEdit shows each page. collect and cancelCollect send only the agent id and, on
 * success, hand the same position and item back to the view with the server message, through
 * showItemTeamEdit and updateItemTeamEdit respectively. Every failure from the three methods goes
 * to showItemTeamEditError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.ItemTeamEditContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ItemRequest;

import java.util.List;

public class TeamItemPresenter extends BasePresenter implements ItemTeamEditContract.ItemTeamEditPresenter {

    private ItemTeamEditContract.ItemTeamEditView view;
    /**
     * Set only in createModel, so all three request methods need it to run first.
     */
    private ItemRequest model;

    public TeamItemPresenter(ItemTeamEditContract.ItemTeamEditView view) {
        this.view = view;
    }


    @Override
    public BaseRequest createModel() {
        model=new ItemRequest();
        return model;
    }

    @Override
    public void loadItemTeamEdit() {
        // Code, start and page size are read from the view at call time. The page size goes out as a
        // String, so 10 becomes "10".
        model.requestLevelAgents(view.getItemTeamEditCode(),
                view.getStart(), view.getPageSize()+"",
                new ResultCallback<List<ItemTeamEntity>>() {
                    @Override
                    public void onSuccess(List<ItemTeamEntity> itemTeamEntities, String s) {
                        // The page is shown as received, with no validity check, and the server
                        // message is dropped.
                        view.showItemTeamEditList(itemTeamEntities);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showItemTeamEditError(msg);
                    }
                });
    }

    @Override
    public void collect(String agentId, int position, ItemTeamEntity item) {
        // The agent id identifies the entry for the server. Position and item are only handed back to
        // the view on success.
        model.requestCollect(agentId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.showItemTeamEdit(position,item,s);
            }

            @Override
            public void onFailure(String msg) {
                // Collect failures share showItemTeamEditError with list failures, so the call
                // alone does not tell the view which one failed.
                view.showItemTeamEditError(msg);
            }
        });
    }

    @Override
    public void cancelCollect(String agentId, int position, ItemTeamEntity item) {
        // Works like collect, but success calls updateItemTeamEdit instead of showItemTeamEdit,
        // with the position and item captured from this call.
        model.requestCancelCollect(agentId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.updateItemTeamEdit(position,item,s);
            }

            @Override
            public void onFailure(String msg) {
                view.showItemTeamEditError(msg);
            }
        });
    }
}
