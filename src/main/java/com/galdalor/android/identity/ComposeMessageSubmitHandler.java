/*
 * Kotlin one-argument function object bound to a ComposeMessageScreen: invoking it with an
 * Attachment adds that attachment to the screen through ComposeMessageScreen.addAttachmentOf and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.compose.Attachment;
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageSubmitHandler extends Lambda implements Function1 {
    final ComposeMessageScreen screen;

    public ComposeMessageSubmitHandler(ComposeMessageScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onMessageSubmitted(@NotNull Attachment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ComposeMessageScreen.addAttachmentOf(this.screen, it);
    }

    @Override
    public Object invoke(Object obj) {
        // Because of the cast, a non-Attachment argument throws ClassCastException, while null is
        // rejected by the parameter check in onMessageSubmitted.
        onMessageSubmitted((Attachment) obj);
        return Unit.INSTANCE;
    }
}
