/*
 * Covers the device screens: the hub, allocating a code range to a sub-agent, allocation records,
 * the user's own and team devices, and device info, all checked against the stub server's JSON
 * state. It also defines the shared static helpers that `DeviceRecallTest` imports. These cover
 * row counts and shown rows, device lookup and setup in the state, feeding a result back to the
 * screen that started another, granting the camera permission, and reading the last toast. Tests
 * that add devices call `addDevice` before starting a screen, so the added rows are in the data
 * the screen loads.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvevia.catpay.bean.UserMachinesEntity;
import com.ralvevia.catpay.ui.activity.MachineManageActivity;
import com.ralvevia.catpay.ui.activity.MachinesInfoActivity;
import com.ralvevia.catpay.ui.activity.MachinesNextActivity;
import com.ralvevia.catpay.ui.activity.MachinesNextDetailsActivity;
import com.ralvevia.catpay.ui.activity.MachinesNextRecordActivity;
import com.ralvevia.catpay.ui.activity.MachinesReceiptActivity;
import com.ralvevia.catpay.ui.activity.MachinesReturnActivity;
import com.ralvevia.catpay.ui.activity.MyDevicesActivity;
import com.ralvevia.catpay.ui.activity.MyDevicesSearchActivity;
import com.ralvevia.catpay.ui.activity.MyMachinesActivity;
import com.ralvevia.catpay.ui.activity.SelectUserActivity;
import com.ralvevia.catpay.ui.activity.TeamMachinesActivity;
import com.ralvevia.catpay.widget.RadioGroupPlus;
import com.yzq.zxinglibrary.android.CaptureActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Devices: the hub, allocating to a sub-agent, its records, my devices and a team member's devices. */
public class DeviceTest extends ServerTest {




    /**
     * Returns -1 while no adapter is set, so a wait on a count stays false instead of failing with
     * a null pointer.
     */
    static int rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_data);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** True once the list shows n data rows (not its empty view). */
    static boolean shown(RecyclerView rv, int n) {
        // Checks the count and also that the last row exists and has a `tv_name`. A list showing
        // its empty view has no such row, so a bare count could pass too early.
        return rv.getAdapter().getItemCount() == n && row(rv, n - 1) != null && row(rv, n - 1).findViewById(R.id.tv_name) != null;
    }

    static boolean shown(Activity a, int n) {
        return shown((RecyclerView) a.findViewById(R.id.rv_data), n);
    }

    static View row(Activity a, int index) {
        return row((RecyclerView) a.findViewById(R.id.rv_data), index);
    }

    /**
     * Scans `devices` in order and returns the first row with this code, or null if none. The row
     * is live, so later reads see the server's changes.
     */
    static JsonObject device(String code) {
        for (com.google.gson.JsonElement e : StubServer.state().getAsJsonArray("devices")) {
            if (code.equals(StubServer.str(e.getAsJsonObject(), "deviceCode"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A free device (no merchant) of the agent, with a code of the N58 form the screens accept. */
    static void addDevice(String code, String agentId) {
        // Appends to the live state. `merchantId` is empty and `agentId` sets the owner, which
        // decides which agent's lists show the device.
        JsonObject d = new JsonObject();
        d.addProperty("id", code);
        d.addProperty("deviceCode", code);
        d.addProperty("vendor", "1");
        d.addProperty("type", "2");
        d.addProperty("agentId", agentId);
        d.addProperty("merchantId", "");
        d.addProperty("activateStatus", "0");
        d.addProperty("useStatus", "1");
        StubServer.state().getAsJsonArray("devices").add(d);
    }

    /** Hands the screen the result of the screen it started last. */
    static void answer(Activity a, String expected, Intent data) {
        // Takes the next started-for-result intent off the queue, so each call checks and answers
        // exactly one launch, in launch order.
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(expected, next.getComponent().getClassName());
        // Delivers `RESULT_OK` with `data`, then idles the looper so the screen's result handling
        // runs before the test goes on.
        shadowOf(a).receiveResult(next, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grantCamera() {
        // Granted ahead of the scan button in the allocation test, along with storage read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void hubShowsTheTransferableCountAndOpensItsCards() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineManageActivity.class).putExtra("keyCount", 9);
        MachineManageActivity hub = start(MachineManageActivity.class, intent);
        ViewPager pager = hub.findViewById(R.id.viewPager);
        // The pager must have its three pages and page 0 must show 3 transferable devices, not the
        // 9 passed as `keyCount`. Each page's `click_view` then opens the screen at the same index
        // in `screens`.
        settle(() -> pager.getChildCount() == 3 && text(pager.getChildAt(0), R.id.tv_name).equals("可下拨机具：3台"));
        Class<?>[] screens = {MachinesNextActivity.class, MachinesReturnActivity.class, MachinesReceiptActivity.class};
        for (int i = 0; i < 3; i++) {
            pager.getChildAt(i).findViewById(R.id.click_view).performClick();
            assertEquals(screens[i].getName(), nextScreen(hub));
        }
    }

    @Test
    public void allocatesAScannedCodeRangeToASubAgent() {
        signIn();
        grantCamera();
        addDevice("N5800000001", "1001");
        addDevice("N5800000002", "1001");
        addDevice("N5800000003", "1001");
        MachinesNextActivity next = start(MachinesNextActivity.class);
        // Six rows: the three devices added above plus three the user already had. Without the
        // additions, the next test sees three.
        settle(() -> rows(next) == 6);
        click(next, R.id.img_start);
        // The scanned start code comes back under `codedContent`. The end code is typed, and the
        // search keeps 001–002.
        answer(next, CaptureActivity.class.getName(), new Intent().putExtra("codedContent", "N5800000001"));
        ((EditText) next.findViewById(R.id.edt_end)).setText("N5800000002");
        click(next, R.id.tv_search);
        settle(() -> rows(next) == 2);
        click(next, R.id.img_all);
        // `img_all` selects both shown rows, and `tv_size` counts them.
        assertEquals("2", text(next, R.id.tv_size));
        click(next, R.id.click_user);
        // `keyName` holds the name and phone joined by a tab, as `SelectUserActivity` returns it
        // below.
        answer(next, SelectUserActivity.class.getName(), new Intent().putExtra("agentId", "1002").putExtra("keyName", "李四\t13800000002"));
        click(next, R.id.tv_ok);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        settle(next::isFinishing);
        assertEquals("下拨成功", toast());
        assertEquals("1002", StubServer.str(device("N5800000002"), "agentId"));
        // 003 was outside the range and stays with 1001, while 002 moved to 1002.
        assertEquals("1001", StubServer.str(device("N5800000003"), "agentId"));
        assertEquals(2, StubServer.state().getAsJsonArray("transferDowns").size());
    }

    // a code not of the device form is refused before any search
    @Test
    public void allocateSearchRefusesABadStartCode() {
        signIn();
        MachinesNextActivity next = start(MachinesNextActivity.class);
        settle(() -> rows(next) == 3);
        ((EditText) next.findViewById(R.id.edt_start)).setText("123");
        click(next, R.id.tv_search);
        assertEquals("开始编号格式不对", toast());
        assertEquals(3, rows(next));
    }

    @Test
    public void selectsASubAgentFoundBySearch() {
        signIn();
        SelectUserActivity select = start(SelectUserActivity.class);
        settle(() -> rows(select) == 3);
        EditText search = select.findViewById(R.id.edt_mobile);
        search.setText("13800000003");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> shown(select, 1));
        row(select, 0).performClick();
        click(select, R.id.tv_ok);
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        // Searching by phone narrows the three sub-agents to one. Tapping it and `tv_ok` returns
        // its id and its name and phone joined by a tab.
        assertEquals("1003", result.getStringExtra("agentId"));
        assertEquals("赵六\t13800000003", result.getStringExtra("keyName"));
    }

    @Test
    public void allocationRecordsOpenTheirDetails() {
        signIn();
        MachinesNextRecordActivity records = start(MachinesNextRecordActivity.class);
        settle(() -> shown(records, 1));
        row(records, 0).performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(MachinesNextDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The record's id travels to the detail screen under `keyId`.
        assertEquals("t1", detail.getStringExtra("keyId"));
    }

    @Test
    public void allocationDetailShowsAgentAndDevices() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachinesNextDetailsActivity.class).putExtra("keyId", "t1");
        MachinesNextDetailsActivity detail = start(MachinesNextDetailsActivity.class, intent);
        settle(() -> text(detail, R.id.tv_count).equals("共2台"));
        assertEquals("代理商：李四（创客）13800000002", text(detail, R.id.tv_msg));
        assertEquals("备注：直接下拨", text(detail, R.id.tv_remarks));
        // Row 1 of the detail list holds the second of the two allocated devices.
        assertEquals("N5820230007", text(row(detail, 1), R.id.tv_name));
    }

    // and its search and team view
    @Test
    public void myDevicesShowsCountsSearchesAndOpensMyTeamView() {
        signIn();
        addDevice("N5800000001", "1001");
        MyMachinesActivity my = start(MyMachinesActivity.class);
        // With one device added, the totals are 9 in all: 3 allocated down and 6 held. Two of the
        // user's devices are bound.
        settle(() -> text(my, R.id.tv_total_count).equals("9"));
        assertEquals("3", text(my, R.id.tv_next_count));
        assertEquals("6", text(my, R.id.tv_my));
        assertEquals("我的绑定数：2台", text(my, R.id.tv_my_bin_count));
        ((EditText) my.findViewById(R.id.edt_content)).setText("SN20230001");
        click(my, R.id.img_search);
        // A code not in the `N58` form is refused. A valid one opens device info with that code.
        assertEquals("输入内容不对～", toast());
        ((EditText) my.findViewById(R.id.edt_content)).setText("N5800000001");
        click(my, R.id.img_search);
        Intent info = shadowOf(my).getNextStartedActivity();
        assertEquals("N5800000001", info.getStringExtra("deviceCode"));
        click(my, R.id.view_click);
        // The user's own entry is passed as a `Parcelable` under `key_entity`. Its count of 6
        // matches `tv_my`.
        UserMachinesEntity me = shadowOf(my).getNextStartedActivity().getParcelableExtra("key_entity");
        assertEquals(6, me.getDeviceCount());
    }

    @Test
    public void levelTabListsMyAgentsWithTheirDeviceCounts() {
        signIn();
        MyMachinesActivity my = start(MyMachinesActivity.class);
        ViewPager pager = my.findViewById(R.id.viewpager);
        settle(() -> pager.getAdapter() != null);
        // Page 1's fragment is found by `keyId` "2" once the looper has run the page change.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = null;
        for (android.support.v4.app.Fragment f : my.getSupportFragmentManager().getFragments()) {
            if ("2".equals(f.getArguments().getString("keyId"))) rv = f.getView().findViewById(R.id.rv_data);
        }
        // `rv` is reassigned in the loop, so a final copy is made for the lambda to capture.
        RecyclerView list = rv;
        settle(() -> shown(list, 1));
        View lisi = row(list, 0);
        assertTrue(text(lisi, R.id.tv_name).contains("李四"));
        lisi.performClick();
        UserMachinesEntity agent = shadowOf(my).getNextStartedActivity().getParcelableExtra("key_entity");
        assertEquals("1002", agent.getUserId());
        // The sub-agent entry carries its counts: 2 devices, 1 activated.
        assertEquals(2, agent.getDeviceCount());
        assertEquals(1, agent.getActivateDeviceCount());
    }

    @Test
    public void deviceInfoShowsOwnerAndCopiesThePhone() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachinesInfoActivity.class).putExtra("deviceCode", "N5820230006");
        MachinesInfoActivity info = start(MachinesInfoActivity.class, intent);
        settle(() -> text(info, R.id.tv_user).equals("李四"));
        assertEquals("已绑定", text(info, R.id.tv_bin_status));
        assertEquals("已激活", text(info, R.id.tv_status));
        assertEquals("张三", text(info, R.id.tv_user_name));
        click(info, R.id.tv_phone);
        // Tapping the phone opens a dialog; its OK copies the number to the system clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000002", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void teamMemberDevicesOpenADevice() {
        signIn();
        // Built by chained setters. `tv_count` shows its `deviceCount` of 2 without any server
        // call.
        UserMachinesEntity lisi = new UserMachinesEntity().setUserId("1002").setName("李四").setLevelName("创客")
                .setPhone("13800000002").setDeviceCount(2).setBindDeviceCount(1).setActivateDeviceCount(1);
        Bundle extras = new Bundle();
        extras.putParcelable("key_entity", lisi);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMachinesActivity.class).putExtras(extras);
        TeamMachinesActivity team = start(TeamMachinesActivity.class, intent);
        assertEquals("2", text(team, R.id.tv_count));
        // choosing another tab in code tells the listener of the new tab alone
        RadioGroupPlus tabs = team.findViewById(R.id.tab_view);
        List<Integer> told = new ArrayList<>();
        // Replaces the screen's own listener, so only the test sees the change. `check` reports
        // exactly once, with the new id.
        tabs.setOnCheckedChangeListener((group, id) -> told.add(id));
        tabs.check(R.id.rb_activation);
        assertEquals(Collections.singletonList(R.id.rb_activation), told);
        // The activated tab's list is found by its fragment tag, and its one row opens device
        // 0006.
        RecyclerView rv = team.getSupportFragmentManager().findFragmentByTag("TAB_BIN_ACTIVATION").getView().findViewById(R.id.rv_data);
        settle(() -> shown(rv, 1));
        row(rv, 0).performClick();
        assertEquals("N5820230006", shadowOf(team).getNextStartedActivity().getStringExtra("deviceCode"));
    }

    @Test
    public void alternateMyDevicesShowsCountsAndOpensSearch() {
        signIn();
        MyDevicesActivity my = start(MyDevicesActivity.class);
        // This screen reports 5 held and 8 in all, with four pages, and nothing is added first.
        settle(() -> text(my, R.id.tv_my).equals("5"));
        assertEquals("8", text(my, R.id.tv_total_count));
        ViewPager pager = my.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        click(my, R.id.view_search);
        assertEquals(MyDevicesSearchActivity.class.getName(), nextScreen(my));
    }

    @Test
    public void searchesMyTeamDevicesAndOpensOne() {
        signIn();
        MyDevicesSearchActivity search = start(MyDevicesSearchActivity.class);
        EditText edit = search.findViewById(R.id.edt_mobile);
        // Searching with empty text is refused with a toast. `0008` then matches one device.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入内容不能为空～", toast());
        edit.setText("0008");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> shown(search, 1));
        row(search, 0).performClick();
        assertEquals("N5820230008", shadowOf(search).getNextStartedActivity().getStringExtra("deviceCode"));
    }
}
