/*
 * Pairs an invite URL with the inviting agent's invite code and real name; both levels have
 * getters only.
 */
package com.ralvevia.catpay.bean;

/**
 * The invite link and the inviting agent.
 */
public class InvitePartnerInfo {
    private String userInviteUrl;
    private AgentBean agent;

    public String getUserInviteUrl() {
        return userInviteUrl;
    }

    public AgentBean getAgent() {
        return agent;
    }

    /**
     * A static nested class, so it can be created without an InvitePartnerInfo instance.
     */
    public static class AgentBean {
        private String inviteCode;
        private String realName;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getRealName() {
            return realName;
        }
    }
}
