/*
 * Configures the date picker builder it is given from the state object. The current selection is
 * always passed to g, and the initial selection is passed to n only when present. invoke adapts
 * the untyped Function1 call and returns Unit.
 */
package com.galdalor.android.identity;

import com.google.android.material.datepicker.MaterialDatePicker;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerConfigurator extends Lambda implements Function1 {
    final DatePickerModel.ViewModelBase state;

    public DatePickerConfigurator(DatePickerModel.ViewModelBase state) {
        super(1);
        this.state = state;
    }

    public final void configure(@NotNull MaterialDatePicker.a builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.g(this.state.getSelection());
        Number initialSelection = this.state.getInitialSelection();
        // A null initial selection leaves the builder untouched for that setting; otherwise the
        // boxed Number is unboxed to a long.
        if (initialSelection != null) {
            builder.n(initialSelection.longValue());
        }
    }

    @Override
    public Object invoke(Object obj) {
        configure((MaterialDatePicker.a) obj);
        return Unit.INSTANCE;
    }
}
