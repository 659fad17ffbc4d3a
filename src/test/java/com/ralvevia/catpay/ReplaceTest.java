/*
 * Tests the device-swap flow against the stub server. It covers choosing a sub-agent and their
 * devices, choosing the caller's own devices and a reason, listing and cancelling requests, and
 * confirming or refusing a request. Screens are started directly with the extras their callers
 * would set. Results are checked in the server's JSON state through row, which finds an entry by
 * one string field. firstTab and count read the all-records tab of a tabbed screen and its real
 * row count, while settle keeps each step from acting during a refresh.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvevia.catpay.ui.activity.ConfirmReplaceActivity;
import com.ralvevia.catpay.ui.activity.ConfirmReplaceDetailActivity;
import com.ralvevia.catpay.ui.activity.DevicesReplaceActivity;
import com.ralvevia.catpay.ui.activity.MachinesNextActivity;
import com.ralvevia.catpay.ui.activity.MachinesReceiptActivity;
import com.ralvevia.catpay.ui.activity.MachinesReturnActivity;
import com.ralvevia.catpay.ui.activity.ReplaceRecordActivity;
import com.ralvevia.catpay.ui.activity.ReplaceRecordDetailActivity;
import com.ralvevia.catpay.ui.activity.SelectUserActivity;
import com.ralvevia.catpay.ui.activity.SendDevicesActivity;
import com.ralvevia.catpay.ui.fragment.DevicesConfirmFragment;
import com.ralvevia.catpay.ui.fragment.DevicesReceiptFragment;
import com.ralvevia.catpay.ui.fragment.DevicesReplaceFragment;
import com.ralvevia.catpay.ui.fragment.MachinesNextFragment;
import com.ralvevia.catpay.ui.fragment.MachinesReturnFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Device-ownership changes: screens with no entry, started with their callers' extras. */
public class ReplaceTest extends ServerTest {

    /**
     * Scans the named array for the first entry whose field, read as a string, equals value. If
     * none matches, the test fails with that value; an entry lacking the field makes get return
     * null and the call throw.
     */
    private static JsonObject row(String list, String field, String value) {
        for (JsonElement e : StubServer.state().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(value);
    }


    /** The list of the screen's first tab (all records). */
    private static RecyclerView firstTab(FragmentActivity a) {
        // Each tab fragment carries a keyType argument, and the one with -1 is taken as the
        // all-records tab; it fails if no fragment has it.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("keyType") == -1) return WalletTest.laidOut(f.getView(), R.id.rv_data);
        }
        throw new AssertionError("no first tab");
    }

    private static int count(RecyclerView rv) {
        RecyclerView.Adapter<?> ad = rv.getAdapter();
        // A lone row of view type 0x555 counts as zero rows; any other adapter reports its item
        // count. For example, one such row gives 0, while two rows of any type give 2.
        return ad.getItemCount() == 1 && ad.getItemViewType(0) == 0x555 ? 0 : ad.getItemCount();
    }

    @Test
    public void replaceStartsWithASubAgentAndTheirSelectedDevices() {
        signIn();
        DevicesReplaceActivity a = start(DevicesReplaceActivity.class);
        // Confirming before a sub-agent is chosen only shows a toast.
        click(a, R.id.tv_ok);
        assertEquals("请选择更换机具人", ShadowToast.getTextOfLatestToast());

        click(a, R.id.click_user);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectUserActivity.class.getName(), pick.getComponent().getClassName());
        // Delivers the picker's result as if it had returned: the agent id, plus a display string
        // that joins name and phone with a tab.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("agentId", "1002").putExtra("keyName", "李四\t13800000002"));
        // The chosen agent's devices load into the list, and one entry is expected before
        // searching.
        settle(() -> count(WalletTest.laidOut(a.getWindow().getDecorView(), R.id.rv_data)) == 1);
        ((TextView) a.findViewById(R.id.tv_start)).setText("N5820230007");
        ((TextView) a.findViewById(R.id.tv_end)).setText("N5820230007");
        // Equal start and end codes narrow the search range to a single device.
        click(a, R.id.tv_search);
        // The select-all label text is the mark that the search answer has been shown.
        settle(() -> "全选：".equals(text(a.getWindow().getDecorView(), R.id.tv_select)));

        tap(WalletTest.laidOut(a.getWindow().getDecorView(), R.id.rv_data).getChildAt(0));
        // Tapping the row selects it, and the size label counts the selected devices.
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tv_size));
        click(a, R.id.tv_ok);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SendDevicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("keyId"));
        // Selected codes are passed on as a JSON array string under keyCode, with their number in
        // keyCount.
        assertEquals("[\"N5820230007\"]", next.getStringExtra("keyCode"));
        assertEquals(1, next.getIntExtra("keyCount", 0));
    }

    @Test
    public void sendDevicesAsksForAReasonAndSubmits() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendDevicesActivity.class)
                .putExtra("keyId", "1002").putExtra("keyCode", "[\"N5820230007\"]").putExtra("keyCount", 1);
        SendDevicesActivity a = start(SendDevicesActivity.class, intent);
        // The needed count shown here comes from the keyCount extra.
        assertEquals("需要更换 1 台", text(a.getWindow().getDecorView(), R.id.tv_count_msg));
        // Three of the caller's own devices are offered.
        settle(() -> count(WalletTest.laidOut(a.getWindow().getDecorView(), R.id.rv_data)) == 3);
        tap(WalletTest.laidOut(a.getWindow().getDecorView(), R.id.rv_data).getChildAt(0));
        click(a, R.id.tv_ok);
        // The first dialog only confirms; its OK opens a second dialog that asks for the reason.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Dialog reason = ShadowDialog.getLatestDialog();
        tap(reason.findViewById(R.id.btn_ok));
        // An empty reason is refused with a toast and the dialog stays open, so it can be filled
        // in and sent again.
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.edt_content)).setText("下拨错了型号");
        tap(reason.findViewById(R.id.btn_ok));
        // The submit is answered on another thread, so this waits until the screen starts its next
        // one.
        settle(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ReplaceRecordActivity.class.getName(), nextScreen(a));
        // rp4 is the new request's id; superiorDeviceCodes holds the device tapped on this screen,
        // not the sub-agent's device from the extras.
        JsonObject r = row("replaces", "id", "rp4");
        assertEquals("[\"N5820230003\"]", r.get("superiorDeviceCodes").getAsString());
        assertEquals("下拨错了型号", r.get("remark").getAsString());
    }

    @Test
    public void recordsOpenADetailThatCancels() {
        signIn();
        ReplaceRecordActivity a = start(ReplaceRecordActivity.class);
        // The records tab lists two requests, and the second one is still waiting.
        settle(() -> count(firstTab(a)) == 2);
        View waiting = firstTab(a).getChildAt(1);
        assertEquals("待确认", text(waiting, R.id.tv_status));
        tap(waiting);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ReplaceRecordDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The detail screen is started with the intent the row produced, so it gets the row's
        // extras unchanged.
        ReplaceRecordDetailActivity d = start(ReplaceRecordDetailActivity.class, detail);
        settle(() -> "等待确认".equals(text(d.getWindow().getDecorView(), R.id.tv_status)));
        assertTrue(text(d.getWindow().getDecorView(), R.id.tv_msg).contains("李四"));
        click(d, R.id.tv_cancel);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Cancelling finishes the screen only after the server answers, and the record's status is
        // then 2.
        settle(d::isFinishing);
        assertEquals("2", row("replaces", "id", "rp1").get("status").getAsString());
    }

    @Test
    public void confirmFromTheListSwapsTheDevices() {
        signIn();
        ConfirmReplaceActivity a = start(ConfirmReplaceActivity.class);
        // One request is listed, and its confirm button sits in the row itself.
        settle(() -> count(firstTab(a)) == 1);
        View item = firstTab(a).getChildAt(0);
        assertEquals("更换发起人：王五", text(item, R.id.tv_user));
        tap(item.findViewById(R.id.tv_ok));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Confirming sets the request's status to 1 and swaps ownership: the two devices change
        // agent ids.
        settle(() -> "1".equals(row("replaces", "id", "rp2").get("status").getAsString()));
        assertEquals("1000", row("devices", "deviceCode", "N5820230004").get("agentId").getAsString());
        assertEquals("1001", row("devices", "deviceCode", "N5820230020").get("agentId").getAsString());
    }

    @Test
    public void confirmDetailRefusesWithAReason() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmReplaceDetailActivity.class).putExtra("keyId", "rp2");
        ConfirmReplaceDetailActivity d = start(ConfirmReplaceDetailActivity.class, intent);
        // The detail is loaded by the id in the keyId extra.
        settle(() -> "待确认".equals(text(d.getWindow().getDecorView(), R.id.tv_status)));
        click(d, R.id.tv_cancel);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_content)).setText("机具正在使用");
        // Refusing opens the reason dialog directly from the cancel button, with no confirm step
        // in between.
        tap(reason.findViewById(R.id.btn_ok));
        settle(d::isFinishing);
        JsonObject r = row("replaces", "id", "rp2");
        assertEquals("2", r.get("status").getAsString());
        // The reason is stored as cancelRemark on the same record that now has status 2.
        assertEquals("机具正在使用", r.get("cancelRemark").getAsString());
    }

    @Test
    public void entryCardsOpenTheirScreens() throws Exception {
        signIn();
        // A bare FragmentActivity hosts each card in turn, so the card alone decides which screen
        // starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment[] cards = {new MachinesNextFragment(), new MachinesReturnFragment(), new DevicesReceiptFragment(),
                new DevicesReplaceFragment(), new DevicesConfirmFragment()};
        Class<?>[] opens = {MachinesNextActivity.class, MachinesReturnActivity.class, MachinesReceiptActivity.class,
                DevicesReplaceActivity.class, ConfirmReplaceActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // commitNow attaches the card at once, so its view exists for the tap.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, cards[i]).commitNow();
            // Only the first card's label is waited on, until the server's device count shows.
            if (i == 0) settle(() -> "可下拨机具：3台".equals(text(cards[0].getView(), R.id.tv_name)));
            Thread.sleep(510); // the same card id tapped again within 500 ms is dropped
            // Every card's view uses the same click_view id, so without the pause the later taps
            // would be dropped.
            tap(cards[i].getView().findViewById(R.id.click_view));
            assertEquals(opens[i].getName(), nextScreen(host));
        }
    }
}
