package com.galdalor.android.identity;

import android.content.ComponentCallbacks2;

/**
 * The memory-management module: registered with the context as component callbacks.
 */
public interface ApiErrorHandler extends ComponentCallbacks2 {
}
