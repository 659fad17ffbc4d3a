/*
 * Reports connectivity by writing the network kind into a two-string array, whose slot 0 the
 * boolean checks read: "2" for Wi-Fi, "1" for mobile, "Unknown" otherwise. Slot 1 holds the mobile
 * subtype name, such as "LTE", when mobile is connected. openWirelessSettings separately opens the
 * system wireless settings screen.
 */
package com.ralvevia.catpay.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.ralvevia.catpay.application.App;

public class NetworkUtils {
	public static boolean isWifiConnected(Context context) {
		String[] result = getNetworkTypeInfo(context);
		return "2".equals(result[0]);
	}
	
	public static boolean isMobileConnected(Context context) {
		String[] result = getNetworkTypeInfo(context);
		return "1".equals(result[0]);
	}
	
	public static boolean isNetworkConnected(Context context) {
		String[] result = getNetworkTypeInfo(context);
		return "1".equals(result[0]) || "2".equals(result[0]);
	}
	
	public static boolean isAppNetworkConnected() {
		// Runs the same test as isNetworkConnected against the Context from App.getInstance(), so
		// callers need no Context.
		String[] result = getNetworkTypeInfo(App.getInstance());
		return "1".equals(result[0]) || "2".equals(result[0]);
	}
	
	public static String[] getNetworkTypeInfo(Context context) {
		String[] ret = { "Unknown", "Unknown" };
		// Any result other than 0 (PackageManager.PERMISSION_GRANTED) means ACCESS_NETWORK_STATE
		// is missing, and both slots stay "Unknown".
		if (context.getPackageManager().checkPermission("android.permission." + "ACCESS_NETWORK_STATE", context.getPackageName()) != 0) {
			ret[0] = "Unknown";
		} else {
			ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity == null) {
				ret[0] = "Unknown";
				return ret;
			} else {
				// Type 1 is ConnectivityManager.TYPE_WIFI and is checked before type 0,
				// TYPE_MOBILE, so when both are connected the result is "2".
				NetworkInfo networkinfo = connectivity.getNetworkInfo(1);
				if (networkinfo != null && NetworkInfo.State.CONNECTED == networkinfo.getState()) {
					ret[0] = "2";
					return ret;
				}
				networkinfo = connectivity.getNetworkInfo(0);
				if (networkinfo != null && networkinfo.getState() == NetworkInfo.State.CONNECTED) {
					ret[0] = "1";
					ret[1] = networkinfo.getSubtypeName();
					return ret;
				}
				return ret;
			}
		}
		return ret;
	}
	
	/**
	 * Go to wireless settings screen
	 * @param activity
	 */
	public static void openWirelessSettings(Activity activity) {
        Intent intent = null;
        // Above API level 10 the public settings action is used; older levels target the Settings
        // app's WirelessSettings component directly.
        if (Build.VERSION.SDK_INT > 10) {
            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.VIEW");
        }
        activity.startActivity(intent);
    }
}
