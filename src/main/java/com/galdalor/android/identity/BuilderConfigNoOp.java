package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Intentionally empty block: applying it leaves the builder's settings as they were.
 */
public final class BuilderConfigNoOp extends LambdaBase implements SingleArgBlock {
    public static final BuilderConfigNoOp INSTANCE = new BuilderConfigNoOp();

    public BuilderConfigNoOp() {
        super(1);
    }

    public final void configureBuilder(@NotNull ErrorSectionConfiguration.Builder builder) {
        Intrinsics.p(builder, "$this$buildUpon");
    }

    @Override
    public Object invoke(Object obj) {
        configureBuilder((ErrorSectionConfiguration.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
