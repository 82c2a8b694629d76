package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConfigResolver2 extends LambdaBase implements NoArgFunction {

    final SessionDetailsViewModel owner;

    public ConfigResolver2(final SessionDetailsViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final ConfigState invoke() {
        // Looked up on every call, so it always returns the owner's current event flow.
        return SessionDetailsViewModel.getEventSource(owner).getEventChannel().getEventFlow();
    }
}
