/*
 * Supplies a conversation title lazily: each invoke reads the screen's state config, takes its
 * deferred "me" text and resolves it against the screen's context. Because it calls
 * requireContext, it must only be invoked while the screen is attached to a context, or that call
 * throws.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationTitleProvider extends Lambda<CharSequence> implements Function0<CharSequence> {

    final ConversationScreen screen;

    public ConversationTitleProvider(ConversationScreen screen2) {
        super(0);
        screen = screen2;
    }

    @Override
    @NotNull
    public final CharSequence invoke() {
        // Fetched on every call rather than captured at construction, so the text reflects the
        // config at the moment the title is needed.
        DeferredText title = ConversationScreen.peekStateConfig(screen).getMeString();
        Context requireContext = screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return title.resolve(requireContext);
    }
}
