/*
 * Fills a TotalBalanceCardItem builder from a screen state. It sets the header title, the
 * formatted total amount, an accounts-count subtitle, and the shared label and amount formatters
 * for individual accounts. The amount and the subtitle are each set to null when their source
 * value is missing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalBalanceCardConfigurer extends Lambda implements Function1 {
    final TutorialScreen2 state;

    public TotalBalanceCardConfigurer(TutorialScreen2 state) {
        super(1);
        this.state = state;
    }

    public final void configure(@NotNull TotalBalanceCardItem.Builder $this$TotalBalanceCardItem) {
        DeferredText.Constant amountText;
        Intrinsics.checkNotNullParameter($this$TotalBalanceCardItem, "$this$TotalBalanceCardItem");
        $this$TotalBalanceCardItem.setTitle(this.state.getHeader().getTitle());
        String value = this.state.getTotalBalance().getValue();
        if (value != null) {
            // The value is a decimal string parsed into a BigDecimal, so no precision is lost; a
            // non-numeric string throws NumberFormatException out of configure.
            BigDecimal amount = new BigDecimal(this.state.getTotalBalance().getValue());
            CurrencyFormatter3 formatter = new CurrencyFormatter3();
            formatter.setCurrencyCode(this.state.getTotalBalance().getCurrencyCode());
            String formatted = formatter.format(amount);
            amountText = new DeferredText.Constant(formatted);
        } else {
            amountText = null;
        }

        $this$TotalBalanceCardItem.setAmount(amountText);
        QuantifiedDeferredText accountsText = null;
        Map<String, String> additions = this.state.getTotalBalance().getAdditions();
        // Checks the additions map and the numberOfAccounts key in one step; the lookup below
        // reads the same key again.
        if ((additions != null ? additions.get("numberOfAccounts") : null) != null) {
            StringResource.PluralResource plural = new StringResource.PluralResource(
                    com.galdalor.android.retail.journey.accounts_and_transactions.R.plurals.accountsAndTransactions_totalBalanceTile_accounts_size);
            String count = this.state.getTotalBalance().getAdditions().get("numberOfAccounts");
            Number number;
            if (count != null) {
                // Integer.parseInt throws on text such as 3.0 or an empty string, which ends
                // configure with that exception.
                number = Integer.parseInt(count);
            } else {
                number = null;
            }

            if (number != null) {
                Object[] args = new Object[]{number};
                int quantity = number.intValue();
                // The count is used twice: as the format argument and as the quantity that selects
                // the plural form. For example, 1 and 5 can get different wording.
                accountsText = QuantifiedDeferredTexts.create(DeferredPluralsFactory.create(plural, args), quantity);
            }
        }

        $this$TotalBalanceCardItem.setSubtitle(accountsText);
        // Both formatters are shared singletons, so every card uses the same instances.
        $this$TotalBalanceCardItem.setAccountLabelFormatter(AccountSummaryLabelFormatter.INSTANCE);
        $this$TotalBalanceCardItem.setAccountAmountFormatter(AccountSummaryAmountFormatter.INSTANCE);
    }

    @Override
    public Object invoke(Object o) {
        configure((TotalBalanceCardItem.Builder) o);
        return Unit.INSTANCE;
    }
}
