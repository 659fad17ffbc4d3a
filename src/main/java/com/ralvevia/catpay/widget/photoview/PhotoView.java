/*
 * Pinch zoom for an image view: enable() installs a scale detector, onTouchEvent feeds it every
 * touch, and its listener scales the view itself, X and Y alike, kept between 1x and 3x.
 */
package com.ralvevia.catpay.widget.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view that, once enabled, zooms with a pinch between 1x and 3x.
 */
public class PhotoView extends AppCompatImageView {
    private ScaleGestureDetector detector;

    public PhotoView(Context context) {
        super(context);
    }

    public void enable() {
        detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scales compound from the current scaleX; for example 2.5 times a 1.5 factor
                // gives 3.75, which is clamped to 3.
                float scale = Math.max(1f, Math.min(3f, getScaleX() * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector != null) detector.onTouchEvent(event);
        // Once enabled this returns true, so the view keeps receiving the rest of the gesture.
        return super.onTouchEvent(event) || detector != null;
    }
}
