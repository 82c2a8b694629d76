/*
 * Builder lambda that copies the period, spending category and budget item from the captured
 * CategoryScreenState into a CategoryDetailsScreenEntryParams.Builder. invoke casts its single
 * argument to that builder type, passes it to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the category details entry params from the given screen state.
 */
public final class CategoryParamsInitializer extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        configure((CategoryDetailsScreenEntryParams.Builder) o);
        return Unit.INSTANCE;
    }

    final CategoryScreenState screen;

    public CategoryParamsInitializer(CategoryScreenState screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * The three values are read from the screen state when configure runs, so later changes to
     * that state do not reach a builder that has already been filled.
     */
    public final void configure(@NotNull CategoryDetailsScreenEntryParams.Builder $this$CategoryDetailsScreenEntryParams) {
        Intrinsics.checkNotNullParameter($this$CategoryDetailsScreenEntryParams, "$this$CategoryDetailsScreenEntryParams");
        $this$CategoryDetailsScreenEntryParams.setPeriod(screen.getPeriod());
        $this$CategoryDetailsScreenEntryParams.setSpendingCategory(screen.getSpendingCategory());
        $this$CategoryDetailsScreenEntryParams.setBudgetItem(screen.getBudgetItem());
    }
}
