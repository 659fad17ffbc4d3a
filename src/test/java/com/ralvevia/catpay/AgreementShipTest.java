/*
 * Tests the device shipping screens. A start code is picked by search and devices are staged on
 * the allocation screen. They are then shipped from the staging list, from the allocation screen
 * or from an exchange order. Each test checks which agent now holds each device in the stub. The
 * shared helpers come from AgreementTest, and holder() reads a device's agentId straight from the
 * stub state.
 */
package com.ralvevia.catpay;

import static com.ralvevia.catpay.AgreementTest.clickDialog;
import static com.ralvevia.catpay.AgreementTest.intent;
import static com.ralvevia.catpay.AgreementTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralvevia.catpay.ui.activity.NextDevicesActivity;
import com.ralvevia.catpay.ui.activity.NextSearchActivity;
import com.ralvevia.catpay.ui.activity.SignedUserActivity;
import com.ralvevia.catpay.ui.activity.WaitDevicesActivity;
import com.ralvevia.catpay.ui.activity.WaitExchangeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Shipping devices for an agreement or an exchange, and picking the sub-agent to sign with. */
public class AgreementShipTest extends ServerTest {

    static String holder(String deviceCode) {
        // The device number after the first eight characters picks the row: N5820230003 gives 003,
        // which is index 2 of devices.
        return StubServer.str(StubServer.state().getAsJsonArray("devices").get(Integer.parseInt(deviceCode.substring(8)) - 1).getAsJsonObject(), "agentId");
    }

    static void search(Activity a, String text) {
        EditText edt = a.findViewById(R.id.edt_mobile);
        edt.setText(text);
        // Setting the text alone searches nothing; the IME search action is what triggers the
        // search.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens the allocation screen for agreement s4 (two devices to 李四) and stages its first two rows. */
    private static NextDevicesActivity stageTwoDevices() {
        // Agreement s4 for agent 1002 expects two devices, and the agent's phone and name are
        // passed the way the callers pass them.
        Intent i = intent(NextDevicesActivity.class, "agentId", "1002", "keyId", "s4", "keyPhone", "13800000002", "keyName", "李四");
        i.putExtra("keyCount", 2);
        NextDevicesActivity next = start(NextDevicesActivity.class, i);
        View devices = next.getWindow().getDecorView();
        // Waits for the three candidate devices to load before the first two are picked.
        settle(() -> rows(devices) == 3);
        AgreementTest.row(devices, 0).performClick();
        AgreementTest.row(devices, 1).performClick();
        // Adding moves the two picked rows into staging and leaves one row in the list.
        AgreementTest.tap(next, R.id.tv_add_devices);
        return next;
    }

    // a start code picked by search, devices staged and shipped for the supplement
    @Test
    public void shipsTheAgreedDevicesThroughTheStagingList() {
        signIn();
        NextSearchActivity from = start(NextSearchActivity.class);
        search(from, "N5820230004");
        View list = from.getWindow().getDecorView();
        // The search lists two codes, and picking the second row returns N5820230005.
        settle(() -> rows(list) == 2);
        AgreementTest.row(list, 1).performClick();
        AgreementTest.tap(from, R.id.tv_ok);
        assertEquals("N5820230005", shadowOf(from).getResultIntent().getStringExtra("keyContent"));

        NextDevicesActivity next = stageTwoDevices();
        assertEquals(1, rows(next.getWindow().getDecorView()));
        AgreementTest.tap(next, R.id.tv_add_count);
        // The staging screen is started with the intent the allocation screen launched, so it
        // carries the two staged devices.
        WaitDevicesActivity wait = start(WaitDevicesActivity.class, shadowOf(next).getNextStartedActivity());
        assertEquals("2", text(wait, R.id.tv_size));
        AgreementTest.tap(wait, R.id.tv_ok);
        // Confirms the ship dialog; clickDialog idles the looper after the click.
        clickDialog(R.id.btn_ok);
        settle(wait::isFinishing);
        // Shipping sets s4 to status 2, moves both devices to agent 1002 and records one transfer
        // for each device.
        assertEquals("2", StubServer.str(AgreementTest.row("agreementSupplies", "s4"), "status"));
        assertEquals("1002", holder("N5820230003"));
        assertEquals("1002", holder("N5820230004"));
        assertEquals(2, StubServer.state().getAsJsonArray("transferDowns").size());
    }

    // devices staged and confirmed on the allocation screen itself
    @Test
    public void shipsTheStagedDevicesFromTheAllocationScreen() {
        signIn();
        NextDevicesActivity next = stageTwoDevices();
        AgreementTest.tap(next, R.id.tv_ok);
        clickDialog(R.id.btn_ok);
        settle(next::isFinishing);
        assertEquals("1002", holder("N5820230003"));
        assertEquals("1002", holder("N5820230004"));
    }

    @Test
    public void picksTheSubAgentToSignWith() {
        signIn();
        SignedUserActivity users = start(SignedUserActivity.class);
        View list = users.getWindow().getDecorView();
        // Three sub-agents are listed before the search; the name search narrows them to one,
        // whose id comes back as agentId.
        settle(() -> rows(list) == 3);
        search(users, "赵");
        settle(() -> rows(list) == 1);
        AgreementTest.row(list, 0).performClick();
        AgreementTest.tap(users, R.id.tv_ok);
        assertEquals("1003", shadowOf(users).getResultIntent().getStringExtra("agentId"));
    }

    // the staged count must match the order's count
    @Test
    public void shipsTheStagedDevicesOfAnExchange() {
        signIn();
        // Two devices are staged in keyDevices but keyCount asks for one, so the first confirm is
        // refused with a toast.
        Intent i = intent(WaitExchangeActivity.class, "keyDevices", "[{\"list\":[\"N5820230003\"]},{\"list\":[\"N5820230004\"]}]", "keyName", "李四", "keyId", "o2");
        i.putExtra("keyCount", 1);
        i.putExtra("keyWaitCount", 2);
        WaitExchangeActivity wait = start(WaitExchangeActivity.class, i);
        AgreementTest.tap(wait, R.id.tv_ok);
        assertEquals("需要下拨1", ShadowToast.getTextOfLatestToast());
        // tv_right, then the second row's icon and a confirm dialog, takes one staged device out
        // and leaves the count matching.
        AgreementTest.tap(wait, R.id.tv_right);
        AgreementTest.row(wait.getWindow().getDecorView(), 1).findViewById(R.id.img_icon).performClick();
        clickDialog(R.id.btn_ok);
        AgreementTest.tap(wait, R.id.tv_ok);
        clickDialog(R.id.btn_ok);
        settle(wait::isFinishing);
        // Only the device still staged moves to agent 1002, and the removed one stays with 1001.
        assertEquals("1002", holder("N5820230003"));
        assertEquals("1001", holder("N5820230004"));
    }
}
