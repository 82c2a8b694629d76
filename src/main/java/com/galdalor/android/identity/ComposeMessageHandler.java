/*
 * Kotlin Function1 bound to a ComposeMessageScreen: invoking it with an Attachment removes that
 * attachment from the screen through removeAttachmentOf and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.compose.Attachment;
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageHandler extends Lambda implements Function1 {
    final ComposeMessageScreen screen;

    public ComposeMessageHandler(ComposeMessageScreen composeMessageScreen) {
        // The argument 1 is the function's arity.
        super(1);
        this.screen = composeMessageScreen;
    }

    public final void handle(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "it");
        ComposeMessageScreen.removeAttachmentOf(this.screen, attachment);
    }

    @Override
    public Object invoke(Object obj) {
        // Passing anything other than an Attachment throws ClassCastException, and a null argument
        // fails the null check in handle.
        handle((Attachment) obj);
        return Unit.INSTANCE;
    }
}
