// Stand-in for the app's server: the points mall, exchange orders and their review by the upper agent.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallRoutes {
    private MallRoutes() {
    }

    static void register(StubServer s) {
        s.route("api/device/mall/get", call -> {
            List<JsonObject> goods = call.rows("goods", "orgCode", call.need("orgCode"));
            return page(call, goods);
        });
        s.route("api/device/detail", call -> call.find("goods", "id", call.need("deviceId")));
        s.route("api/receiver/getDefault", call -> {
            for (JsonObject a : call.rows("addresses", "userId", me(call))) {
                if ("Y".equals(StubServer.str(a, "defaultStatus"))) return a;
            }
            call.msg = "请先添加收货地址";
            return null;
        });
        // The order form comes RSA-encrypted: the order takes the goods' points times the quantity
        // from the agent and waits for the referrer's review; the answer is the agent's points left.
        s.route("api/credit/order/create", call -> {
            call.secret();
            JsonObject goods = call.find("goods", "id", call.need("deviceId"));
            int quantity = Integer.parseInt(call.need("deviceQuantity"));
            if (quantity <= 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "兑换数量有误");
            int score = goods.get("score").getAsInt() * quantity, left = call.agent.get("score").getAsInt() - score;
            if (left < 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "积分不足");
            call.agent.addProperty("score", left);
            JsonObject order = new JsonObject();
            order.addProperty("id", "o" + (call.list("orders").size() + 1));
            order.addProperty("agentId", me(call));
            order.addProperty("auditAgentId", StubServer.str(call.agent, "referrerId"));
            order.addProperty("deviceId", StubServer.str(goods, "id"));
            order.addProperty("deviceQuantity", quantity);
            order.addProperty("score", score);
            for (String f : new String[]{"consignee", "phone", "address"}) order.addProperty(f, call.need(f));
            order.addProperty("orderRemark", call.opt("remark", ""));
            order.addProperty("orderStatus", "1");
            order.addProperty("auditStatus", "10");
            order.addProperty("createTime", System.currentTimeMillis());
            call.list("orders").add(order);
            call.msg = "下单成功";
            return call.agent.get("score").getAsInt();
        });
        s.route("api/credit/order/list/my", call -> {
            List<JsonObject> rows = filter(call.rows("orders", "agentId", me(call)), "orderStatus", call.opt("orderStatus", ""));
            return orders(call, page(call, filter(rows, "auditStatus", call.opt("auditStatus", ""))));
        });
        s.route("api/credit/order/apply/get", call ->
                orders(call, page(call, filter(call.rows("orders", "auditAgentId", me(call)), "auditStatus", call.opt("auditStatus", "")))));
        // Cancelling gives the points back.
        s.route("api/credit/order/cancel", call -> {
            JsonObject order = pending(call, "agentId");
            order.addProperty("orderStatus", "4");
            order.addProperty("auditStatus", "40");
            order.addProperty("cancelTime", System.currentTimeMillis());
            refund(call, order);
            call.msg = "订单已取消";
            return null;
        });
        s.route("api/credit/order/remind", call -> {
            JsonObject order = pending(call, "agentId");
            order.addProperty("remindTimes", order.has("remindTimes") ? order.get("remindTimes").getAsInt() + 1 : 1);
            order.addProperty("remindDate", System.currentTimeMillis());
            call.msg = "已提醒上级审核";
            return null;
        });
        s.route("api/credit/order/receive", call -> {
            JsonObject order = mine(call, "agentId");
            if (!"2".equals(StubServer.str(order, "orderStatus"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不是待收货状态");
            order.addProperty("orderStatus", "3");
            order.addProperty("receiveTime", System.currentTimeMillis());
            call.msg = "已确认收货";
            return null;
        });
        s.route("api/credit/order/reject", call -> {
            JsonObject order = pending(call, "auditAgentId");
            order.addProperty("auditStatus", "30");
            order.addProperty("orderRemark", call.need("remark"));
            order.addProperty("auditTime", System.currentTimeMillis());
            refund(call, order);
            call.msg = "已拒绝兑换";
            return null;
        });
        // Approving hands the chosen devices of the reviewer to the applicant.
        s.route("api/credit/order/apply/transferDown", call -> {
            JsonObject order = pending(call, "auditAgentId");
            List<JsonObject> devices = new ArrayList<>();
            for (String code : call.need("deviceCodes").split(",")) {
                if (code.isEmpty()) continue;
                JsonObject d = call.find("devices", "deviceCode", code);
                if (!me(call).equals(StubServer.str(d, "agentId")) || !StubServer.str(d, "merchantId").isEmpty()) {
                    throw new StubServer.Fail(StubServer.BAD_REQUEST, "机具不可下拨:" + code);
                }
                devices.add(d);
            }
            if (order.has("deviceQuantity") && devices.size() != order.get("deviceQuantity").getAsInt()) throw new StubServer.Fail(StubServer.BAD_REQUEST, "下拨数量与申请数量不符");
            for (JsonObject d : devices) {
                d.addProperty("agentId", StubServer.str(order, "agentId"));
                JsonObject row = new JsonObject();
                row.addProperty("orderId", StubServer.str(order, "id"));
                row.addProperty("deviceCode", StubServer.str(d, "deviceCode"));
                call.list("orderDevices").add(row);
            }
            order.addProperty("auditStatus", "20");
            order.addProperty("orderStatus", "2");
            order.addProperty("auditTime", System.currentTimeMillis());
            call.msg = "兑换成功";
            return null;
        });
        s.route("api/credit/order/orderDevices", call -> {
            String id = call.need("orderId");
            List<String> codes = new ArrayList<>();
            for (JsonObject row : call.rows("orderDevices", "orderId", id)) codes.add(StubServer.str(row, "deviceCode"));
            return codes;
        });
    }

    private static String me(StubServer.Call call) {
        return StubServer.str(call.agent, "id");
    }

    /** The rows from the 1-based start, length of them. */
    private static <T> List<T> page(StubServer.Call call, List<T> rows) {
        int from = Math.max(Integer.parseInt(call.need("start")) - 1, 0);
        int to = Math.min(from + Integer.parseInt(call.need("length")), rows.size());
        return from >= to ? new ArrayList<>() : rows.subList(from, to);
    }

    private static List<JsonObject> filter(List<JsonObject> rows, String field, String value) {
        if (value.isEmpty()) return rows;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : rows) {
            if (value.equals(StubServer.str(o, field))) found.add(o);
        }
        return found;
    }

    /** The order named by orderId whose field (agentId / auditAgentId) is the signed-in agent. */
    private static JsonObject mine(StubServer.Call call, String field) {
        JsonObject order = call.find("orders", "id", call.need("orderId"));
        if (!me(call).equals(StubServer.str(order, field))) throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + StubServer.str(order, "id"));
        return order;
    }

    private static JsonObject pending(StubServer.Call call, String field) {
        JsonObject order = mine(call, field);
        if (!"10".equals(StubServer.str(order, "auditStatus"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不是待审核状态");
        return order;
    }

    private static void refund(StubServer.Call call, JsonObject order) {
        JsonObject agent = call.find("agents", "id", StubServer.str(order, "agentId"));
        int score = order.has("score") ? order.get("score").getAsInt() : 0;
        agent.addProperty("score", agent.get("score").getAsInt() + score);
    }

    /** ItemOrderEntity rows: the order with its goods and applicant, times in milliseconds. */
    private static List<JsonObject> orders(StubServer.Call call, List<JsonObject> rows) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject e = o.deepCopy();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                if ((f.getKey().endsWith("Time") || f.getKey().equals("remindDate")) && !f.getValue().getAsString().matches("\\d+")) {
                    try {
                        e.addProperty(f.getKey(), format.parse(f.getValue().getAsString()).getTime());
                    } catch (ParseException x) {
                        throw new IllegalStateException(x);
                    }
                }
            }
            if (o.has("deviceId")) {
                JsonObject goods = call.find("goods", "id", StubServer.str(o, "deviceId"));
                e.addProperty("deviceName", StubServer.str(goods, "name"));
                e.addProperty("deviceDescription", StubServer.str(goods, "description"));
                e.addProperty("deviceImage", StubServer.str(goods, "deviceImage"));
            }
            JsonObject agent = call.find("agents", "id", StubServer.str(o, "agentId"));
            e.addProperty("agentName", StubServer.str(agent, "agentName"));
            e.addProperty("agentAccount", StubServer.str(agent, "mobilePhone"));
            e.addProperty("agentLevelName", StubServer.str(agent, "agentLevelName"));
            out.add(e);
        }
        return out;
    }
}
