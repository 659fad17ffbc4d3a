package com.ralvevia.catpay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvevia.catpay.utils.ActivityLifecycleUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Base of the tests: the stand-in server runs with fresh state for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /** The screens the app keeps as open (ActivityLifecycleUtils). */
    private static List<?> open;

    @Before
    public void startServer() throws Exception {
        // the preferences singleton would keep the previous test's application
        Field sp = SpUtils.class.getDeclaredField("instance");
        sp.setAccessible(true);
        sp.set(null, null);
        Field screens = ActivityLifecycleUtils.class.getDeclaredField("ACTIVITIES");
        screens.setAccessible(true);
        open = (List<?>) screens.get(null);
        open.clear();
        // a click whose re-enable task never ran would swallow the next test's clicks
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        ClickUtils.isFastClick(View.NO_ID);
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Stores the seeded agent's session, as a login does. */
    protected static void signIn() {
        SpUtils sp = SpUtils.getInstance();
        sp.putString("sp_token", "tok-1001-5f3a9c");
        sp.putString("agent_id", "1001");
        sp.putString("login_id", "1001");
        sp.putString("auth_status", "2");
        sp.putString("level_audit_status", "20");
        sp.putString("agent_level", "3");
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Like waitUntil, but moves the clock on too (refresh layouts start loading after a delay) and
     * waits until every open screen's refresh layout is back at rest, as a refresh asked for
     * before that is ignored.
     */
    protected static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Object screen : open) {
                if (!atRest(((Activity) screen).getWindow().getDecorView())) return false;
            }
            return condition.getAsBoolean();
        });
    }

    private static boolean atRest(View view) {
        if (view instanceof SmartRefreshLayout && ((SmartRefreshLayout) view).getState() != RefreshState.None) return false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!atRest(((ViewGroup) view).getChildAt(i))) return false;
        }
        return true;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The activity the screen started last, or null. */
    protected static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps a view (of a dialog, popup or list row) and runs the main looper. */
    protected static void tap(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out, so that its rows exist, and returns its row at index. */
    protected static View row(RecyclerView rv, int index) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.getChildAt(index);
    }
}
