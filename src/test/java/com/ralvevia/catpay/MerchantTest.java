/*
 * Drives the merchant screens against the stub server, which is seeded afresh for each test. The
 * hub's five tiles each start their list screen, and each list shows a count and its first device
 * code. A list row starts the merchant-info or device screen with the code in an extra. The info
 * screen shows trades and copies a phone number to the clipboard. Each test signs in first so
 * requests carry the seeded agent session, then waits on the main looper for the server's answer
 * before reading views. firstCode bundles that wait: it lets the refresh run, polls the count
 * label, then lays the list out to read row zero.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ralvevia.catpay.ui.activity.ActiveMerchantActivity;
import com.ralvevia.catpay.ui.activity.AllMerchantActivity;
import com.ralvevia.catpay.ui.activity.DormantMerchantActivity;
import com.ralvevia.catpay.ui.activity.MachinesInfoActivity;
import com.ralvevia.catpay.ui.activity.MerchantMessageActivity;
import com.ralvevia.catpay.ui.activity.MyMerchantActivity;
import com.ralvevia.catpay.ui.activity.NotActivateMerchantActivity;
import com.ralvevia.catpay.ui.activity.SuperiorMerchantActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

/** My merchants: the hub, the five lists and a merchant's info and trades. */
public class MerchantTest extends ServerTest {


    /** Waits for the list's count, then returns the first row's device code. */
    private static String firstCode(Activity a, String count) {
        // Advances the main looper's clock by a second, rather than only running due tasks, so
        // work delayed by the refresh animation can run before the count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-to-refresh animation
        waitUntil(() -> text(a, R.id.tv_count).equals(count));
        // Returns the label's full text, prefix included, so callers compare against the labelled
        // code and not the bare one.
        return ((TextView) row(a.findViewById(R.id.rv_data), 0).findViewById(R.id.tv_number)).getText().toString();
    }

    @Test
    public void hubOpensEachList() {
        signIn();
        MyMerchantActivity hub = start(MyMerchantActivity.class);
        // ids and lists are parallel arrays: tile i must start lists[i], so both must keep the
        // same order and length.
        int[] ids = {R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four, R.id.view_five};
        Class<?>[] lists = {AllMerchantActivity.class, SuperiorMerchantActivity.class, ActiveMerchantActivity.class,
                DormantMerchantActivity.class, NotActivateMerchantActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(hub, ids[i]);
            // getNextStartedActivity removes the recorded start, so each pass sees only the start
            // caused by its own click.
            assertEquals(lists[i].getName(), nextScreen(hub));
        }
    }

    @Test
    public void allMerchantsListOpensAMerchant() {
        signIn();
        AllMerchantActivity all = start(AllMerchantActivity.class);
        // The seeded list holds two merchants; the count label must show two before row zero is
        // read.
        assertEquals("机身编码：N5820230001", firstCode(all, "2个商户"));
        View second = row(all.findViewById(R.id.rv_data), 1);
        assertEquals("交易金额：88.00", ((TextView) second.findViewById(R.id.tv_money)).getText().toString());
        second.performClick();
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(MerchantMessageActivity.class.getName(), next.getComponent().getClassName());
        // The clicked row is the second one, so the code passed on is the second seeded
        // merchant's, under the same keyCode extra the info test sets by hand.
        assertEquals("N5820230002", next.getStringExtra("keyCode"));

        // a refresh after the server's list has emptied leaves no merchant row
        StubServer.state().add("merchants", new JsonArray());
        // First waits for the list's own refresh to come to rest, because autoRefresh returns true
        // only when it actually starts a new refresh.
        settle(() -> true);
        assertTrue(((SmartRefreshLayout) all.findViewById(R.id.refresh_layout)).autoRefresh());
        settle(() -> text(all, R.id.tv_count).equals("0个商户"));
        // After emptying, the list still has a row at index zero, but it carries no number view,
        // so findViewById returns null.
        assertNull(row(all.findViewById(R.id.rv_data), 0).findViewById(R.id.tv_number));
    }

    @Test
    public void superiorMerchants() {
        signIn();
        assertEquals("机身编码：N5820230001", firstCode(start(SuperiorMerchantActivity.class), "1个商户"));
    }

    @Test
    public void activeMerchants() {
        signIn();
        assertEquals("机身编码：N5820230001", firstCode(start(ActiveMerchantActivity.class), "1个商户"));
    }

    @Test
    public void dormantMerchants() {
        signIn();
        // Only the second seeded device is dormant, so its code leads this list.
        assertEquals("机身编码：N5820230002", firstCode(start(DormantMerchantActivity.class), "1个商户"));
    }

    @Test
    public void notActivatedDevicesOpenTheDevice() {
        signIn();
        NotActivateMerchantActivity list = start(NotActivateMerchantActivity.class);
        // Three devices are listed; the code of the first one is what its click passes on under
        // deviceCode.
        assertEquals("机身编码：N5820230003", firstCode(list, "3个商户"));
        row(list.findViewById(R.id.rv_data), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MachinesInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N5820230003", next.getStringExtra("deviceCode"));
    }

    @Test
    public void merchantInfoShowsTradesAndCopiesThePhone() {
        signIn();
        // The info screen reads the merchant's code from the keyCode extra, the same extra a list
        // row sets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantMessageActivity.class).putExtra("keyCode", "N5820230001");
        MerchantMessageActivity info = start(MerchantMessageActivity.class, intent);
        // Only the trade count is waited on; name, phone and trade rows are read straight after,
        // so they must be filled by the same answer.
        waitUntil(() -> text(info, R.id.tv_total_count).equals("交易笔数：2"));
        assertEquals("机具归属：张三", text(info, R.id.tv_name));
        assertEquals("推荐人电话：13800000000", text(info, R.id.tv_phone));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.rv_data)).getAdapter().getItemCount());
        click(info, R.id.tv_phone);
        // Tapping the phone opens a confirm dialog. Only its OK button copies the number, and it
        // copies it without the label prefix the phone view shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ClipboardManager clip = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000000", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
