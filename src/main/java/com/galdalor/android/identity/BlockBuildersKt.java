package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuildersKt {
    /**
     * Each helper runs the block on a fresh builder and then builds, so no builder is shared
     * between calls.
     */
    public static final ViewFilterChipRepresentation createStepConfig(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        ViewFilterChipRepresentation.Builder builder = new ViewFilterChipRepresentation.Builder();
        function1.invoke(builder);
        return builder.build();
    }

    public static final EntryConfiguration createEntryConfig(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        EntryConfiguration.Builder builder = new EntryConfiguration.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
