package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class HourConfigurer extends x0a implements x88 {
    final int $day;

    public HourConfigurer(int i) {
        super(1);
        this.$day = i;
    }

    /**
     * Fills the builder with the captured day and with empty strings for both the open and close
     * times.
     */
    public final void configure(@NotNull Hour.Builder $this$Hour) {
        qa9.p($this$Hour, "$this$Hour");
        $this$Hour.setDay(this.$day);
        $this$Hour.setOpen("");
        $this$Hour.setClose("");
    }

    @Override
    public Object invoke(Object o) {
        configure((Hour.Builder) o);
        return ogj.a;
    }
}
