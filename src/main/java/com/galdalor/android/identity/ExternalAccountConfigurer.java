/*
 * Lambda that fills a SelectedExternalAccount builder from the captured Sites: provider ids become
 * strings and the flow feature is fixed to aggregation.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.FlowFeature;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.Sites;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalAccountConfigurer extends Lambda implements Function1 {
    final Sites sites;

    public ExternalAccountConfigurer(Sites sites) {
        super(1);
        this.sites = sites;
    }

    public final void configure(@NotNull SelectedExternalAccount.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$SelectedExternalAccount");
        Integer providerId = this.sites.getProviderId();
        // A missing provider id stays null, while an id of 42 becomes "42".
        builder.setProviderId(providerId != null ? providerId.toString() : null);
        Integer providerAccountId = this.sites.getProviderAccountId();
        String accountId;
        // Unlike the provider id, a missing provider account id is sent as an empty string rather
        // than null.
        if (providerAccountId == null || (accountId = providerAccountId.toString()) == null) {
            accountId = "";
        }

        builder.setProviderAccountId(accountId);
        builder.setFlowFeature(FlowFeature.AGGREGATION);
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((SelectedExternalAccount.Builder) p1);
        // Returns Unit because the lambda only changes the builder.
        return Unit.INSTANCE;
    }
}
