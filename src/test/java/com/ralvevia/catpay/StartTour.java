/*
 * Walks the app from its launcher intent, one activity at a time, for at most five screens. Each
 * activity is built, made visible and given half a second of looper time, and then its visible
 * texts are printed. Splash gets two more seconds and is waited on until it finishes. Guide is
 * moved to its last page and its start button is clicked. The intent each screen started becomes
 * the next one to build, and the walk ends when a screen starts nothing.
 */
package com.ralvevia.catpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvevia.catpay.ui.activity.GuideActivity;
import com.ralvevia.catpay.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command (mvn -B test -Dtest=StartTour): runs the app in its host, Robolectric,
 * against the stand-in server, from the manifest's launcher activity along the start flow, and
 * prints each screen it shows. Not part of the test run.
 */
public class StartTour extends ServerTest {

    @Test
    public void tour() {
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cap of five screens ends the walk even if the screens keep starting one another.
        for (int screens = 0; next != null && screens < 5; screens++) {
            // setup runs the create, start and resume steps; the intent is passed so that the
            // activity sees its extras.
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            print(activity);
            if (activity instanceof SplashActivity) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                waitUntil(activity::isFinishing);
            } else if (activity instanceof GuideActivity) {
                ViewPager pager = activity.findViewById(R.id.view_pager);
                // The last index is computed from the adapter's count, so the walk still reaches
                // the start button if the number of pages changes.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                activity.findViewById(R.id.view_start).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity returns null when this screen started nothing, and that null
            // ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            // The intent must name a component. Its class name is loaded and cast, unchecked, to
            // an Activity type.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        // Each line looks like SCREEN SplashActivity: [text] [text], with every non-empty visible
        // text in brackets in view-tree order.
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not shown is skipped together with its whole subtree, so texts on hidden
        // pages or layers are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
