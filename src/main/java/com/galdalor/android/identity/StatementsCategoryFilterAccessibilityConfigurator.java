/*
 * One-argument function that fills a StatementsCategoryFilterAccessibilityParams builder with the
 * category name from the stored model. invoke casts its argument to that builder, so any other
 * type throws ClassCastException. After the setter call it returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementsCategoryFilterAccessibilityConfigurator extends Lambda implements Function1 {
    final AccountStatementsCategoryModel owner;

    public StatementsCategoryFilterAccessibilityConfigurator(AccountStatementsCategoryModel owner) {
        super(1);
        this.owner = owner;
    }

    public final void configureAccessibility(@NotNull StatementsCategoryFilterAccessibilityParams.Builder $this$StatementsCategoryFilterAccessibilityParams) {
        // Fails fast on a null builder, naming the parameter, before the owner is read.
        Intrinsics.checkNotNullParameter($this$StatementsCategoryFilterAccessibilityParams, "$this$StatementsCategoryFilterAccessibilityParams");
        $this$StatementsCategoryFilterAccessibilityParams.setCategoryName(this.owner.getName());
    }

    @Override
    public Object invoke(Object value) {
        this.configureAccessibility((StatementsCategoryFilterAccessibilityParams.Builder)value);
        return Unit.INSTANCE;
    }
}
