/*
 * Keeps a form field visible when the soft keyboard opens or closes. On each visibility change it
 * looks up the target view in the fragment's view. When the captured boolean source reports
 * enabled for the current context, it scrolls the target within a ScrollView; otherwise it flips a
 * top-to-bottom constraint to a fallback view.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationScrollListener implements KeyboardVisibilityListener {
    final Fragment fragment;
    final BooleanValueSource layoutCheck;
    final int fallbackViewId;
    final int scrollViewId;
    final int viewId;

    public ValidationScrollListener(Fragment fragment, int viewId, BooleanValueSource layoutCheck, int scrollViewId, int fallbackViewId) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.layoutCheck = layoutCheck;
        this.scrollViewId = scrollViewId;
        this.fallbackViewId = fallbackViewId;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible, int keyboardHeight) {
        View view = this.fragment.getView();
        // No view exists before the fragment's view is created or after it is destroyed, so the
        // event is ignored then.
        if (view != null) {
            int viewId = this.viewId;
            BooleanValueSource layoutCheck = this.layoutCheck;
            Fragment fragment = this.fragment;
            int scrollViewId = this.scrollViewId;
            int fallbackViewId = this.fallbackViewId;
            View targetView = view.findViewById(viewId);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            if (layoutCheck.isEnabled(context)) {
                // Throws if findViewById found no view with the target id, so that id must belong
                // to this fragment's layout.
                Intrinsics.checkNotNullExpressionValue(targetView, "this");
                ViewExtensions3Kt.adjustViewForSoftKeyboard(fragment, targetView, (ScrollView) view.findViewById(scrollViewId), isVisible, keyboardHeight);
            } else {
                Intrinsics.checkNotNullExpressionValue(targetView, "this");
                ViewExtensions3Kt.setTopToBottomConstraint(targetView, fallbackViewId, isVisible);
            }
        }
    }
}
