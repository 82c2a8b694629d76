package com.galdalor.android.identity;

public abstract class BlockBuildersKt {
    /**
     * Each helper runs the block on a fresh builder and then builds, so no builder is shared
     * between calls.
     */
    public static final ViewFilterChipRepresentation createStepConfig(SingleArgBlock function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        ViewFilterChipRepresentation.Builder builder = new ViewFilterChipRepresentation.Builder();
        function1.invoke(builder);
        return builder.build();
    }

    public static final EntryConfiguration createEntryConfig(SingleArgBlock function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        EntryConfiguration.Builder builder = new EntryConfiguration.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
