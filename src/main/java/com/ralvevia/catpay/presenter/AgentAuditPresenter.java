package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.AgentLevelAuditInfo;
import com.ralvevia.catpay.contract2.AgentLevelAuditContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgentLevelAuditApi;
import com.ralvevia.catpay.request.BaseRequest;

import java.util.List;

/**
 * Presenter for reviewing agent level audits, backed by an AgentLevelAuditApi. Approve and reject
 * share the same result handling.
 */
public class AgentAuditPresenter extends BasePresenter  implements AgentLevelAuditContract.AgentLevelAuditPresenter{
    private AgentLevelAuditContract.AgentLevelAuditView view;
    private AgentLevelAuditApi model;
    public AgentAuditPresenter(AgentLevelAuditContract.AgentLevelAuditView view) {
        this.view = view;
    }

    @Override
    public void loadAgentLevelAudit() {
        // String.valueOf gives the same text as appending "", so a count of 10 becomes "10".
        String count=String.valueOf(view.getAgentLevelAuditCount());
        String id=view.getAgentLevelAuditId();
        String name=view.getAgentLevelAuditName();
        // The arguments go in this order: id, count, then name. Nothing is checked before sending.
        model.requestAgentLevelAuditList(id, count, name, new ResultCallback<List<AgentLevelAuditInfo>>() {
            @Override
            public void onSuccess(List<AgentLevelAuditInfo> result, String s) {
                view.showAgentLevelAuditList(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showAgentLevelAuditError(msg);
            }
        });
    }

    @Override
    public void rejectAgentLevelAudit(String id, String status) {
        // Reject sends a status along with the id. Approve sends only the id.
        model.requestAgentLevelAuditByStatus(id, status, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.setAgentLevelAuditStatus(s);
            }

            @Override
            public void onFailure(String msg) {
                // Failures are passed to setAgentLevelAuditName. Success sets the status from the
                // server message.
                view.setAgentLevelAuditName(msg);
            }
        });
    }

    @Override
    public void approveAgentLevelAudit(String id) {
        model.requestAgentLevelAudit(id, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.setAgentLevelAuditStatus(s);
            }

            @Override
            public void onFailure(String msg) {
                view.setAgentLevelAuditName(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Must run before any audit method, since all of them use model.
        model=new AgentLevelAuditApi();
        return model;
    }
}
