package com.galdalor.android.identity;

import android.view.View;

/**
 * A {@link View.OnTouchListener} that also reports whether it consumed touch events and whether it is enabled.
 */
public interface ScrollAwareTouchListener extends View.OnTouchListener {

    /**
     * @return {@code true} if the listener has consumed the event, {@code false} otherwise.
     */
    boolean isConsumed();

    /**
     * @return {@code true} if the listener is enabled, {@code false} otherwise.
     */
    boolean isEnabled();
}
