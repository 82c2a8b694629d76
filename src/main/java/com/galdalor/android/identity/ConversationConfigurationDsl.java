/*
 * Creates a ConversationConfiguration by passing a fresh builder to the caller's init function and
 * then building it, so init only has to set values on the builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationConfigurationDsl {

    public static final ConversationConfiguration buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ConversationConfiguration.ConversationConfigurationBuilder builder = new ConversationConfiguration.ConversationConfigurationBuilder();
        // The return value of init is ignored; only the changes it makes to the builder matter.
        init.invoke(builder);
        return builder.build();
    }
}
