package com.ralvevia.catpay.utils;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a link as plain text through the system share sheet, titled with the chosen platform.
 */
public class ShareUtils {

    public static void share(Context context, String url, SHARE_MEDIA media) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(send, media.name()));
    }
}
