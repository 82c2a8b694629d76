package com.galdalor.android.identity;

public abstract class ExitParamsFactory {

    /**
     * Runs the block on a fresh builder, then returns whatever that builder builds.
     */
    public static final TileDefinition create(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TileDefinition.Builder builder = new TileDefinition.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
