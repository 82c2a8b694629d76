/*
 * Configures an AccountDetailsSection2 builder from a captured row list. It is a one-argument
 * Kotlin function object: invoke casts its argument to the builder, applies the settings and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsSectionBuilder6
extends Lambda
implements Function1 {
    final List<AccountDetailsRow> items;

    public AccountDetailsSectionBuilder6(List<AccountDetailsRow> items) {
        super(1);
        this.items = items;
    }

    /**
     * Sets a constant title text and hands over the captured list itself as the rows. It also
     * marks sharing as available through a constant true source.
     */
    public final void configureSection(@NotNull AccountDetailsSection2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, (String)"$this$AccountDetailsSection");
        builder.setTitleValue((DeferredText)new DeferredText.Constant(""));
        builder.setRowsValue(this.items);
        builder.setIsShareAvailableValue((BooleanValueSource)new BooleanValueSource.Constant(true));
    }

    @Override
    public Object invoke(Object object) {
        this.configureSection((AccountDetailsSection2.Builder)object);
        return Unit.INSTANCE;
    }
}
