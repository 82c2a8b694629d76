package com.galdalor.android.identity;

public abstract class ViewConfigDsl {
    public static final Hour build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        Hour.Builder builder = new Hour.Builder();
        // Fresh builder per call, filled by the initializer before build.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
