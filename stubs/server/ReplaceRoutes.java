// Stand-in for the app's server: device-ownership changes between an upper agent (superior) and a
// direct sub-agent (inferior), push-notification settings.
// Rows: replaces {id, superiorAgentId, inferiorAgentId, inferiorDeviceCodes, superiorDeviceCodes (JSON
// array texts), changeCount, remark, cancelRemark, status "0" waiting / "1" confirmed / "2" cancelled,
// createTime, confirmTime, cancelTime}; pushSettings {agentId, isClose "Y"/"N", startTimeStr, endTimeStr}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class ReplaceRoutes {
    private ReplaceRoutes() {
    }

    static void register(StubServer s) {
        // The superior swaps free devices of a sub-agent for as many free devices of its own.
        s.route("api/device/replace/apply", call -> {
            String me = StubServer.str(call.agent, "id");
            JsonObject sub = call.find("agents", "id", call.need("inferiorAgentId"));
            if (!me.equals(StubServer.str(sub, "referrerId"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "不是您的下级代理");
            JsonArray theirs = free(call, StubServer.str(sub, "id"), call.need("inferiorDeviceCodes"));
            JsonArray mine = free(call, me, call.need("superiorDeviceCodes"));
            if (theirs.size() != mine.size()) throw new StubServer.Fail(StubServer.BAD_REQUEST, "更换机具数量不一致");
            JsonObject r = new JsonObject();
            r.addProperty("id", "rp" + (call.list("replaces").size() + 1));
            r.addProperty("superiorAgentId", me);
            r.addProperty("inferiorAgentId", StubServer.str(sub, "id"));
            r.addProperty("inferiorDeviceCodes", theirs.toString());
            r.addProperty("superiorDeviceCodes", mine.toString());
            r.addProperty("changeCount", mine.size());
            r.addProperty("remark", call.opt("remark", ""));
            r.addProperty("cancelRemark", "");
            r.addProperty("status", "0");
            r.addProperty("createTime", System.currentTimeMillis());
            call.list("replaces").add(r);
            call.msg = "申请已提交";
            return null;
        });
        s.route("api/device/replace/my", call -> list(call, "superiorAgentId", "inferiorAgentId"));
        s.route("api/device/replace/toMe", call -> list(call, "inferiorAgentId", "superiorAgentId"));
        s.route("api/device/replace/detail", call -> {
            JsonObject r = party(call, call.need("id"));
            return shown(call, r, StubServer.str(call.agent, "id").equals(StubServer.str(r, "superiorAgentId")) ? "inferiorAgentId" : "superiorAgentId");
        });
        // Either side may cancel (the sub-agent refuses) a waiting change.
        s.route("api/device/replace/cancel", call -> {
            JsonObject r = waiting(call, party(call, call.need("id")));
            r.addProperty("status", "2");
            r.addProperty("cancelRemark", call.opt("cancelRemark", ""));
            r.addProperty("cancelTime", System.currentTimeMillis());
            call.msg = "已取消";
            return null;
        });
        // The sub-agent confirms: the two sets of devices change owner.
        s.route("api/device/replace/confirm", call -> {
            JsonObject r = waiting(call, party(call, call.need("id")));
            if (!StubServer.str(call.agent, "id").equals(StubServer.str(r, "inferiorAgentId"))) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "只有被更换人可以确认");
            }
            String up = StubServer.str(r, "superiorAgentId"), down = StubServer.str(r, "inferiorAgentId");
            JsonArray theirs = free(call, down, StubServer.str(r, "inferiorDeviceCodes"));
            JsonArray mine = free(call, up, StubServer.str(r, "superiorDeviceCodes"));
            for (JsonElement c : theirs) call.find("devices", "deviceCode", c.getAsString()).addProperty("agentId", up);
            for (JsonElement c : mine) call.find("devices", "deviceCode", c.getAsString()).addProperty("agentId", down);
            r.addProperty("status", "1");
            r.addProperty("confirmTime", System.currentTimeMillis());
            call.msg = "换机成功";
            return null;
        });
        s.route("api/push/setting/get", call -> {
            List<JsonObject> rows = call.rows("pushSettings", "agentId", StubServer.str(call.agent, "id"));
            return rows.isEmpty() ? null : rows.get(0);
        });
        s.route("api/push/setting/update", call -> {
            List<JsonObject> rows = call.rows("pushSettings", "agentId", StubServer.str(call.agent, "id"));
            JsonObject p = rows.isEmpty() ? new JsonObject() : rows.get(0);
            if (rows.isEmpty()) {
                p.addProperty("agentId", StubServer.str(call.agent, "id"));
                call.list("pushSettings").add(p);
            }
            p.addProperty("isClose", call.need("isClose"));
            p.addProperty("startTimeStr", call.need("startTimeStr"));
            p.addProperty("endTimeStr", call.need("endTimeStr"));
            call.msg = "设置成功";
            return null;
        });
    }

    /** My changes on one side, newest first, of one status ("" = all), with the other party's fields. */
    private static JsonArray list(StubServer.Call call, String meField, String otherField) {
        String status = call.opt("status", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.rows("replaces", meField, StubServer.str(call.agent, "id"))) {
            if (status.isEmpty() || status.equals(StubServer.str(r, "status"))) rows.add(0, shown(call, r, otherField));
        }
        return WalletRoutes.page(call, rows);
    }

    private static JsonObject shown(StubServer.Call call, JsonObject r, String otherField) {
        JsonObject row = r.deepCopy(), a = call.find("agents", "id", StubServer.str(r, otherField));
        row.addProperty("agentId", StubServer.str(a, "id"));
        row.addProperty("agentName", StubServer.str(a, "agentName"));
        row.addProperty("mobilePhone", StubServer.str(a, "mobilePhone"));
        row.addProperty("agentLevel", StubServer.str(a, "agentLevel"));
        row.addProperty("levelName", StubServer.str(a, "agentLevelName"));
        row.add("levelNum", a.get("agentLevelNum"));
        return row;
    }

    /** A change the signed-in agent is a side of. */
    private static JsonObject party(StubServer.Call call, String id) {
        JsonObject r = call.find("replaces", "id", id);
        String me = StubServer.str(call.agent, "id");
        if (!me.equals(StubServer.str(r, "superiorAgentId")) && !me.equals(StubServer.str(r, "inferiorAgentId"))) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + id);
        }
        return r;
    }

    private static JsonObject waiting(StubServer.Call call, JsonObject r) {
        if (!"0".equals(StubServer.str(r, "status"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "该记录已处理");
        return r;
    }

    /** The codes of a JSON array, each a device of the agent that no merchant uses. */
    private static JsonArray free(StubServer.Call call, String agentId, String codes) {
        JsonArray list = new JsonParser().parse(codes).getAsJsonArray();
        for (JsonElement c : list) {
            JsonObject d = call.find("devices", "deviceCode", c.getAsString());
            if (!agentId.equals(StubServer.str(d, "agentId")) || !StubServer.str(d, "merchantId").isEmpty()) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "机具不可更换:" + c.getAsString());
            }
        }
        if (list.size() == 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "请选择机具");
        return list;
    }
}
