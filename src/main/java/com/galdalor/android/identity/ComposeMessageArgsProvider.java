/*
 * Zero-argument function that returns the compose-message screen's configuration. It uses the
 * Parcelable stored in the screen's arguments under a fixed key. When the screen has no arguments,
 * or nothing is stored under that key, it instead builds one through ClientRegistrar with the
 * shared defaults initializer.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageArgsProvider extends Lambda implements Function0 {
    final ComposeMessageScreen screen;

    public ComposeMessageArgsProvider(ComposeMessageScreen composeMessageScreen) {
        super(0);
        this.screen = composeMessageScreen;
    }

    @Override
    @NotNull
    public final Configuration2 invoke() {
        Bundle arguments = this.screen.getArguments();
        Configuration2 configuration2 = arguments != null ? (Configuration2) arguments.getParcelable("messages_journey_compose_message_screen_extra_key") : null;
        return configuration2 == null ? ClientRegistrar.build(DefaultComposeMessageArgsInitializer.INSTANCE) : configuration2;
    }
}
