// Stand-in for the app's server: settlement bank cards, withdrawable balances and withdrawals
// (the card BIN lookup is in LevelRoutes).
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
        // The card form comes RSA-encrypted: a card of mine, the default one if it says so.
        s.route("api/bankCard/add", call -> {
            call.secret();
            JsonObject card = new JsonObject();
            card.addProperty("id", "c" + System.currentTimeMillis());
            card.addProperty("userId", me(call));
            for (String f : new String[]{"bankName", "cardNo", "realName", "bankProvince", "bankCity"}) card.addProperty(f, call.need(f));
            card.addProperty("bankPhone", call.opt("bankPhone", ""));
            card.addProperty("defaultStatus", "Y".equals(call.opt("defaultStatus", "")) ? "Y" : "N");
            if ("Y".equals(StubServer.str(card, "defaultStatus"))) {
                for (JsonObject c : call.rows("cards", "userId", me(call))) c.addProperty("defaultStatus", "N");
            }
            call.list("cards").add(card);
            call.msg = "添加成功";
            return null;
        });
        s.route("api/draw/availableBalance", call -> call.rows("balances", "agentId", me(call)));
        // The withdrawal form comes RSA-encrypted (card, amount and balance type): the check answers
        // the amount with its tax and fee; the withdrawal takes the amount from that balance.
        s.route("api/draw/checkAmount", call -> draw(call.secret()));
        s.route("api/draw/record", call -> {
            JsonObject w = draw(call.secret());
            JsonObject balance = balance(call);
            balance.addProperty("availableBalance", amount(balance, "availableBalance").subtract(amount(w, "drawAmount")));
            call.list("withdrawals").add(w);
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

    /** My balance of the type the withdrawal form names. */
    private static JsonObject balance(StubServer.Call call) {
        String type = call.need("drawReqList[0].profitType");
        for (JsonObject b : call.rows("balances", "agentId", me(call))) {
            if (type.equals(StubServer.str(b, "profitType"))) return b;
        }
        throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + type);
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

    /** The withdrawal (ItemWithdrawEntity) the form asks for, to the card it names: tax at the type's rate, the rule's fee. */
    private static JsonObject draw(StubServer.Call call) {
        JsonObject card = null;
        for (JsonObject c : call.rows("cards", "userId", me(call))) {
            if (call.need("cardNo").equals(StubServer.str(c, "cardNo"))) card = c;
        }
        if (card == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "请先添加结算银行卡");
        JsonObject b = balance(call);
        BigDecimal draw = new BigDecimal(call.need("drawReqList[0].drawAmount"));
        if (draw.signum() <= 0 || draw.compareTo(amount(b, "availableBalance")) > 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "可提现余额不足");
        BigDecimal fee = amount(call.state.getAsJsonObject("drawRule"), "singleFee");
        BigDecimal tax = draw.multiply(amount(b, "taxRate")).setScale(2, RoundingMode.HALF_UP);
        JsonObject w = new JsonObject();
        w.addProperty("id", "w" + (call.list("withdrawals").size() + 1));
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
        return w;
    }
}
