/*
 * Drives the home screen and its messages tab, the two invite screens, and the notice and message
 * lists against the stub server. Each test after the first check signs in and then waits for what
 * the screen loads. Figures, rows and badges appear only after the screen's requests return, so
 * each wait is a condition handed to settle. The two invite tests share shareToWechat, which reads
 * the shared text back out of the chooser intent that the share sheet starts.
 */
package com.ralvevia.catpay;

import static com.ralvevia.catpay.LevelTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralvevia.catpay.ui.activity.HomeActivity;
import com.ralvevia.catpay.ui.activity.InvitePartnerActivity;
import com.ralvevia.catpay.ui.activity.MessageActivity;
import com.ralvevia.catpay.ui.activity.NoticeActivity;
import com.ralvevia.catpay.ui.activity.TinyUserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Home dashboard, inviting partners and micro-makers, the messages tab, notices and messages. */
public class HomeTest extends ServerTest {

    @Test
    public void homeShowsFiguresNoticesAndBadges() {
        // logged out, with nothing unread, the message dot is off
        assertEquals(View.GONE, start(HomeActivity.class).findViewById(R.id.view_tip).getVisibility());
        signIn();
        HomeActivity home = start(HomeActivity.class);
        // The dashboard is a fragment found by its tag, so the search runs in that fragment's own
        // view, not in the activity window.
        View root = home.getSupportFragmentManager().findFragmentByTag("home").getView();
        settle(() -> text(root, R.id.tv_total_transaction).equals("累计交易：1,644.50元"));
        assertEquals("0.98", text(root, R.id.tv_total_profit));
        assertEquals("100.00", text(root, R.id.tv_total_reward));
        // The notice titles are expected joined into one string with each one followed by a tab,
        // so two notices end in a trailing tab.
        settle(() -> text(root, R.id.stv_notice).equals("系统升级通知\t新品上线\t"));
        RecyclerView menu = root.findViewById(R.id.rv_data);
        // The wait needs all ten menu rows laid out and the fifth row's badge shown. texts reads
        // only laid-out children, so the row indexes below refer to those views.
        settle(() -> texts(menu, R.id.tv_msg).size() == 10 && menu.getChildAt(4).findViewById(R.id.view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, menu.getChildAt(2).findViewById(R.id.view).getVisibility());
        // This uses != instead of an equality check against GONE, so either INVISIBLE or GONE
        // passes for the first row.
        assertTrue(menu.getChildAt(0).findViewById(R.id.view).getVisibility() != View.VISIBLE);
    }

    /** Taps the share sheet's WeChat entry and returns the shared text. */
    private static String shareToWechat(Activity screen) {
        click(screen, R.id.btn_share);
        // The sheet is a PopupWindow, not a Dialog, so it is reached through the application
        // shadow's latest popup.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.rl_wxfriend).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser. The real send intent sits in its EXTRA_INTENT extra,
        // and that intent's EXTRA_TEXT is the link.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void invitePartnerShowsMyCodeAndSharesTheLink() {
        signIn();
        InvitePartnerActivity screen = start(InvitePartnerActivity.class);
        View root = screen.getWindow().getDecorView();
        settle(() -> text(root, R.id.tv_invite_code).equals("推荐码：Z3A9Q1"));
        assertEquals("张", text(root, R.id.tv_first));
        assertEquals("https://www.service-host.example/h5/register.html?inviteCode=Z3A9Q1", shareToWechat(screen));
    }

    @Test
    public void tinyUserInviteShowsTheChosenInvite() {
        signIn();
        TinyUserActivity screen = start(TinyUserActivity.class);
        // The second invite option is picked before the code is read, and the shared link is then
        // expected to gain type=2.
        click(screen, R.id.click_second);
        View root = screen.getWindow().getDecorView();
        settle(() -> text(root, R.id.tv_invite_code).equals("推荐码：Z3A9Q1"));
        assertEquals("张", text(root, R.id.tv_first));
        // the shared link carries the chosen invite's type, as the QR code does
        assertEquals("https://www.service-host.example/h5/register.html?inviteCode=Z3A9Q1&type=2", shareToWechat(screen));
    }

    @Test
    public void messagesTabShowsLatestNoticeAndMessage() {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        ((RadioButton) home.findViewById(R.id.rb_message)).performClick();
        // Idling the main looper lets the tab switch's fragment transaction run, so the message
        // fragment exists before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View root = home.getSupportFragmentManager().findFragmentByTag("message").getView();
        settle(() -> text(root, R.id.tv_msg).equals("11月10日凌晨系统维护两小时"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_new).getVisibility());
        assertEquals("本月分润0.98元已到账", text(root, R.id.tv_notice_msg));
        assertEquals(View.VISIBLE, root.findViewById(R.id.view).getVisibility());
        root.findViewById(R.id.view_click).performClick();
        // The looper is idled again so the screen start posted by the click is recorded before
        // nextScreen reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NoticeActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void noticesAreListedInTheirOrder() {
        signIn();
        NoticeActivity screen = start(NoticeActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv_data);
        settle(() -> texts(rv, R.id.tv_name).size() == 2);
        // The order is part of the check: the joined list must match the server's two notices in
        // the order listed.
        assertEquals("[系统升级通知, 新品上线]", texts(rv, R.id.tv_name).toString());
    }

    @Test
    public void messagesAreListedNewestFirstWithTheirTitles() {
        signIn();
        MessageActivity screen = start(MessageActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv_data);
        // Three laid-out rows are awaited before the titles are compared, in the order the list
        // shows them.
        settle(() -> texts(rv, R.id.tv_name).size() == 3);
        assertEquals("[分润到账, 升级申请, 设备激活]", texts(rv, R.id.tv_name).toString());
    }
}
