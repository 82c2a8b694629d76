/*
 * Turns a fixed title, value and copy-availability source into a Kotlin one-argument block that
 * fills an AccountDetailsRow builder.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block for an AccountDetailsRow. It copies the captured title, value and copy flag unchanged,
 * so every application yields the same row.
 */
public final class AccountDetailsRowConfigurator extends Lambda implements Function1 {
    final BooleanValueSource extra;
    final DeferredText title;
    final DeferredText value;

    public AccountDetailsRowConfigurator(DeferredText title, DeferredText value, BooleanValueSource booleanValueSource) {
        // Arity 1 matches the single builder argument that invoke receives.
        super(1);
        this.title = title;
        this.value = value;
        this.extra = booleanValueSource;
    }

    public final void bind(@NotNull AccountDetailsRow.Builder builder) {
        // A null builder fails at once, reporting the Kotlin receiver name.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsRow");
        builder.setTitle(this.title);
        builder.setValue(this.value);
        builder.setCopyAvailable(this.extra);
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not an AccountDetailsRow.Builder throws ClassCastException. The
        // builder is changed in place, and Unit is returned as Kotlin expects.
        bind((AccountDetailsRow.Builder) builder);
        return Unit.INSTANCE;
    }
}
