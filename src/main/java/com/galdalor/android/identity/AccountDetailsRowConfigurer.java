/*
 * A one-argument Kotlin function that fills an AccountDetailsRow builder. It sets a fixed
 * last-update title resource, and sets as the value whatever the held LastUpdateFormatter produces
 * for the held timestamp.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsRowConfigurer extends Lambda implements Function1 {
    final LastUpdateFormatter owner;
    final OffsetDateTime lastUpdateTime;
    public AccountDetailsRowConfigurer(final LastUpdateFormatter owner, final OffsetDateTime lastUpdateTime) {
        super(0x1);
        this.owner = owner;
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void configure(@NotNull final AccountDetailsRow.Builder receiver) {
        // A null builder throws here, and the message names the Kotlin receiver.
        Intrinsics.checkNotNullParameter(receiver, "$this$AccountDetailsRow");
        receiver.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_allProducts_general_lastUpdate));
        // Only lastUpdate is set on the params before they are built and formatted.
        LastUpdateParams.Builder params = new LastUpdateParams.Builder();
        params.setLastUpdate(this.lastUpdateTime);
        receiver.setValue(this.owner.format(params.build()));
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not an AccountDetailsRow.Builder fails the cast with
        // ClassCastException. Unit is returned to satisfy Function1.
        this.configure((AccountDetailsRow.Builder)builder);
        return Unit.INSTANCE;
    }

}
