// Stand-in for the app's server: real-name data, card BIN lookup, agent levels, level applications
// and their review by the referrer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class LevelRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private LevelRoutes() {
    }

    static void register(StubServer s) {
        // CardBinInfo of the first BIN that starts the card number.
        s.route("api/bankCard/institution/get", call -> {
            String accNo = call.need("accNo");
            for (JsonElement e : call.list("cardBins")) {
                if (accNo.startsWith(StubServer.str(e.getAsJsonObject(), "bin"))) return e;
            }
            throw new StubServer.Fail(StubServer.NOT_FOUND, "未查询到该卡所属银行");
        });
        // SubmitEntity: my real-name data, my level and my latest level application.
        s.route("api/apply/getSubmitInfo", call -> {
            String me = StubServer.str(call.agent, "id");
            List<JsonObject> names = call.rows("realNames", "agentId", me);
            JsonObject entity = new JsonObject();
            for (String f : new String[]{"realName", "identityNo", "settleCardNo", "settleBankName", "settleBankProvince", "settleBankCity"}) {
                entity.addProperty(f, names.isEmpty() ? "" : StubServer.str(names.get(0), f));
            }
            entity.addProperty("agentLevel", StubServer.str(call.agent, "agentLevel"));
            entity.addProperty("levelNum", call.agent.get("agentLevelNum").getAsInt());
            entity.addProperty("authStatus", StubServer.str(call.agent, "authStatus"));
            entity.addProperty("levelName", StubServer.str(call.agent, "agentLevelName"));
            entity.addProperty("levelAuditStatus", StubServer.str(call.agent, "levelAuditStatus"));
            List<JsonObject> applies = call.rows("levelAudits", "agentId", me);
            if (!applies.isEmpty()) {
                JsonObject last = applies.get(applies.size() - 1);
                entity.addProperty("levelAuditRecordId", StubServer.str(last, "levelAuditRecordId"));
                entity.addProperty("levelAuditStatus", StubServer.str(last, "auditStatus"));
                if (!StubServer.str(last, "levelId").isEmpty()) {
                    entity.addProperty("levelName", StubServer.str(call.find("levels", "levelId", StubServer.str(last, "levelId")), "levelName"));
                }
            }
            return entity;
        });
        // The application comes RSA-encrypted: my real-name fields are kept and the level applied
        // for is filed as a pending application to my referrer.
        s.route("api/apply/submitInfo", call -> {
            String levelId = StubServer.str(call.find("levels", "levelId", call.secret().need("levelId")), "levelId");
            JsonObject name = new JsonObject();
            name.addProperty("agentId", StubServer.str(call.agent, "id"));
            for (String f : new String[]{"realName", "identityNo", "settleCardNo", "settleBankName", "settleBankProvince", "settleBankCity"}) {
                name.addProperty(f, call.need(f));
            }
            for (JsonObject old : call.rows("realNames", "agentId", StubServer.str(call.agent, "id"))) call.list("realNames").remove(old);
            call.list("realNames").add(name);
            call.agent.addProperty("realName", call.need("realName"));
            JsonArray audits = call.list("levelAudits");
            JsonObject audit = new JsonObject();
            audit.addProperty("levelAuditRecordId", "la" + (audits.size() + 1));
            audit.addProperty("agentId", StubServer.str(call.agent, "id"));
            audit.addProperty("auditAgentId", StubServer.str(call.agent, "referrerId"));
            audit.addProperty("levelId", levelId);
            audit.addProperty("auditStatus", "10");
            audit.addProperty("applyTime", LocalDateTime.now().format(TIME));
            audit.addProperty("remark", "");
            audits.add(audit);
            call.agent.addProperty("levelAuditStatus", "10");
            call.msg = "提交成功";
            return null;
        });
        // AgentLevelInfo rows.
        s.route("api/agent/getAgentLevelList", call -> {
            JsonArray levels = new JsonArray();
            for (JsonElement e : call.list("levels")) {
                String id = StubServer.str(e.getAsJsonObject(), "levelId");
                JsonObject level = new JsonObject();
                level.addProperty("id", id);
                level.addProperty("name", StubServer.str(e.getAsJsonObject(), "levelName"));
                level.add("posNum", call.find("levelTerms", "levelId", id).get("posNum"));
                levels.add(level);
            }
            return levels;
        });
        s.route("api/agent/getAgentInfo", call -> call.find("agents", "id", call.need("id")));
        s.route("api/agent/cancelApply", call -> {
            JsonObject audit = mine(call, "agentId");
            audit.addProperty("auditStatus", "0");
            call.agent.addProperty("levelAuditStatus", "0");
            call.msg = "已取消申请";
            return null;
        });
        // AgentLevelAuditInfo rows of the applications made to me, from the 1-based start.
        s.route("api/agent/list/agentLevel", call -> {
            String status = call.opt("auditStatus", "");
            JsonArray page = new JsonArray();
            int from = Math.max(Integer.parseInt(call.need("start")) - 1, 0), n = Integer.parseInt(call.need("length")), i = 0;
            for (JsonObject a : call.rows("levelAudits", "auditAgentId", StubServer.str(call.agent, "id"))) {
                if (!status.isEmpty() && !status.equals(StubServer.str(a, "auditStatus"))) continue;
                if (i++ < from || page.size() >= n) continue;
                JsonObject agent = call.find("agents", "id", StubServer.str(a, "agentId"));
                JsonObject info = new JsonObject();
                info.addProperty("levelAuditRecordId", StubServer.str(a, "levelAuditRecordId"));
                info.addProperty("agentName", StubServer.str(agent, "agentName"));
                info.addProperty("mobilePhone", StubServer.str(agent, "mobilePhone"));
                List<JsonObject> level = call.rows("levels", "levelId", StubServer.str(a, "levelId"));
                info.addProperty("agentLevelName", level.isEmpty() ? "" : StubServer.str(level.get(0), "levelName"));
                info.addProperty("auditStatus", StubServer.str(a, "auditStatus"));
                info.addProperty("applyTime", millis(StubServer.str(a, "applyTime")));
                page.add(info);
            }
            return page;
        });
        // Passing gives the applicant the level applied for.
        s.route("api/agent/level/audit/pass", call -> {
            JsonObject audit = mine(call, "auditAgentId");
            audit.addProperty("auditStatus", "20");
            JsonObject agent = call.find("agents", "id", StubServer.str(audit, "agentId"));
            agent.addProperty("levelAuditStatus", "20");
            if (!StubServer.str(audit, "levelId").isEmpty()) {
                JsonObject level = call.find("levels", "levelId", StubServer.str(audit, "levelId"));
                agent.addProperty("agentLevel", StubServer.str(level, "agentLevel"));
                agent.addProperty("agentLevelNum", Integer.parseInt(StubServer.str(level, "agentLevel")));
                agent.addProperty("agentLevelName", StubServer.str(level, "levelName"));
            }
            call.msg = "审核通过";
            return null;
        });
        s.route("api/agent/level/audit/reject", call -> {
            JsonObject audit = mine(call, "auditAgentId");
            audit.addProperty("auditStatus", "30");
            audit.addProperty("remark", call.need("remark"));
            call.find("agents", "id", StubServer.str(audit, "agentId")).addProperty("levelAuditStatus", "30");
            call.msg = "已驳回";
            return null;
        });
    }

    /** The application named by levelAuditRecordId whose field (applicant or reviewer) is me. */
    private static JsonObject mine(StubServer.Call call, String field) {
        JsonObject audit = call.find("levelAudits", "levelAuditRecordId", call.need("levelAuditRecordId"));
        if (!StubServer.str(call.agent, "id").equals(StubServer.str(audit, field))) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + StubServer.str(audit, "levelAuditRecordId"));
        }
        return audit;
    }

    static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
