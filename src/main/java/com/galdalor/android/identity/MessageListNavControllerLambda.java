/*
 * Builds Koin definition parameters that hold the message list screen's NavController. A new
 * lookup is made on each invoke.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.messages.messagelist.MessageListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageListNavControllerLambda extends Lambda implements Function0 {

    final MessageListScreen screen;

    public MessageListNavControllerLambda(MessageListScreen messageListScreen) {
        super(0);
        this.screen = messageListScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host, so invoke must run only after the screen is attached to one.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}
