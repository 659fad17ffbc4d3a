/*
 * Covers screens and dialogs that no tested flow leads to: the push-setting screen, the
 * supported-bank screen, a notice dialog and the withdraw-type popup. The push-setting screen
 * writes its quiet start time and on/off switch back to the server's push settings. The dialog and
 * popup need only a live activity to host them, so they borrow the bank screen without signing in.
 * Server state is read back through push, which returns the first entry of the seeded pushSettings
 * array.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvevia.catpay.bean.NoticeHomeEntity;
import com.ralvevia.catpay.ui.activity.PushSettingActivity;
import com.ralvevia.catpay.ui.activity.SupportBankActivity;
import com.ralvevia.catpay.ui.dialog.NoticeDialog;
import com.ralvevia.catpay.ui.popupwindow.WithdrawTypePopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.StubServer;

/** Screens and dialogs with no entry. */
public class OtherTest extends ServerTest {

    private static JsonObject push() {
        return StubServer.state().getAsJsonArray("pushSettings").get(0).getAsJsonObject();
    }

    @Test
    public void pushSettingPicksAQuietStartAndSwitchesOff() {
        signIn();
        PushSettingActivity a = start(PushSettingActivity.class);
        TextView startTime = a.findViewById(R.id.tv_start);
        // Waits until the seeded start time has loaded before opening the picker, so the later
        // label change comes from the picker alone.
        settle(() -> "08:00".equals(startTime.getText().toString()));
        click(a, R.id.tv_start);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker as a user would; only the positive button applies the value
        // to the label.
        picker.updateTime(23, 30);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("23:30", startTime.getText().toString());
        // The label changes at once, but the server's copy changes only after a request on another
        // thread, hence settle.
        settle(() -> "23:30".equals(push().get("startTimeStr").getAsString()));

        ((com.suke.widget.SwitchButton) a.findViewById(R.id.switch_button)).toggle(); // what a swipe on it does
        // Switching off sends the end time unchanged, so it still holds the seeded value.
        settle(() -> "Y".equals(push().get("isClose").getAsString()));
        assertEquals("22:00", push().get("endTimeStr").getAsString());
    }

    @Test
    public void supportBankShowsTheImageAndCloses() throws Exception {
        SupportBankActivity a = start(SupportBankActivity.class);
        // Glide keeps the load it was asked for on the image view
        Object load = a.findViewById(R.id.img_icon).getTag();
        // The request's private model field holds the URL it was asked to load, and it is read by
        // reflection.
        Field model = load.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://www.service.example/gateway/upload/20190904/bank_support.png", model.get(load));
        click(a, R.id.img_back);
        // The back icon finishes the screen rather than starting another one.
        assertTrue(a.isFinishing());
    }

    @Test
    public void noticeCloseReportsTheNoticeId() {
        SupportBankActivity a = start(SupportBankActivity.class);
        NoticeHomeEntity notice = new Gson().fromJson("{\"id\":\"n1\",\"noticeImage\":\"upload/n1.png\"}", NoticeHomeEntity.class);
        // A one-slot array lets the lambda record the id, since a lambda cannot assign a local
        // variable.
        String[] closed = new String[1];
        NoticeDialog dialog = new NoticeDialog(a, notice).setCloseListener(id -> closed[0] = id);
        dialog.show();
        tap(dialog.findViewById(R.id.img_close));
        assertEquals("n1", closed[0]);
        // One tap on close both reports the notice's id and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withdrawTypePopupMarksTheTypeAndPicksAnother() {
        SupportBankActivity a = start(SupportBankActivity.class);
        int[] picked = new int[1];
        // The second argument is the current type; picking another entry reports its code, which
        // is 20 for the activate entry.
        WithdrawTypePopup popup = new WithdrawTypePopup(a, 1).setTypeListener((position, name, code) -> picked[0] = code);
        popup.showPopupWindow(a.findViewById(R.id.tv_title));
        // With type 1 passed in, the popup marks the recharge entry as selected.
        assertTrue(popup.getContentView().findViewById(R.id.tv_recharge).isSelected());
        tap(popup.getContentView().findViewById(R.id.tv_activate));
        assertEquals(20, picked[0]);
    }
}
