/*
 * Drives the bank-card and withdrawal screens against the stub server and checks the result both
 * on screen and in the server's JSON state. Each test signs in, then starts one activity with the
 * intent extras that choose its mode, such as picking a card for a withdrawal or adding versus
 * editing a card. It taps views or rows, answers dialogs, and waits for the list or the finishing
 * flag. Last, it reads the stub state through `mine` to check what the screen's requests changed.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.ui.activity.AddCardActivity;
import com.ralvevia.catpay.ui.activity.MyCardActivity;
import com.ralvevia.catpay.ui.activity.WithdrawActivity;
import com.ralvevia.catpay.ui.activity.WithdrawDetailsActivity;
import com.ralvevia.catpay.ui.activity.WithdrawRecordActivity;
import com.ralvevia.catpay.utils.SpUtils;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Bank cards and withdrawals. */
public class CardTest extends ServerTest {


    /**
     * Callers must pass the id of a `RecyclerView`; any other view type fails the cast. The
     * adapter can be null until the screen attaches one, which is why tests compare
     * `getItemCount()` only inside a wait condition.
     */
    static RecyclerView.Adapter<?> adapter(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /** Taps the view id in row i of the list. */
    static void tapRow(Activity a, int listId, int i, int viewId) {
        // A `viewId` of 0 taps the whole row instead of one child view. Android resource ids are
        // never 0, so 0 cannot clash with a real view id.
        View row = row((RecyclerView) a.findViewById(listId), i);
        tap(viewId == 0 ? row : row.findViewById(viewId));
    }


    /** Taps the button of the latest dialog that shows this text (the picker's confirm). */
    static void tapDialogButton(String label) {
        // Does a breadth-first walk of the dialog's view tree, using the growing list as its
        // queue. An index loop is used because children are appended while it runs, which an
        // iterator over the same list would reject.
        List<View> all = new ArrayList<>();
        all.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof Button && label.contentEquals(((Button) v).getText())) {
                v.performClick();
                // Idling the main looper runs any work the click posted, such as filling the
                // screen's views, before the caller asserts on them.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) all.add(((ViewGroup) v).getChildAt(c));
            }
        }
        // Reached only when the whole tree holds no `Button` with exactly this text.
        throw new AssertionError("no button " + label);
    }

    /**
     * Returns rows of the named state array whose `userId` or `agentId` is 1001, in state order.
     * These are the live objects, so a test can change them, as the withdrawal test does with a
     * balance.
     */
    static List<JsonObject> mine(String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : StubServer.state().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if ("1001".equals(StubServer.str(o, "userId")) || "1001".equals(StubServer.str(o, "agentId"))) rows.add(o);
        }
        return rows;
    }

    /**
     * Builds an explicit intent for the screen carrying one string extra. The extra chooses the
     * screen's mode, for example `my_card_from_withdraw` versus `my_card_from_other`.
     */
    private static Intent intent(Class<?> screen, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    @Test
    public void cardListPicksACardForTheWithdrawal() {
        signIn();
        // The withdraw source makes tapping a row return that card to the caller instead of
        // opening it.
        MyCardActivity cards = start(MyCardActivity.class, intent(MyCardActivity.class, "source_my_card", "my_card_from_withdraw"));
        // The list fills only after the server reply, so the test waits for both of the user's
        // cards before tapping.
        waitUntil(() -> adapter(cards, R.id.recycler_view).getItemCount() == 2);
        tapRow(cards, R.id.recycler_view, 1, R.id.view_bg);
        assertTrue(cards.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        // The picked card comes back as a `Serializable` extra under `key_card_info`. Row 1 is
        // expected to be the second bank.
        CardListInfo picked = (CardListInfo) shadowOf(cards).getResultIntent().getSerializableExtra("key_card_info");
        assertEquals("招商银行", picked.getBankName());
    }

    @Test
    public void deletesACardButNotTheDefaultOne() {
        signIn();
        MyCardActivity cards = start(MyCardActivity.class, intent(MyCardActivity.class, "source_my_card", "my_card_from_other"));
        waitUntil(() -> adapter(cards, R.id.recycler_view).getItemCount() == 2);
        // Row 0 is the default card. Its delete shows a dialog instead of deleting, and the server
        // still holds both cards.
        tapRow(cards, R.id.recycler_view, 0, R.id.btn_delete);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        error.dismiss();
        assertEquals(2, mine("cards").size());

        tapRow(cards, R.id.recycler_view, 1, R.id.btn_delete);
        // Confirming the delete of row 1 removes that card, leaving `c1`.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Waits on both the server state and the adapter, since the delete request and the list
        // refresh finish separately.
        waitUntil(() -> mine("cards").size() == 1 && adapter(cards, R.id.recycler_view).getItemCount() == 1);
        assertEquals("c1", StubServer.str(mine("cards").get(0), "id"));
    }

    @Test
    public void addsACardWithBinLookupBankAndArea() {
        signIn();
        // The name and phone are stored in `SpUtils` before the screen starts, so the add form has
        // them to use.
        SpUtils.getInstance().putString("real_name", "张三");
        SpUtils.getInstance().putString("phone", "13800000001");
        AddCardActivity add = start(AddCardActivity.class, intent(AddCardActivity.class, "source_add_card", "add_card_from_add"));
        EditText cardNo = add.findViewById(R.id.edt_card_no);
        cardNo.requestFocus();
        cardNo.setText("6217001234567890123");
        // touching elsewhere ends the card number and looks its bank up
        add.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        waitUntil(() -> "建设银行".equals(text(add, R.id.tv_bank_name)));

        // Submitting before an area is chosen is refused with a toast, and nothing is sent.
        click(add, R.id.btn_ok);
        assertEquals("请先选择所属省市", ShadowToast.getTextOfLatestToast());
        click(add, R.id.click_area);
        // Accepting the picker's initial choice gives the province and city shown below, each the
        // same name.
        tapDialogButton("确定");
        assertEquals("北京市北京市", text(add, R.id.tv_area));
        ((SwitchButton) add.findViewById(R.id.switch_button)).toggle(false);
        click(add, R.id.btn_ok);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // the card added as entered, now the default one
        JsonObject card = mine("cards").get(2);
        assertEquals("6217001234567890123 建设银行 北京市 北京市 Y", String.join(" ", StubServer.str(card, "cardNo"), StubServer.str(card, "bankName"),
                StubServer.str(card, "bankProvince"), StubServer.str(card, "bankCity"), StubServer.str(card, "defaultStatus")));
        // Adding a new default card moves the old default, card 0, to `N`.
        assertEquals("N", StubServer.str(mine("cards").get(0), "defaultStatus"));
    }

    @Test
    public void setsAnOpenedCardAsDefault() {
        signIn();
        // `c2` is the live state row. Its `defaultStatus` is read again at the end to see the
        // server's change.
        JsonObject c2 = mine("cards").get(1);
        // Gson maps the state row's JSON fields onto `CardListInfo`, so the stub fields must keep
        // the bean's names.
        Intent edit = intent(AddCardActivity.class, "source_add_card", "add_card_from_edit")
                .putExtra("key_card_info", new Gson().fromJson(c2, CardListInfo.class));
        AddCardActivity card = start(AddCardActivity.class, edit);
        assertEquals("招商银行", text(card, R.id.tv_bank_name));
        SwitchButton isDefault = card.findViewById(R.id.switch_button);
        assertFalse(isDefault.isChecked());
        // In edit mode, flipping the switch alone saves the card and finishes the screen; no OK
        // button is pressed.
        isDefault.toggle();
        settle(card::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        assertEquals("Y", StubServer.str(c2, "defaultStatus"));
        assertEquals("N", StubServer.str(mine("cards").get(0), "defaultStatus"));
    }

    @Test
    public void withdrawListsBalancesByTypeAndOpensThePickedOne() {
        signIn();
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        // Two balance types are expected. `tv_ok` is then pressed once before any choice, to get
        // the prompt toast, and once after.
        waitUntil(() -> adapter(withdraw, R.id.rv_data).getItemCount() == 2);
        click(withdraw, R.id.tv_ok);
        assertEquals("请选择提现类型", ShadowToast.getTextOfLatestToast());
        // `viewId` 0 taps the whole of row 1.
        tapRow(withdraw, R.id.rv_data, 1, 0);
        click(withdraw, R.id.tv_ok);
        Intent next = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WithdrawDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The chosen balance is passed on as a `Parcelable` `ItemDrawEntity` under `keyEntity`.
        assertEquals("奖励", ((ItemDrawEntity) next.getParcelableExtra("keyEntity")).getProfitName());
    }

    @Test
    public void withdrawChecksAmountAndFeesThenConfirms() {
        signIn();
        // Built from balance 0, the same object that is lowered to 90 below.
        ItemDrawEntity entity = new Gson().fromJson(mine("balances").get(0), ItemDrawEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawDetailsActivity.class).putExtra("keyEntity", entity);
        WithdrawDetailsActivity details = start(WithdrawDetailsActivity.class, intent);
        // The screen loads the default card itself; the wait ends once its bank name shows.
        waitUntil(() -> "中国工商银行".equals(text(details, R.id.tv_bank_name)));

        // another card picked from my cards
        click(details, R.id.view_address);
        // Tapping the card area starts `MyCardActivity`. The test skips that screen and feeds its
        // result straight back, as the real picker would return it.
        Intent pick = shadowOf(details).getNextStartedActivity();
        assertEquals(MyCardActivity.class.getName(), pick.getComponent().getClassName());
        CardListInfo other = new Gson().fromJson(mine("cards").get(1), CardListInfo.class);
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("key_card_info", other));
        assertEquals("招商银行", text(details, R.id.tv_bank_name));

        ((EditText) details.findViewById(R.id.edt_money)).setText("5");
        click(details, R.id.tv_ok);
        assertEquals("单笔提现不能低于 10 ", ShadowToast.getTextOfLatestToast());

        // the server refuses more than the balance holds now
        mine("balances").get(0).addProperty("availableBalance", 90);
        ((EditText) details.findViewById(R.id.edt_money)).setText("100");
        click(details, R.id.tv_ok);
        // The screen passes 100 on, but the stub balance is now 90, so the refusal comes back as a
        // toast from the reply.
        waitUntil(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) details.findViewById(R.id.edt_money)).setText("80");
        click(details, R.id.tv_ok);
        // The latest dialog may be null or an earlier one, so the wait ends only when the dialog
        // holding `tv_draw_amount` is shown.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_draw_amount) != null);
        Dialog check = ShadowDialog.getLatestDialog();
        // For 80 entered, the dialog shows 4.80 tax (6% of 80) and 73.20 paid out. These add to
        // 78.00, 2.00 short of 80.
        assertEquals("需扣税额：4.80", ((TextView) check.findViewById(R.id.tv_tax_fee)).getText().toString());
        assertEquals("到账金额：73.20", ((TextView) check.findViewById(R.id.tv_payment_amount)).getText().toString());
        check.findViewById(R.id.btn_ok).performClick();
        waitUntil(details::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // one withdrawal of that amount and type to the picked card; only that balance goes down
        JsonObject w = mine("withdrawals").get(2);
        assertEquals("80 10 6225880112345678", String.join(" ", StubServer.str(w, "drawAmount"), StubServer.str(w, "profitType"), StubServer.str(w, "cardNo")));
        assertEquals(3, mine("withdrawals").size());
        // The balance is 90 − 80 = 10. Balance 1 stays at 300, so only the chosen type is charged.
        assertEquals(10, mine("balances").get(0).get("availableBalance").getAsInt());
        assertEquals(300, mine("balances").get(1).get("availableBalance").getAsInt());
    }

    @Test
    public void withdrawRecordsShowNewestFirst() {
        signIn();
        WithdrawRecordActivity records = start(WithdrawRecordActivity.class);
        settle(() -> adapter(records, R.id.rv_data).getItemCount() == 2);
        RecyclerView rv = records.findViewById(R.id.rv_data);
        // Without a measure and layout the `RecyclerView` creates no child views, and
        // `getChildAt(0)` would be null. A 480×2000 area gives room for both rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        // Child 0 must be the newest record: amount 100 with two decimals, still being processed.
        assertEquals("100.00元", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("处理中", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }
}
