/*
 * Checks the team and earnings screens against the server data held in StubServer.state. Each test
 * signs in, opens a screen, picks the seeded month where one is needed, and then reads list rows
 * or the server arrays after a change. The helpers are meant to be used in order: a list is read
 * only after rows has run the refresh animation and waited for the expected item count. Pager
 * pages are located through page by the keyId argument each page fragment carries, not by
 * position.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.ui.activity.CollectionActivity;
import com.ralvevia.catpay.ui.activity.ContactsActivity;
import com.ralvevia.catpay.ui.activity.HomeActivity;
import com.ralvevia.catpay.ui.activity.MyProfitActivity;
import com.ralvevia.catpay.ui.activity.ProfitDetailedActivity;
import com.ralvevia.catpay.ui.activity.SearchContactsActivity;
import com.ralvevia.catpay.ui.activity.SearchContactsDetailsActivity;
import com.ralvevia.catpay.ui.activity.TeamProfitActivity;
import com.ralvevia.catpay.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

/** Team tab, contacts and favourites, member search and statistics, my and the team's earnings. */
public class TeamTest extends ServerTest {


    /** Runs the pull-to-refresh animation, then waits until the list has n rows. */
    private static RecyclerView rows(View v, int n) {
        // One second of looper time lets the refresh animation finish before the item count is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rv = v.findViewById(R.id.rv_data);
        // When n is 1, the count alone cannot tell a data row from the empty view, so row 0 must
        // also contain a tv_name.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && (n > 1 || row(rv, 0).findViewById(R.id.tv_name) != null)); // one row may be the empty view
        return rv;
    }

    /** Picks November 2023 (the seeded trades' month) in the month picker that tv_time opens. */
    private static void pickMonth(View root) {
        assertTrue(root.findViewById(R.id.tv_time).performClick());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2023, 10, 1 is the first of November 2023.
        picker.updateDate(2023, 10, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's listener and whatever it posts, so callers see tv_time
        // already updated.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of the pager whose "keyId" argument is the level id. */
    private static View page(FragmentManager fm, String levelId) {
        // The search waits until more than one fragment is attached, so it does not give up while
        // only the first page exists.
        waitUntil(() -> fm.getFragments().size() > 1);
        for (Fragment f : fm.getFragments()) {
            // Fragments without arguments are skipped, and the first fragment whose keyId matches
            // is used.
            if (f.getArguments() != null && levelId.equals(f.getArguments().getString("keyId"))) return f.getView();
        }
        throw new AssertionError("no page " + levelId);
    }

    private static int collects() {
        // Counts every entry in the server's collects array, whatever agent it belongs to.
        return StubServer.state().getAsJsonArray("collects").size();
    }

    @Test
    public void teamTabShowsMembersOfALevelForTheChosenMonth() {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        ((RadioButton) home.findViewById(R.id.rb_team)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View team = home.getSupportFragmentManager().findFragmentByTag("team").getView();
        // The month picker is used only once the pager has an adapter.
        waitUntil(() -> ((ViewPager) team.findViewById(R.id.view_pager)).getAdapter() != null);
        pickMonth(team);
        assertEquals("2023-11", text(team, R.id.tv_time));
        ((ViewPager) team.findViewById(R.id.view_pager)).setCurrentItem(1);
        View level2 = page(home.getSupportFragmentManager().findFragmentByTag("team").getChildFragmentManager(), "2");
        RecyclerView rv = rows(level2, 1);
        // tv_money is polled until it reads 460.00, because the row count check does not wait for
        // the month's amount.
        waitUntil(() -> text(row(rv, 0), R.id.tv_money).equals("460.00"));
        assertEquals("李四", text(row(rv, 0), R.id.tv_name));
        assertEquals("团队数：0", text(row(rv, 0), R.id.tv_agent_count));
    }

    @Test
    public void contactsShowTheReferrerAndEachLevelAndCallTheReferrer() {
        signIn();
        ContactsActivity contacts = start(ContactsActivity.class);
        // The referrer header shows the name and phone joined by a tab. The same number is what
        // the call dialog dials later.
        waitUntil(() -> text(contacts.getWindow().getDecorView(), R.id.tv_name).equals("王五\t13800000000"));
        View level1 = page(contacts.getSupportFragmentManager(), "1");
        // Level 1 holds two contacts. Row 0 has agent id 1003, the one the favourite test below
        // adds.
        RecyclerView rv = rows(level1, 2);
        assertEquals("赵六\t(微创客)\t13800000003", text(row(rv, 0), R.id.tv_name));
        click(contacts, R.id.iv_phone);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        // The confirm dialog's btn_ok starts a dial intent whose data is the tel: URI of the
        // referrer's phone.
        assertEquals("tel:13800000000", dial.getDataString());
    }

    @Test
    public void longPressOnAContactMakesItAFavourite() {
        signIn();
        ContactsActivity contacts = start(ContactsActivity.class);
        RecyclerView rv = rows(page(contacts.getSupportFragmentManager(), "1"), 2);
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(row(rv, 0).performLongClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The seeded collects array holds one entry. Adding row 0 makes two, and the new entry is
        // at index 1.
        waitUntil(() -> collects() == 2);
        JsonObject added = StubServer.state().getAsJsonArray("collects").get(1).getAsJsonObject();
        assertEquals("1003", added.get("collectAgentId").getAsString());
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouritesListAndRemoveOne() {
        signIn();
        CollectionActivity favourites = start(CollectionActivity.class);
        RecyclerView rv = rows(favourites.getWindow().getDecorView(), 1);
        assertEquals("李四\t(创客)\t13800000002", text(row(rv, 0), R.id.tv_name));
        assertTrue(row(rv, 0).performLongClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Removing the single seeded favourite leaves collects empty.
        waitUntil(() -> collects() == 0);
        waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchByPhoneOpensTheMember() {
        signIn();
        Bundle bundle = new Bundle();
        // keyCall is put into the extras as false before the screen starts; in this mode, tapping
        // a row opens SearchContactsDetailsActivity.
        bundle.putBoolean("keyCall", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchContactsActivity.class).putExtras(bundle);
        SearchContactsActivity search = start(SearchContactsActivity.class, intent);
        EditText phone = search.findViewById(R.id.edt_mobile);
        // With the field empty, the search action shows the invalid-input toast checked next.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入内容不对～", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000003");
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = rows(search.getWindow().getDecorView(), 1);
        row(rv, 0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchContactsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's ItemTeamEntity is passed on as the keyEntity parcelable, with agent id
        // 1003 as searched.
        assertEquals("1003", ((ItemTeamEntity) next.getParcelableExtra("keyEntity")).getAgentId());
    }

    @Test
    public void memberStatisticsForAMonth() {
        signIn();
        // The member is built by hand as agent 1002 at level 2, so it matches the seeded member
        // that the team tab shows.
        ItemTeamEntity member = new ItemTeamEntity().setAgentId("1002").setId("1002").setAgentName("李四").setLevelNum(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchContactsDetailsActivity.class).putExtra("keyEntity", member);
        SearchContactsDetailsActivity details = start(SearchContactsDetailsActivity.class, intent);
        View root = details.getWindow().getDecorView();
        RecyclerView rv = rows(root, 1);
        // Before a month is picked, the row already shows the device count. After the pick, its
        // amount becomes 460.00.
        assertEquals("机具总数(台)：2", text(row(rv, 0), R.id.tv_devices_count));
        pickMonth(root);
        waitUntil(() -> text(row(rv, 0), R.id.tv_money).equals("460.00"));
        assertEquals("时间周期：2023-11", text(root, R.id.tv_time));
    }

    @Test
    public void myEarningsForAMonthThenWithdraw() {
        signIn();
        MyProfitActivity profit = start(MyProfitActivity.class);
        View root = profit.getWindow().getDecorView();
        pickMonth(root);
        // tv_profit fills in after the month request, so it is polled until it shows 0.98 before
        // the merchant counts are read.
        waitUntil(() -> text(root, R.id.tv_profit).equals("0.98"));
        assertEquals("交易商户：2   |   新增商户：0", text(root, R.id.tv_msg));
        click(profit, R.id.tv_ok);
        assertEquals(WithdrawActivity.class.getName(), nextScreen(profit));
    }

    @Test
    public void teamEarningsByLevelOpenAnAgentsDetails() {
        signIn();
        TeamProfitActivity profit = start(TeamProfitActivity.class);
        View root = profit.getWindow().getDecorView();
        pickMonth(root);
        // The team total for the month, 2,104.50, is shown with a thousands separator, next to a
        // count of 4.
        waitUntil(() -> text(root, R.id.tv_money).equals("2,104.50"));
        assertEquals("4", text(root, R.id.tv_count));
        ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView rv = rows(page(profit.getSupportFragmentManager(), "2"), 1);
        waitUntil(() -> text(row(rv, 0), R.id.tv_total_money).equals("460.00"));
        row(rv, 0).performClick();
        Intent next = shadowOf(profit).getNextStartedActivity();
        assertEquals(ProfitDetailedActivity.class.getName(), next.getComponent().getClassName());
        // The row passes the agent id and the picked month as keyId and keyTime.
        // agentEarningsDetailsPerDevice starts the details screen with those same extras directly.
        assertEquals("1002", next.getStringExtra("keyId"));
        assertEquals("2023-11", next.getStringExtra("keyTime"));
    }

    @Test
    public void agentEarningsDetailsPerDevice() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitDetailedActivity.class)
                .putExtra("keyId", "1001").putExtra("keyTime", "2023-11");
        ProfitDetailedActivity details = start(ProfitDetailedActivity.class, intent);
        View root = details.getWindow().getDecorView();
        // Agent 1001's details for 2023-11 list two device rows and show the same 2,104.50 total
        // as the team screen.
        RecyclerView rv = rows(root, 2);
        assertEquals("2,104.50", text(root, R.id.tv_total_money));
        assertFalse(text(root, R.id.tv_name).isEmpty());
        assertEquals("交易笔数：2", text(row(rv, 0), R.id.tv_count));
    }
}
