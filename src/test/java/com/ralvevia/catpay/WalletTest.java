/*
 * Checks the wallet screens against the server data in StubServer.state. Each test signs in and
 * starts a screen, either directly or from the intent another screen started. It lets the screen
 * load with settle, then taps through popups, dialogs and list rows, and checks the next intent,
 * the shown text or the server arrays. Expected money strings come from DeviceHelper's own
 * formatters, and stored amounts are compared with BigDecimal.compareTo, so a scale difference
 * does not fail a check. The wallet and card helpers look only at records with agentId 1001.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvevia.catpay.bean.ItemBankCardEntity;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.ui.activity.AddBankCardActivity;
import com.ralvevia.catpay.ui.activity.BillDetailsActivity;
import com.ralvevia.catpay.ui.activity.BottomActivateActivity;
import com.ralvevia.catpay.ui.activity.BottomRechargeActivity;
import com.ralvevia.catpay.ui.activity.EncourageActivity;
import com.ralvevia.catpay.ui.activity.FinancialActivity;
import com.ralvevia.catpay.ui.activity.GetEncourageActivity;
import com.ralvevia.catpay.ui.activity.H5PayActivity;
import com.ralvevia.catpay.ui.activity.MyWalletActivity;
import com.ralvevia.catpay.ui.activity.PayBankCardActivity;
import com.ralvevia.catpay.ui.activity.PhotoViewActivity;
import com.ralvevia.catpay.ui.activity.RechargeActivity;
import com.ralvevia.catpay.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.StubServer;

/** Wallet screens with no entry, started as FinancialActivity and each other start them. */
public class WalletTest extends ServerTest {




    /** The RecyclerView laid out, so that its rows exist. */
    static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // The returned row is ignored; the call is made so that the list has child views before
        // callers use getChildAt.
        row(rv, 0);
        return rv;
    }

    /** Data rows of a list (0 while it shows its empty view). */
    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        // -1 means there is no adapter yet, so a settle waiting for 0 rows cannot pass before the
        // list is set up.
        if (ad == null) return -1;
        // A single item of view type 0x555 counts as 0 data rows. Otherwise the adapter's count is
        // returned, so a list of four bills gives 4.
        return ad.getItemCount() == 1 && ad.getItemViewType(0) == 0x555 ? 0 : ad.getItemCount();
    }

    private static JsonObject wallet() {
        for (JsonElement e : StubServer.state().getAsJsonArray("wallets")) {
            // The first wallet with agentId 1001 is returned; if there is none, the check fails
            // with an AssertionError.
            if ("1001".equals(e.getAsJsonObject().get("agentId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no wallet");
    }

    private static int cards() {
        int n = 0;
        for (JsonElement e : StubServer.state().getAsJsonArray("payCards")) {
            // Only agent 1001's cards are counted; cards of other agents in payCards are ignored.
            if ("1001".equals(e.getAsJsonObject().get("agentId").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void financialShowsWalletAndAgreementsAndOpensRecharge() {
        signIn();
        SpUtils.getInstance().putString("phone", "13800000000");
        FinancialActivity a = start(FinancialActivity.class);
        settle(() -> !text(a, R.id.tv_total_amount).isEmpty());
        // The expected text comes from the same formatter the screen uses, so the check does not
        // depend on a particular money format.
        assertEquals(DeviceHelper.formatMoney(new BigDecimal("500.0")), text(a, R.id.tv_total_amount));
        assertTrue(text(a, R.id.tv_return_amount).endsWith(DeviceHelper.formatMoney(new BigDecimal("120.0"))));
        // compareTo ignores scale where equals would not, so a stored 500.0 still matches 500.
        assertEquals(0, new BigDecimal("500").compareTo(new BigDecimal(SpUtils.getInstance().getString("wallet_money"))));
        assertTrue(text(a, R.id.tv_top_count).startsWith("总机具数："));
        click(a, R.id.img_title_icon);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The title icon's confirm dialog dials the service number as a tel: URI.
        assertEquals("tel:0755-12345678", shadowOf(a).getNextStartedActivity().getDataString());
        click(a, R.id.tv_recharge);
        assertEquals(PayBankCardActivity.class.getName(), nextScreen(a));
    }

    @Test
    public void myWalletFiltersBillsByTypeAndOpensDetails() {
        signIn();
        MyWalletActivity a = start(MyWalletActivity.class);
        // The bill count and the total are awaited together, since either one can fill in first.
        settle(() -> rows(a, R.id.rv_data) == 4 && !text(a, R.id.tv_total_amount).isEmpty());
        assertEquals(DeviceHelper.formatAmount(new BigDecimal("500.0")), text(a, R.id.tv_total_amount));
        click(a, R.id.tv_type);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the recharge entry in the type popup relabels tv_type and narrows the list from
        // 4 bills to 1.
        tap(popup.getContentView().findViewById(R.id.tv_recharge));
        assertEquals("充值", text(a, R.id.tv_type));
        settle(() -> rows(a, R.id.rv_data) == 1);

        tap(laidOut(a.getWindow().getDecorView(), R.id.rv_data).getChildAt(0));
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(BillDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Robolectric only records started intents, so the details intent is handed to start to
        // open BillDetailsActivity, which must show bill wb1 and its formatted +400.0.
        BillDetailsActivity d = start(BillDetailsActivity.class, details);
        assertEquals("wb1", text(d, R.id.tv_number));
        assertEquals("+" + DeviceHelper.formatMoney(new BigDecimal("400.0")), text(d, R.id.tv_money));
    }

    @Test
    public void payCardsListDeletesAndPicksACardForRecharge() {
        signIn();
        PayBankCardActivity a = start(PayBankCardActivity.class);
        settle(() -> rows(a, R.id.recycler_view) == 2);
        // Deleting the second card drops the list from 2 rows to 1, and the server count for agent
        // 1001 to 1.
        tap(laidOut(a.getWindow().getDecorView(), R.id.recycler_view).getChildAt(1).findViewById(R.id.btn_delete));
        settle(() -> rows(a, R.id.recycler_view) == 1);
        assertEquals(1, cards());

        // Tapping a card's background picks that card. RechargeActivity receives it as keyEntity,
        // and this screen finishes.
        tap(laidOut(a.getWindow().getDecorView(), R.id.recycler_view).getChildAt(0).findViewById(R.id.view_bg));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pc1", ((ItemBankCardEntity) next.getParcelableExtra("keyEntity")).getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void addCardAsksForTheCardTypeThenSaves() {
        signIn();
        AddBankCardActivity a = start(AddBankCardActivity.class);
        ((EditText) a.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) a.findViewById(R.id.edt_identity)).setText("440301199001011234");
        ((EditText) a.findViewById(R.id.edt_card_no)).setText("6222020200112233445");
        ((EditText) a.findViewById(R.id.edt_phone)).setText("13800000001");
        click(a, R.id.tv_ok);
        // Every text field is filled but no card type is chosen, so saving stops with the
        // card-type toast.
        assertEquals("请选择卡类型", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_support);
        Intent photos = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        // The started intent is opened to check that the photo screen has its pager.
        assertNotNull(start(PhotoViewActivity.class, photos).findViewById(R.id.pager));

        click(a, R.id.click_type);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_type1));
        assertEquals("储蓄卡", text(a, R.id.tv_card_type));
        // The test expects that, with the card number focused, a touch elsewhere in the activity
        // fills tv_bank_name, which settle then waits for.
        a.findViewById(R.id.edt_card_no).requestFocus();
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        settle(() -> !text(a, R.id.tv_bank_name).isEmpty());
        click(a, R.id.tv_ok);
        settle(a::isFinishing);
        // The two seeded cards plus the new one make 3, and the screen finishes with RESULT_OK.
        assertEquals(3, cards());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void rechargeBySmsCodeAddsToTheWallet() {
        signIn();
        JsonObject card = StubServer.state().getAsJsonArray("payCards").get(0).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("keyEntity", new Gson().fromJson(card, ItemBankCardEntity.class));
        RechargeActivity a = start(RechargeActivity.class, intent);
        ((EditText) a.findViewById(R.id.edt_money)).setText("100");
        click(a, R.id.tv_ok);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The order must exist on the server, and the newest dialog must be the one holding
        // edt_yzm, before the code is typed.
        settle(() -> StubServer.state().getAsJsonArray("rechargeOrders").size() == 1 && ShadowDialog.getLatestDialog().findViewById(R.id.edt_yzm) != null);
        Dialog sms = ShadowDialog.getLatestDialog();
        // The SMS code is read back from the created order rather than fixed in the test.
        String code = StubServer.state().getAsJsonArray("rechargeOrders").get(0).getAsJsonObject().get("smsCode").getAsString();
        ((EditText) sms.findViewById(R.id.edt_yzm)).setText(code);
        tap(sms.findViewById(R.id.btn_ok));
        settle(() -> text(a, R.id.edt_money).isEmpty());
        // After recharging 100, the wallet total goes from 500 to 600.
        assertEquals(0, new BigDecimal("600").compareTo(wallet().get("totalAmount").getAsBigDecimal()));
    }

    @Test
    public void rechargeThroughAnH5PageAndWithoutACard() throws Exception {
        signIn();
        RechargeActivity none = start(RechargeActivity.class);
        ((EditText) none.findViewById(R.id.edt_money)).setText("50");
        click(none, R.id.tv_ok);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Without a keyEntity the screen has no card, so the confirm ends with the choose-card
        // toast.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        // The second seeded card is used here; recharging with it leads to H5PayActivity instead
        // of the SMS dialog.
        JsonObject card = StubServer.state().getAsJsonArray("payCards").get(1).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("keyEntity", new Gson().fromJson(card, ItemBankCardEntity.class));
        RechargeActivity a = start(RechargeActivity.class, intent);
        ((EditText) a.findViewById(R.id.edt_money)).setText("50");
        Thread.sleep(510); // the same button tapped again within 500 ms is dropped
        click(a, R.id.tv_ok);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity call
        // below.
        settle(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent h5 = shadowOf(a).getNextStartedActivity();
        assertEquals(H5PayActivity.class.getName(), h5.getComponent().getClassName());
        H5PayActivity page = start(H5PayActivity.class, h5);
        assertEquals("充值", text(page, R.id.tv_title));
    }

    @Test
    public void repaymentTabPagesOpen() {
        signIn();
        BottomRechargeActivity recharge = start(BottomRechargeActivity.class);
        assertEquals("下级充值货款回款", text(recharge, R.id.tv_title));
        BottomActivateActivity activate = start(BottomActivateActivity.class);
        assertEquals("下级激活抵扣回款", text(activate, R.id.tv_title));
        ViewPager pager = activate.findViewById(R.id.view_pager);
        // The activate screen's pager holds three pages, and its rv_data list shows only the empty
        // view.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, rows(activate, R.id.rv_data));
    }

    @Test
    public void encourageShowsAmountsGainsAndRecords() {
        signIn();
        EncourageActivity a = start(EncourageActivity.class);
        // The main screen lists two records. Its more link opens the full list, which holds three.
        settle(() -> rows(a, R.id.rv_data) == 2 && !text(a, R.id.tv_total_money).isEmpty());
        assertEquals(DeviceHelper.formatAmount(new BigDecimal("100.0")), text(a, R.id.tv_total_money));
        assertTrue(text(a, R.id.tv_money).endsWith(DeviceHelper.formatAmount(new BigDecimal("30.0"))));
        click(a, R.id.tv_more);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GetEncourageActivity.class.getName(), next.getComponent().getClassName());
        GetEncourageActivity records = start(GetEncourageActivity.class, next);
        settle(() -> rows(records, R.id.rv_data) == 3);
        TextView first = laidOut(records.getWindow().getDecorView(), R.id.rv_data).getChildAt(0).findViewById(R.id.tv_msg);
        // The first row of the full list must carry the expired-bonus message.
        assertEquals("鼓励金失效", first.getText().toString());
    }
}
