/*
 * Touch listener whose return value tells Android whether the event is already handled. Returning
 * true keeps the event from the view's own processing.
 */
package com.galdalor.android.identity;

import android.view.MotionEvent;
import android.view.View;

import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;

public final class MoveTouchListener implements View.OnTouchListener {
    public MoveTouchListener(WebViewAdapterImpl webViewAdapterImpl) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // consumes move events, lets all others through
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
