// Stand-in for the app's server: wallet and bills, quick-pay cards, recharge with an SMS code,
// encouragement money, the finance overview.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(StubServer s) {
        s.route("api/wallet/info", WalletRoutes::wallet);
        // FinancialEntity: my wallet, my agreement with my upper agent, my agreements with sub-agents.
        s.route("api/wallet/financial", call -> {
            String me = StubServer.str(call.agent, "id");
            JsonObject financial = new JsonObject();
            financial.add("wallet", wallet(call));
            financial.add("upAgreement", agreements(call, "agentId", me));
            financial.add("downAgreement", agreements(call, "superiorId", me));
            return financial;
        });
        // My bills, newest first, of one type ("" = all).
        s.route("api/wallet/bill/list", call -> {
            String type = call.opt("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : call.rows("walletBills", "agentId", StubServer.str(call.agent, "id"))) {
                if (type.isEmpty() || type.equals(StubServer.str(b, "type"))) rows.add(0, b);
            }
            return page(call, rows);
        });
        s.route("api/quickPay/bankCard/list", call -> call.rows("payCards", "agentId", StubServer.str(call.agent, "id")));
        s.route("api/quickPay/bankCard/delete", call -> {
            JsonObject card = myRow(call, "payCards", "id", call.need("cardId"));
            call.list("payCards").remove(card);
            call.msg = "删除成功";
            return null;
        });
        s.route("api/quickPay/bankCard/add", call -> {
            JsonObject card = new JsonObject();
            card.addProperty("id", "pc" + System.currentTimeMillis());
            card.addProperty("agentId", StubServer.str(call.agent, "id"));
            for (String f : new String[]{"realName", "idCard", "phoneNo", "cardNo", "cardType"}) card.addProperty(f, call.need(f));
            for (String f : new String[]{"bankName", "province", "city", "cvn2", "expired"}) card.addProperty(f, call.opt(f, ""));
            card.addProperty("payType", "JSON");
            call.list("payCards").add(card);
            call.msg = "添加成功";
            return null;
        });
        // A card's channel answers either with an SMS step (JSON) or with an H5 pay page (HTML).
        s.route("api/wallet/recharge", call -> {
            JsonObject card = myRow(call, "payCards", "id", call.need("cardId"));
            BigDecimal amount = new BigDecimal(call.need("amount"));
            if (amount.signum() <= 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "充值金额有误");
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "ro" + (call.list("rechargeOrders").size() + 1));
            order.addProperty("agentId", StubServer.str(call.agent, "id"));
            order.addProperty("cardId", StubServer.str(card, "id"));
            order.addProperty("amount", amount);
            order.addProperty("smsCode", smsCode());
            order.addProperty("status", "0");
            call.list("rechargeOrders").add(order);
            JsonObject answer = new JsonObject();
            answer.addProperty("payType", StubServer.str(card, "payType"));
            answer.addProperty("orderId", StubServer.str(order, "orderId"));
            if (!"JSON".equals(StubServer.str(card, "payType"))) {
                String html = "<html><body><form action=\"pay\"><input name=\"orderId\" value=\"" + StubServer.str(order, "orderId")
                        + "\"/><p>" + StubServer.str(card, "bankName") + " " + amount.toPlainString() + "</p></form></body></html>";
                answer.addProperty("encryptHtml", Base64.getEncoder().encodeToString(html.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
            return answer;
        });
        s.route("api/wallet/recharge/sms", call -> {
            myRow(call, "rechargeOrders", "orderId", call.need("orderId")).addProperty("smsCode", smsCode());
            call.msg = "验证码已发送";
            return null;
        });
        // The right code pays the order into the wallet and adds a recharge bill.
        s.route("api/wallet/recharge/confirm", call -> {
            JsonObject order = myRow(call, "rechargeOrders", "orderId", call.need("orderId"));
            if (!"0".equals(StubServer.str(order, "status"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单已处理");
            if (!StubServer.str(order, "smsCode").equals(call.need("smsCode"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "验证码错误");
            order.addProperty("status", "1");
            BigDecimal amount = order.get("amount").getAsBigDecimal();
            JsonObject wallet = walletRow(call);
            BigDecimal total = wallet.get("totalAmount").getAsBigDecimal().add(amount);
            wallet.addProperty("totalAmount", total);
            JsonObject card = myRow(call, "payCards", "id", StubServer.str(order, "cardId"));
            JsonObject bill = new JsonObject();
            bill.addProperty("id", "wb" + (call.list("walletBills").size() + 1));
            bill.addProperty("agentId", StubServer.str(call.agent, "id"));
            bill.addProperty("type", "1");
            bill.addProperty("changeType", "1");
            bill.addProperty("totalAmount", amount);
            bill.addProperty("afterAvailableAmount", total);
            String no = StubServer.str(card, "cardNo");
            bill.addProperty("payRemark", StubServer.str(card, "bankName") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")");
            bill.addProperty("remark", "快捷充值");
            bill.addProperty("createTime", System.currentTimeMillis());
            call.list("walletBills").add(bill);
            call.msg = "充值成功";
            return null;
        });
        // EncourageEntity: the balance of my encouragement records and what I have exchanged.
        s.route("api/encourage/index", call -> {
            BigDecimal available = BigDecimal.ZERO;
            for (JsonObject e : call.rows("encourages", "agentId", StubServer.str(call.agent, "id"))) {
                BigDecimal change = e.get("changeAmount").getAsBigDecimal();
                available = "1".equals(StubServer.str(e, "changeType")) ? available.add(change) : available.subtract(change);
            }
            JsonObject encourage = new JsonObject();
            encourage.addProperty("availableAmount", available);
            encourage.add("drawableAmount", walletRow(call).get("encourageDrawnAmount"));
            return encourage;
        });
        // Money gained (from trades) and all changes, newest first.
        s.route("api/encourage/list", call -> encourages(call, true));
        s.route("api/encourage/record", call -> encourages(call, false));
    }

    /** My wallet's amounts, all 0 while I have no wallet. */
    private static JsonObject wallet(StubServer.Call call) {
        List<JsonObject> rows = call.rows("wallets", "agentId", StubServer.str(call.agent, "id"));
        JsonObject wallet = new JsonObject();
        for (String f : new String[]{"totalAmount", "returnAmount", "receiptAmount"}) wallet.addProperty(f, rows.isEmpty() ? BigDecimal.ZERO : rows.get(0).get(f).getAsBigDecimal());
        return wallet;
    }

    private static JsonObject walletRow(StubServer.Call call) {
        return call.find("wallets", "agentId", StubServer.str(call.agent, "id"));
    }

    /** Sums the agreements where I am the given side (agentId: I signed with my upper agent; superiorId: with sub-agents). */
    private static JsonObject agreements(StubServer.Call call, String side, String me) {
        BigDecimal total = BigDecimal.ZERO, paid = BigDecimal.ZERO, debt = BigDecimal.ZERO, devices = BigDecimal.ZERO;
        int waiting = 0;
        for (JsonObject a : call.rows("agreements", side, me)) {
            BigDecimal[] fig = AgreementRoutes.figures(call, a);
            devices = devices.add(fig[0]);
            total = total.add(fig[1]);
            paid = paid.add(fig[2]);
            debt = debt.add(fig[3]);
            for (JsonObject sp : AgreementRoutes.supplies(call, a)) if ("0".equals(StubServer.str(sp, "status"))) waiting++;
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("totalAmount", total);
        sum.addProperty("paidAmount", paid);
        sum.addProperty("debtAmount", debt);
        sum.addProperty("deviceCount", devices.intValue());
        sum.addProperty("waitRecord", waiting);
        return sum;
    }

    private static JsonArray encourages(StubServer.Call call, boolean gainsOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : call.rows("encourages", "agentId", StubServer.str(call.agent, "id"))) {
            if (!gainsOnly || "1".equals(StubServer.str(e, "changeType"))) rows.add(0, e);
        }
        return page(call, rows);
    }

    /** A row of mine in a list, else 404. */
    static JsonObject myRow(StubServer.Call call, String list, String field, String value) {
        JsonObject row = call.find(list, field, value);
        if (!StubServer.str(row, "agentId").equals(StubServer.str(call.agent, "id"))) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + value);
        }
        return row;
    }

    /** The page from start (1, 11, 21 ...) of length rows. */
    static JsonArray page(StubServer.Call call, List<JsonObject> rows) {
        int from = Math.max(Integer.parseInt(call.need("start")) - 1, 0);
        int to = Math.min(from + Integer.parseInt(call.need("length")), rows.size());
        JsonArray list = new JsonArray();
        for (JsonElement e : rows.subList(Math.min(from, to), to)) list.add(e);
        return list;
    }

    static String smsCode() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
    }
}
