package com.galdalor.android.identity.journey.authentication.passcode;

import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/* Presses the key on touch and gives haptic feedback when a vibrator is available. */
public final class PasscodeKeyboardGestureListener extends GestureDetector.SimpleOnGestureListener {
    final View keyView;
    final PasscodeKeyboard.HapticTouchListener keyboardListener;

    public PasscodeKeyboardGestureListener(View keyView, PasscodeKeyboard.HapticTouchListener keyboardListener) {
        this.keyView = keyView;
        this.keyboardListener = keyboardListener;
    }

    /**
     * GestureDetector delivers onSingleTapUp only if onDown returns true. The key is shown pressed
     * at once.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.keyView.setPressed(true);
        Vibrator vibrator = this.keyboardListener.getVibrator();
        // Haptic feedback is skipped when the listener has no vibrator.
        if (vibrator != null) {
            this.keyboardListener.vibrate(vibrator);
        }
        return true;
    }

    /**
     * The click fires while the key is still pressed. This callback clears the pressed state
     * set in onDown, as do the long-press, scroll and fling callbacks below.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.keyView.performClick();
        this.keyView.setPressed(false);
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public void onLongPress(@NotNull MotionEvent e) {
        this.keyView.setPressed(false);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.keyView.setPressed(false);
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.keyView.setPressed(false);
        return false;
    }
}
