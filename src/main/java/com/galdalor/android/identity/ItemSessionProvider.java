/*
 * Zero-argument provider that builds a new AppLifecycleNotifier from the source host's component
 * each time it is invoked.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ItemSessionProvider extends x0a implements v88 {
    final ComponentHost source;

    public ItemSessionProvider(ComponentHost source) {
        super(0);
        this.source = source;
    }

    @Override
    @NotNull
    public final AppLifecycleNotifier invoke() {
        // Nothing is cached, so callers get a separate instance on each call.
        return new AppLifecycleNotifier(source.getComponent());
    }
}
