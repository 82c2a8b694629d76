/*
 * Builds MessageAttributes by passing a new MessageAttributesBuilder to the initializer, which
 * sets its fields, and then calling build.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.MessageAttributes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageAttributesFactory {
    public static final MessageAttributes create(Function1 initializer) {
        // A null initializer throws before any builder is created.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MessageAttributes.MessageAttributesBuilder builder = new MessageAttributes.MessageAttributesBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
