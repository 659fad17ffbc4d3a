// Stand-in for the app's server: devices (allocate to sub-agents, recall receipts, device statistics).
// (api/device/statistic/myPromoteAgent, the agents per level, is TeamRoutes'.)
// Rows: devices {deviceCode, agentId, merchantId, activateStatus "1"/"0", useStatus, ...} (useStatus as the
// team device tabs ask for it: "0" bound, "3" bound and activated, "4" activated; "1" neither);
// transferDowns {id, fromAgentId, agentId, transferType, transferTime, deviceCodes};
// receipts {receiptId, fromAgentId (recalls), agentId (gives back), deviceCodes, backReason,
// rejectReason, status "0" pending / "1" confirmed / "2" cancelled or refused, createTime}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DeviceRoutes {
    private DeviceRoutes() {
    }

    static void register(StubServer s) {
        s.route("api/device/transferDownAgent", call -> agents(call, ""));
        s.route("api/device/transferDownAgent/search", call -> agents(call, call.need("searchInfo")));
        s.route("api/device/allTransferAbleDevice", call ->
                page(call, codes(free(call, me(call)), "", "", ""), call.need("start"), call.need("length")));
        s.route("api/device/transferDownSearch", call ->
                codes(free(call, me(call)), call.need("startCode"), call.opt("endCode", ""), ""));
        s.route("api/device/transferDown", call -> {
            JsonObject to = subAgent(call, call.need("agentId"));
            JsonArray moved = move(call, me(call), StubServer.str(to, "id"), call.need("deviceCodes"));
            JsonObject t = new JsonObject();
            t.addProperty("id", "t" + (call.list("transferDowns").size() + 1));
            t.addProperty("fromAgentId", me(call));
            t.addProperty("agentId", StubServer.str(to, "id"));
            t.addProperty("transferType", "1");
            t.addProperty("transferTime", System.currentTimeMillis());
            t.add("deviceCodes", moved);
            call.list("transferDowns").add(t);
            call.msg = "下拨成功";
            return null;
        });
        s.route("api/device/transferDown/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : newest(call.rows("transferDowns", "fromAgentId", me(call)))) {
                JsonObject r = agentFields(call, StubServer.str(t, "agentId"));
                r.addProperty("id", StubServer.str(t, "id"));
                r.addProperty("transferCount", t.getAsJsonArray("deviceCodes").size());
                r.add("transferTime", t.get("transferTime"));
                rows.add(r);
            }
            return page(call, rows, call.need("start"), call.need("length"));
        });
        s.route("api/device/transferDown/detail", call -> {
            JsonObject t = mine(call, "transferDowns", "id", call.need("transferOutlineId"), "fromAgentId");
            JsonObject r = agentFields(call, StubServer.str(t, "agentId"));
            r.addProperty("transferType", StubServer.str(t, "transferType"));
            r.addProperty("transferCount", t.getAsJsonArray("deviceCodes").size());
            r.add("transferTime", t.get("transferTime"));
            r.add("deviceCodes", t.get("deviceCodes"));
            return r;
        });
        // Recall: the devices a sub-agent holds that no merchant uses.
        s.route("api/device/transferBack/agent/search", call -> page(call,
                codes(free(call, subId(call)), "", "", ""), call.need("start"), call.need("length")));
        s.route("api/device/transferBack/search", call ->
                codes(free(call, subId(call)), call.need("startCode"), call.need("endCode"), ""));
        s.route("api/device/transferBack/startCode/search", call ->
                codes(free(call, subId(call)), "", "", call.need("startCode")));
        s.route("api/device/transferBack/endCode/search", call ->
                codes(free(call, subId(call)), call.need("startCode"), "", call.need("endCode")));
        s.route("api/device/transferBack/receipt", call -> {
            String from = subId(call);
            JsonArray codes = new JsonArray();
            for (JsonObject d : pick(call, from, call.need("deviceCodes"))) codes.add(StubServer.str(d, "deviceCode"));
            JsonObject r = new JsonObject();
            r.addProperty("receiptId", "r" + (call.list("receipts").size() + 1));
            r.addProperty("fromAgentId", me(call));
            r.addProperty("agentId", from);
            r.add("deviceCodes", codes);
            r.addProperty("backReason", call.need("reason"));
            r.addProperty("rejectReason", "");
            r.addProperty("status", "0");
            r.addProperty("createTime", System.currentTimeMillis());
            call.list("receipts").add(r);
            call.msg = "回拨申请已提交";
            return null;
        });
        s.route("api/device/myReceipt", call ->
                page(call, receipts(call, "fromAgentId", "agentId", ""), call.need("start"), call.need("length")));
        s.route("api/device/myReceiptDetail", call ->
                receipt(call, mine(call, "receipts", "receiptId", call.need("receiptId"), "fromAgentId"), "agentId"));
        s.route("api/device/cancelReceipt", call -> {
            settle(mine(call, "receipts", "receiptId", call.need("receiptId"), "fromAgentId"), "2").addProperty("rejectReason", "");
            call.msg = "已取消";
            return null;
        });
        s.route("api/device/toMeReceipt", call ->
                page(call, receipts(call, "agentId", "fromAgentId", call.opt("status", "")), call.need("start"), call.need("length")));
        s.route("api/device/toMeReceiptDetail", call ->
                receipt(call, mine(call, "receipts", "receiptId", call.need("receiptId"), "agentId"), "fromAgentId"));
        s.route("api/device/confirmReceipt", call -> {
            JsonObject r = settle(mine(call, "receipts", "receiptId", call.need("receiptId"), "agentId"), "1");
            for (JsonElement code : r.getAsJsonArray("deviceCodes")) {
                call.find("devices", "deviceCode", code.getAsString()).addProperty("agentId", StubServer.str(r, "fromAgentId"));
            }
            call.msg = "已确认";
            return null;
        });
        s.route("api/device/rejectReceipt", call -> {
            settle(mine(call, "receipts", "receiptId", call.need("receiptId"), "agentId"), "2")
                    .addProperty("rejectReason", call.need("reason"));
            call.msg = "已拒绝";
            return null;
        });
        // Statistics: my devices and those of my sub-agents (all levels below me).
        s.route("api/device/statistic/index", call -> {
            List<String> team = team(call, me(call));
            int[] all = count(call, team), mine = count(call, java.util.Collections.singletonList(me(call)));
            JsonObject index = new JsonObject();
            index.addProperty("deviceCount", all[0]);
            index.addProperty("bindDeviceCount", all[1]);
            index.addProperty("activateDeviceCount", all[2]);
            index.addProperty("total", all[0]);
            index.addProperty("bindCount", all[1]);
            index.addProperty("activateCount", all[2]);
            index.addProperty("myDeviceCount", mine[0]);
            index.addProperty("myBindDeviceCount", mine[1]);
            index.addProperty("myActivateDeviceCount", mine[2]);
            index.addProperty("transferDeviceCount", all[0] - mine[0]);
            index.add("levelHead", call.list("levels"));
            return index;
        });
        s.route("api/device/statistic/deviceDetail", call -> {
            JsonObject d = call.find("devices", "deviceCode", call.need("deviceCode"));
            JsonObject owner = call.find("agents", "id", StubServer.str(d, "agentId"));
            List<JsonObject> referee = call.rows("agents", "id", StubServer.str(owner, "referrerId"));
            JsonObject r = status(d);
            r.addProperty("agentId", StubServer.str(owner, "id"));
            r.addProperty("agentName", StubServer.str(owner, "agentName"));
            r.addProperty("mobilePhone", StubServer.str(owner, "mobilePhone"));
            r.addProperty("refereeAgentId", StubServer.str(owner, "referrerId"));
            r.addProperty("refereeAgentName", referee.isEmpty() ? "" : StubServer.str(referee.get(0), "agentName"));
            r.addProperty("remark", StubServer.str(d, "remark"));
            return r;
        });
        s.route("api/device/statistic/agent", call -> {
            String id = StubServer.str(call.find("agents", "id", call.need("agentId")), "id");
            int[] n = count(call, java.util.Collections.singletonList(id));
            JsonObject stat = new JsonObject();
            stat.addProperty("deviceCount", n[0]);
            stat.addProperty("bindDeviceCount", n[1]);
            stat.addProperty("activateDeviceCount", n[2]);
            JsonObject r = new JsonObject();
            r.addProperty("agentId", id);
            r.add("deviceStatistic", stat);
            return r;
        });
        s.route("api/device/statistic/devices", call -> {
            JsonObject a = call.find("agents", "id", call.need("agentId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : call.rows("devices", "agentId", StubServer.str(a, "id"))) {
                if (call.need("useStatus").equals(StubServer.str(d, "useStatus"))) {
                    JsonObject r = status(d);
                    r.addProperty("agentId", StubServer.str(a, "id"));
                    r.addProperty("agentName", StubServer.str(a, "agentName"));
                    rows.add(r);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("agentId", StubServer.str(a, "id"));
            r.addProperty("agentName", StubServer.str(a, "agentName"));
            r.addProperty("mobilePhone", StubServer.str(a, "mobilePhone"));
            r.addProperty("levelName", StubServer.str(a, "agentLevelName"));
            JsonArray page = new JsonArray();
            for (JsonObject d : page(call, rows, call.need("start"), call.need("length"))) page.add(d);
            r.add("deviceStatus", page);
            return r;
        });
        s.route("api/device/statistic/search", call -> {
            List<String> found = new ArrayList<>();
            for (String id : team(call, me(call))) {
                found.addAll(codes(call.rows("devices", "agentId", id), "", "", call.need("searchInfo")));
            }
            return page(call, found, call.need("start"), call.need("length"));
        });
    }

    private static String me(StubServer.Call call) {
        return StubServer.str(call.agent, "id");
    }

    /** The fields the list beans read of an agent (agentId, name, phone, level). */
    private static JsonObject agentFields(StubServer.Call call, String id) {
        JsonObject a = call.find("agents", "id", id);
        JsonObject r = new JsonObject();
        r.addProperty("agentId", id);
        r.addProperty("agentName", StubServer.str(a, "agentName"));
        r.addProperty("mobilePhone", StubServer.str(a, "mobilePhone"));
        r.addProperty("agentLevel", StubServer.str(a, "agentLevel"));
        r.addProperty("levelName", StubServer.str(a, "agentLevelName"));
        r.add("levelNum", a.get("agentLevelNum"));
        return r;
    }

    /** My direct sub-agents whose name or phone holds the text. */
    private static List<JsonObject> agents(StubServer.Call call, String text) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : call.rows("agents", "referrerId", me(call))) {
            if (StubServer.str(a, "agentName").contains(text) || StubServer.str(a, "mobilePhone").contains(text)) {
                rows.add(agentFields(call, StubServer.str(a, "id")));
            }
        }
        return rows;
    }

    private static JsonObject subAgent(StubServer.Call call, String id) {
        JsonObject a = call.find("agents", "id", id);
        if (!me(call).equals(StubServer.str(a, "referrerId"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "不是您的下级代理:" + id);
        return a;
    }

    private static String subId(StubServer.Call call) {
        return StubServer.str(subAgent(call, call.need("agentId")), "id");
    }

    /** The agent and all agents below. */
    private static List<String> team(StubServer.Call call, String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject a : call.rows("agents", "referrerId", ids.get(i))) ids.add(StubServer.str(a, "id"));
        }
        return ids;
    }

    /** Devices, bound ones, activated ones held by the agents. */
    private static int[] count(StubServer.Call call, List<String> ids) {
        int[] n = new int[3];
        for (String id : ids) {
            for (JsonObject d : call.rows("devices", "agentId", id)) {
                n[0]++;
                if (!StubServer.str(d, "merchantId").isEmpty()) n[1]++;
                if ("1".equals(StubServer.str(d, "activateStatus"))) n[2]++;
            }
        }
        return n;
    }

    private static JsonObject status(JsonObject d) {
        JsonObject r = new JsonObject();
        r.addProperty("deviceCode", StubServer.str(d, "deviceCode"));
        r.addProperty("bindStatus", StubServer.str(d, "merchantId").isEmpty() ? "N" : "Y");
        r.addProperty("activateStatus", "1".equals(StubServer.str(d, "activateStatus")) ? "Y" : "N");
        return r;
    }

    /** The agent's devices that no merchant uses. */
    private static List<JsonObject> free(StubServer.Call call, String agentId) {
        return call.rows("devices", "agentId", agentId).stream()
                .filter(d -> StubServer.str(d, "merchantId").isEmpty()).collect(java.util.stream.Collectors.toList());
    }

    /** Codes from start to end (either may be ""), holding text. */
    private static List<String> codes(List<JsonObject> devices, String start, String end, String text) {
        List<String> codes = new ArrayList<>();
        for (JsonObject d : devices) {
            String c = StubServer.str(d, "deviceCode");
            if (c.compareTo(start) >= 0 && (end.isEmpty() || c.compareTo(end) <= 0) && c.contains(text)) codes.add(c);
        }
        codes.sort(null);
        return codes;
    }

    /** The free devices of the agent named in the comma list (its last comma may trail). */
    private static List<JsonObject> pick(StubServer.Call call, String agentId, String list) {
        List<JsonObject> free = free(call, agentId), picked = new ArrayList<>();
        for (String code : list.split(",")) {
            if (code.isEmpty()) continue;
            JsonObject d = free.stream().filter(f -> code.equals(StubServer.str(f, "deviceCode"))).findFirst()
                    .orElseThrow(() -> new StubServer.Fail(StubServer.BAD_REQUEST, "机具不可操作:" + code));
            picked.add(d);
        }
        return picked;
    }

    private static JsonArray move(StubServer.Call call, String from, String to, String list) {
        JsonArray codes = new JsonArray();
        for (JsonObject d : pick(call, from, list)) {
            d.addProperty("agentId", to);
            codes.add(StubServer.str(d, "deviceCode"));
        }
        return codes;
    }

    /** A row of the list that the signed-in agent takes part in as the given field. */
    private static JsonObject mine(StubServer.Call call, String list, String idField, String id, String agentField) {
        JsonObject r = call.find(list, idField, id);
        if (!me(call).equals(StubServer.str(r, agentField))) throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + id);
        return r;
    }

    private static JsonObject settle(JsonObject receipt, String status) {
        if (!"0".equals(StubServer.str(receipt, "status"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "回执已处理");
        receipt.addProperty("status", status);
        return receipt;
    }

    /** Receipts where I am the first field, newest first, with the other side's agent fields. */
    private static List<JsonObject> receipts(StubServer.Call call, String meField, String otherField, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : newest(call.rows("receipts", meField, me(call)))) {
            if (status.isEmpty() || status.equals(StubServer.str(r, "status"))) {
                JsonObject row = agentFields(call, StubServer.str(r, otherField));
                row.addProperty("receiptId", StubServer.str(r, "receiptId"));
                row.addProperty("status", StubServer.str(r, "status"));
                row.addProperty("deviceCount", r.getAsJsonArray("deviceCodes").size());
                row.add("createTime", r.get("createTime"));
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject receipt(StubServer.Call call, JsonObject r, String otherField) {
        JsonObject row = agentFields(call, StubServer.str(r, otherField));
        for (String f : new String[]{"receiptId", "status", "backReason", "rejectReason", "createTime", "deviceCodes"}) row.add(f, r.get(f));
        row.addProperty("deviceCount", r.getAsJsonArray("deviceCodes").size());
        return row;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        return sorted;
    }

    /** The rows from the 1-based start (the app sends 1, 11, 21 ...), at most length of them. */
    private static <T> List<T> page(StubServer.Call call, List<T> rows, String start, String length) {
        int from = Math.max(0, Integer.parseInt(start) - 1);
        return rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + Integer.parseInt(length)));
    }
}
