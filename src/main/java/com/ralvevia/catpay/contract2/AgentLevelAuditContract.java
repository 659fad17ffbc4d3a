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
         * Count, page and code are all Strings, so the compiler does not check their order.
         */
        void requestAgentLevelAuditList(String count, String page, String code, ResultCallback<List<AgentLevelAuditInfo>> callback);
        void requestAgentLevelAuditByStatus(String page, String code, ResultCallback<String> callback);
        void requestAgentLevelAudit(String status, ResultCallback<String> callback);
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
