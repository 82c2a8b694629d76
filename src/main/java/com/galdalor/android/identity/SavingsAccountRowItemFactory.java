/*
 * Turns a savings account record into an AccountRowItem for the accounts list. The screen
 * configuration builder supplies the number type, icon and badges. The account number is chosen
 * from the BBAN or IBAN and masked on request, and the booked balance is parsed and formatted with
 * the account currency. A configured deferred subtitle takes precedence over the number. Two
 * factories are equal when their builders are equal.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SavingsAccountRowItemFactory implements RequestFactory3 {
    @NotNull
    private final AccountsScreenConfiguration.Builder builder;

    public SavingsAccountRowItemFactory(@NotNull AccountsScreenConfiguration.Builder builder2) {
        Intrinsics.checkNotNullParameter(builder2, "builder");
        this.builder = builder2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingsAccountRowItemFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.builder, ((SavingsAccountRowItemFactory) obj).builder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SavingsAccountRowItemProviderImpl(builder=" + this.builder + ')';
    }

    @Override
    @NotNull
    public AccountRowItem createRequest(@NotNull SavingsAccount2 savingsAccount2, boolean shouldMask) {
        String formatNumber;
        Intrinsics.checkNotNullParameter(savingsAccount2, "dto");
        // The preferred number type from the configuration guides the choice between BBAN and
        // IBAN. The result may be null, and then no number is shown.
        String selectAccountNumber = AccountUtils.selectAccountNumber(savingsAccount2.getBban(), savingsAccount2.getIban(), null, AccountType.SavingsAccount, this.builder.getPreferredAccountNumberType());
        DeferredText deferredText = null;
        // Masking runs only on a selected number; a null selection stays null.
        String maskNumber = selectAccountNumber == null ? null : AccountFormatUtils.maskNumber(selectAccountNumber, shouldMask);
        AccountRowItem.AccountRowItemBuilder accountRowItemBuilder = new AccountRowItem.AccountRowItemBuilder();
        String id = savingsAccount2.getId();
        // A null id fails here with an exception before any row is built.
        Intrinsics.checkNotNull(id);
        accountRowItemBuilder.setAccountId(id);
        // A configured deferred subtitle takes the subtitle slot in place of the account number.
        if (RowItemSupport.hasDeferredSubtitle(this.builder, savingsAccount2)) {
            accountRowItemBuilder.setDeferredSubtitle(RowItemSupport.getDeferredSubtitle(this.builder, savingsAccount2));
        } else {
            accountRowItemBuilder.setSubtitle(maskNumber);
        }
        accountRowItemBuilder.setTitle(savingsAccount2.getDisplayName());
        String bookedBalance = savingsAccount2.getBookedBalance();
        BigDecimal balance;
        // A missing or non-numeric balance yields no right-hand text. For example, "1250.50"
        // parses to 1250.50 and is formatted with the account currency, while "n/a" leaves the
        // text null.
        if (bookedBalance != null && (balance = kotlin.text.StringsKt.toBigDecimalOrNull(bookedBalance)) != null) {
            formatNumber = AccountFormatUtils.formatNumber(savingsAccount2.getCurrency(), balance);
        } else {
            formatNumber = null;
        }
        accountRowItemBuilder.setRightAccessoryText(formatNumber);
        // The right accessory subtitle is an empty constant text when an account number exists,
        // and null otherwise.
        if (maskNumber != null) {
            deferredText = new DeferredText.Constant("");
        }
        accountRowItemBuilder.setRightAccessorySubtitle(deferredText);
        accountRowItemBuilder.setIcon(this.builder.getSavingsAccountIcon());
        accountRowItemBuilder.setBadgeConfiguration(RowItemSupport.getBadgeConfiguration(this.builder, savingsAccount2));
        accountRowItemBuilder.setTextBadgeConfiguration(RowItemSupport.getTextBadgeConfiguration(this.builder, savingsAccount2));
        return accountRowItemBuilder.build();
    }
}
