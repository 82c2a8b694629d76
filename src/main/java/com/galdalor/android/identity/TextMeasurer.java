/*
 * Measures text width with its own TextPaint and caches the last width until it is marked dirty.
 * setDrawable applies a text drawable to the paint in two calls, o and then n, and copies the
 * callback's drawable state into the paint between them. It then marks the width stale and asks
 * the callback to invalidate and refresh its state. The callback is held only through a
 * WeakReference, so the measurer does not keep its owner reachable.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    private final qqh callback;
    @Nullable
    private WeakReference<Callback> callbackRef;
    @Nullable
    private oqh drawable;
    private float measuredWidth;
    private final TextPaint paint = new TextPaint(1);
    /**
     * Starts true so that the first getTextWidth call really measures.
     */
    private boolean dirty = true;

    public interface Callback {
        void invalidateDrawable();

        @NonNull
        int[] getState();

        boolean onStateChange(int[] iArr);
    }

    public TextMeasurer(@Nullable Callback callback) {
        this.callback = new yqh(this);
        // Filled with an empty reference before setCallback, so the field is never null.
        this.callbackRef = new WeakReference<>(null);
        setCallback(callback);
    }

    public static boolean setDirtyFlag(TextMeasurer measurer, boolean dirty) {
        measurer.dirty = dirty;
        return dirty;
    }

    public static WeakReference getCallbackRef(TextMeasurer measurer) {
        return measurer.callbackRef;
    }

    private float measureText(@Nullable CharSequence charSequence) {
        // A null text measures as 0.
        if (charSequence == null) {
            return 0.0f;
        }
        return this.paint.measureText(charSequence, 0, charSequence.length());
    }

    @Nullable
    public oqh getDrawable() {
        return this.drawable;
    }

    @NonNull
    public TextPaint getPaint() {
        return this.paint;
    }

    /**
     * Once the width is clean, this returns the cached width whatever string is passed, so callers
     * must set dirty whenever the text or paint changes.
     */
    public float getTextWidth(String str) {
        if (!this.dirty) {
            return this.measuredWidth;
        }
        float measureText = measureText(str);
        this.measuredWidth = measureText;
        this.dirty = false;
        return measureText;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setCallback(@Nullable Callback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public void setDirty(boolean z) {
        this.dirty = z;
    }

    public void setDrawable(@Nullable oqh textDrawable, Context context) {
        // Passing the same drawable again does nothing at all, not even an invalidate.
        if (this.drawable != textDrawable) {
            this.drawable = textDrawable;
            if (textDrawable != null) {
                textDrawable.o(context, this.paint, this.callback);
                Callback callback = this.callbackRef.get();
                if (callback != null) {
                    this.paint.drawableState = callback.getState();
                }
                textDrawable.n(context, this.paint, this.callback);
                this.dirty = true;
            }
            // This also runs when the drawable is cleared to null, so the owner redraws without
            // it.
            Callback callback2 = this.callbackRef.get();
            if (callback2 != null) {
                callback2.invalidateDrawable();
                callback2.onStateChange(callback2.getState());
            }
        }
    }

    public void updateDrawableState(Context context) {
        // A drawable must already be set; with none, this throws NullPointerException.
        this.drawable.n(context, this.paint, this.callback);
    }
}
