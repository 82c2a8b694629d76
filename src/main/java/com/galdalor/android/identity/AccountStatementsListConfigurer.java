package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.ErrorUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block for the statements list screen of a brand: the empty-list and no-filter-results
 * images come from the brand's illustration set (ErrorUtils); everything else keeps the defaults.
 */
public final class AccountStatementsListConfigurer extends Lambda implements Function1 {
    final Brand brand;

    public AccountStatementsListConfigurer(Brand brand) {
        super(1);
        this.brand = brand;
    }

    public final void configure(@NotNull AccountStatementsListScreenConfiguration.ConfigurationBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountStatementListScreenConfiguration");
        builder.setEmptyListImage(new IconResource.Resource(ErrorUtils.INSTANCE.getNoStatementsIcon(this.brand)));
        builder.setNoFilterResultsImage(new IconResource.Resource(ErrorUtils.INSTANCE.getNoSearchResultsIcon(this.brand)));
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccountStatementsListScreenConfiguration.ConfigurationBuilder) builder);
        return Unit.INSTANCE;
    }
}
