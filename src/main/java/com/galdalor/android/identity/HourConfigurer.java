/*
 * Fills an Hour.Builder for one day: the day number captured at construction, plus empty open and
 * close strings. Callers reach it through invoke, which casts the argument to Hour.Builder and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HourConfigurer extends Lambda implements Function1 {
    final int $day;

    public HourConfigurer(int day) {
        super(1);
        this.$day = day;
    }

    public final void configure(@NotNull Hour.Builder $this$Hour) {
        Intrinsics.checkNotNullParameter($this$Hour, "$this$Hour");
        $this$Hour.setDay(this.$day);
        $this$Hour.setOpen("");
        $this$Hour.setClose("");
    }

    @Override
    public Object invoke(Object o) {
        configure((Hour.Builder) o);
        return Unit.INSTANCE;
    }
}
