/*
 * Drives the account screens end to end against the stub server. Each test starts an activity
 * through the base class, types into and taps its views, and waits for the asynchronous reply. It
 * then checks toasts, dialogs, the next started screen, values kept in SpUtils and the stub's
 * stored state. Tests that need a session call signIn() first, while the login test goes through
 * the login form itself. Captcha handling and the push alias lookup are shared helpers, and
 * CheckedSplash records the version check reply so a test can wait on it.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralvevia.catpay.bean.VersionInfo;
import com.google.gson.JsonObject;
import com.ralvevia.catpay.ui.activity.FeedbackActivity;
import com.ralvevia.catpay.ui.activity.ForgetPwdActivity;
import com.ralvevia.catpay.ui.activity.HomeActivity;
import com.ralvevia.catpay.ui.activity.HtmlActivity;
import com.ralvevia.catpay.ui.activity.LoginActivity;
import com.ralvevia.catpay.ui.activity.LoginTokenActivity;
import com.ralvevia.catpay.ui.activity.PhotoViewActivity;
import com.ralvevia.catpay.ui.activity.RegisterActivity;
import com.ralvevia.catpay.ui.activity.SettingActivity;
import com.ralvevia.catpay.ui.activity.SplashActivity;
import com.ralvevia.catpay.ui.activity.UpdatePwdActivity;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.widget.CaptchaView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

import cn.jpush.android.api.JPushInterface;

/** Account jobs: log in, register, passwords, settings, the 'my' tab, feedback, web and photo pages. */
public class AccountTest extends ServerTest {


    /** Passes the captcha dialog that the get-code tap opened, after one wrong try. */
    private static void passCaptcha() {
        // Takes the most recent dialog, which must be the captcha that the caller's get-code tap
        // just opened.
        Dialog captcha = ShadowDialog.getLatestDialog();
        EditText code = captcha.findViewById(R.id.edt_code);
        // A wrong code goes in first: the dialog must stay open and clear the field, which shows
        // the check rejects it.
        code.setText("####");
        captcha.findViewById(R.id.btn_ok).performClick();
        assertTrue(captcha.isShowing());
        assertEquals("", code.getText().toString());
        // The expected code is read from the CaptchaView singleton, so the second try passes and
        // the dialog closes.
        code.setText(CaptchaView.getInstance().getCode());
        captcha.findViewById(R.id.btn_ok).performClick();
        assertFalse(captcha.isShowing());
    }

    private static String pushAlias() {
        // A one-element array lets the lambda store the result despite the effectively-final rule
        // for captured locals.
        String[] alias = new String[1];
        JPushInterface.setAliasAndTags(RuntimeEnvironment.getApplication(), null, null, (code, a, tags) -> alias[0] = a);
        // The alias is read right after the call, so it is only set if the callback ran
        // synchronously; otherwise this returns null.
        return alias[0];
    }

    @Test
    public void loginStoresSessionSetsAliasAndOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        Button button = login.findViewById(R.id.btn_login);
        type(login, R.id.edt_account, "13800001001");
        // The login button stays disabled until both the account and the password are filled in.
        assertFalse(button.isEnabled());
        type(login, R.id.edt_pwd, "secret1");
        assertTrue(button.isEnabled());
        click(login, R.id.btn_login);
        // The login reply is asynchronous, and the activity finishing marks that the reply arrived
        // and was handled.
        waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextScreen(login));
        // The session token and the agent id are both stored, and the push alias is set to that
        // same agent id.
        assertEquals("tok-1001-5f3a9c", SpUtils.getInstance().getString("sp_token"));
        assertEquals("1001", SpUtils.getInstance().getString("agent_id"));
        assertEquals("1001", pushAlias());
    }

    /** Records what the version check hands back to the splash screen. */
    public static class CheckedSplash extends SplashActivity {
        /**
         * Set in the callback itself, because info stays null when there is no newer release and
         * so cannot signal that the reply came.
         */
        boolean answered;
        VersionInfo info;

        @Override
        public void showVersionCheck(VersionInfo data) {
            answered = true;
            info = data;
            // Still calls the real handler, so the splash goes on to show the dialog or open the
            // next screen.
            super.showVersionCheck(data);
        }
    }

    @Test
    public void splashChecksVersionThenOpensNextScreenOnce() {
        // With the guide already marked as seen, the splash goes straight to Home after the
        // version check.
        SpUtils.getInstance().putBoolean("guide", true);
        CheckedSplash splash = start(CheckedSplash.class);
        // Advances the main looper two seconds so that the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitUntil(() -> splash.answered);
        // the app's 2.0.0 is the newest release: no data, and the next screen opens once
        assertNull(splash.info);
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
        // A second read finds no further start, so the next screen was opened only once.
        assertNull(nextScreen(splash));

        // a newer release: the update dialog shows and the splash stays
        StubServer.state().getAsJsonArray("versions").get(2).getAsJsonObject().addProperty("releaseName", "2.1.0");
        CheckedSplash update = start(CheckedSplash.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitUntil(() -> update.answered);
        // While the update dialog is up, the splash starts no other screen.
        assertNull(nextScreen(update));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2.1.0", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void registerSendsCodeAfterCaptchaThenRegisters() {
        RegisterActivity register = start(RegisterActivity.class);
        // A ten-digit number is refused by the phone check before any captcha appears.
        type(register, R.id.edt_account, "1390000222");
        click(register, R.id.tv_get_yzm);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edt_account, "13900002222");
        click(register, R.id.tv_get_yzm);
        // The captcha passes and the code request goes out; the countdown label confirms it was
        // sent.
        passCaptcha();
        waitUntil(() -> text(register, R.id.tv_get_yzm).endsWith("秒后重新获取"));
        type(register, R.id.edt_pwd, "secret2");
        type(register, R.id.edt_invitation_code, "Z3A9Q1");
        type(register, R.id.edt_yzm, "123456");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        // The terms checkbox was ticked just above, so this tap registers, and success finishes
        // the screen.
        click(register, R.id.btn_register);
        waitUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.edt_account, "13800000001");
        click(forget, R.id.tv_get_yzm);
        passCaptcha();
        waitUntil(() -> text(forget, R.id.tv_get_yzm).endsWith("秒后重新获取"));
        type(forget, R.id.edt_yzm, "123456");
        type(forget, R.id.edt_new_pwd, "newpass1");
        // A confirmation that differs from the new password is refused with a toast before
        // anything is sent.
        type(forget, R.id.edt_sure_pwd, "newpass2");
        click(forget, R.id.btn_ok);
        assertEquals("新密码与确认密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.edt_sure_pwd, "newpass1");
        click(forget, R.id.btn_ok);
        // Success shows as a message dialog rather than a toast; the null check skips any latest
        // dialog that has no message view.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && "修改成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString()));
        // Confirming the success dialog is what finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(forget.isFinishing());
    }

    @Test
    public void passwordIsChanged() {
        // The old password typed below is secret1, the same one the login test types.
        signIn();
        UpdatePwdActivity update = start(UpdatePwdActivity.class);
        type(update, R.id.edt_old_pwd, "secret1");
        type(update, R.id.edt_new_pwd, "secret3");
        // a confirmation that differs is refused before anything is sent
        type(update, R.id.edt_sure_pwd, "secret4");
        click(update, R.id.btn_ok);
        assertEquals("新密码与确认密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(update, R.id.edt_sure_pwd, "secret3");
        click(update, R.id.btn_ok);
        waitUntil(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsLogOutKeepsGuideAndPhoneThenOffersLogin() {
        signIn();
        // The guide flag and the phone are stored so the test can check that logging out keeps
        // them while it drops the token.
        SpUtils.getInstance().putBoolean("guide", true);
        SpUtils.getInstance().putString("phone", "13800000001");
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("退出登录", text(setting, R.id.btn_exit));
        click(setting, R.id.btn_exit);
        // Confirms the log-out dialog; idling the looper runs the posted work that clears the
        // session and opens the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextScreen(setting));
        assertEquals("", SpUtils.getInstance().getString("sp_token", ""));
        assertTrue(SpUtils.getInstance().getBoolean("guide"));
        assertEquals("13800000001", SpUtils.getInstance().getString("phone"));

        // A fresh screen with no session labels the button as login, and a tap goes straight to
        // the login screen with no dialog.
        SettingActivity again = start(SettingActivity.class);
        assertEquals("登录", text(again, R.id.btn_exit));
        click(again, R.id.btn_exit);
        assertEquals(LoginActivity.class.getName(), nextScreen(again));
    }

    @Test
    public void settingsVersionCheckOffersNewerRelease() {
        // Appends a 2.1.0 release, newer than the app's 2.0.0, to the stub's list, along with
        // notes that the dialog must show.
        JsonObject release = new JsonObject();
        release.addProperty("appType", "1");
        release.addProperty("clientType", "20");
        release.addProperty("releaseName", "2.1.0");
        release.addProperty("releaseNotes", "新功能");
        StubServer.state().getAsJsonArray("versions").add(release);
        signIn();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tr_update_version);
        // The wait re-reads the latest dialog on each check and passes once it is showing with the
        // new version as its title.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_title) != null
                    && "2.1.0".equals(((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        });
        assertEquals("新功能", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void myTabShowsAccountFromServerAndOpensFeedback() {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        ((RadioButton) home.findViewById(R.id.rb_my)).performClick();
        // Switching to the 'my' tab loads the account from the server, and the invite code
        // appearing marks the reply.
        waitUntil(() -> "Z3A9Q1".equals(text(home, R.id.tv_invite_code)));
        assertEquals("1200", text(home, R.id.tv_integral));
        assertEquals("合伙人", text(home, R.id.tv_level));
        assertEquals("张三", text(home, R.id.tv_account));
        click(home, R.id.ll_feedback);
        assertEquals(FeedbackActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void feedbackIsSubmitted() {
        signIn();
        SpUtils.getInstance().putString("phone", "13800000001");
        FeedbackActivity feedback = start(FeedbackActivity.class);
        // The submit button stays disabled until some feedback text is typed.
        assertFalse(feedback.findViewById(R.id.btn_commit).isEnabled());
        type(feedback, R.id.edt_content, "希望增加夜间模式");
        click(feedback, R.id.btn_commit);
        waitUntil(feedback::isFinishing);
        // The stub records the submission, with the signed-in agent 1001 as its user id and 20 as
        // its type.
        JsonObject saved = StubServer.state().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", saved.get("feedbackContent").getAsString());
        assertEquals("1001", saved.get("userId").getAsString());
        assertEquals("20", saved.get("feedbackType").getAsString());
    }

    @Test
    public void webPageLoadsAgreementAndSendsDownloadsToBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class);
        // The page URL and the title are passed in the extras that HtmlActivity reads.
        intent.putExtra("key_html_url", "http://www.payhost.example/app-openapi/api/app/protocol/10");
        intent.putExtra("key_html_title", "用户注册协议");
        HtmlActivity html = start(HtmlActivity.class, intent);
        assertEquals("用户注册协议", text(html, R.id.tv_title));
        WebView web = html.findViewById(R.id.webview);
        assertEquals("http://www.payhost.example/app-openapi/api/app/protocol/10", shadowOf(web).getLastLoadedUrl());
        // Fires the page's download listener by hand; the screen then hands the file URL to a
        // browser through ACTION_VIEW.
        shadowOf(web).getDownloadListener().onDownloadStart("http://www.payhost.example/a.pdf", "", "", "application/pdf", 1);
        Intent browser = shadowOf(html).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.payhost.example/a.pdf", browser.getDataString());
    }

    @Test
    public void photosPageWithPositionAndCloseOnTap() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class);
        intent.putStringArrayListExtra("key_photoview_list", new ArrayList<>(Arrays.asList("http://files.example/1.png",
                "http://files.example/2.png", "http://files.example/3.png")));
        // Position 1 is zero-based, so the label shows 2 / 3, and moving to item 2 shows 3 / 3.
        intent.putExtra("key_photoview_pos", 1);
        PhotoViewActivity photos = start(PhotoViewActivity.class, intent);
        assertEquals("2 / 3", text(photos, R.id.tv_position));
        ViewPager pager = photos.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        assertEquals("3 / 3", text(photos, R.id.tv_position));
        // Tapping the view of the last page closes the screen.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(photos.isFinishing());
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() {
        signIn();
        // Replaces the stored token with one the stub treats as expired.
        SpUtils.getInstance().putString("sp_token", "expired");
        UpdatePwdActivity update = start(UpdatePwdActivity.class);
        type(update, R.id.edt_old_pwd, "secret1");
        type(update, R.id.edt_new_pwd, "secret3");
        type(update, R.id.edt_sure_pwd, "secret3");
        click(update, R.id.btn_ok);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expiry notice is started from the application context, so it is read from the
        // application's shadow and not the activity's.
        Intent expired = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginTokenActivity.class.getName(), expired.getComponent().getClassName());

        // a second failing request of the same expiry opens no second notice
        click(update, R.id.btn_ok);
        // The second toast shows that the second reply arrived before the test checks for another
        // start.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Starts the notice with the captured intent; confirming it clears the stored agent id and
        // opens the login screen.
        LoginTokenActivity notice = start(LoginTokenActivity.class, expired);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("", SpUtils.getInstance().getString("agent_id", ""));
        assertEquals(LoginActivity.class.getName(), nextScreen(notice));
    }
}
