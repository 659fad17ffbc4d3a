package com.ralvevia.catpay.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws image captchas: each createBitmap makes a new 4-character code, which getCode returns.
 */
public class CaptchaView {
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static CaptchaView instance;
    private final Random random = new Random();
    /**
     * Stays "" until the first createBitmap.
     */
    private String code = "";

    public static CaptchaView getInstance() {
        if (instance == null) instance = new CaptchaView();
        return instance;
    }

    public String getCode() {
        return code;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(200, 70, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(44);
        paint.setFakeBoldText(true);
        for (int i = 0; i < code.length(); i++) {
            // Each channel stays below 160, which keeps the letters darker than the 238 grey
            // background.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            // Letters sit at x 20, 64, 108 and 152, spaced 44 apart to match the text size, with
            // the baseline jittered between 50 and 59.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 44, 50 + random.nextInt(10), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            // nextInt(255) gives each channel a value from 0 to 254.
            paint.setColor(Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
            // Four noise lines, each with both ends at random points inside the bitmap.
            canvas.drawLine(random.nextInt(200), random.nextInt(70), random.nextInt(200), random.nextInt(70), paint);
        }
        return bitmap;
    }
}
