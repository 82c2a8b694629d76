/*
 * Fills in the opening message of a live chat. The body is the configured first-message text,
 * resolved against the screen's context. The message is stamped with the current time, given
 * message-type attributes and a fixed temporary id. It is invoked as a builder block and returns
 * Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.android.retail.journey.rtc.models.Message;
import com.galdalor.deferredresources.DeferredText;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveChatMessageInitializer2 extends Lambda implements Function1 {
    final LiveChatScreen screen;

    public LiveChatMessageInitializer2(LiveChatScreen liveChatScreen) {
        super(1);
        this.screen = liveChatScreen;
    }

    @Override
    public Object invoke(Object obj) {
        configureMessage((Message.MessageBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configureMessage(@NotNull Message.MessageBuilder messageBuilder) {
        Intrinsics.checkNotNullParameter(messageBuilder, "$this$Message");
        // The configuration is a late-initialized property of the screen, and reading it before it
        // is set throws rather than continuing with null.
        LiveChatScreenConfiguration configuration = LiveChatScreen.getLiveChatScreenConfiguration(this.screen);
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
            configuration = null;
        }
        DeferredText firstMessageText = configuration.getFirstMessageText();
        // The context is needed to turn the deferred text into a string, and a null context fails
        // the check below.
        Context requireContext = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        messageBuilder.setBody(DeferredTextExtensionsKt.resolveToString(firstMessageText, requireContext));
        // The creation time is taken when this block runs, with the system default offset.
        messageBuilder.setDateCreated(OffsetDateTime.now());
        messageBuilder.setMessageAttributes(MessageAttributesFactory.create(MessageAttributesConfigurator.INSTANCE));
        // Every opening message built here gets this same temporary id.
        messageBuilder.setTempId("RTC-MESSAGE-INIT-ID");
    }
}
