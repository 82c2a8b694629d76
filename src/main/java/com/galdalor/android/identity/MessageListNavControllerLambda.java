package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.messages.messagelist.MessageListScreen;

import org.jetbrains.annotations.NotNull;

public final class MessageListNavControllerLambda extends LambdaBase implements Function0 {

    final MessageListScreen screen;

    public MessageListNavControllerLambda(MessageListScreen messageListScreen) {
        super(0);
        this.screen = messageListScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // The nav controller is looked up on each call; findNavController throws
        // IllegalStateException if the fragment has no NavController.
        return NavControllerHandles.of(FragmentKt.findNavController(screen));
    }
}
