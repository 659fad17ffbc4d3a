/*
 * Covers the real-name screen, the level application and its status page, and the review of
 * sub-agents' applications. After each action the tests check both the screens and the stub
 * server's JSON state. Tests change that state in place before starting a screen, for instance an
 * audit row's status, so the screen opens in the matching case. The static row and texts helpers
 * are also used by the other test classes: row finds a server row by a field's value, and texts
 * reads one view's text from each laid-out list row. Application tests reach AgentLevelActivity
 * through startApply, which hands it the entity the real-name step would send.
 */
package com.ralvevia.catpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.ui.activity.AgentLevelActivity;
import com.ralvevia.catpay.ui.activity.LevelAuditActivity;
import com.ralvevia.catpay.ui.activity.RealNameActivity;
import com.ralvevia.catpay.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Real-name verification, level application and its status, review of sub-agents' applications. */
public class LevelTest extends ServerTest {

    /** The last row of the server's list whose field has the value. */
    static JsonObject row(String list, String field, String value) {
        // The result stays null when no row matches, so callers that chain .get on it fail with a
        // NullPointerException.
        JsonObject found = null;
        for (com.google.gson.JsonElement e : StubServer.state().getAsJsonArray(list)) {
            // A later match replaces an earlier one, so with duplicates the last row wins. A row
            // missing the field makes get return null, and getAsString then throws.
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) found = e.getAsJsonObject();
        }
        return found;
    }

    /** The texts of the view id in each laid-out row. */
    static List<String> texts(RecyclerView rv, int id) {
        row(rv, 0);
        List<String> texts = new ArrayList<>();
        // getChildCount counts only the children currently laid out, not every adapter item, so a
        // long list yields only its laid-out rows.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // Rows without the view are skipped, so the result can be shorter than the child
            // count.
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }



    @Test
    public void realNameShowsVerifiedState() {
        signIn();
        RealNameActivity screen = start(RealNameActivity.class);
        // With no stored audit status, the signed-in agent opens on the verified state instead of
        // the form.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_success).getVisibility());
        assertEquals("您已实名认证成功！", text(screen, R.id.tv_status));
    }

    @Test
    public void realNameFormLooksUpCardAndContinuesToLevelApply() {
        signIn();
        // Storing "30" as the level audit status makes the same screen show the editable form,
        // prefilled from the server, as the following waits expect.
        SpUtils.getInstance().putString("level_audit_status", "30");
        RealNameActivity screen = start(RealNameActivity.class);
        waitUntil(() -> text(screen, R.id.edt_name).equals("张三"));
        assertEquals("广东省深圳市", text(screen, R.id.tv_address));

        EditText card = screen.findViewById(R.id.edt_bank_no);
        card.setText("6228480012345678");
        // The field keeps focus while a touch down at (1, 1) is dispatched. The test relies on
        // this to start the bank lookup, whose result the next wait expects.
        card.requestFocus();
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitUntil(() -> text(screen, R.id.tv_bank_no).equals("农业银行"));

        click(screen, R.id.btn_next);
        // The next screen is started for a result, so the shadow's for-result record is read
        // instead of getNextStartedActivity.
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AgentLevelActivity.class.getName(), next.getComponent().getClassName());
        // The passed entity must carry the looked-up bank, the entered card and the identity
        // number loaded with the form.
        SubmitEntity entity = next.getParcelableExtra("keyEntity");
        assertEquals("农业银行", entity.getSettleBankName());
        assertEquals("6228480012345678", entity.getSettleCardNo());
        assertEquals("440301199001011234", entity.getIdentityNo());
    }

    private static AgentLevelActivity startApply() {
        // The entity is built with the fields the real-name step passes on, so the apply screen
        // can be opened directly.
        SubmitEntity entity = new SubmitEntity().setRealName("张三").setIdentityNo("440301199001011234")
                .setSettleCardNo("6228480012345678").setSettleBankName("农业银行")
                .setSettleBankProvince("广东省").setSettleBankCity("深圳市");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentLevelActivity.class).putExtra("keyEntity", entity);
        AgentLevelActivity screen = start(AgentLevelActivity.class, intent);
        Fragment apply = screen.getSupportFragmentManager().findFragmentByTag("apply");
        RecyclerView rv = apply.getView().findViewById(R.id.recycler_view);
        // Four level rows must be laid out before a test can tap or read them by index.
        waitUntil(() -> texts(rv, R.id.tv_name).size() == 4);
        return screen;
    }

    @Test
    public void levelApplyNeedsALevel() {
        signIn();
        AgentLevelActivity screen = startApply();
        // The count is taken before the tap, so an unchanged count afterwards proves nothing was
        // sent without a level.
        int audits = StubServer.state().getAsJsonArray("levelAudits").size();
        click(screen, R.id.apply);
        assertEquals("请选择等级", ShadowToast.getTextOfLatestToast());
        assertEquals(audits, StubServer.state().getAsJsonArray("levelAudits").size());
    }

    @Test
    public void levelApplySubmitsAndRefreshesTheAgent() {
        signIn();
        AgentLevelActivity screen = startApply();
        RecyclerView rv = screen.getSupportFragmentManager().findFragmentByTag("apply").getView().findViewById(R.id.recycler_view);
        assertEquals("服务商", texts(rv, R.id.tv_name).get(3));
        assertEquals("（须申购50台）", texts(rv, R.id.tv_content).get(3));
        // Index 3 is the fourth level row, checked just above to be the one that asks for 50
        // units.
        rv.getChildAt(3).performClick();
        click(screen, R.id.apply);
        // RESULT_OK marks the submit as finished, and only after it is the server state read.
        waitUntil(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);

        // Status "10" is expected on the agent and on the new audit row, and the audit is
        // addressed to agent 1000 as reviewer.
        assertEquals("10", row("agents", "id", "1001").get("levelAuditStatus").getAsString());
        JsonObject audit = row("levelAudits", "agentId", "1001");
        assertEquals("10", audit.get("auditStatus").getAsString());
        assertEquals("1000", audit.get("auditAgentId").getAsString());
        // the level chosen and the real-name fields sent are kept
        assertEquals("4", audit.get("levelId").getAsString());
        JsonObject name = row("realNames", "agentId", "1001");
        assertEquals("农业银行 6228480012345678", name.get("settleBankName").getAsString() + " " + name.get("settleCardNo").getAsString());
        // The locally stored status follows the server's, and the activity has swapped to its
        // status fragment.
        assertEquals("10", SpUtils.getInstance().getString("level_audit_status"));
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("status").isVisible());
        waitUntil(() -> text(screen, R.id.verify_content).equals("资料审核中"));
    }

    @Test
    public void levelStatusShowsAndCancelsThePendingApplication() {
        signIn();
        // Setting this record's status before start makes the activity open on its status page
        // instead of the apply list.
        row("levelAudits", "levelAuditRecordId", "la0").addProperty("auditStatus", "10");
        AgentLevelActivity screen = start(AgentLevelActivity.class);
        waitUntil(() -> text(screen, R.id.verify_content).equals("资料审核中"));
        assertEquals("张三", text(screen, R.id.name));
        assertEquals("合伙人", text(screen, R.id.agent_level));

        click(screen, R.id.tv_cancel);
        // Cancelling finishes the screen, and the server record is then expected back at status
        // "0".
        waitUntil(screen::isFinishing);
        assertEquals("0", row("levelAudits", "levelAuditRecordId", "la0").get("auditStatus").getAsString());
    }

    @Test
    public void levelStatusReappliesAfterARejection() {
        signIn();
        // Status "30" is the rejected case, and its re-apply button leads back to real-name
        // verification while closing this screen.
        row("levelAudits", "levelAuditRecordId", "la0").addProperty("auditStatus", "30");
        AgentLevelActivity screen = start(AgentLevelActivity.class);
        waitUntil(() -> text(screen, R.id.verify_content).equals("审核不通过"));
        click(screen, R.id.re_apply);
        assertEquals(RealNameActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    private static RecyclerView auditList(LevelAuditActivity screen, int tab) {
        // Fragments are taken by their position in the manager's list, so tab 0 and tab 1 depend
        // on the order in which they were added.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView rv = page.getView().findViewById(R.id.rv_data);
        // Both tabs hold two rows in the stub data, and the wait also makes sure those rows are
        // laid out.
        settle(() -> texts(rv, R.id.tv_name).size() == 2);
        return rv;
    }

    @Test
    public void levelAuditListsTheApplicationsMadeToMe() {
        signIn();
        LevelAuditActivity screen = start(LevelAuditActivity.class);
        RecyclerView pending = auditList(screen, 1);
        assertEquals("[代理商：赵六, 代理商：孙七]", texts(pending, R.id.tv_name).toString());
        assertEquals("代理商等级：创客", texts(pending, R.id.tv_agent_level).get(0));
    }

    @Test
    public void levelAuditPassGivesTheLevel() {
        signIn();
        LevelAuditActivity screen = start(LevelAuditActivity.class);
        RecyclerView rv = auditList(screen, 0);
        // The assertions below tie row 0 of tab 0 to audit record la1 and agent 1003.
        rv.getChildAt(0).findViewById(R.id.tv_pass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20", row("levelAudits", "levelAuditRecordId", "la1").get("auditStatus").getAsString());
        assertEquals("创客", row("agents", "id", "1003").get("agentLevelName").getAsString());
        // After the pass the list reloads with two rows still present, but the first no longer
        // shows its pass button.
        settle(() -> texts(rv, R.id.tv_pass).size() == 2 && rv.getChildAt(0).findViewById(R.id.tv_pass).getVisibility() == View.GONE);
    }

    @Test
    public void levelAuditRejectSendsTheReason() {
        signIn();
        LevelAuditActivity screen = start(LevelAuditActivity.class);
        RecyclerView rv = auditList(screen, 0);
        rv.getChildAt(1).findViewById(R.id.tv_reject).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_content)).setText("资料不全");
        // The reason typed into the dialog is what the server must store as the record's remark.
        dialog.findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "已驳回".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject audit = row("levelAudits", "levelAuditRecordId", "la2");
        assertEquals("30", audit.get("auditStatus").getAsString());
        assertEquals("资料不全", audit.get("remark").getAsString());
    }
}
