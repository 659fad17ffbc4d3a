/*
 * Loads the member list of the team whose id the caller passes, rather than one read from the
 * view, and gives the list or the failure text to the view. createModel must run first to create
 * the TeamItemListRepository.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TeamItemListRepository;

import java.util.List;

public class TeamListPresenter extends BasePresenter implements TeamListContract.Presenter {

    private TeamListContract.View2 view;
    private TeamItemListRepository model;

    public TeamListPresenter(TeamListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTeamList(String teamId) {
        // teamId is forwarded as given, with no empty check.
        model.requestTeamList(teamId, new ResultCallback<List<ItemTeamEntity>>() {
            @Override
            public void onSuccess(List<ItemTeamEntity> list, String message) {
                // The list is shown unchanged and unsorted.
                view.showTeamList(list);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new TeamItemListRepository();
        return model;
    }
}
