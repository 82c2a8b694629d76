/*
 * Lets the user drag a top nudge view vertically and decides on release whether to dismiss it. A
 * press stops the container's pending callbacks and records the raw finger Y. Moves set the view's
 * translation from the container's resting offset plus the drag distance. Release or cancel either
 * shows the nudge again with a new auto-dismiss, or animates it out.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.galdalor.android.business.journey.workspaces.view.NudgeViewContainer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NudgeDragTouchListener implements View.OnTouchListener {
    final NudgeViewContainer $this_setupTopNudgeDragging;
    /**
     * Raw screen Y of the press, so moving the view itself does not alter later deltas.
     */
    private float lastTouchY;

    public NudgeDragTouchListener(NudgeViewContainer nudgeViewContainer) {
        this.$this_setupTopNudgeDragging = nudgeViewContainer;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(@NotNull View view, @NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Other actions are not consumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                NudgeViewContainer.cancelCallbacksFor(this.$this_setupTopNudgeDragging);
                this.lastTouchY = motionEvent.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                float rawY = motionEvent.getRawY() - this.lastTouchY;
                // Dismisses only on an upward drag of at least half the view's height. With height
                // 200, releasing 120 above the press animates the nudge out, while 80 above, or
                // any downward drag, shows it again.
                if (rawY >= 0.0f || Math.abs(rawY) < view.getHeight() * 0.5f) {
                    NudgeViewContainer.showTopNudgeOf(this.$this_setupTopNudgeDragging, false);
                    NudgeViewContainer.scheduleAutoDismissOf(this.$this_setupTopNudgeDragging);
                } else {
                    NudgeViewContainer.animateOutTopNudgeOf(this.$this_setupTopNudgeDragging);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float rawY2 = motionEvent.getRawY() - this.lastTouchY;
                // Upward drags follow the finger, downward drags are damped.
                if (rawY2 < 0.0f) {
                    view.setTranslationY(NudgeViewContainer.positiveYTranslationOf(this.$this_setupTopNudgeDragging) + rawY2);
                } else {
                    // Example: a 50px downward drag moves the view 20px below its resting offset.
                    view.setTranslationY(NudgeViewContainer.positiveYTranslationOf(this.$this_setupTopNudgeDragging) + (rawY2 * 0.4f));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel is handled like a release that did not reach the dismiss threshold.
                NudgeViewContainer.showTopNudgeOf(this.$this_setupTopNudgeDragging, false);
                NudgeViewContainer.scheduleAutoDismissOf(this.$this_setupTopNudgeDragging);
                return true;
            default:
                return false;
        }
    }
}
