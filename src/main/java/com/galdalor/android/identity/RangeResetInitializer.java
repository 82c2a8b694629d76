/*
 * Builder lambda that clears a CheckSerialNumberRangeFilterOption builder by setting both bounds
 * to null. getClearer uses it, so the option it builds reports isEmpty true.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RangeResetInitializer extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so one shared instance serves every call.
     */
    public static final RangeResetInitializer instance = new RangeResetInitializer();

    public RangeResetInitializer() {
        super(1);
    }

    public final void resetRange(@NotNull CheckSerialNumberRangeFilterOption.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CheckSerialNumberRangeFilterOption");
        builder.setMinValue((Long) null);
        builder.setMaxValue((Long) null);
    }

    @Override
    public Object invoke(Object p1) {
        this.resetRange((CheckSerialNumberRangeFilterOption.Builder)p1);
        return Unit.INSTANCE;
    }
}
