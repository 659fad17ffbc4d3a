/*
 * Covers recalling devices from a sub-agent and handling the recall receipts sent to the signed-in
 * user, using the stub server's `receipts` and `devices` arrays. The recall tests set up devices
 * with `addDevice`. They pick the agent and code range by feeding results straight back to the
 * screen with `answer`, then read the receipt the request appended. The receipt tests open records
 * `r1` and `r2`, then check that confirming, cancelling or refusing changes the receipt's `status`
 * and, on confirm, moves the device to another agent. Most row, toast and device helpers are
 * imported from `DeviceTest`.
 */
package com.ralvevia.catpay;

import static com.ralvevia.catpay.DeviceTest.addDevice;
import static com.ralvevia.catpay.DeviceTest.answer;
import static com.ralvevia.catpay.DeviceTest.device;
import static com.ralvevia.catpay.DeviceTest.rows;
import static com.ralvevia.catpay.DeviceTest.shown;
import static com.ralvevia.catpay.DeviceTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvevia.catpay.ui.activity.DevicesSearchActivity;
import com.ralvevia.catpay.ui.activity.MachinesReceiptActivity;
import com.ralvevia.catpay.ui.activity.MachinesReceiptDetailsActivity;
import com.ralvevia.catpay.ui.activity.MachinesReturnActivity;
import com.ralvevia.catpay.ui.activity.MachinesReturnDetailsActivity;
import com.ralvevia.catpay.ui.activity.MachinesReturnRecordActivity;
import com.ralvevia.catpay.ui.activity.SelectUserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Recalling devices from a sub-agent, my recall records, and the recall receipts addressed to me. */
public class DeviceRecallTest extends ServerTest {

    /**
     * Reads the raw `receipts` array by position, with no filter by user, unlike `mine` in
     * `CardTest`. Index 0 is receipt `r1`, index 1 is `r2`, and a new recall is appended at index
     * 2.
     */
    static JsonObject receipt(int index) {
        return StubServer.state().getAsJsonArray("receipts").get(index).getAsJsonObject();
    }

    /**
     * Builds an explicit intent for the screen with one string extra. Several screens here take a
     * receipt id under the `agentId` key.
     */
    static Intent to(Class<?> screen, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    @Test
    public void recallsAPickedCodeRangeWithAReason() {
        signIn();
        addDevice("N5800000011", "1002");
        addDevice("N5800000012", "1002");
        addDevice("N5800000013", "1002");
        MachinesReturnActivity recall = start(MachinesReturnActivity.class);
        click(recall, R.id.tv_start);
        // Picking a start code before an agent is chosen is refused with a toast.
        assertEquals("请选择回拨联系人", toast());
        click(recall, R.id.click_user);
        // Feeds back agent 1002, as if chosen in `SelectUserActivity`. The list then shows four of
        // that agent's devices: the three added above and one more already in the state.
        answer(recall, SelectUserActivity.class.getName(), new Intent().putExtra("agentId", "1002").putExtra("keyName", "李四"));
        settle(() -> rows(recall) == 4);
        click(recall, R.id.tv_start);
        // Start and end codes come back from `DevicesSearchActivity` under `keyContent`. The range
        // 011–012 narrows the list to two rows.
        answer(recall, DevicesSearchActivity.class.getName(), new Intent().putExtra("keyContent", "N5800000011"));
        click(recall, R.id.tv_end);
        answer(recall, DevicesSearchActivity.class.getName(), new Intent().putExtra("keyContent", "N5800000012"));
        click(recall, R.id.tv_search);
        settle(() -> rows(recall) == 2);
        // Selects every shown row, so both devices in the range go into the recall.
        click(recall, R.id.img_all);
        click(recall, R.id.tv_ok);
        // Choosing the `tv_fail` option in the reason dialog submits the recall with that reason
        // as `backReason`.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fail).performClick();
        settle(recall::isFinishing);
        JsonObject sent = receipt(2);
        assertEquals("1002", StubServer.str(sent, "agentId"));
        assertEquals("下拨错误", StubServer.str(sent, "backReason"));
        assertEquals(2, sent.getAsJsonArray("deviceCodes").size());
        // A new receipt starts at status `0`, the state the records screen shows as waiting.
        assertEquals("0", StubServer.str(sent, "status"));
    }

    // start code, then an end code after it
    @Test
    public void picksStartAndEndCodesOfTheAgent() {
        signIn();
        addDevice("N5800000011", "1002");
        addDevice("N5800000012", "1002");
        // Opening with only `agentId` lists that agent's devices for choosing the start code.
        // Searching `0011` narrows it to one row.
        DevicesSearchActivity first = start(DevicesSearchActivity.class, to(DevicesSearchActivity.class, "agentId", "1002"));
        EditText edit = first.findViewById(R.id.edt_mobile);
        edit.setText("0011");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> shown(first, 1));
        DeviceTest.row(first, 0).performClick();
        click(first, R.id.tv_ok);
        assertEquals("N5800000011", shadowOf(first).getResultIntent().getStringExtra("keyContent"));

        DevicesSearchActivity end = start(DevicesSearchActivity.class,
                to(DevicesSearchActivity.class, "agentId", "1002").putExtra("keyCode", "N5800000011"));
        EditText endEdit = end.findViewById(R.id.edt_mobile);
        endEdit.setText("N58");
        endEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> shown(end, 3));
        assertEquals("机身编号：N5800000012", text(DeviceTest.row(end, 1), R.id.tv_name));
    }

    @Test
    public void myRecallRecordsOpenTheirDetails() {
        signIn();
        MachinesReturnRecordActivity records = start(MachinesReturnRecordActivity.class);
        settle(() -> shown(records, 1));
        assertEquals("等待确定", text(DeviceTest.row(records, 0), R.id.tv_status));
        DeviceTest.row(records, 0).performClick();
        // The row opens details with `startActivityForResult`, so the test reads the for-result
        // queue, not the plain one.
        Intent detail = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(MachinesReturnDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The receipt id travels under the `agentId` extra.
        assertEquals("r2", detail.getStringExtra("agentId"));
    }

    @Test
    public void cancelsAPendingRecall() {
        signIn();
        MachinesReturnDetailsActivity detail = start(MachinesReturnDetailsActivity.class, to(MachinesReturnDetailsActivity.class, "agentId", "r2"));
        settle(() -> text(detail, R.id.tv_status).equals("等待确定"));
        assertEquals("代理商：李四（创客）13800000002", text(detail, R.id.tv_msg));
        click(detail, R.id.tv_cancel);
        settle(detail::isFinishing);
        // Cancelling `r2`, receipt index 1, sets its status to `2`.
        assertEquals("2", StubServer.str(receipt(1), "status"));
    }

    @Test
    public void receiptsToMeListByStatusAndOpenOne() {
        signIn();
        MachinesReceiptActivity receipts = start(MachinesReceiptActivity.class);
        // A one-slot array holds the found list, because the lambda can only capture effectively
        // final locals.
        RecyclerView[] lists = new RecyclerView[1];
        settle(() -> {
            // The fragments and their views appear later, so each check searches again. The one
            // with `keyStatus` -1 holds the list of all statuses, and every fragment must have
            // arguments or `getArguments()` returns null.
            for (Fragment f : receipts.getSupportFragmentManager().getFragments()) {
                if (f.getArguments().getInt("keyStatus") == -1 && f.getView() != null) lists[0] = f.getView().findViewById(R.id.rv_data);
            }
            return lists[0] != null && shown(lists[0], 1);
        });
        assertEquals("代理商：王五", text(row(lists[0], 0), R.id.tv_name));
        row(lists[0], 0).performClick();
        Intent detail = shadowOf(receipts).getNextStartedActivity();
        assertEquals(MachinesReceiptDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("agentId"));
    }

    @Test
    public void confirmsAReceiptAndGivesTheDevicesBack() {
        signIn();
        MachinesReceiptDetailsActivity detail = start(MachinesReceiptDetailsActivity.class, to(MachinesReceiptDetailsActivity.class, "agentId", "r1"));
        settle(() -> text(detail, R.id.tv_status).equals("等待确定"));
        assertEquals("共1台", text(detail, R.id.tv_count));
        click(detail, R.id.tv_ok);
        settle(detail::isFinishing);
        // Confirming sets the receipt to `1` and moves its device from 1001 to agent 1000.
        assertEquals("1", StubServer.str(receipt(0), "status"));
        assertEquals("1000", StubServer.str(device("N5820230005"), "agentId"));
    }

    // an empty reason is refused
    @Test
    public void refusesAReceiptWithAReason() {
        signIn();
        MachinesReceiptDetailsActivity detail = start(MachinesReceiptDetailsActivity.class, to(MachinesReceiptDetailsActivity.class, "agentId", "r1"));
        settle(() -> text(detail, R.id.tv_status).equals("等待确定"));
        click(detail, R.id.tv_cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the reason still empty, OK only toasts and leaves the dialog open. Idling the
        // looper lets the toast be posted before it is read.
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入理由", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_content)).setText("机具仍在使用");
        dialog.findViewById(R.id.btn_ok).performClick();
        settle(detail::isFinishing);
        // The refusal stores the typed reason as `rejectReason` and sets status `2`. The device
        // stays with 1001.
        assertEquals("2", StubServer.str(receipt(0), "status"));
        assertEquals("机具仍在使用", StubServer.str(receipt(0), "rejectReason"));
        assertEquals("1001", StubServer.str(device("N5820230005"), "agentId"));
        // the refused receipt, opened again, offers neither confirm nor refuse
        MachinesReceiptDetailsActivity closed = start(MachinesReceiptDetailsActivity.class, to(MachinesReceiptDetailsActivity.class, "agentId", "r1"));
        settle(() -> text(closed, R.id.tv_status).equals("回执取消"));
        assertEquals(View.GONE, closed.findViewById(R.id.tv_ok).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.tv_cancel).getVisibility());
    }
}
