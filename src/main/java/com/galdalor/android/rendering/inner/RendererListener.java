package com.galdalor.android.rendering.inner;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Receives scroll positions reported from JavaScript by web renderers.
 */
@Deprecated
@DoNotObfuscate
public interface RendererListener {

    /**
     * Invoked when a scrolling is triggered in a HTML item
     *
     * @param itemId Id of the item that originated the scrolling event.
     * @param y position of the scroll event.
     */
    void onScrollEvent(@NonNull final String itemId, final int y);
}
