/*
 * Window-insets callback for a view driven by a BottomSheetBehavior. Each pass reads the
 * system-bar and mandatory-gesture insets. It recomputes the bottom, left and right padding from
 * the initial padding recorded before any insets. It sets the left, right and top margins to the
 * system-bar insets when the matching behavior checks return true, and hands the insets back
 * unchanged.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements WindowInsetsListener {
    final BottomSheetBehavior bottomSheetBehavior;
    final boolean shouldApplyGestureInset;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean shouldApplyGestureInset) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.shouldApplyGestureInset = shouldApplyGestureInset;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, InitialPadding initialPadding) {
        boolean topMarginChanged;
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets mandatorySystemGesturesInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior.o(bottomSheetBehavior, systemBarsInsets.top);
        // In right-to-left layouts start and end swap sides: with initial start 8, end 16 and a
        // left system-bar inset of 24, the RTL left padding is 16 + 24 = 40.
        boolean isRtl = ViewUtils3.isRtl(view);
        // Each side defaults to its current padding, so a side whose check returns false keeps
        // what it already has.
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (BottomSheetBehavior.p(bottomSheetBehavior)) {
            BottomSheetBehavior.r(bottomSheetBehavior, insets.getSystemWindowInsetBottom());
            // Bottom padding is the initial bottom plus what q returns, read after r received the
            // system-window bottom inset.
            bottomPadding = initialPadding.bottom + BottomSheetBehavior.q(bottomSheetBehavior);
        }
        if (BottomSheetBehavior.s(bottomSheetBehavior)) {
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + systemBarsInsets.left;
        }
        if (BottomSheetBehavior.t(bottomSheetBehavior)) {
            rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + systemBarsInsets.right;
        }
        // The cast requires margin layout params; any other layout params type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginLayoutParamsChanged = false;
        if (BottomSheetBehavior.u(bottomSheetBehavior)) {
            if (marginLayoutParams.leftMargin != systemBarsInsets.left) {
                marginLayoutParams.leftMargin = systemBarsInsets.left;
                marginLayoutParamsChanged = true;
            }
        }
        if (BottomSheetBehavior.v(bottomSheetBehavior)) {
            if (marginLayoutParams.rightMargin != systemBarsInsets.right) {
                marginLayoutParams.rightMargin = systemBarsInsets.right;
                marginLayoutParamsChanged = true;
            }
        }
        if (!BottomSheetBehavior.e(bottomSheetBehavior)) {
            topMarginChanged = false;
        } else if (marginLayoutParams.topMargin != systemBarsInsets.top) {
            marginLayoutParams.topMargin = systemBarsInsets.top;
            topMarginChanged = true;
        } else {
            topMarginChanged = false;
        }
        // setLayoutParams triggers a new layout, so it is called only when a margin value actually
        // changed.
        if (marginLayoutParamsChanged || topMarginChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as it is; only the top margin reacts to the top inset.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (shouldApplyGestureInset) {
            BottomSheetBehavior.f(bottomSheetBehavior, mandatorySystemGesturesInsets.bottom);
        }
        if (BottomSheetBehavior.p(bottomSheetBehavior) || shouldApplyGestureInset) {
            BottomSheetBehavior.g(bottomSheetBehavior, false);
        }
        return insets;
    }
}
