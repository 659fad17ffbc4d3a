/*
 * Drives the app's start path under Robolectric. Each test starts a screen through the base class
 * helpers and idles or advances the main looper so that posted work runs. It then checks which
 * activity the screen started next, which dialog is showing, or what SpUtils holds. Tests that
 * need a signed-in user call signIn before starting any screen. The splash test depends on its
 * order of steps: it stores the guide flag between runs, so the first splash sees a first launch
 * and the later ones do not.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.ralvevia.catpay.application.App;
import com.ralvevia.catpay.receiver.JpushReceiver;
import com.ralvevia.catpay.ui.activity.GuideActivity;
import com.ralvevia.catpay.ui.activity.HomeActivity;
import com.ralvevia.catpay.ui.activity.LoginActivity;
import com.ralvevia.catpay.ui.activity.NoticeActivity;
import com.ralvevia.catpay.ui.activity.SplashActivity;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The start path: App, Splash, Guide, Home with its tabs and the login gate, the push receiver. */
public class StartTest extends ServerTest {

    @Test
    public void appStartsWithItsInitCalls() {
        // every list gets the app's refresh header and footer; logging is off while DEBUG is
        signIn();
        // NoticeActivity serves here only as a screen holding a SmartRefreshLayout with id
        // refresh_layout; the header and footer types are what the checks read.
        SmartRefreshLayout list = start(NoticeActivity.class).findViewById(R.id.refresh_layout);
        assertTrue(list.getRefreshHeader() instanceof ClassicsHeader);
        assertTrue(list.getRefreshFooter() instanceof ClassicsFooter);
        LogUtils.e("start");
        // ShadowLog records every android.util.Log call, so finding no entry with message start
        // shows that LogUtils dropped the call instead of passing it on.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> "start".equals(log.msg)));
    }

    @Test
    public void splashOpensGuideOnFirstRunThenHome() {
        SplashActivity splash = start(SplashActivity.class);
        // The clock moves 1900 ms and then 200 ms more. This pins the splash's delayed start after
        // 1.9 s and no later than 2.1 s, which is why nextScreen is still null at the first check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextScreen(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The splash finishes itself once it starts the next screen, so nextScreen is read only
        // after waiting for that.
        waitUntil(splash::isFinishing);
        assertEquals(GuideActivity.class.getName(), nextScreen(splash));

        // Storing guide as true marks the guide as seen, so the splashes below go to Home instead
        // of Guide.
        SpUtils.getInstance().putBoolean("guide", true);
        // a splash left with back before the delay opens nothing
        SplashActivity left = start(SplashActivity.class);
        // Back is pressed before the looper advances. The pending start of this splash must never
        // fire, and the final null check on left proves it.
        left.onBackPressed();
        SplashActivity again = start(SplashActivity.class);
        // 2100 ms covers the delay for both splashes started above; only again may start Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        waitUntil(again::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextScreen(again));
        assertNull(nextScreen(left));
    }

    @Test
    public void guideStartsHomeOnlyFromItsLastPage() {
        GuideActivity guide = start(GuideActivity.class);
        // On the first page, tapping view_start must start nothing.
        click(guide, R.id.view_start);
        assertNull(nextScreen(guide));
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Index 2 is taken as the guide's last page here; StartTour instead computes it from the
        // adapter's count.
        pager.setCurrentItem(2);
        click(guide, R.id.view_start);
        assertEquals(HomeActivity.class.getName(), nextScreen(guide));
        // Leaving the guide stores the same guide flag that the splash test sets by hand.
        assertTrue(SpUtils.getInstance().getBoolean("guide"));
    }

    @Test
    public void guardedTabAsksForLoginWhichOpensLogin() {
        HomeActivity home = start(HomeActivity.class);
        // When no user is signed in, the home tab is the one checked at start.
        assertTrue(((RadioButton) home.findViewById(R.id.rb_home)).isChecked());
        ((RadioButton) home.findViewById(R.id.rb_message)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // When signed out, the message tab's fragment is never added. A dialog shows in its place,
        // and its btn_ok leads to LoginActivity.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("message"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void homeSwitchesTabsWhenSignedInAndAsksBeforeLeaving() {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        ((RadioButton) home.findViewById(R.id.rb_team)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) home.findViewById(R.id.rb_team)).isChecked());
        // Tabs are fragments found by tag in one FragmentManager. Switching to team keeps home
        // added but not visible.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("team").isVisible());
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("home").isVisible());

        // Back on Home opens a confirm dialog instead of finishing the screen at once.
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void pushReceiverOpensHomeAndParsesMessages() {
        App app = App.getInstance();
        // The receiver is called directly with the application as its context, so the Home start
        // it makes is recorded on the application's shadow.
        new JpushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());

        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        // The first message carries JSON with type, title and content, and the second carries text
        // that is not JSON. Neither may start a screen, and the second must not throw.
        message.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\",\"title\":\"t\",\"content\":\"c\"}");
        new JpushReceiver().onReceive(app, message);
        message.putExtra("cn.jpush.android.EXTRA", "not json");
        new JpushReceiver().onReceive(app, message);
        // Null here means nothing was started after the Home intent that was taken above.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
