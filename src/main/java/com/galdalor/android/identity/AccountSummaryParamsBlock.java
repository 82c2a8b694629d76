/*
 * A one-argument function object that fills an AccountSummaryParams builder with a product and the
 * account item that matches it. invoke casts its argument and hands it to configure. configure
 * first sets the captured product, then asks AccountIdResolver for that product's financial
 * institution id. When an id comes back, it reads the entry for that id from the view model's
 * financial institutions; when none does, it sets the account item to null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSummaryParamsBlock extends Lambda implements Function1 {
    final ParcelableMarker2 accountItem;
    final AccountDetailsViewModel viewModel;

    public AccountSummaryParamsBlock(ParcelableMarker2 product, AccountDetailsViewModel accountDetailsViewModel) {
        super(1);
        accountItem = product;
        viewModel = accountDetailsViewModel;
    }

    public final void configure(@NotNull AccountSummaryParams.Builder builder) {
        // A null builder fails here, before anything is set on it.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountSummaryParams");
        builder.setProduct(accountItem);
        Number number = AccountIdResolver.financialInstitutionIdOf(accountItem);
        // From here on, this local hides the field; the two lines above still read the field.
        AccountItem accountItem;
        if (number != null) {
            long accountId = number.longValue();
            // The long id is boxed for the lookup, and the result is cast to AccountItem.
            accountItem =
                    (AccountItem) AccountDetailsViewModel.getFinancialInstitutions(viewModel)
                            .getEntries()
                            .get(accountId);
        } else accountItem = null;
        builder.setAccountItem(accountItem);
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccountSummaryParams.Builder) builder);
        // The caller receives Unit, as a Kotlin Function1 with no useful result requires.
        return Unit.INSTANCE;
    }
}
