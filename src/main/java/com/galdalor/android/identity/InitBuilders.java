/*
 * Hands a fresh builder to init to fill in, then returns the result of build on that builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitBuilders {
    public static final MessageListConfiguration build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        MessageListConfiguration.Builder builder = new MessageListConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
