package com.galdalor.android.rendering;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * The outcome of an item's preloading, sent as the "status" extra of "item.loaded".
 */
@DoNotObfuscate
public enum PreloadState {
    SUCCESS,
    TIMEOUT
}
