/*
 * Thin wrappers over Context.startActivity, Activity.startActivityForResult, a single-button
 * IosDialog and SpUtils reads. Many methods are aliases that pass their arguments on unchanged, so
 * the real behaviour sits in startActivity, startActivityForResult, showTipDialog and the three
 * getters.
 */
package com.ralvevia.catpay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.ralvevia.catpay.ui.dialog.IosDialog;

/**
 * Plain screen starts (no login check, unlike AppNavigator), tip dialogs, and profile values of
 * the signed-in agent that AppNavigator does not read.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity; from a
        // non-activity context the platform may refuse the start.
        context.startActivity(new Intent(context, cls));
    }

    public static void start(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle extras) {
        // putExtras copies every entry of the bundle into the intent, and the target reads them
        // from getIntent().getExtras().
        context.startActivity(new Intent(context, cls).putExtras(extras));
    }

    public static void startActivity(Context context, Class<?> cls, String key, String value) {
        context.startActivity(new Intent(context, cls).putExtra(key, value));
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        // The requestCode comes back in the caller's onActivityResult; the platform delivers a
        // result only when requestCode is zero or more.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtras(extras), requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(activity, cls, extras, requestCode);
    }

    public static void startActivityWithBundleForResult(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(activity, cls, extras, requestCode);
    }

    /** One-button dialog with title and message, the message aligned by the given gravity. */
    public static void showTipDialog(Context context, String title, String msg, String button, int gravity) {
        // Gravity applies only to the message text; the one button closes with the given label.
        new IosDialog(context).setTitleText(title).setMessageText(msg).setMessageGravity(gravity)
                .setSingleButtonStyle().setOkText(button).show();
    }

    public static void showTipDialog(Context context, String title, String msg, String button) {
        // Gravity.START aligns the message to the left in left-to-right locales.
        showTipDialog(context, title, msg, button, Gravity.START);
    }

    public static void showDialog(Context context, String title, String msg, String button) {
        showTipDialog(context, title, msg, button);
    }

    public static void showDialog(Context context, String title, String msg, String button, int gravity) {
        showTipDialog(context, title, msg, button, gravity);
    }

    public static void showAlertDialog(Context context, String title, String msg, String button, int gravity) {
        showTipDialog(context, title, msg, button, gravity);
    }

    public static String getIdCard() {
        // Returns "" when the key was never stored, since SpUtils.getString uses "" as its
        // default; the same holds for the next two getters.
        return SpUtils.getInstance().getString("id_card");
    }

    public static String getCreateTime() {
        return SpUtils.getInstance().getString("create_time");
    }

    public static String getAppUrl() {
        return SpUtils.getInstance().getString("app_url");
    }
}
