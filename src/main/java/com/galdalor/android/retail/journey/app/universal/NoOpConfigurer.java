package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function1;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Default customizations used by createConfig$default when the caller omits them. Invoking it
 * leaves the builder unchanged and returns Unit.
 */
public final class NoOpConfigurer extends Lambda implements Function1 {
    public static final NoOpConfigurer INSTANCE = new NoOpConfigurer();

    public NoOpConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // The argument must be a JourneyAppComponent.Builder, or this cast throws
        // ClassCastException.
        noOp((JourneyAppComponent.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void noOp(@NotNull JourneyAppComponent.Builder builder) {
        Intrinsics.p(builder, "$this$null");
    }
}
