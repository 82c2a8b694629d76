/*
 * Fills a CategoryNameProviderParams builder for one statement category chip. It resolves the
 * category's deferred name with the chip's context, copies the screen's configuration into the
 * builder, and returns Unit when called as a Function1 receiver block.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.chip.Chip;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryNameConfigurer extends Lambda implements Function1 {
    final StatementCategory category;

    final Chip chip;

    final AccountStatementListScreen screen;

    public CategoryNameConfigurer(StatementCategory statementCategory, Chip chip, AccountStatementListScreen accountStatementListScreen) {
        super(1);
        this.category = statementCategory;
        this.chip = chip;
        this.screen = accountStatementListScreen;
    }

    public final void configure(@NotNull CategoryNameProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CategoryNameProviderParams");
        DeferredText text = this.category.getName();
        Context context = this.chip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "chip.context");
        // Resolving deferred text needs a Context, so the chip must already exist when this runs.
        builder.setCategoryName(DeferredTextResolver2.resolve(text, context));
        // The configuration is read through the screen's static accessor rather than directly.
        builder.setConfiguration(AccountStatementListScreen.access$getConfiguration$p(this.screen));
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry: the argument must be a CategoryNameProviderParams.Builder, or
        // the cast throws ClassCastException.
        configure((CategoryNameProviderParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
