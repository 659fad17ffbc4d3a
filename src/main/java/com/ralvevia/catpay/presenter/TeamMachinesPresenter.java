/*
 * Loads a page of team machines for one agent and use status, with the paging values read from the
 * view on each call. The result entity or the failure message goes back to the view.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.TeamMachinesEntity;
import com.ralvevia.catpay.contract2.TeamMachinesContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TeamMachinesRepository;

/**
 * <p>
 * 我的团队机具
 *
 */

public class TeamMachinesPresenter extends BasePresenter implements TeamMachinesContract.Presenter {

    private TeamMachinesRepository model;
    private TeamMachinesContract.View2 view;


    public TeamMachinesPresenter(TeamMachinesContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTeamMachines() {
        // The page size is sent as text, e.g. 10 becomes "10". The agent id, use status and the
        // start come from the view as they are.
        model.requestTeamMachines(
                view.getAgentId(), view.getUseStatus(),
                view.getStart(), String.valueOf(view.getPageSize()),
                new ResultCallback<TeamMachinesEntity>() {
                    @Override
                    public void onSuccess(TeamMachinesEntity bean, String msg) {
                        // The page comes back as one TeamMachinesEntity and is shown unchanged.
                        view.showTeamMachines(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    @Override
    public BaseRequest createModel() {
        // Runs during the base constructor, before view is assigned, so it only builds the
        // repository.
        model = new TeamMachinesRepository();
        return model;
    }

}
