// Stand-in for the app's server: the home tab (banners, figures, notices, badges, transferable count).
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
        s.openRoute("api/banner/list", call -> call.list("banners"));
        s.route("api/notice/list", call -> call.list("notices"));
        // HomeEntity, summed from the agent's trades, rewards, sub-agents and merchants.
        s.route("api/personal/statistics/index", call -> {
            call.need("isForce");
            String me = StubServer.str(call.agent, "id");
            String today = LocalDate.now().toString();
            BigDecimal totalTrade = BigDecimal.ZERO, todayTrade = BigDecimal.ZERO;
            BigDecimal totalProfit = BigDecimal.ZERO, todayProfit = BigDecimal.ZERO, totalReward = BigDecimal.ZERO;
            for (JsonObject t : call.rows("trades", "agentId", me)) {
                totalTrade = totalTrade.add(t.get("amount").getAsBigDecimal());
                totalProfit = totalProfit.add(t.get("profit").getAsBigDecimal());
                if (StubServer.str(t, "time").startsWith(today)) {
                    todayTrade = todayTrade.add(t.get("amount").getAsBigDecimal());
                    todayProfit = todayProfit.add(t.get("profit").getAsBigDecimal());
                }
            }
            for (JsonObject r : call.rows("rewards", "agentId", me)) {
                totalReward = totalReward.add(r.get("amount").getAsBigDecimal());
            }
            int newAgents = 0, newMerchants = 0;
            for (JsonObject a : call.rows("agents", "referrerId", me)) {
                if (StubServer.str(a, "registerTime").startsWith(today)) newAgents++;
            }
            for (JsonObject m : call.rows("merchants", "agentId", me)) {
                if (StubServer.str(m, "activateTime").startsWith(today)) newMerchants++;
            }
            JsonObject home = new JsonObject();
            home.addProperty("drawableAmount", call.agent.get("drawableAmount").getAsBigDecimal());
            home.addProperty("todayTradeAmount", todayTrade);
            home.addProperty("totalReward", totalReward);
            home.addProperty("totalTradeAmount", totalTrade);
            home.addProperty("totalProfit", totalProfit);
            home.addProperty("todayProfit", todayProfit);
            home.addProperty("todayRegisterAgent", newAgents);
            home.addProperty("todayActiveMerchant", newMerchants);
            return home;
        });
        // HomeReadCountEntity: exchange orders and level applications waiting for me, unread messages.
        s.route("api/app/toReadCount", call -> {
            String me = StubServer.str(call.agent, "id");
            JsonObject counts = new JsonObject();
            counts.addProperty("toAuditOrderCount", count(call, "orders", "auditAgentId", me, "auditStatus", "10"));
            counts.addProperty("toReadMessageCount", count(call, "messages", "agentId", me, "read", "false"));
            counts.addProperty("toAuditLevelCount", count(call, "levelAudits", "auditAgentId", me, "auditStatus", "10"));
            return counts;
        });
        // Devices I hold that no merchant uses yet.
        s.route("api/device/transferAbleCount", call ->
                count(call, "devices", "agentId", StubServer.str(call.agent, "id"), "merchantId", ""));
    }

    private static int count(StubServer.Call call, String list, String field, String value, String field2, String value2) {
        int n = 0;
        for (JsonObject o : call.rows(list, field, value)) {
            if (value2.equals(StubServer.str(o, field2))) n++;
        }
        return n;
    }
}
