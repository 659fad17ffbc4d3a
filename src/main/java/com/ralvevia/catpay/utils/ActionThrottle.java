/*
 * Rate-limits repeated actions by wall-clock time. isTooSoon rejects calls made within the
 * interval of the last accepted call. hasElapsed keeps a separate mark that it resets on every
 * call.
 */
package com.ralvevia.catpay.utils;

public class ActionThrottle {

    private static final long DEFAULT_INTERVAL_MS = 1000L;
    private static final long MIN_INTERVAL_MS = 100L;

    private long interval = 0;
    private long lastAttemptTime = 0;
    private long lastElapsedMark = 0;

    public ActionThrottle() {
        this.interval = DEFAULT_INTERVAL_MS;
    }

    public ActionThrottle(long initialInterval) {
        setInterval(initialInterval);
    }

    public boolean isTooSoon() {
        long now = System.currentTimeMillis();

        long timeSinceLast = now - lastAttemptTime;

        // A gap of zero or less (the same millisecond, or the clock stepped back) counts as
        // allowed. Only accepted calls move lastAttemptTime, so rejected calls do not extend the
        // wait.
        if (0 < timeSinceLast && timeSinceLast < interval) {
            return true;
        } else {
            lastAttemptTime = now;
            return false;
        }
    }

    public void setInterval(long interval) {
        // Any value under 100 ms falls back to 1000 ms, not to the minimum.
        if (interval < MIN_INTERVAL_MS)
            this.interval = DEFAULT_INTERVAL_MS;
        else
            this.interval = interval;
    }

    public boolean hasElapsed(final long elapsedInterval) {
        long now = System.currentTimeMillis();
        long timeDiff = now - lastElapsedMark;
        lastElapsedMark = System.currentTimeMillis();

        return (timeDiff > elapsedInterval);
    }
}
