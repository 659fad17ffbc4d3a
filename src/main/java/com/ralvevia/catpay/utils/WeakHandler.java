/*
 * A Handler that passes each message to a MessageListener held only by a weak reference, so queued
 * messages do not keep the listener reachable. Once the listener has been collected, its messages
 * are dropped.
 */
package com.ralvevia.catpay.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 防止泄漏，进行弱引用
 **/

public class WeakHandler extends Handler {

    private WeakReference<MessageListener> listenerRef;

    /**
     * 构造器
     */
    public WeakHandler(MessageListener listener) {
        // The caller must keep its own strong reference to the listener; if this is the only
        // reference, the listener can be collected and will receive nothing.
        listenerRef = new WeakReference<MessageListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MessageListener listener = null;
        if (listenerRef != null) {
            listener = listenerRef.get();

        }
        // The listener is gone, so the message is ignored.
        if (listener == null)
            return;
        listener.onMessage(msg);
    }

    public interface MessageListener {
        void onMessage(Message message);
    }
}
