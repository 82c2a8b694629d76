package com.galdalor.android.identity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that consumes every touch event it receives.
 */
public final class BottomSheetTouchBlocker implements View.OnTouchListener {

    final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public BottomSheetTouchBlocker(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    /**
     * Returning true marks every event as handled, so views beneath this one never receive
     * touches.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consume the event
        return true;
    }
}
