package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.ui.activity.HomeActivity;
import com.ralvevia.catpay.ui.activity.LoginActivity;
import com.ralvevia.catpay.ui.activity.SplashActivity;
import com.ralvevia.catpay.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** Account jobs: log in, register, passwords, settings, the 'my' tab, feedback, web and photo pages. */
public class AccountTest extends ServerTest {

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String pushAlias() {
        String[] alias = new String[1];
        JPushInterface.setAliasAndTags(RuntimeEnvironment.getApplication(), null, null, (code, a, tags) -> alias[0] = a);
        return alias[0];
    }

    @Test
    public void loginStoresSessionSetsAliasAndOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        Button button = login.findViewById(R.id.btn_login);
        type(login, R.id.edt_account, "13800001001");
        assertFalse(button.isEnabled());
        type(login, R.id.edt_pwd, "secret1");
        assertTrue(button.isEnabled());
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextScreen(login));
        assertEquals("tok-1001-5f3a9c", SpUtils.getInstance().getString("sp_token"));
        assertEquals("1001", SpUtils.getInstance().getString("agent_id"));
        assertEquals("1001", pushAlias());
    }

    /** Records what the version check hands back to the splash screen. */
    public static class CheckedSplash extends SplashActivity {
        boolean answered;
        VersionInfo info;

        @Override
        public void showVersionCheck(VersionInfo data) {
            answered = true;
            info = data;
            super.showVersionCheck(data);
        }
    }

    @Test
    public void splashChecksVersionAfterOpeningNextScreenOnce() {
        SpUtils.getInstance().putBoolean("guide", true);
        CheckedSplash splash = start(CheckedSplash.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
        waitUntil(() -> splash.answered);
        // the app's 2.0.0 is the newest release: no data, and no second start of the next screen
        assertNull(splash.info);
        assertNull(nextScreen(splash));
    }
}
