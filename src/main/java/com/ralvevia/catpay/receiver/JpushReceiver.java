/*
 * Broadcast receiver for two push intents. For a received custom message it reads the "type",
 * "content" and "title" fields from the extra's JSON. For a tapped notification it launches
 * HomeActivity. Null intents, other actions and message intents without extras return without
 * effect.
 */
package com.ralvevia.catpay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.ralvevia.catpay.ui.activity.HomeActivity;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityLifecycleUtils;

public class JpushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            BaseActivity currentActivity = (BaseActivity) ActivityLifecycleUtils.getCurrentActivity();
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String mExtra = bundle.getString("cn.jpush.android.EXTRA");
            // Any exception while parsing the extra or casting its fields to String is printed,
            // and the broadcast is otherwise dropped.
            try {
                JSONObject jsonObject = JSONObject.parseObject(mExtra);
                String type = (String) jsonObject.get("type");
                String content = (String) jsonObject.get("content");
                String title = (String) jsonObject.get("title");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//点击推送的消息栏时调用
            if (context != null) {
                Intent intent1 = new Intent(context, HomeActivity.class);
                // Starting an activity from a receiver's Context, which is not an Activity, needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }

        }
    }
}
