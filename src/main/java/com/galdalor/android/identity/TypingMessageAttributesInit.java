/*
 * Stateless one-argument function that sets a MessageAttributes builder's type to MESSAGE and
 * calls no other setter. INSTANCE is the shared copy that TypingIndicatorMessageBuilder passes to
 * MessageAttributesFactory.create.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.MessageAttributes;
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes.Companion.Type;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypingMessageAttributesInit extends Lambda implements Function1 {
    public static final TypingMessageAttributesInit INSTANCE = new TypingMessageAttributesInit();

    public TypingMessageAttributesInit() {
        super(1);
    }

    public final void setMessageType(@NotNull MessageAttributes.MessageAttributesBuilder messageAttributesBuilder) {
        // A null builder is rejected, with the Kotlin receiver name as the parameter name.
        Intrinsics.checkNotNullParameter(messageAttributesBuilder, "$this$MessageAttributes");
        messageAttributesBuilder.setType$mobile(Type.MESSAGE);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a MessageAttributesBuilder fails the cast with
        // ClassCastException.
        setMessageType((MessageAttributes.MessageAttributesBuilder) obj);
        return Unit.INSTANCE;
    }
}
