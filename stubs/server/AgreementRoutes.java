// Stand-in for the app's server: loan agreements between an upper agent (initiator) and a sub-agent
// (signer). An agreement's supplies (first sign, 补货 type 2, 补签 type 1) go status 0 to confirm/pay,
// 1 to ship, 2 done, 3 cancelled; repays and change records follow the agreement's figures.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers the loan-agreement routes on the stub server, and every handler reads its request
 * through the call and changes the shared lists that call.list returns, such as agreements,
 * agreementSupplies, agreementRepays, agreementAlters, devices, wallets and walletBills. Money
 * figures are never stored on the agreement; figures() works them out again from the supplies and
 * repay rows on each call, so content pages, repays and change records stay in step. sign() opens
 * supplies in status 0, and confirm, pay and cancel act on them only through pending(). Ship
 * (transferDown) and confirm finish a supply and write a change record through alter(), and repay
 * writes its own record. List routes return rows newest first, cut by page().
 */
final class AgreementRoutes {
    private AgreementRoutes() {
    }

    static void register(StubServer s) {
        s.route("api/agreement/top", call -> {
            // The signed-in agent sees the agreement in which it is the signer, or no data when it
            // has none.
            JsonObject ag = agreementOf(call, StubServer.str(call.agent, "id"));
            return ag == null ? null : content(call, ag);
        });
        s.route("api/agreement/bottom", call -> {
            String agentId = call.need("agentId");
            JsonObject ag = agreementOf(call, agentId);
            // Only the upper agent recorded as superiorId may read a sub-agent's agreement; for
            // anyone else the answer is the same NOT_FOUND as for no agreement at all.
            if (ag == null || !StubServer.str(ag, "superiorId").equals(StubServer.str(call.agent, "id"))) {
                throw new StubServer.Fail(StubServer.NOT_FOUND, "暂无协议");
            }
            return content(call, ag);
        });
        // ItemAgreementUserEntity of my sub-agents: type 1 a supply waits, 2 signed, 3 unsigned.
        s.route("api/agreement/agent/list", call -> {
            String type = call.opt("type", ""), search = call.opt("searchInfo", "");
            List<JsonObject> rows = new ArrayList<>();
            // Only direct sub-agents (referrerId is me) are listed; an empty search keeps all of
            // them, otherwise the name or the phone must contain it.
            for (JsonObject a : call.rows("agents", "referrerId", StubServer.str(call.agent, "id"))) {
                String id = StubServer.str(a, "id");
                if (!search.isEmpty() && !StubServer.str(a, "agentName").contains(search) && !StubServer.str(a, "mobilePhone").contains(search)) continue;
                JsonObject ag = agreementOf(call, id);
                // has is true only once the first supply is done (status 2), so a first supply
                // that is waiting to be confirmed or shipped still counts as having no agreement.
                boolean has = ag != null && "2".equals(StubServer.str(first(call, ag), "status"));
                // Example: a first supply in status 1 gives has false, so t is 1; a done first
                // supply with a 补货 in status 0 also gives 1; a done first supply with nothing
                // waiting gives 2; no agreement gives 3.
                String t = ag == null ? "3" : waiting(call, ag) != null || !has ? "1" : "2";
                // The type filter is applied to this worked-out type, not to a stored field.
                if (!type.isEmpty() && !type.equals(t)) continue;
                JsonObject u = new JsonObject();
                u.addProperty("agentId", id);
                u.addProperty("agentName", StubServer.str(a, "agentName"));
                u.addProperty("mobilePhone", StubServer.str(a, "mobilePhone"));
                u.addProperty("levelName", StubServer.str(a, "agentLevelName"));
                u.addProperty("hasAgreement", has ? "Y" : "N");
                u.addProperty("type", t);
                rows.add(u);
            }
            return page(call, rows);
        });
        // Devices the sub-agent holds beyond those its done supplies cover.
        s.route("api/agreement/retroactive/count", call -> {
            String agentId = call.need("agentId");
            long covered = 0;
            JsonObject ag = agreementOf(call, agentId);
            for (JsonObject sp : ag == null ? new ArrayList<JsonObject>() : call.rows("agreementSupplies", "agreementId", StubServer.str(ag, "id"))) {
                // Only done supplies count, the first one included. Example: 10 devices held and
                // done supplies of 4 and 2 give 4.
                if ("2".equals(StubServer.str(sp, "status"))) covered += sp.get("deviceCount").getAsLong();
            }
            // The result is never negative: 3 devices held against 5 covered gives 0.
            return Math.max(call.rows("devices", "agentId", agentId).size() - covered, 0);
        });
        s.route("api/agreement/scheme/list", call -> call.list("agreementSchemes"));
        // MachinesListInfo: the agreement's device, else the first device of my organisation.
        s.route("api/agreement/device", call -> {
            JsonObject ag = agreementOf(call, call.need("agentId"));
            JsonObject g = ag != null ? call.find("goods", "id", StubServer.str(ag, "deviceId"))
                    : call.find("goods", "orgCode", StubServer.str(call.agent, "orgCode"));
            JsonObject info = new JsonObject();
            info.addProperty("id", StubServer.str(g, "id"));
            info.addProperty("name", StubServer.str(g, "name"));
            info.addProperty("description", StubServer.str(g, "description"));
            info.addProperty("deviceImage", StubServer.str(g, "deviceImage"));
            // Price and score are copied as JSON elements, so they keep the number form of the
            // goods row.
            info.add("price", g.get("price"));
            info.add("score", g.get("score"));
            return info;
        });
        // Both routes share sign(); the type stored on the supply decides later whether confirm
        // finishes it at once and which change type it gets when shipped.
        s.route("api/agreement/sign", call -> sign(call, "2"));
        s.route("api/agreement/retroactive", call -> sign(call, "1"));
        // The signer confirms: a 补签 is done at once (its devices are held already), else it waits to ship.
        s.route("api/agreement/supply/confirm", call -> {
            JsonObject sp = pending(call, call.need("supplyId"));
            sp.addProperty("status", "1".equals(StubServer.str(sp, "type")) ? "2" : "1");
            // The time is set for both outcomes, including a supply that only moves on to wait for
            // shipping.
            sp.addProperty("effectTime", System.currentTimeMillis());
            // Only a supply that is done here gets a change record now (type 3); a 补货 gets its
            // record when it is shipped.
            if ("2".equals(StubServer.str(sp, "status"))) alter(call, sp, "3");
            call.msg = "确认成功";
            return null;
        });
        s.route("api/agreement/supply/cancel", call -> {
            JsonObject sp = pending(call, call.need("supplyId"));
            sp.addProperty("status", "3");
            sp.addProperty("cancelRemark", call.need("cancelRemark"));
            sp.addProperty("cancelTime", System.currentTimeMillis());
            // Cancelling the first supply removes the whole agreement, so agreementOf then finds
            // none and the sub-agent lists as type 3 again; the cancelled supply row itself stays
            // in the list with status 3.
            if (sp.get("first").getAsBoolean()) call.list("agreements").remove(call.find("agreements", "id", StubServer.str(sp, "agreementId")));
            call.msg = "取消成功";
            return null;
        });
        s.route("api/agreement/supply/pay", call -> {
            JsonObject sp = pending(call, call.need("supplyId"));
            // compareTo ignores scale, so "300" matches a stored 300.00. The amount is checked
            // first, then the SMS code, then the wallet.
            if (new BigDecimal(call.need("amount")).compareTo(sp.get("initialAmount").getAsBigDecimal()) != 0) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "支付金额与首付款不一致");
            }
            checkCode(call);
            // A short wallet throws inside payFromWallet before anything is changed, so the supply
            // stays in status 0 and unpaid.
            payFromWallet(call, sp.get("initialAmount").getAsBigDecimal());
            sp.addProperty("paid", true);
            // Paying moves the supply straight to waiting for shipment; no change record is
            // written until it is shipped.
            sp.addProperty("status", "1");
            sp.addProperty("payTime", System.currentTimeMillis());
            call.msg = "支付成功";
            return null;
        });
        // A wallet repayment lowers the debt: a repay row and a change record (type 1).
        s.route("api/agreement/repay", call -> {
            JsonObject ag = call.find("agreements", "id", call.need("agreementId"));
            BigDecimal amount = new BigDecimal(call.need("amount"));
            checkCode(call);
            // figures()[3] is the current debt. Example: with a debt of 600, an amount of 600
            // passes, while 600.01, 0 or a negative amount fail.
            if (amount.signum() <= 0 || amount.compareTo(figures(call, ag)[3]) > 0) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "还款金额不能大于欠款");
            }
            payFromWallet(call, amount);
            JsonObject r = new JsonObject();
            r.addProperty("id", "rp" + (call.list("agreementRepays").size() + 1));
            r.addProperty("fromAgreementId", StubServer.str(ag, "id"));
            r.addProperty("initiatorId", StubServer.str(ag, "superiorId"));
            r.addProperty("signerId", StubServer.str(ag, "agentId"));
            // The ratio is taken from the figures before this repay row exists.
            r.addProperty("receiveRatio", ratio(figures(call, ag)));
            r.addProperty("totalAmount", amount);
            r.addProperty("deductAmount", amount);
            r.addProperty("backAmount", BigDecimal.ZERO);
            r.addProperty("deductType", "2");
            r.addProperty("showType", "2");
            r.addProperty("remark", "钱包还款");
            r.addProperty("createTime", System.currentTimeMillis());
            // before must be taken before the row is added, because figures() adds every repay
            // row's deductAmount to paid. Example: total 1000 and paid 400 with a repay of 200
            // gives debt 600 before and 400 after, and a ratio of 0.4 before and 0.6 after.
            BigDecimal[] before = figures(call, ag);
            call.list("agreementRepays").add(r);
            JsonObject a = alter(call, before, ag, "1");
            // This replaces the zero that alter() writes for a plain change.
            a.addProperty("rechargeAmount", amount);
            call.msg = "还款成功";
            return null;
        });
        // ItemTopEntity rows of an agreement: type 2 those I sign (lookType 2), 1 those I initiated.
        s.route("api/agreement/supply/list", call -> {
            String me = StubServer.str(call.agent, "id"), agreementId = call.opt("agreementId", "");
            String type = call.opt("type", ""), status = call.opt("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : call.list("agreementSupplies")) {
                JsonObject sp = e.getAsJsonObject();
                String look = me.equals(StubServer.str(sp, "signerId")) ? "2" : me.equals(StubServer.str(sp, "initiatorId")) ? "1" : "";
                if (look.isEmpty() || (!type.isEmpty() && !type.equals(look))) continue;
                if (!agreementId.isEmpty() && !agreementId.equals(StubServer.str(sp, "agreementId"))) continue;
                if (!status.isEmpty() && !status.equals(StubServer.str(sp, "status"))) continue;
                // The extra fields go on a copy, so the stored supply is not changed by listing
                // it.
                JsonObject row = sp.deepCopy();
                JsonObject other = call.find("agents", "id", StubServer.str(sp, "2".equals(look) ? "initiatorId" : "signerId"));
                row.addProperty("lookType", look);
                row.addProperty("agentId", StubServer.str(other, "id"));
                row.addProperty("agentName", StubServer.str(other, "agentName"));
                row.addProperty("mobilePhone", StubServer.str(other, "mobilePhone"));
                row.addProperty("levelName", StubServer.str(other, "agentLevelName"));
                // Inserting at the front turns the creation order of the list into newest first.
                rows.add(0, row);
            }
            return page(call, rows);
        });
        // Ships my devices for a supply waiting to ship: exactly its count, each held by me and unused.
        s.route("api/agreement/supply/transferDown", call -> {
            JsonObject sp = call.find("agreementSupplies", "id", call.need("supplyId"));
            String me = StubServer.str(call.agent, "id"), agentId = call.need("agentId");
            if (!"1".equals(StubServer.str(sp, "status")) || !me.equals(StubServer.str(sp, "initiatorId")) || !agentId.equals(StubServer.str(sp, "signerId"))) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "该协议不是待发货状态");
            }
            String[] codes = call.need("deviceCodes").split(",");
            // The number of codes must equal deviceCount exactly; more or fewer codes are both
            // refused.
            if (codes.length != sp.get("deviceCount").getAsInt()) throw new StubServer.Fail(StubServer.BAD_REQUEST, "下拨数量与协议数量不一致");
            List<JsonObject> devices = new ArrayList<>();
            // Every code is checked before any device moves, so one bad code leaves all the
            // devices with me.
            for (String code : codes) {
                JsonObject d = call.find("devices", "deviceCode", code);
                if (!me.equals(StubServer.str(d, "agentId")) || !StubServer.str(d, "merchantId").isEmpty()) {
                    throw new StubServer.Fail(StubServer.BAD_REQUEST, "机具不可下拨:" + code);
                }
                devices.add(d);
            }
            JsonArray moved = new JsonArray();
            // Ownership changes only after all the checks above have passed.
            for (JsonObject d : devices) {
                d.addProperty("agentId", agentId);
                moved.add(StubServer.str(d, "deviceCode"));
            }
            // shown in my allocation records like a direct allocation
            JsonObject t = new JsonObject();
            t.addProperty("id", "t" + (call.list("transferDowns").size() + 1));
            t.addProperty("fromAgentId", me);
            t.addProperty("agentId", agentId);
            t.addProperty("transferType", "1");
            t.addProperty("transferTime", System.currentTimeMillis());
            t.add("deviceCodes", moved);
            call.list("transferDowns").add(t);
            // Status 2 must be set before alter(), which works the figures back from a done
            // supply.
            sp.addProperty("status", "2");
            // A shipped 补签 (reached by paying it) records change type 3, and any other supply
            // records type 4.
            alter(call, sp, "1".equals(StubServer.str(sp, "type")) ? "3" : "4");
            call.msg = "下拨成功";
            return null;
        });
        s.route("api/agreement/alter/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            // Rows are stored oldest first, so putting each one at the front gives newest first.
            for (JsonObject a : call.rows("agreementAlters", "agreementId", call.need("agreementId"))) rows.add(0, a);
            return page(call, rows);
        });
        s.route("api/agreement/repay/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : call.rows("agreementRepays", "fromAgreementId", call.need("agreementId"))) rows.add(0, r);
            return page(call, rows);
        });
    }

    /** The agreement of which the agent is the signer, or null. */
    private static JsonObject agreementOf(StubServer.Call call, String agentId) {
        List<JsonObject> found = call.rows("agreements", "agentId", agentId);
        // When several agreements name the same signer, the first stored one is used.
        return found.isEmpty() ? null : found.get(0);
    }

    static List<JsonObject> supplies(StubServer.Call call, JsonObject ag) {
        return call.rows("agreementSupplies", "agreementId", StubServer.str(ag, "id"));
    }

    private static JsonObject first(StubServer.Call call, JsonObject ag) {
        // Each agreement is made with a first supply; when none is found the route fails with
        // NOT_FOUND.
        for (JsonObject sp : supplies(call, ag)) if (sp.get("first").getAsBoolean()) return sp;
        throw new StubServer.Fail(StubServer.NOT_FOUND, "协议不存在");
    }

    /** The latest later supply that waits to be confirmed, paid or shipped, or null. */
    private static JsonObject waiting(StubServer.Call call, JsonObject ag) {
        JsonObject found = null;
        for (JsonObject sp : supplies(call, ag)) {
            String st = StubServer.str(sp, "status");
            // Later matches overwrite earlier ones, so the last in creation order wins; the first
            // supply never counts here.
            if (!sp.get("first").getAsBoolean() && ("0".equals(st) || "1".equals(st))) found = sp;
        }
        return found;
    }

    /** A supply in status 0 that the signed-in agent is a party of. */
    private static JsonObject pending(StubServer.Call call, String supplyId) {
        JsonObject sp = call.find("agreementSupplies", "id", supplyId);
        String me = StubServer.str(call.agent, "id");
        // A supply of other agents answers NOT_FOUND, as if it did not exist.
        if (!me.equals(StubServer.str(sp, "signerId")) && !me.equals(StubServer.str(sp, "initiatorId"))) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在:" + supplyId);
        }
        // Anything past status 0 (already confirmed, paid, shipped or cancelled) is refused.
        if (!"0".equals(StubServer.str(sp, "status"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "该协议已处理");
        return sp;
    }

    /** {device count, total, paid, debt, back deduct, total back} of the done supplies (or the pending first one). */
    static BigDecimal[] figures(StubServer.Call call, JsonObject ag) {
        BigDecimal count = BigDecimal.ZERO, total = BigDecimal.ZERO, paid = BigDecimal.ZERO, deduct = BigDecimal.ZERO, back = BigDecimal.ZERO;
        for (JsonObject sp : supplies(call, ag)) {
            String st = StubServer.str(sp, "status");
            // Done supplies count, and so does the first supply unless it is cancelled, which
            // gives a new agreement figures before it is confirmed. Example: a first supply in
            // status 0 with total 1000 and initial 300, unpaid, gives total 1000, paid 0 and debt
            // 1000.
            if (!"2".equals(st) && !(sp.get("first").getAsBoolean() && !"3".equals(st))) continue;
            count = count.add(sp.get("deviceCount").getAsBigDecimal());
            total = total.add(sp.get("totalAmount").getAsBigDecimal());
            // A supply adds its initial amount to paid only when it was paid through the pay
            // route; a supply confirmed without payment adds nothing.
            if (sp.get("paid").getAsBoolean()) paid = paid.add(sp.get("initialAmount").getAsBigDecimal());
        }
        for (JsonObject r : call.rows("agreementRepays", "fromAgreementId", StubServer.str(ag, "id"))) {
            deduct = deduct.add(r.get("deductAmount").getAsBigDecimal());
            back = back.add(r.get("backAmount").getAsBigDecimal());
        }
        // Repay deductions count as paid. Example: a total of 1000, a paid initial of 300 and
        // repays deducting 200 give paid 500, debt 500 and deduct 200.
        paid = paid.add(deduct);
        return new BigDecimal[]{count, total, paid, total.subtract(paid), deduct, back};
    }

    /** The share of the agreement's amount paid: paid / (paid + debt), 0 while there is none. */
    private static BigDecimal ratio(BigDecimal[] figures) {
        BigDecimal all = figures[2].add(figures[3]);
        // The ratio keeps 4 decimal places, rounded half up: 500 / 1500 gives 0.3333.
        return all.signum() == 0 ? BigDecimal.ZERO : figures[2].divide(all, 4, RoundingMode.HALF_UP);
    }

    /** The SMS code sent must be the last pay code issued to my phone (api/app/verifcode/get). */
    private static void checkCode(StubServer.Call call) {
        String issued = "";
        for (JsonObject c : call.rows("smsCodes", "mobilePhone", StubServer.str(call.agent, "mobilePhone"))) {
            // Only pay codes count, and each later one overwrites the earlier, so only the last
            // pay code issued matches; an older pay code fails.
            if ("pay".equals(StubServer.str(c, "smsType"))) issued = StubServer.str(c, "smsCode");
        }
        // With no pay code issued at all, every code sent fails.
        if (issued.isEmpty() || !issued.equals(call.need("smsCode"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "验证码错误");
    }

    /** AgreementContentEntity of an agreement. */
    private static JsonObject content(StubServer.Call call, JsonObject ag) {
        JsonObject f = first(call, ag), g = call.find("goods", "id", StubServer.str(ag, "deviceId"));
        BigDecimal[] fig = figures(call, ag);
        JsonObject c = new JsonObject();
        c.addProperty("agreementId", StubServer.str(ag, "id"));
        c.addProperty("signerId", StubServer.str(ag, "agentId"));
        c.add("createTime", ag.get("createTime"));
        c.addProperty("deviceId", StubServer.str(g, "id"));
        c.addProperty("deviceName", StubServer.str(g, "name"));
        c.addProperty("deviceDescription", StubServer.str(g, "description"));
        c.addProperty("deviceImage", StubServer.str(g, "deviceImage"));
        c.add("devicePrice", g.get("price"));
        c.addProperty("receiveRatio", ratio(fig));
        String scheme = StubServer.str(ag, "schemeCode");
        c.addProperty("schemeCode", scheme);
        // The per-activation deduct amount is read from the scheme row's typeName as a number, and
        // only when the agreement has a scheme.
        if (!scheme.isEmpty()) c.addProperty("singleActivateDeductAmount", new BigDecimal(StubServer.str(call.find("agreementSchemes", "typeCode", scheme), "typeName")));
        String st = StubServer.str(f, "status");
        // The page follows the first supply: status 0 gives supply, 1 gives waitDown, and done or
        // any other status gives agreement.
        c.addProperty("pageType", "0".equals(st) ? "supply" : "1".equals(st) ? "waitDown" : "agreement");
        c.addProperty("supplyId", StubServer.str(f, "id"));
        // The button is confirm once the initial amount is paid or when it is zero, otherwise pay.
        c.addProperty("btnType", f.get("paid").getAsBoolean() || f.get("initialAmount").getAsBigDecimal().signum() == 0 ? "confirm" : "pay");
        c.add("initialAmount", f.get("initialAmount"));
        c.addProperty("deviceCount", fig[0].intValue());
        c.addProperty("totalAmount", fig[1]);
        c.addProperty("paidAmount", fig[2]);
        c.addProperty("debtAmount", fig[3]);
        c.addProperty("backDeductDebtAmount", fig[4]);
        c.addProperty("totalBackAmount", fig[5]);
        JsonObject w = waiting(call, ag);
        if (w != null) {
            JsonObject ws = new JsonObject();
            ws.addProperty("supplyId", StubServer.str(w, "id"));
            ws.add("deviceCount", w.get("deviceCount"));
            ws.add("totalAmount", w.get("totalAmount"));
            ws.add("initialAmount", w.get("initialAmount"));
            ws.addProperty("supplyStatus", StubServer.str(w, "status"));
            ws.addProperty("supplyType", "1".equals(StubServer.str(w, "type")) ? "补签" : "补货");
            // Here the button depends only on the supply type: a 补签 is confirmed and a 补货 is paid,
            // whatever has been paid so far.
            ws.addProperty("btnType", "1".equals(StubServer.str(w, "type")) ? "confirm" : "pay");
            c.add("waitConfirmSupply", ws);
        }
        JsonObject signer = call.find("agents", "id", StubServer.str(ag, "agentId"));
        JsonObject info = new JsonObject();
        info.addProperty("agentId", StubServer.str(signer, "id"));
        info.addProperty("agentName", StubServer.str(signer, "agentName"));
        info.addProperty("mobilePhone", StubServer.str(signer, "mobilePhone"));
        info.addProperty("levelName", StubServer.str(signer, "agentLevelName"));
        c.add("agentInfo", info);
        return c;
    }

    /** 签订协议 (type 2) or 补签 (type 1) with a sub-agent: a new agreement's first supply, else a later one. */
    private static Object sign(StubServer.Call call, String type) {
        String me = StubServer.str(call.agent, "id"), agentId = call.need("agentId");
        JsonObject sub = call.find("agents", "id", agentId);
        // Only a direct sub-agent, whose referrerId is me, can be signed with.
        if (!me.equals(StubServer.str(sub, "referrerId"))) throw new StubServer.Fail(StubServer.BAD_REQUEST, "只能与直属下级签订协议");
        BigDecimal total = new BigDecimal(call.need("totalAmount")), initial = new BigDecimal(call.need("initialAmount"));
        // The initial amount may equal the total, but it may not exceed it.
        if (initial.compareTo(total) > 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "首付款不能大于总贷款");
        JsonObject g = call.find("goods", "id", call.need("deviceId"));
        String scheme = call.opt("schemeCode", "");
        JsonObject ag = agreementOf(call, agentId);
        // The first call for a sub-agent creates the agreement, and later calls add supplies to
        // it.
        boolean first = ag == null;
        if (first) {
            ag = new JsonObject();
            ag.addProperty("id", "ag" + (call.list("agreements").size() + 1) + "-" + agentId);
            ag.addProperty("agentId", agentId);
            ag.addProperty("superiorId", me);
            ag.addProperty("deviceId", StubServer.str(g, "id"));
            ag.addProperty("schemeCode", scheme);
            ag.addProperty("createTime", System.currentTimeMillis());
            call.list("agreements").add(ag);
        } else if (StubServer.str(ag, "schemeCode").isEmpty()) {
            ag.addProperty("schemeCode", scheme);
        }
        JsonObject sp = new JsonObject();
        sp.addProperty("id", "s" + (call.list("agreementSupplies").size() + 1));
        sp.addProperty("agreementId", StubServer.str(ag, "id"));
        sp.addProperty("first", first);
        sp.addProperty("initiatorId", me);
        sp.addProperty("signerId", agentId);
        sp.addProperty("deviceId", StubServer.str(g, "id"));
        sp.addProperty("type", type);
        sp.addProperty("status", "0");
        sp.addProperty("deviceCount", Integer.parseInt(call.need("deviceCount")));
        sp.add("devicePrice", g.get("price"));
        sp.addProperty("totalAmount", total);
        sp.addProperty("initialAmount", initial);
        sp.addProperty("paid", false);
        // The supply keeps the agreement's scheme as it is at signing time.
        sp.addProperty("schemeCode", StubServer.str(ag, "schemeCode"));
        sp.addProperty("remark", call.opt("remark", ""));
        sp.addProperty("cancelRemark", "");
        sp.addProperty("createTime", System.currentTimeMillis());
        call.list("agreementSupplies").add(sp);
        call.msg = "提交成功，等待下级确认";
        return null;
    }

    /** A change record of a supply that is now done (the figures before it counted it are worked back). */
    private static void alter(StubServer.Call call, JsonObject sp, String changeType) {
        JsonObject ag = call.find("agreements", "id", StubServer.str(sp, "agreementId"));
        // Marking the supply cancelled for a moment drops it from figures() and gives the figures
        // before it was counted; it is then set back to done. The caller must have already set
        // status 2, or the restore would change it.
        sp.addProperty("status", "3");
        BigDecimal[] before = figures(call, ag);
        sp.addProperty("status", "2");
        JsonObject a = alter(call, before, ag, changeType);
        // This replaces the N that the general alter() writes.
        a.addProperty("isFirstRecord", sp.get("first").getAsBoolean() ? "Y" : "N");
        // The amount is filed under the retroactive or the replenishment field by supply type.
        a.add("1".equals(StubServer.str(sp, "type")) ? "totalRetroactiveAmount" : "totalReplenishmentAmount", sp.get("totalAmount"));
        a.add("1".equals(StubServer.str(sp, "type")) ? "initialRetroactiveAmount" : "initialReplenishmentAmount", sp.get("initialAmount"));
    }

    private static JsonObject alter(StubServer.Call call, BigDecimal[] before, JsonObject ag, String changeType) {
        // after is read now, so callers must apply the change first and take before ahead of it.
        BigDecimal[] after = figures(call, ag);
        JsonObject a = new JsonObject();
        a.addProperty("id", "al" + (call.list("agreementAlters").size() + 1));
        a.addProperty("agreementId", StubServer.str(ag, "id"));
        a.addProperty("changeType", changeType);
        a.addProperty("isFirstRecord", "N");
        a.addProperty("totalAmount", after[1]);
        a.addProperty("beforeTotalAmount", before[1]);
        a.addProperty("afterTotalAmount", after[1]);
        a.addProperty("beforePaidAmount", before[2]);
        a.addProperty("afterPaidAmount", after[2]);
        a.addProperty("beforeDebtAmount", before[3]);
        a.addProperty("afterDebtAmount", after[3]);
        a.addProperty("beforeDeductDebtAmount", before[4]);
        a.addProperty("beforeBackAmount", before[5]);
        // The back and recharge amounts are zero for a supply change; the repay route sets its
        // rechargeAmount afterwards.
        a.addProperty("backAmount", BigDecimal.ZERO);
        a.addProperty("rechargeAmount", BigDecimal.ZERO);
        a.addProperty("beforeReceiveRatio", ratio(before));
        a.addProperty("afterReceiveRatio", ratio(after));
        a.addProperty("createTime", System.currentTimeMillis());
        call.list("agreementAlters").add(a);
        return a;
    }

    /** Takes the amount from my wallet, with a bill (缴纳货款). */
    private static void payFromWallet(StubServer.Call call, BigDecimal amount) {
        JsonObject wallet = call.find("wallets", "agentId", StubServer.str(call.agent, "id"));
        BigDecimal left = wallet.get("totalAmount").getAsBigDecimal().subtract(amount);
        // A payment of exactly the balance is allowed and leaves 0; a larger one fails before the
        // wallet or the bills are touched.
        if (left.signum() < 0) throw new StubServer.Fail(StubServer.BAD_REQUEST, "钱包余额不足");
        wallet.addProperty("totalAmount", left);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", "wb" + (call.list("walletBills").size() + 1));
        bill.addProperty("agentId", StubServer.str(call.agent, "id"));
        // The bill records a type 4, change type 2 entry for each payment.
        bill.addProperty("type", "4");
        bill.addProperty("changeType", "2");
        bill.addProperty("totalAmount", amount);
        bill.addProperty("afterAvailableAmount", left);
        bill.addProperty("payRemark", "钱包");
        bill.addProperty("remark", "缴纳货款");
        bill.addProperty("createTime", System.currentTimeMillis());
        call.list("walletBills").add(bill);
    }

    /** The rows from the 1-based start, length of them. */
    private static JsonArray page(StubServer.Call call, List<JsonObject> rows) {
        // start is 1-based; a start of 0 or less is read as the first row.
        int from = Math.max(Integer.parseInt(call.need("start")) - 1, 0);
        // Example: with 25 rows, start 11 and length 10 give rows 11 to 20, and start 21 gives
        // rows 21 to 25.
        int to = Math.min(from + Integer.parseInt(call.need("length")), rows.size());
        JsonArray list = new JsonArray();
        // Math.min keeps subList from failing when start lies past the end, such as start 31 for
        // 25 rows, or when length is negative; both give an empty list.
        for (JsonObject o : rows.subList(Math.min(from, to), to)) list.add(o);
        return list;
    }
}
