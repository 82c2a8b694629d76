/*
 * A one-argument Kotlin lambda that fills an AccountDetailsSection2 builder. invoke casts its
 * argument to the builder and calls configure. configure sets a fixed card-details title resource
 * and the row list given to the constructor.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsConfigurator extends Lambda implements Function1 {

    final List<AccountDetailsRow> items;

    public final void configure(
        @NotNull AccountDetailsSection2.Builder receiver
    ) {
        Intrinsics.checkNotNullParameter(receiver, "$this$AccountDetailsSection");
        DeferredText.Resource title = new DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_creditCard_cardDetails_title);
        receiver.setTitleValue(title);
        receiver.setRowsValue(this.items);
    }

    @Override
    public Object invoke(Object receiver) {
        // Any argument that is not an AccountDetailsSection2.Builder fails here with
        // ClassCastException. The lambda always returns Unit.
        this.configure((AccountDetailsSection2.Builder) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public AccountDetailsConfigurator(List<AccountDetailsRow> items) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.items = items;
    }

}
