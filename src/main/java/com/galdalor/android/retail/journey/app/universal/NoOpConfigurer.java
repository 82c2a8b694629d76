/*
 * Customization lambda that createConfig$default uses in place of the customizations argument when
 * the caller omits it; it leaves the JourneyAppComponent.Builder exactly as createConfigBuilder
 * set it up.
 */
package com.galdalor.android.retail.journey.app.universal;


import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpConfigurer extends Lambda implements Function1 {
    public static final NoOpConfigurer INSTANCE = new NoOpConfigurer();

    public NoOpConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        noOp((JourneyAppComponent.Builder) builder);
        // Returning Unit.INSTANCE keeps the Function1 contract for callers that expect a Kotlin
        // Unit result.
        return Unit.INSTANCE;
    }

    public final void noOp(@NotNull JourneyAppComponent.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$null");
    }
}
