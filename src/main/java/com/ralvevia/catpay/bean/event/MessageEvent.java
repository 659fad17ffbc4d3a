package com.ralvevia.catpay.bean.event;

/**
 * A message the view models post to their screen (toast, alert or jump).
 */
public class MessageEvent {
}
