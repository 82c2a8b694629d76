/*
 * Window insets listener that passes each view and its insets, together with a ViewState built
 * from the captured one, to the wrapped listener.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {

    final WindowInsetsListener delegate;
    final ViewState insetsHandler;

    public WindowInsetsDispatcher(WindowInsetsListener listener, ViewState insetsHandler) {
        this.delegate = listener;
        this.insetsHandler = insetsHandler;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Each dispatch constructs a new ViewState instead of passing the captured object itself.
        return delegate.onApplyInsets(v, insets, new ViewState(insetsHandler));
    }
}
