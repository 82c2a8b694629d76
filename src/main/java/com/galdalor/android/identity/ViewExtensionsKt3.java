/*
 * Helpers for view visibility and the soft keyboard. Both keyboard helpers look up the
 * InputMethodManager from the view's context and do nothing if it is unavailable.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewExtensionsKt3 {
    public static final void setGone(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The view is hidden and takes no layout space.
        view.setVisibility(View.GONE);
    }

    public static final void hideKeyboardIfFocused(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The keyboard is hidden only when this view holds focus. Otherwise the call does nothing.
        if (view.hasFocus()) {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
            if (inputMethodManager != null) {
                // Uses the view's window token with no flags.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static final void setVisible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Makes the view shown and takes part in layout again.
        view.setVisibility(View.VISIBLE);
    }


    public static final void showKeyboardOnFocus(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The keyboard is requested only if focus was granted.
        if (view.requestFocus()) {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
            if (inputMethodManager != null) {
                // Uses an implicit show request, passing SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

}
