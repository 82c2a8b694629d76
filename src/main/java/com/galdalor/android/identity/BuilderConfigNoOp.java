/*
 * Stateless one-argument function that takes an ErrorSectionConfiguration.Builder, checks that it
 * is not null and then changes nothing on it. INSTANCE is the one shared copy.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuilderConfigNoOp extends Lambda implements Function1 {
    public static final BuilderConfigNoOp INSTANCE = new BuilderConfigNoOp();

    public BuilderConfigNoOp() {
        super(1);
    }

    public final void configureBuilder(@NotNull ErrorSectionConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildUpon");
    }

    @Override
    public Object invoke(Object builder) {
        configureBuilder((ErrorSectionConfiguration.Builder) builder);
        // invoke returns Unit because Kotlin's Function1 must produce a value, even though
        // configureBuilder has none.
        return Unit.INSTANCE;
    }
}
