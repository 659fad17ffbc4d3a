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
        // String.valueOf gives the same text as appending "", so a page size of 10 becomes "10".
        String pageSize=String.valueOf(view.getPageSize());
        String start=view.getStart();
        String auditStatus=view.getAuditStatus();
        // The arguments go in this order: start, pageSize, then auditStatus. Nothing is checked before sending.
        model.requestAgentLevelAuditList(start, pageSize, auditStatus, new ResultCallback<List<AgentLevelAuditInfo>>() {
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
    public void rejectAgentLevelAudit(String recordId, String reason) {
        // Reject sends a reason along with the record id. Approve sends only the record id.
        model.requestAgentLevelAuditByStatus(recordId, reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.showAuditDone(s);
            }

            @Override
            public void onFailure(String msg) {
                // Failures are passed to showAuditError. Success passes the server message to
                // showAuditDone.
                view.showAuditError(msg);
            }
        });
    }

    @Override
    public void approveAgentLevelAudit(String recordId) {
        model.requestAgentLevelAudit(recordId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                view.showAuditDone(s);
            }

            @Override
            public void onFailure(String msg) {
                view.showAuditError(msg);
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
