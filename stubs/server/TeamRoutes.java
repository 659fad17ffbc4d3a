// Stand-in for the app's server: my team (levels, members, referrer, favourites, search, a member's
// month) and earnings (mine, the team's, an agent's and its devices'). A team is every agent below
// one by referrerId; month figures come from the trades and rewards whose time starts with the month.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register(StubServer s) {
        s.route("api/team/statistics/levelHead", call -> call.list("levels"));
        s.route("api/team/profit/statistics/levelHead", call -> call.list("levels"));
        // ItemTeamEntity rows of my team at a level, paged from the 1-based start.
        s.route("api/team/statistics/levelAgents", call -> page(call, members(call, atLevel(call, team(call, me(call))))));
        s.route("api/team/statistics/referrer", call -> {
            String referrerId = StubServer.str(call.agent, "referrerId");
            if (referrerId.isEmpty()) throw new StubServer.Fail(StubServer.NOT_FOUND, "没有上级");
            return member(call, call.find("agents", "id", referrerId));
        });
        // A member's figures for a month: own trades and devices, the size of its team.
        s.route("api/team/statistics/detail", call -> {
            String month = call.need("month");
            JsonObject agent = call.find("agents", "id", call.need("agentId"));
            String id = StubServer.str(agent, "id");
            JsonObject row = member(call, agent);
            BigDecimal amount = BigDecimal.ZERO, profit = BigDecimal.ZERO, total = BigDecimal.ZERO;
            int count = 0;
            for (JsonObject t : call.rows("trades", "agentId", id)) {
                total = total.add(t.get("amount").getAsBigDecimal());
                if (!StubServer.str(t, "time").startsWith(month)) continue;
                amount = amount.add(t.get("amount").getAsBigDecimal());
                profit = profit.add(t.get("profit").getAsBigDecimal());
                count++;
            }
            int devices = 0, activated = 0;
            for (JsonObject d : call.rows("devices", "agentId", id)) {
                devices++;
                if ("1".equals(StubServer.str(d, "activateStatus"))) activated++;
            }
            row.addProperty("monthTradeAmount", amount);
            row.addProperty("monthTradeCount", count);
            row.addProperty("monthTradeProfit", profit);
            row.addProperty("monthContributeProfit", profit);
            row.addProperty("totalTradeAmount", total);
            row.addProperty("deviceCount", devices);
            row.addProperty("activateDeviceCount", activated);
            row.addProperty("agentCount", team(call, id).size());
            return row;
        });
        s.route("api/team/statistics/collect", call -> {
            String id = StubServer.str(call.find("agents", "id", call.need("agentId")), "id");
            if (!collected(call, id)) {
                JsonObject row = new JsonObject();
                row.addProperty("agentId", me(call));
                row.addProperty("collectAgentId", id);
                call.list("collects").add(row);
            }
            call.msg = "收藏成功";
            return null;
        });
        s.route("api/team/statistics/cancelCollect", call -> {
            String id = call.need("agentId");
            for (JsonObject c : call.rows("collects", "agentId", me(call))) {
                if (id.equals(StubServer.str(c, "collectAgentId"))) call.list("collects").remove(c);
            }
            call.msg = "取消收藏成功";
            return null;
        });
        s.route("api/team/statistics/collectList", call -> {
            List<JsonObject> agents = new ArrayList<>();
            for (JsonObject c : call.rows("collects", "agentId", me(call))) {
                agents.add(call.find("agents", "id", StubServer.str(c, "collectAgentId")));
            }
            return members(call, agents);
        });
        // Members of my team whose phone or name holds the search text.
        s.route("api/team/statistics/agentSearch", call -> {
            String info = call.need("searchInfo");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : team(call, me(call))) {
                if (StubServer.str(a, "mobilePhone").contains(info) || StubServer.str(a, "agentName").contains(info)) found.add(a);
            }
            return members(call, found);
        });
        // ProfitEntity: my trade profit and rewards (by type) in the month, merchants traded and activated.
        s.route("api/personal/statistics/myProfit", call -> {
            String month = call.need("month");
            BigDecimal trade = BigDecimal.ZERO, activate = BigDecimal.ZERO, maker = BigDecimal.ZERO, consume = BigDecimal.ZERO;
            Set<String> traded = new HashSet<>();
            for (JsonObject t : call.rows("trades", "agentId", me(call))) {
                if (!StubServer.str(t, "time").startsWith(month)) continue;
                trade = trade.add(t.get("profit").getAsBigDecimal());
                traded.add(StubServer.str(t, "merchantId"));
            }
            for (JsonObject r : call.rows("rewards", "agentId", me(call))) {
                if (!StubServer.str(r, "time").startsWith(month)) continue;
                BigDecimal amount = r.get("amount").getAsBigDecimal();
                String type = StubServer.str(r, "type");
                if ("activate".equals(type)) activate = activate.add(amount);
                else if ("maker".equals(type)) maker = maker.add(amount);
                else consume = consume.add(amount);
            }
            int activated = 0;
            for (JsonObject m : call.rows("merchants", "agentId", me(call))) {
                if (StubServer.str(m, "activateTime").startsWith(month)) activated++;
            }
            JsonObject profit = new JsonObject();
            profit.addProperty("monthTradeProfit", trade);
            profit.addProperty("monthActivateProfit", activate);
            profit.addProperty("monthMakerProfit", maker);
            profit.addProperty("monthConsumeProfit", consume);
            profit.addProperty("monthProfit", trade.add(activate).add(maker).add(consume));
            profit.addProperty("monthTradeMerchant", traded.size());
            profit.addProperty("monthActivateMerchant", activated);
            profit.addProperty("levelName", StubServer.str(call.agent, "agentLevelName"));
            return profit;
        });
        s.route("api/team/profit/statistics/index", call -> teamProfit(call, call.agent, call.need("month")));
        s.route("api/team/profit/statistics/myAgent", call ->
                teamProfit(call, call.find("agents", "id", call.need("agentId")), call.need("month")));
        // TeamProfitEntity rows (who only) of my team at a level.
        s.route("api/device/statistic/myPromoteAgent", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : atLevel(call, team(call, me(call)))) rows.add(who(a));
            return page(call, rows);
        });
        // ItemProfitEntity per device of the agent that has a merchant: its trades in the month.
        s.route("api/team/profit/statistics/device", call -> {
            String month = call.need("month");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : call.rows("devices", "agentId", StubServer.str(call.find("agents", "id", call.need("agentId")), "id"))) {
                String merchantId = StubServer.str(d, "merchantId");
                if (merchantId.isEmpty()) continue;
                BigDecimal amount = BigDecimal.ZERO, profit = BigDecimal.ZERO;
                int count = 0;
                for (JsonObject t : call.rows("trades", "deviceCode", StubServer.str(d, "deviceCode"))) {
                    if (!StubServer.str(t, "time").startsWith(month)) continue;
                    amount = amount.add(t.get("amount").getAsBigDecimal());
                    profit = profit.add(t.get("profit").getAsBigDecimal());
                    count++;
                }
                JsonObject row = new JsonObject();
                row.addProperty("deviceCode", StubServer.str(d, "deviceCode"));
                row.addProperty("activateTime", MerchantRoutes.millis(StubServer.str(call.find("merchants", "id", merchantId), "activateTime")));
                row.addProperty("tradeCount", count);
                row.addProperty("totalTradeAmount", amount);
                row.addProperty("totalProfitAmount", profit);
                rows.add(row);
            }
            return page(call, rows);
        });
    }

    private static String me(StubServer.Call call) {
        return StubServer.str(call.agent, "id");
    }

    /** Every agent below the given one. */
    private static List<JsonObject> team(StubServer.Call call, String id) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : call.rows("agents", "referrerId", id)) {
            all.add(a);
            all.addAll(team(call, StubServer.str(a, "id")));
        }
        return all;
    }

    /** The agents whose agentLevel is that of the request's levelId. */
    private static List<JsonObject> atLevel(StubServer.Call call, List<JsonObject> agents) {
        String level = StubServer.str(call.find("levels", "levelId", call.need("levelId")), "agentLevel");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : agents) {
            if (level.equals(StubServer.str(a, "agentLevel"))) found.add(a);
        }
        return found;
    }

    private static boolean collected(StubServer.Call call, String id) {
        for (JsonObject c : call.rows("collects", "agentId", me(call))) {
            if (id.equals(StubServer.str(c, "collectAgentId"))) return true;
        }
        return false;
    }

    /** The agent's name, phone and level, as ItemTeamEntity / TeamProfitEntity read them. */
    private static JsonObject who(JsonObject agent) {
        JsonObject row = new JsonObject();
        row.addProperty("id", StubServer.str(agent, "id"));
        row.addProperty("agentId", StubServer.str(agent, "id"));
        row.addProperty("agentName", StubServer.str(agent, "agentName"));
        row.addProperty("mobilePhone", StubServer.str(agent, "mobilePhone"));
        row.addProperty("agentLevel", StubServer.str(agent, "agentLevel"));
        row.addProperty("levelName", StubServer.str(agent, "agentLevelName"));
        row.add("levelNum", agent.get("agentLevelNum"));
        return row;
    }

    private static JsonObject member(StubServer.Call call, JsonObject agent) {
        JsonObject row = who(agent);
        row.addProperty("isCollect", collected(call, StubServer.str(agent, "id")) ? "Y" : "N");
        return row;
    }

    private static List<JsonObject> members(StubServer.Call call, List<JsonObject> agents) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : agents) rows.add(member(call, a));
        return rows;
    }

    /** TeamProfitEntity: the month's trades of the agent and its team, its own profit apart. */
    private static JsonObject teamProfit(StubServer.Call call, JsonObject agent, String month) {
        String id = StubServer.str(agent, "id");
        List<JsonObject> all = team(call, id);
        all.add(agent);
        BigDecimal amount = BigDecimal.ZERO, profit = BigDecimal.ZERO, mine = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject a : all) {
            for (JsonObject t : call.rows("trades", "agentId", StubServer.str(a, "id"))) {
                if (!StubServer.str(t, "time").startsWith(month)) continue;
                amount = amount.add(t.get("amount").getAsBigDecimal());
                profit = profit.add(t.get("profit").getAsBigDecimal());
                if (a == agent) mine = mine.add(t.get("profit").getAsBigDecimal());
                count++;
            }
        }
        JsonObject row = who(agent);
        row.addProperty("totalTradeAmount", amount);
        row.addProperty("totalTradeCount", count);
        row.addProperty("teamProfitAmount", profit);
        row.addProperty("myProfitAmount", mine);
        return row;
    }

    /** The rows from the 1-based start, length of them. */
    private static List<JsonElement> page(StubServer.Call call, List<JsonObject> rows) {
        int from = Math.max(Integer.parseInt(call.need("start")) - 1, 0);
        int to = Math.min(from + Integer.parseInt(call.need("length")), rows.size());
        return new ArrayList<>(rows.subList(Math.min(from, to), to));
    }
}
