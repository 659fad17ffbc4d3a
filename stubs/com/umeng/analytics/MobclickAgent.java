// Stand-in for Umeng analytics MobclickAgent (not served by any registry): the analytics service is not reached.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}
