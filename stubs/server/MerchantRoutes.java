// Stand-in for the app's server: my merchants by kind, the not activated devices, a device's trades.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class MerchantRoutes {
    private MerchantRoutes() {
    }

    static void register(StubServer s) {
        s.route("api/merchant/statistics/all", call -> merchants(call, "all"));
        s.route("api/merchant/statistics/superior", call -> merchants(call, "superior"));
        s.route("api/merchant/statistics/active", call -> merchants(call, "active"));
        s.route("api/merchant/statistics/dormant", call -> merchants(call, "dormant"));
        // NotMerchantEntity: my devices not activated yet.
        s.route("api/merchant/statistics/notActivate", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : call.rows("devices", "agentId", StubServer.str(call.agent, "id"))) {
                if ("1".equals(StubServer.str(d, "activateStatus"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("deviceCode", StubServer.str(d, "deviceCode"));
                row.addProperty("agentId", StubServer.str(call.agent, "id"));
                row.addProperty("agentName", StubServer.str(call.agent, "agentName"));
                row.addProperty("bindStatus", StubServer.str(d, "merchantId").isEmpty() ? "N" : "Y");
                row.addProperty("activateStatus", "N");
                rows.add(row);
            }
            return page(call, rows);
        });
        // TradeEntity: the device's merchant, its owner and the owner's referrer, and its trades.
        s.route("api/merchant/statistics/tradeList", call -> {
            JsonObject device = call.find("devices", "deviceCode", call.need("deviceCode"));
            JsonObject owner = call.find("agents", "id", StubServer.str(device, "agentId"));
            String referrerId = StubServer.str(owner, "referrerId");
            JsonObject referrer = referrerId.isEmpty() ? new JsonObject() : call.find("agents", "id", referrerId);
            String merchantId = StubServer.str(device, "merchantId");
            JsonObject trade = new JsonObject();
            trade.addProperty("deviceCode", StubServer.str(device, "deviceCode"));
            trade.addProperty("agentName", StubServer.str(owner, "agentName"));
            trade.addProperty("mobilePhone", StubServer.str(owner, "mobilePhone"));
            trade.addProperty("refereeAgentName", StubServer.str(referrer, "agentName"));
            trade.addProperty("refereeAgentPhoneNo", StubServer.str(referrer, "mobilePhone"));
            trade.addProperty("merchantStatus", "1".equals(StubServer.str(device, "activateStatus")) ? "Y" : "N");
            if (!merchantId.isEmpty()) {
                trade.addProperty("activateTime", millis(StubServer.str(call.find("merchants", "id", merchantId), "activateTime")));
            }
            BigDecimal total = BigDecimal.ZERO;
            JsonArray orders = new JsonArray();
            for (JsonObject t : call.rows("trades", "deviceCode", StubServer.str(device, "deviceCode"))) {
                total = total.add(t.get("amount").getAsBigDecimal());
                JsonObject order = new JsonObject();
                order.addProperty("tradeTime", millis(StubServer.str(t, "time")));
                order.add("tradeAmount", t.get("amount"));
                order.addProperty("tradeStatus", "1");
                orders.add(order);
            }
            trade.addProperty("totalTradeAmount", total);
            trade.addProperty("tradeCount", orders.size());
            trade.add("orderList", orders);
            return trade;
        });
    }

    /** TotalMerchantEntity of my merchants of a kind: all, superior (named in superiorMerchantIds), or by status. */
    private static JsonObject merchants(StubServer.Call call, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.rows("merchants", "agentId", StubServer.str(call.agent, "id"))) {
            boolean take = "all".equals(kind) || kind.equals(StubServer.str(m, "status"));
            if ("superior".equals(kind)) take = call.list("superiorMerchantIds").contains(m.get("id"));
            if (!take) continue;
            BigDecimal total = BigDecimal.ZERO;
            List<JsonObject> trades = call.rows("trades", "merchantId", StubServer.str(m, "id"));
            for (JsonObject t : trades) total = total.add(t.get("amount").getAsBigDecimal());
            JsonObject row = new JsonObject();
            row.addProperty("deviceCode", StubServer.str(m, "deviceCode"));
            row.addProperty("totalTradeAmount", total);
            row.addProperty("tradeCount", trades.size());
            rows.add(row);
        }
        return page(call, rows);
    }

    /** {merchantCount, merchants}: the rows from the 1-based start, length of them. */
    private static JsonObject page(StubServer.Call call, List<JsonObject> rows) {
        int from = Math.max(Integer.parseInt(call.need("start")) - 1, 0);
        int to = Math.min(from + Integer.parseInt(call.need("length")), rows.size());
        JsonArray list = new JsonArray();
        for (JsonElement e : rows.subList(Math.min(from, to), to)) list.add(e);
        JsonObject page = new JsonObject();
        page.addProperty("merchantCount", rows.size());
        page.add("merchants", list);
        return page;
    }

    static long millis(String time) {
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
