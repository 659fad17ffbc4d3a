package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.AgentLevelAuditInfo;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface AgentLevelAuditContract {
    interface AgentLevelAuditView {
        String getStart();
        int getPageSize();
        void showAuditDone(String message);
        String getAuditStatus();
        void showAuditError(String message);
        void showAgentLevelAuditList(List<AgentLevelAuditInfo> p);
        void showAgentLevelAuditError(String info);
    }

    interface AgentLevelAuditModel {
        /**
         * start, length and auditStatus are all Strings, so the compiler does not check their order.
         */
        void requestAgentLevelAuditList(String start, String length, String auditStatus, ResultCallback<List<AgentLevelAuditInfo>> callback);
        void requestAgentLevelAuditByStatus(String levelAuditRecordId, String remark, ResultCallback<String> callback);
        void requestAgentLevelAudit(String levelAuditRecordId, ResultCallback<String> callback);
    }

    interface AgentLevelAuditPresenter {
        void loadAgentLevelAudit();
        /**
         * Rejecting needs a record id and a reason, approving only a record id. This matches the two-argument
         * and one-argument model requests.
         */
        void rejectAgentLevelAudit(String recordId, String reason);
        void approveAgentLevelAudit(String recordId);
    }

}
