/*
 * Callback that takes a view, its window insets and an InitialViewState, and returns a
 * WindowInsetsCompat.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, InitialViewState initialState);
}
