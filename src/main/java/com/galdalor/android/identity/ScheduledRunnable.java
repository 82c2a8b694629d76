package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

/**
 * The task a Drawable.Callback posts for scheduleDrawable: it runs the drawable's task, then
 * schedules itself again through the same callback after the same delay, so the drawable keeps
 * being redrawn for as long as the callback still posts (its view is alive).
 */
public final class ScheduledRunnable implements Runnable {

    @NotNull
    private final Drawable.Callback callback;

    @NotNull
    private final Drawable who;

    @NotNull
    private final Runnable what;

    private final long delay;

    public ScheduledRunnable(@NotNull Drawable.Callback callback, @NotNull Drawable who, @NotNull Runnable what, long delay) {
        this.callback = callback;
        this.who = who;
        this.what = what;
        this.delay = delay;
    }

    @Override
    public void run() {
        what.run();
        callback.scheduleDrawable(who, what, delay);
    }
}
