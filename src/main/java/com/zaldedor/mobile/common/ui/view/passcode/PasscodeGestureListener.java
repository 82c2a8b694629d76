/*
 * Gesture callbacks for one passcode key view, working with the keyboard's vibrating touch
 * listener: a touch down marks the view pressed and vibrates, and a single tap up clicks it and
 * clears the pressed state. The vibrator comes from the keyboard handler and may be absent, in
 * which case only the pressed state changes.
 */
package com.zaldedor.mobile.common.ui.view.passcode;

import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final PasscodeKeyboard.VibratingTouchListener keyboardHandler;
    final View pressedView;

    public PasscodeGestureListener(View view, PasscodeKeyboard.VibratingTouchListener vibratingTouchListener) {
        this.pressedView = view;
        this.keyboardHandler = vibratingTouchListener;
    }

    @Override
    public boolean onDown(@NotNull MotionEvent e) {
        // Returning true in both branches keeps the GestureDetector delivering the rest of the
        // gesture; with false no tap up would arrive.
        Intrinsics.checkNotNullParameter(e, "e");
        this.pressedView.setPressed(true);
        Vibrator vibrator = this.keyboardHandler.getVibrator();
        if (vibrator != null) {
            this.keyboardHandler.vibrateByVersion(vibrator);
            return true;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The click fires while the view still shows as pressed, and the state is reset only
        // afterwards.
        this.pressedView.performClick();
        this.pressedView.setPressed(false);
        return true;
    }

    /**
     * A long press, scroll or fling brings no single tap up, so these clear the pressed state too.
     */
    @Override
    public void onLongPress(@NotNull MotionEvent e) {
        this.pressedView.setPressed(false);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.pressedView.setPressed(false);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.pressedView.setPressed(false);
        return false;
    }
}
