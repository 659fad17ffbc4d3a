// Stand-in for the app's server: settlement bank cards, withdrawable balances and withdrawals
// (the card BIN lookup is in LevelRoutes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class CardRoutes {
    private CardRoutes() {
    }

    static void register(StubServer s) {
        s.route("api/bankCard/list", call -> call.rows("cards", "userId", me(call)));
        s.route("api/bankCard/delete", call -> {
            call.list("cards").remove(myCard(call, call.need("cardId")));
            call.msg = "删除成功";
            return null;
        });
        s.route("api/bankCard/setDeft", call -> {
            JsonObject card = myCard(call, call.need("cardId"));
            for (JsonObject c : call.rows("cards", "userId", me(call))) c.addProperty("defaultStatus", c == card ? "Y" : "N");
            call.msg = "设置成功";
            return null;
        });
        s.route("api/bankCard/deft", call -> defaultCard(call));
        // The card form comes RSA-encrypted and cannot be read here: the request is kept as received.
        s.route("api/bankCard/add", call -> {
            JsonObject bind = new JsonObject();
            bind.addProperty("userId", me(call));
            bind.addProperty("data", call.need("data"));
            bind.addProperty("encrypted", call.need("encrypted"));
            call.list("cardBinds").add(bind);
            call.msg = "添加成功";
            return null;
        });
        s.route("api/draw/availableBalance", call -> call.rows("balances", "agentId", me(call)));
        // The withdrawal form comes RSA-encrypted (amount, type, card) and cannot be read here, so
        // the check and the withdrawal take all that is available, to the default card.
        s.route("api/draw/checkAmount", call -> {
            call.need("data");
            JsonObject sum = new JsonObject();
            for (JsonObject w : draws(call)) {
                for (String f : new String[]{"drawAmount", "singleFee", "taxFee", "paymentAmount"}) {
                    sum.addProperty(f, amount(sum, f).add(amount(w, f)));
                }
            }
            if (sum.size() == 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "可提现余额不足");
            return sum;
        });
        s.route("api/draw/record", call -> {
            call.need("data");
            List<JsonObject> draws = draws(call);
            if (draws.isEmpty()) throw new StubServer.Fail(StubServer.BAD_REQUEST, "可提现余额不足");
            for (JsonObject w : draws) call.list("withdrawals").add(w);
            for (JsonObject b : call.rows("balances", "agentId", me(call))) b.addProperty("availableBalance", BigDecimal.ZERO);
            call.msg = "提现申请已提交";
            return null;
        });
        // My withdrawals, newest first: length rows from the 1-based start.
        s.route("api/draw/list", call -> {
            int length = Integer.parseInt(call.need("length"));
            int start = Math.max(1, Integer.parseInt(call.need("start")));
            List<JsonObject> mine = call.rows("withdrawals", "agentId", me(call));
            mine.sort((a, b) -> Long.compare(b.get("drawTime").getAsLong(), a.get("drawTime").getAsLong()));
            return mine.subList(Math.min(start - 1, mine.size()), Math.min(start - 1 + length, mine.size()));
        });
    }

    private static String me(StubServer.Call call) {
        return StubServer.str(call.agent, "id");
    }

    private static JsonObject myCard(StubServer.Call call, String id) {
        JsonObject card = call.find("cards", "id", id);
        if (!me(call).equals(StubServer.str(card, "userId"))) throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + id);
        return card;
    }

    private static JsonObject defaultCard(StubServer.Call call) {
        for (JsonObject c : call.rows("cards", "userId", me(call))) {
            if ("Y".equals(StubServer.str(c, "defaultStatus"))) return c;
        }
        throw new StubServer.Fail(StubServer.NOT_FOUND, "请先添加结算银行卡");
    }

    private static BigDecimal amount(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** One withdrawal (ItemWithdrawEntity) per balance type with money: tax at the type's rate, the rule's fee. */
    private static List<JsonObject> draws(StubServer.Call call) {
        JsonObject card = defaultCard(call);
        BigDecimal fee = amount(call.state.getAsJsonObject("drawRule"), "singleFee");
        JsonArray all = call.list("withdrawals");
        List<JsonObject> draws = new ArrayList<>();
        for (JsonObject b : call.rows("balances", "agentId", me(call))) {
            BigDecimal draw = amount(b, "availableBalance");
            if (draw.signum() <= 0) continue;
            BigDecimal tax = draw.multiply(amount(b, "taxRate")).setScale(2, RoundingMode.HALF_UP);
            JsonObject w = new JsonObject();
            w.addProperty("id", "w" + (all.size() + draws.size() + 1));
            w.addProperty("agentId", me(call));
            w.addProperty("agentName", StubServer.str(call.agent, "agentName"));
            w.addProperty("bankName", StubServer.str(card, "bankName"));
            w.addProperty("cardNo", StubServer.str(card, "cardNo"));
            w.addProperty("drawTime", System.currentTimeMillis());
            w.addProperty("profitType", StubServer.str(b, "profitType"));
            w.addProperty("drawAmount", draw);
            w.addProperty("taxRate", amount(b, "taxRate"));
            w.addProperty("taxFee", tax);
            w.addProperty("singleFee", fee);
            w.addProperty("paymentAmount", draw.subtract(tax).subtract(fee));
            w.addProperty("drawStatus", "处理中");
            draws.add(w);
        }
        return draws;
    }
}
