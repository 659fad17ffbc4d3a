/*
 * Covers the points mall end to end: listing and opening goods, choosing a quantity against the
 * agent's points, and confirming an exchange order. It also covers the agent's own orders by
 * status and the review of sub-agents' exchanges, including device allocation. Each test acts
 * through the screens and then checks the stub server's JSON rows and the locally stored score.
 * Screens are chained by taking the intent the previous one started through next and passing it to
 * start, so the extras arrive as the app set them. Tabbed lists are reached through page, which
 * switches the pager and waits for an expected first row, and order looks up server orders by id.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvevia.catpay.ui.activity.AddressActivity;
import com.ralvevia.catpay.ui.activity.ConfirmExchangeActivity;
import com.ralvevia.catpay.ui.activity.ExamineActivity;
import com.ralvevia.catpay.ui.activity.ExamineDetailsActivity;
import com.ralvevia.catpay.ui.activity.IntegralGoodsDetailsActivity;
import com.ralvevia.catpay.ui.activity.IntegralMallActivity;
import com.ralvevia.catpay.ui.activity.LoginActivity;
import com.ralvevia.catpay.ui.activity.MyOrderActivity;
import com.ralvevia.catpay.ui.activity.OrderDetailsActivity;
import com.ralvevia.catpay.ui.activity.OrderVerifyActivity;
import com.ralvevia.catpay.utils.SpUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Points mall, my exchange orders and the review of sub-agents' exchanges. */
public class MallTest extends ServerTest {


    /** The list of the pager's page, once its first row shows the text at the id. */
    private static RecyclerView page(Activity a, int index, int id, String first) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The pager is moved to the tab first, and the wait below then looks for that tab's
        // fragment view.
        pager.setCurrentItem(index);
        // A one-slot array holds the list, because a lambda can only capture effectively final
        // locals and the list is found inside the condition.
        RecyclerView[] rv = new RecyclerView[1];
        settle(() -> {
            // The fragment comes from the adapter at the same index the pager was moved to.
            android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
            // Returning false keeps the wait going until the page's view exists.
            if (f.getView() == null) return false;
            rv[0] = f.getView().findViewById(R.id.rv_data);
            View r = row(rv[0], 0);
            // The first row must exist, contain the view and show the expected text. A still-empty
            // list or a list for another tab keeps the wait going.
            return r != null && r.findViewById(id) != null && text(r, id).equals(first);
        });
        return rv[0];
    }

    private static JsonObject order(String id) {
        for (com.google.gson.JsonElement e : StubServer.state().getAsJsonArray("orders")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        // A missing id fails the test with that id as the message, instead of returning null.
        throw new AssertionError(id);
    }

    private static Intent next(Activity from, Class<?> screen) {
        // The started intent is read once, its target class is checked, and it is returned so the
        // caller can start that screen with the same extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The mall lists the goods of the organisation the agent signed in with. */
    @Test
    public void mallListsGoodsAndOpensOne() {
        // The second agent row is moved to organisation B002 before the login below, so the
        // session opened there carries that code.
        JsonObject agent = StubServer.state().getAsJsonArray("agents").get(1).getAsJsonObject();
        agent.addProperty("orgCode", "B002");
        // deepCopy keeps the id and orgCode changes off the original second goods row, which stays
        // in the list as it was.
        JsonObject own = StubServer.state().getAsJsonArray("goods").get(1).getAsJsonObject().deepCopy();
        own.addProperty("id", "g3");
        own.addProperty("orgCode", "B002");
        StubServer.state().getAsJsonArray("goods").add(own);
        // The test logs in through the form instead of calling signIn, after the state above has
        // been changed.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_account, "13800000001");
        type(login, R.id.edt_pwd, "secret1");
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        IntegralMallActivity mall = start(IntegralMallActivity.class);
        RecyclerView rv = mall.findViewById(R.id.rv_data);
        settle(() -> rv.getAdapter().getItemCount() > 0 && row(rv, 0).findViewById(R.id.tv_name) != null);
        // Exactly one item is expected, the added g3, which shows the copied name and 300 points.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("智能POS机", text(row(rv, 0), R.id.tv_name));
        assertEquals("300积分", text(row(rv, 0), R.id.tv_score));
        tap(row(rv, 0));
        Intent detail = next(mall, IntegralGoodsDetailsActivity.class);
        // The detail screen receives the goods id and its price as extras.
        assertEquals("g3", detail.getStringExtra("key_device_id"));
        assertEquals(300, detail.getIntExtra("goods_score", 0));
    }

    private static IntegralGoodsDetailsActivity goods(int score) {
        signIn();
        // The points are stored locally before the screen opens, and the quantity tests then read
        // limits worked out from them.
        SpUtils.getInstance().putInt("score", score);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralGoodsDetailsActivity.class);
        // Opens goods g1, priced at 100 points, as a machine item.
        intent.putExtra("key_device_id", "g1").putExtra("source_goods", "goods_from_machines").putExtra("goods_score", 100);
        IntegralGoodsDetailsActivity detail = start(IntegralGoodsDetailsActivity.class, intent);
        settle(() -> text(detail.getWindow().getDecorView(), R.id.tv_name).equals("电签POS机"));
        // Pressing buy opens the quantity dialog, which the tests then read as the latest dialog.
        click(detail, R.id.btn_buy);
        return detail;
    }

    @Test
    public void goodsDetailChoosesAQuantity() {
        IntegralGoodsDetailsActivity detail = goods(250);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With 250 points at 100 each, integer division gives 250 / 100 = 2 units at most.
        assertEquals("您当前有250积分，最多可兑换2台", text(dialog.getWindow().getDecorView(), R.id.tv_hint));
        tap(dialog.findViewById(R.id.iv_add));
        tap(dialog.findViewById(R.id.iv_add));
        // After two taps on add, the count reads 2, equal to the cap worked out above.
        assertEquals("2", text(dialog.getWindow().getDecorView(), R.id.edt_count));
        tap(dialog.findViewById(R.id.btn_ok));
        Intent verify = next(detail, OrderVerifyActivity.class);
        // the order screen prices the chosen quantity at the item's 100 points
        assertEquals("200积分", text(start(OrderVerifyActivity.class, verify), R.id.tv_score));
    }

    @Test
    public void goodsDetailRefusesFewerPointsThanThePrice() {
        IntegralGoodsDetailsActivity detail = goods(50);
        // 50 points is below the 100-point price, so the buy button is disabled and relabelled.
        assertFalse(detail.findViewById(R.id.btn_buy).isEnabled());
        assertEquals("积分不足", text(detail, R.id.btn_buy));
    }

    @Test
    public void goodsDetailCapsTheQuantityAtThePoints() {
        goods(250);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_count)).setText("5");
        // Typing 5 exceeds the cap of 2 (250 / 100), so the field is reset to 2.
        assertEquals("2", text(dialog.getWindow().getDecorView(), R.id.edt_count));
        // A further dialog has been shown since, so the latest dialog is no longer the quantity
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
    }

    private static OrderVerifyActivity verify() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderVerifyActivity.class);
        // The goods info extra is a JSON string: 2 units at 100 points each, 200 in total.
        intent.putExtra("source_order_verify", "order_verify_from_integral")
                .putExtra("key_goods_info", "{\"id\":\"g1\",\"name\":\"电签POS机\",\"quantity\":2,\"itemScore\":100,\"totalScore\":200}");
        OrderVerifyActivity v = start(OrderVerifyActivity.class, intent);
        // The wait ends once the default receiver's name has loaded.
        settle(() -> text(v.getWindow().getDecorView(), R.id.tv_name).equals("张三"));
        return v;
    }

    @Test
    public void orderVerifyTakesTheDefaultOrAChosenAddressAndSubmits() {
        OrderVerifyActivity v = verify();
        // The default address comes from the server before any choice is made.
        assertEquals("广东省深圳市南山区科技园路1号", text(v.getWindow().getDecorView(), R.id.tv_address));
        click(v, R.id.view_address);
        Intent chosen = new Intent().putExtra("key_receiver", "李雷").putExtra("key_phone", "13900000000").putExtra("key_address", "北京市海淀区1号");
        // A chosen address is fed back as the address screen's result, with request code 1, and
        // the receiver fields take its values.
        shadowOf(v).receiveResult(next(v, AddressActivity.class), 1, chosen);
        assertEquals("李雷", text(v.getWindow().getDecorView(), R.id.tv_name));
        int orders = StubServer.state().getAsJsonArray("orders").size();
        // 2 x 100 points: refused while the agent has fewer
        JsonObject agent = StubServer.state().getAsJsonArray("agents").get(1).getAsJsonObject();
        // 150 is below the 200-point total, so the first submit is refused with a toast.
        agent.addProperty("score", 150);
        click(v, R.id.tv_pay);
        settle(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // Raising the server's score to 1200 lets the same submit go through.
        agent.addProperty("score", 1200);
        click(v, R.id.tv_pay);
        settle(v::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
        assertEquals(MyOrderActivity.class.getName(), nextScreen(v));
        // With N orders before the submit, the new order is expected to carry the id "o" followed
        // by N + 1.
        JsonObject created = order("o" + (orders + 1));
        assertEquals("1001", created.get("agentId").getAsString());
        assertEquals("10", created.get("auditStatus").getAsString());
        // StubServer.str reads each field as a string, so the six values can be joined and
        // compared in one assertion.
        assertEquals("g1 2 200 李雷 13900000000 北京市海淀区1号", String.join(" ", StubServer.str(created, "deviceId"), StubServer.str(created, "deviceQuantity"),
                StubServer.str(created, "score"), StubServer.str(created, "consignee"), StubServer.str(created, "phone"), StubServer.str(created, "address")));
        // 1200 minus the 200-point total leaves 1000, both in the server row and in the local
        // store.
        assertEquals(1000, agent.get("score").getAsInt());
        assertEquals(1000, SpUtils.getInstance().getInt("score"));
    }

    @Test
    public void orderVerifyNeedsAReceiver() {
        OrderVerifyActivity v = verify();
        ((TextView) v.findViewById(R.id.tv_name)).setText("");
        // With the receiver's name cleared, the submit must be blocked with a toast and the screen
        // must stay open.
        click(v, R.id.tv_pay);
        assertEquals("收件人信息不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(v.isFinishing());
    }

    @Test
    public void myOrdersByStatus() {
        signIn();
        MyOrderActivity my = start(MyOrderActivity.class);
        // Tab 0 lists every order, with o1 first and o4 second.
        RecyclerView all = page(my, 0, R.id.tv_number, "订单号：o1");
        assertEquals("订单号：o4", text(row(all, 1), R.id.tv_number));
        assertEquals("待收货", text(row(all, 1), R.id.tv_status));
        // Tab 2 holds only o4, the order shown as awaiting receipt.
        RecyclerView done = page(my, 2, R.id.tv_number, "订单号：o4");
        assertEquals(1, done.getAdapter().getItemCount());
    }

    @Test
    public void cancelMyOrderGivesThePointsBack() {
        signIn();
        // The local score starts at 1200, and cancelling o1 should return its points.
        SpUtils.getInstance().putInt("score", 1200);
        RecyclerView pending = page(start(MyOrderActivity.class), 1, R.id.tv_number, "订单号：o1");
        tap(row(pending, 0).findViewById(R.id.tv_cancel));
        // The server marks the cancel with orderStatus "4", and the toast follows.
        settle(() -> "4".equals(order("o1").get("orderStatus").getAsString()));
        settle(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The local figure goes from 1200 to 1400, and the server's agent row must show the same
        // 1400.
        assertEquals(1400, SpUtils.getInstance().getInt("score"));
        assertEquals(1400, StubServer.state().getAsJsonArray("agents").get(1).getAsJsonObject().get("score").getAsInt());
    }

    @Test
    public void remindTheReviewer() {
        signIn();
        RecyclerView pending = page(start(MyOrderActivity.class), 1, R.id.tv_number, "订单号：o1");
        // Row 0 of the pending tab is o1, and its remind button must raise the server's
        // remindTimes to 1.
        tap(row(pending, 0).findViewById(R.id.tv_examine));
        settle(() -> "已提醒上级审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order("o1").get("remindTimes").getAsInt());
    }

    @Test
    public void confirmReceipt() {
        signIn();
        RecyclerView toReceive = page(start(MyOrderActivity.class), 2, R.id.tv_number, "订单号：o4");
        tap(row(toReceive, 0).findViewById(R.id.tv_confirm));
        // Confirming receipt must write orderStatus "3" on the server.
        settle(() -> "3".equals(order("o4").get("orderStatus").getAsString()));
        settle(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void orderDetailsShowItsDevices() {
        signIn();
        MyOrderActivity my = start(MyOrderActivity.class);
        // Row 1 of the all tab is o4, whose details screen lists its device codes.
        tap(row(page(my, 0, R.id.tv_number, "订单号：o1"), 1));
        OrderDetailsActivity details = start(OrderDetailsActivity.class, next(my, OrderDetailsActivity.class));
        assertEquals("待收货", text(details.getWindow().getDecorView(), R.id.tv_status));
        RecyclerView codes = details.findViewById(R.id.rv_data);
        // The code list fills only after its request returns, so both its adapter and its first
        // row are awaited.
        settle(() -> codes.getAdapter() != null && row(codes, 0) != null);
        assertEquals("N5820230004", text(row(codes, 0), R.id.tv_name));
    }

    @Test
    public void examineListsSubAgentsExchangesByStatus() {
        signIn();
        ExamineActivity examine = start(ExamineActivity.class);
        // Tab 0 of the review lists every sub-agent exchange, with o2 first and an agreed one
        // second.
        RecyclerView all = page(examine, 0, R.id.tv_number, "订单号：o2");
        assertEquals("同意兑换", text(row(all, 1), R.id.tv_status));
        // Tab 2 holds only the agreed exchange o3.
        RecyclerView agreed = page(examine, 2, R.id.tv_number, "订单号：o3");
        assertEquals(1, agreed.getAdapter().getItemCount());
    }

    @Test
    public void refuseAnExchangeWithAReason() {
        signIn();
        RecyclerView pending = page(start(ExamineActivity.class), 1, R.id.tv_number, "订单号：o2");
        tap(row(pending, 0).findViewById(R.id.tv_cancel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_ok));
        // Confirming with an empty reason is refused with a toast, and the same dialog is then
        // reused.
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_content)).setText("库存不足");
        tap(dialog.findViewById(R.id.btn_ok));
        // The refusal writes audit status "30" and stores the reason as orderRemark.
        settle(() -> "30".equals(order("o2").get("auditStatus").getAsString()));
        assertEquals("库存不足", order("o2").get("orderRemark").getAsString());
        // The third agent row's score must read 400 afterwards.
        assertEquals(400, StubServer.state().getAsJsonArray("agents").get(2).getAsJsonObject().get("score").getAsInt());
    }

    @Test
    public void examineDetailsShowTheDevicesOfAnAgreedExchange() {
        signIn();
        ExamineActivity examine = start(ExamineActivity.class);
        tap(row(page(examine, 2, R.id.tv_number, "订单号：o3"), 0));
        ExamineDetailsActivity details = start(ExamineDetailsActivity.class, next(examine, ExamineDetailsActivity.class));
        assertEquals("完成兑换", text(details.getWindow().getDecorView(), R.id.tv_status));
        RecyclerView codes = details.findViewById(R.id.rv_data);
        settle(() -> codes.getAdapter() != null && row(codes, 0) != null);
        assertEquals("N5820230008", text(row(codes, 0), R.id.tv_name));
    }

    @Test
    public void approveAnExchangeByAllocatingDevices() {
        signIn();
        ExamineActivity examine = start(ExamineActivity.class);
        // The review button of pending row o2 opens the allocation screen with that order's
        // extras.
        tap(row(page(examine, 1, R.id.tv_number, "订单号：o2"), 0).findViewById(R.id.tv_examine));
        ConfirmExchangeActivity confirm = start(ConfirmExchangeActivity.class, next(examine, ConfirmExchangeActivity.class));
        RecyclerView rv = confirm.findViewById(R.id.rv_data);
        settle(() -> row(rv, 0) != null && row(rv, 0).findViewById(R.id.tv_name) != null);
        // The first candidate device is N5820230003, and tapping it must enable the confirm
        // button.
        assertEquals("机身编号：N5820230003", text(row(rv, 0), R.id.tv_name));
        tap(row(rv, 0));
        assertTrue(confirm.findViewById(R.id.tv_ok).isEnabled());
        click(confirm, R.id.tv_ok);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Confirming the dialog submits the allocation and finishes the screen.
        settle(confirm::isFinishing);
        assertEquals("20", order("o2").get("auditStatus").getAsString());
        // Afterwards the third device row must be owned by agent 1002, and the order's audit
        // status must be "20".
        assertEquals("1002", StubServer.state().getAsJsonArray("devices").get(2).getAsJsonObject().get("agentId").getAsString());
    }

    @Test
    public void approveRefusesACodeRangeOfAnotherFormat() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmExchangeActivity.class);
        // The extras are built by hand here: order o2, one unit, and a name and a phone joined by
        // a tab.
        intent.putExtra("keyId", "o2").putExtra("keyCount", 1).putExtra("keyName", "李四\t13800000002");
        ConfirmExchangeActivity confirm = start(ConfirmExchangeActivity.class, intent);
        ((EditText) confirm.findViewById(R.id.edt_start)).setText("SN20230003");
        // The start code set above is refused as badly formatted before any search is made.
        click(confirm, R.id.tv_search);
        assertEquals("开始编号格式不对", ShadowToast.getTextOfLatestToast());
        // Both permissions are granted before the scan icon is tapped, and the tap is then
        // expected to have started the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(confirm, R.id.img_start);
        // The scanner's result comes back in the codedContent extra and fills the start field.
        shadowOf(confirm).receiveResult(next(confirm, CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "N5800000001"));
        assertEquals("N5800000001", ((EditText) confirm.findViewById(R.id.edt_start)).getText().toString());
        // The start code is now accepted, but the end field was never filled, so the search fails
        // on the end code.
        click(confirm, R.id.tv_search);
        assertEquals("结束编号格式不对", ShadowToast.getTextOfLatestToast());
    }
}
