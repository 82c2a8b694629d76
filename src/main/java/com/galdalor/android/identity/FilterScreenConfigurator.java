/*
 * A Function1 that fills the account-statements filter-screen builder. It turns on the
 * statement-category filter and sets each title, the date-field hint and two accessibility
 * descriptions from translation string resources. AccountStatementsMapper passes the singleton to
 * the AccountStatementsFilterScreenConfiguration factory, which receives it to configure its
 * builder.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterScreenConfigurator extends Lambda implements Function1 {
    public static final FilterScreenConfigurator INSTANCE = new FilterScreenConfigurator();

    public FilterScreenConfigurator() {
        super(1);
    }

    public final void configure(@NotNull AccountStatementsFilterScreenConfiguration.Builder builder) {
        // The checked name appears in the exception message if the builder is null.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountStatementsFilterScreenConfiguration");
        // A constant true shows the category filter with no condition attached.
        builder.setShowStatementCategoryFilter(new BooleanValueSource.Constant(true));
        builder.setScreenTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_screen_title));
        builder.setResetButtonTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_reset_title));
        builder.setDateRangeTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_date_range_title));
        // The From and To texts label the two ends of the date range, under the range title set
        // just above.
        builder.setDateRangeFrom(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_from_title));
        builder.setDateRangeTo(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_to_title));
        builder.setApplyButtonTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_apply_title));
        builder.setDateFieldHint(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_date_hint));
        builder.setStatementTypesTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_statement_type_title));
        // These two descriptions are for the actions that clear the from and to dates, and
        // accessibility services read them aloud.
        builder.setClearDateFromContentDescription(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_from_content_description));
        builder.setClearDateToContentDescription(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_filter_to_content_description));
    }

    /**
     * The generic entry point casts the argument to the builder, configures it and returns Unit.
     */
    @Override
    public Object invoke(Object builder) {
        configure((AccountStatementsFilterScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
