/*
 * Builds one section of a credit card account's usage display. It fills a no-completion item
 * builder with a fixed title resource, the account's credit limit usage formatted in the account
 * currency, and a neutral background tint. The item code calls it through the one-argument
 * function interface.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountUsageSectionBuilder extends Lambda implements Function1 {
    /**
     * Account whose currency and credit limit usage are read each time the builder is configured.
     */
    final CreditCardAccount owner;

    public AccountUsageSectionBuilder(CreditCardAccount owner) {
        super(1);
        this.owner = owner;
    }

    public final void configure(@NotNull AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder $this$AccountUsageRepresentationNoCompletionItem) {
        Intrinsics.checkNotNullParameter($this$AccountUsageRepresentationNoCompletionItem, "$this$AccountUsageRepresentationNoCompletionItem");
        $this$AccountUsageRepresentationNoCompletionItem.setTitle(
                new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_accountUsage_creditCard_labels_sectionThree_title));
        String formattedValue = AmountFormatting.format(owner.getCurrency(), owner.getCreditLimitUsage());
        // The formatter can return null; the item then shows an empty string rather than no value.
        $this$AccountUsageRepresentationNoCompletionItem.setFormattedValue(new DeferredText.Constant(formattedValue == null ? "" : formattedValue));
        // Two neutral colour attributes are passed together; the shown code does not say which one
        // applies in which case.
        $this$AccountUsageRepresentationNoCompletionItem.setBackgroundColor(
                new AttributeColorTint(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_40,
                        com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorNeutral_60));
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to the item builder, so any other argument type fails with a
        // ClassCastException.
        configure((AccountUsageNoCompletionItem.AccountUsageNoCompletionItemBuilder) p1);
        return Unit.INSTANCE;
    }
}
