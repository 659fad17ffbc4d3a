package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.AgentLevelAuditInfo;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface AgentLevelAuditContract {
    interface AgentLevelAuditView {
        String getAgentLevelAuditId();
        int getAgentLevelAuditCount();
        void setAgentLevelAuditStatus(String code);
        String getAgentLevelAuditName();
        void setAgentLevelAuditName(String name);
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
         * Rejecting needs a page and a code, approving only a code. This matches the two-argument
         * and one-argument model requests.
         */
        void rejectAgentLevelAudit(String page, String code);
        void approveAgentLevelAudit(String code);
    }

}
