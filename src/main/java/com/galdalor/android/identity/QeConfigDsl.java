/*
 * Builds a QeConfig by creating a fresh builder, letting the initializer configure it, then
 * calling build; a null initializer is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class QeConfigDsl {
    public static final QeConfig build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        QeConfig.Builder builder = new QeConfig.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
