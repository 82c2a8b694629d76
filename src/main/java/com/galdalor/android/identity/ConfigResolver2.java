/*
 * Zero-argument lambda that, on each invoke, reads the owner view model's event source and returns
 * its event channel's flow as a ConfigState; nothing is cached between calls.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigResolver2 extends Lambda implements Function0 {

    final SessionDetailsViewModel owner;

    public ConfigResolver2(final SessionDetailsViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final ConfigState invoke() {
        return SessionDetailsViewModel.getEventSource(owner).getEventChannel().getEventFlow();
    }
}
