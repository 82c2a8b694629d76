package com.galdalor.android.identity;

import com.galdalor.android.rendering.android.NativeContract;

/**
 * Marker interface that adds nothing to NativeContract.
 */
public interface NativeViewContract extends NativeContract {

    /** Reloads the web content of the renderer. */
    void reload();
}
