/*
 * Covers agreements with the upper agent and with sub-agents against the stub server, and holds
 * helpers that the shipping tests share. Lists are found through the rv_data RecyclerView of a
 * root view or a tab page. Dialogs and popups are clicked and then the main looper is idled, and
 * tap() gets each click past the screens' double-click guard. State checks read the stub directly:
 * a supply's status, the wallet total and the last SMS code. Most tests sign in, start one screen
 * with the extras its caller would pass, then settle until the server data shows.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvevia.catpay.ui.activity.AgreementTypeActivity;
import com.ralvevia.catpay.ui.activity.AgreementUserActivity;
import com.ralvevia.catpay.ui.activity.AlterRecordActivity;
import com.ralvevia.catpay.ui.activity.ArrearsRecordActivity;
import com.ralvevia.catpay.ui.activity.BackMoneyRecordActivity;
import com.ralvevia.catpay.ui.activity.BottomAgreementActivity;
import com.ralvevia.catpay.ui.activity.BottomAgreementDetailsActivity;
import com.ralvevia.catpay.ui.activity.BottomAgreementSelectActivity;
import com.ralvevia.catpay.ui.activity.DevicesReceiptActivity;
import com.ralvevia.catpay.ui.activity.RetroactiveAgreementActivity;
import com.ralvevia.catpay.ui.activity.SignedAgreementActivity;
import com.ralvevia.catpay.ui.activity.TopAgreementActivity;
import com.ralvevia.catpay.ui.activity.TopAgreementRecordActivity;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Agreements with the upper agent and with sub-agents (screens with no entry, started with their callers' extras). */
public class AgreementTest extends ServerTest {

    static View row(View root, int index) {
        // Finds the rv_data list under root and passes it to the RecyclerView overload.
        return row((RecyclerView) root.findViewById(R.id.rv_data), index);
    }

    static int rows(View root) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(R.id.rv_data)).getAdapter();
        // Returns -1 while the adapter is unset, so a wait for any count, even 0, holds off until
        // the list is bound.
        return a == null ? -1 : a.getItemCount();
    }

    /** The list's first row is a data row (not the empty view). */
    static boolean shown(Activity a, int id) {
        // row may return null before the list has laid out, which is why the null check comes
        // first.
        View first = row(a.getWindow().getDecorView(), 0);
        return first != null && first.findViewById(id) != null;
    }

    static Intent intent(Class<?> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are taken as key and value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException at the last key; callers add any non-string extras
        // themselves.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    static JsonObject row(String list, String id) {
        for (com.google.gson.JsonElement e : StubServer.state().getAsJsonArray(list)) {
            // A linear scan by id, returning null when no row matches.
            if (id.equals(StubServer.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static int wallet() {
        // Reads the first wallet's totalAmount as an int.
        return StubServer.state().getAsJsonArray("wallets").get(0).getAsJsonObject().get("totalAmount").getAsInt();
    }

    /** The last SMS code the server issued. */
    static String smsCode() {
        com.google.gson.JsonArray codes = StubServer.state().getAsJsonArray("smsCodes");
        // Takes the last code issued; if none has been issued yet, get(-1) throws.
        return StubServer.str(codes.get(codes.size() - 1).getAsJsonObject(), "smsCode");
    }

    static String status(String supplyId) {
        return StubServer.str(row("agreementSupplies", supplyId), "status");
    }

    /** A click that the screens' double-click guard lets through (it would drop a second tap within 500 ms). */
    static void tap(Activity a, int id) {
        ClickUtils.isFastClick(View.NO_ID);
        click(a, id);
    }

    static View page(Activity a, int index) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Takes the tab's fragment from the pager adapter and returns its view, so a page can be
        // searched like a root view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    static void clickPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        // Idling runs the work the click posted, so the caller then sees the next screen or
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TopAgreementActivity top() {
        signIn();
        // The phone stored here is the value the loan page URL carries as mobilePhone.
        SpUtils.getInstance().putString("phone", "13800000001");
        TopAgreementActivity top = start(TopAgreementActivity.class);
        // Waits for the product name to appear, which marks the agreement as loaded.
        settle(() -> text(top, R.id.tv_name).equals("电签POS机"));
        return top;
    }

    @Test
    public void topAgreementShowsFiguresAndItsMenu() {
        TopAgreementActivity top = top();
        assertEquals("协议：ag1", text(top, R.id.tv_id));
        assertEquals("2", text(top, R.id.tv_count));
        // The stub's ag1 shows 2 devices, 70.00 owed and a 64.65% receive ratio, and with
        // supplement s5 waiting the button reads as a confirm.
        assertEquals("¥70.00", text(top, R.id.tv_arrears));
        assertEquals("64.65%", text(top, R.id.tv_proportion));
        assertEquals("协议补充：补签", text(top, R.id.tv_status));
        assertEquals("确定", text(top, R.id.tv_confirm));
        tap(top, R.id.ib_message);
        // Popup item two opens the change records and passes the agreement id and the ratio as
        // they are shown.
        clickPopup(R.id.tv_two);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(AlterRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ag1", next.getStringExtra("keyId"));
        assertEquals("64.65%", next.getStringExtra("keyReceiveRatio"));
        // the loan agreement page is asked for with the agent's identity, so over https
        tap(top, R.id.ib_message);
        clickPopup(R.id.tv_six);
        // Item six opens the loan page, whose URL must use https and carry the stored phone.
        Uri loan = Uri.parse(shadowOf(top).getNextStartedActivity().getStringExtra("key_html_url"));
        assertEquals("https", loan.getScheme());
        assertEquals("13800000001", loan.getQueryParameter("mobilePhone"));
    }

    @Test
    public void topAgreementConfirmsTheWaitingSupplement() {
        TopAgreementActivity top = top();
        tap(top, R.id.tv_confirm);
        clickDialog(R.id.btn_ok);
        // Confirming turns supplement s5 to status 2, and the success toast follows the reply.
        settle(() -> "2".equals(status("s5")));
        settle(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // the wallet must hold the down payment; the SMS code then pays it
    @Test
    public void topAgreementPaysTheDownPaymentFromTheWallet() {
        // With s5 at status 3 the button reads 充值 and leads to the down payment.
        row("agreementSupplies", "s5").addProperty("status", "3");
        SpUtils.getInstance().putString("wallet_money", "3.00");
        TopAgreementActivity top = top();
        assertEquals("充值", text(top, R.id.tv_confirm));
        tap(top, R.id.tv_confirm);
        // A stored wallet_money of 3.00 is refused, while 20.00 is enough to open the pay dialog
        // for 5.00.
        assertEquals("钱包余额不足请先充值", ShadowToast.getTextOfLatestToast());
        SpUtils.getInstance().putString("wallet_money", "20.00");
        tap(top, R.id.tv_confirm);
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edt_code) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("5.00", ((TextView) pay.findViewById(R.id.edt_pay_money)).getText().toString());
        ((EditText) pay.findViewById(R.id.edt_code)).setText(smsCode());
        // The pay dialog takes the last code the stub issued, and paying sets s2 to status 1 and
        // marks it paid.
        clickDialog(R.id.tv_ok);
        settle(() -> "1".equals(status("s2")));
        assertTrue(row("agreementSupplies", "s2").get("paid").getAsBoolean());
        assertEquals(495, wallet());
    }

    // a reason is needed
    @Test
    public void topAgreementCancelsTheSupplementWithAReason() {
        TopAgreementActivity top = top();
        tap(top, R.id.tv_cancel);
        // Confirming with an empty reason is refused, and the reason is then typed into the same
        // latest dialog.
        clickDialog(R.id.btn_ok);
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_content)).setText("数量有误");
        clickDialog(R.id.btn_ok);
        // The reason is stored as cancelRemark, and s5 goes to status 3.
        settle(() -> "3".equals(status("s5")));
        assertEquals("数量有误", StubServer.str(row("agreementSupplies", "s5"), "cancelRemark"));
    }

    @Test
    public void subAgentTabsListAndSearchLeadOn() {
        signIn();
        BottomAgreementActivity tabs = start(BottomAgreementActivity.class);
        // Tab 2's page lists two sub-agents, and the first row's user text starts with the agent's
        // name.
        settle(() -> rows(page(tabs, 2)) == 2);
        assertEquals("赵六", text(row(page(tabs, 2), 0), R.id.tv_user).substring(0, 2));
        tap(tabs, R.id.ib_message);
        assertEquals(AgreementUserActivity.class.getName(), nextScreen(tabs));

        AgreementUserActivity search = start(AgreementUserActivity.class);
        EditText edt = search.findViewById(R.id.edt_mobile);
        edt.setText("李");
        // The search action, not the change of text, is what runs the search.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> rows(search.getWindow().getDecorView()) == 1);
        row(search.getWindow().getDecorView(), 0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(BottomAgreementDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the single result opens the details screen keyed by agent id 1002.
        assertEquals("1002", next.getStringExtra("keyId"));
    }

    // nothing to retro-sign for a sub-agent without devices
    @Test
    public void selectLeadsToRetroSigningOnlyWhenDevicesWait() {
        signIn();
        BottomAgreementSelectActivity none = start(BottomAgreementSelectActivity.class, intent(BottomAgreementSelectActivity.class, "keyId", "1004", "keyName", "孙七", "keyPhone", "13800000004"));
        // Agent 1004 has no allocated devices, so retro-signing is refused with a toast, while the
        // first choice leads to a new agreement.
        tap(none, R.id.click_second);
        settle(() -> "您无需补签协议，如需要下拨机具，请选择补货操作".equals(ShadowToast.getTextOfLatestToast()));
        tap(none, R.id.click_first);
        assertEquals(SignedAgreementActivity.class.getName(), nextScreen(none));

        BottomAgreementSelectActivity select = start(BottomAgreementSelectActivity.class, intent(BottomAgreementSelectActivity.class, "keyId", "1003", "keyName", "赵六", "keyPhone", "13800000003"));
        tap(select, R.id.click_second);
        // Agent 1003 has one device waiting, and the retro screen receives that count as a long
        // extra.
        settle(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(RetroactiveAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("keyCount", 0));
    }

    // terms must be accepted; the scheme comes from the scheme list
    @Test
    public void signsANewAgreementWithASubAgent() {
        signIn();
        AgreementTypeActivity types = start(AgreementTypeActivity.class);
        settle(() -> rows(types.getWindow().getDecorView()) == 3);
        // Picks row 1 of the three schemes and keeps the result intent to feed into the sign
        // screen below.
        row(types.getWindow().getDecorView(), 1).performClick();
        Intent picked = shadowOf(types).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());

        SignedAgreementActivity sign = start(SignedAgreementActivity.class, intent(SignedAgreementActivity.class, "keyId", "1004", "keyName", "孙七", "keyPhone", "13800000004"));
        settle(() -> text(sign, R.id.tv_name).equals("电签POS机"));
        ((EditText) sign.findViewById(R.id.edt_count)).setText("2");
        ((EditText) sign.findViewById(R.id.edt_first_money)).setText("50");
        assertEquals("¥198.00", text(sign, R.id.tv_total_money));
        tap(sign, R.id.click_scheme);
        // The scheme screen is not run here; its captured result is delivered to the sign screen
        // as if that screen had returned it.
        shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertEquals("方案B (激活抵扣￥80)", text(sign, R.id.tv_scheme_name));
        // The submit is refused while the loan terms are not ticked.
        tap(sign, R.id.tv_ok);
        assertEquals("请先勾选同意贷款协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) sign.findViewById(R.id.checkbox)).setChecked(true);
        tap(sign, R.id.tv_ok);
        settle(sign::isFinishing);
        assertEquals(BottomAgreementDetailsActivity.class.getName(), nextScreen(sign));
        // The new supply s6 records the signer, scheme code B and the down payment of 50.
        JsonObject sp = row("agreementSupplies", "s6");
        assertEquals("1004", StubServer.str(sp, "signerId"));
        assertEquals("B", StubServer.str(sp, "schemeCode"));
        assertEquals(50, sp.get("initialAmount").getAsInt());
    }

    @Test
    public void retroSignsTheDevicesAlreadyAllocated() {
        signIn();
        Intent i = intent(RetroactiveAgreementActivity.class, "keyId", "1003", "keyName", "赵六", "keyPhone", "13800000003");
        // keyCount is put as a long, matching the long extra that the select screen sends.
        i.putExtra("keyCount", 1L);
        RetroactiveAgreementActivity retro = start(RetroactiveAgreementActivity.class, i);
        settle(() -> text(retro, R.id.tv_name).equals("电签POS机"));
        ((EditText) retro.findViewById(R.id.edt_first_money)).setText("20");
        ((CheckBox) retro.findViewById(R.id.checkbox)).setChecked(true);
        tap(retro, R.id.tv_ok);
        settle(retro::isFinishing);
        JsonObject sp = row("agreementSupplies", "s6");
        // A retro-signing is stored as type 1 for the single device, with a total of 99.
        assertEquals("1", StubServer.str(sp, "type"));
        assertEquals(1, sp.get("deviceCount").getAsInt());
        assertEquals(99, sp.get("totalAmount").getAsInt());
    }

    @Test
    public void subAgentAgreementShowsAndLeadsToShipping() {
        signIn();
        BottomAgreementDetailsActivity details = start(BottomAgreementDetailsActivity.class, intent(BottomAgreementDetailsActivity.class, "keyId", "1002"));
        settle(() -> text(details, R.id.tv_name).equals("电签POS机"));
        // Agent 1002's agreement owes 50.00 and is confirmed, so the button leads to shipping
        // supply s4 with its 2 devices.
        assertEquals("¥50.00", text(details, R.id.tv_arrears));
        assertEquals("已确认", text(details, R.id.tv_status_msg));
        tap(details, R.id.tv_confirm);
        Intent ship = shadowOf(details).getNextStartedActivity();
        assertEquals("s4", ship.getStringExtra("keyId"));
        assertEquals(2, ship.getIntExtra("keyCount", 0));
        tap(details, R.id.ib_message);
        // Menu item three opens the arrears of this agreement, ag2, and item eight opens a page
        // over https.
        clickPopup(R.id.tv_three);
        Intent arrears = shadowOf(details).getNextStartedActivity();
        assertEquals(ArrearsRecordActivity.class.getName(), arrears.getComponent().getClassName());
        assertEquals("ag2", arrears.getStringExtra("keyId"));
        tap(details, R.id.ib_message);
        clickPopup(R.id.tv_eight);
        assertEquals("https", Uri.parse(shadowOf(details).getNextStartedActivity().getStringExtra("key_html_url")).getScheme());
    }

    @Test
    public void recordsConfirmARetroSigning() {
        signIn();
        // keyType is passed as the string 2 here.
        TopAgreementRecordActivity records = start(TopAgreementRecordActivity.class, intent(TopAgreementRecordActivity.class, "keyId", "ag1", "keyType", "2"));
        View root = page(records, 0);
        // Page 0 holds three records; the first is a retro-signing, and confirming it sets s5 to
        // status 2.
        settle(() -> rows(root) == 3);
        View first = row(root, 0);
        assertEquals("补签", text(first, R.id.tv_type));
        first.findViewById(R.id.tv_confirm).performClick();
        clickDialog(R.id.btn_ok);
        settle(() -> "2".equals(status("s5")));
    }

    @Test
    public void changeRecordsOfTheAgreement() {
        signIn();
        Intent i = intent(AlterRecordActivity.class, "keyId", "ag1", "keyReceiveRatio", "30.00%");
        // keyType is passed as an int here, unlike the string the records screen gets.
        i.putExtra("keyType", 2);
        AlterRecordActivity alter = start(AlterRecordActivity.class, i);
        // Waits for a data row rather than the empty view.
        settle(() -> shown(alter, R.id.tv_after_arrears));
        assertEquals("100.00", text(row(alter.getWindow().getDecorView(), 0), R.id.tv_after_arrears));
    }

    @Test
    public void arrearsRecordsOfTheAgreement() {
        signIn();
        ArrearsRecordActivity arrears = start(ArrearsRecordActivity.class, intent(ArrearsRecordActivity.class, "keyId", "ag1"));
        settle(() -> shown(arrears, R.id.tv_money));
        // The first row of the arrears records shows -30.00.
        assertEquals("-30.00", text(row(arrears.getWindow().getDecorView(), 0), R.id.tv_money));
    }

    // a wallet repayment from the top agreement's menu shows in the repayment records
    @Test
    public void repaymentRecordsShowAWalletRepayment() {
        // A stored wallet_money of 100.00 lets the repayment of 20 through.
        SpUtils.getInstance().putString("wallet_money", "100.00");
        TopAgreementActivity top = top();
        tap(top, R.id.ib_message);
        clickPopup(R.id.tv_seven);
        Dialog repay = ShadowDialog.getLatestDialog();
        ((EditText) repay.findViewById(R.id.edt_pay_money)).setText("20");
        // Asking for a code makes the stub issue the first SMS code, and a wrong code is then
        // refused with a toast.
        clickDialog(R.id.tv_get_yzm);
        settle(() -> StubServer.state().getAsJsonArray("smsCodes").size() == 1);
        ((EditText) repay.findViewById(R.id.edt_code)).setText("000000");
        clickDialog(R.id.tv_ok);
        settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) repay.findViewById(R.id.edt_code)).setText(smsCode());
        // The right code then pays: the stub's repayments grow to two and the wallet total drops
        // to 480.
        repay.findViewById(R.id.tv_ok).performClick();
        settle(() -> StubServer.state().getAsJsonArray("agreementRepays").size() == 2);
        assertEquals(480, wallet());

        BackMoneyRecordActivity back = start(BackMoneyRecordActivity.class, intent(BackMoneyRecordActivity.class, "keyId", "ag1"));
        settle(() -> rows(back.getWindow().getDecorView()) == 2);
        // The repayment records list both repayments, with the wallet repayment of -20.00 in the
        // first row.
        assertEquals("-20.00", text(row(back.getWindow().getDecorView(), 0), R.id.tv_money));
    }

    @Test
    public void recallReceiptsOpenFromTheAgreementMenu() {
        TopAgreementActivity top = top();
        tap(top, R.id.ib_message);
        // Popup item four opens the recall receipts.
        clickPopup(R.id.tv_four);
        assertEquals(DevicesReceiptActivity.class.getName(), nextScreen(top));
        // The first receipt is set to status 1 before the screen loads, and the wait ends once a
        // data row with a status view appears.
        StubServer.state().getAsJsonArray("receipts").get(0).getAsJsonObject().addProperty("status", "1");
        DevicesReceiptActivity receipts = start(DevicesReceiptActivity.class);
        settle(() -> shown(receipts, R.id.tv_status));
    }
}
