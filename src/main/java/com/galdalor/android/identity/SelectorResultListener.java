/*
 * Callback for selector resolution results; the default method does nothing, and NO_OP is a shared
 * instance.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.SelectorResolutionResult;

public interface SelectorResultListener {
    public static final SelectorResultListener NO_OP = new NoOpSelectorResultListener();

    default void onSelectorResolved(UniqueId uniqueId, DiscoverySelector selector, SelectorResolutionResult selectorResolutionResult) {
    }
}
