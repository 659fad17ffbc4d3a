/*
 * Wraps three agent-level audit service calls: a paged list filtered by audit status, a pass for
 * one audit record, and a reject for one audit record. Each method builds the service call and
 * hands it, with the caller's callback, to the base request method. It also gives an HttpObserver
 * that forwards success and failure straight to that callback. The pass and reject observers are
 * built with true, and the list observer uses the no-argument constructor.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.AgentLevelAuditInfo;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.AgentLevelAuditContract;

import java.util.List;

public class AgentLevelAuditApi extends BaseRequest implements AgentLevelAuditContract.AgentLevelAuditModel {

    /**
     * start and length travel as strings straight to the service, with no range or format check
     * here.
     */
    @Override
    public void requestAgentLevelAuditList(String start, String length, String auditStatus, ResultCallback<List<AgentLevelAuditInfo>> callback) {
        request(getService().listAgentLevelAudits(start, length, auditStatus), callback, new HttpObserver<List<AgentLevelAuditInfo>>() {

            @Override
            protected void onSuccess(List<AgentLevelAuditInfo> infoList, String data) {
                // The observer's second string becomes the callback's msg argument.
                callback.onSuccess(infoList, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestAgentLevelAudit(String levelAuditRecordId, ResultCallback<String> callback) {
        // The pass call sends only the record id, and the returned string and msg go to the
        // callback unchanged.
        request(getService().passLevelAudit(levelAuditRecordId), callback, new HttpObserver<String>(true) {

            @Override
            protected void onSuccess(String rate, String data) {
                callback.onSuccess(rate, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestAgentLevelAuditByStatus(String levelAuditRecordId, String remark, ResultCallback<String> callback) {
        // The reject call sends the record id together with the remark, and neither is checked for
        // empty here.
        request(getService().rejectLevelAudit(levelAuditRecordId, remark), callback, new HttpObserver<String>(true) {

            @Override
            protected void onSuccess(String s, String data) {
                callback.onSuccess(s, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
