/*
 * Turns term deposit search results into account row items, styled by an accounts screen
 * configuration builder. create selects the account number with the configured preferred type,
 * optionally masks it, and fills title, subtitle, balance, icon and badges. equals, hashCode and
 * toString depend only on the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TermDepositsRowItemProvider implements ItemFactory3 {
    @NotNull
    private final AccountsScreenConfiguration.Builder builder;

    public TermDepositsRowItemProvider(@NotNull AccountsScreenConfiguration.Builder details) {
        Intrinsics.checkNotNullParameter(details, "builder");
        this.builder = details;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermDepositsRowItemProvider)) {
            return false;
        }
        TermDepositsRowItemProvider termDepositsRowItemProvider = (TermDepositsRowItemProvider) obj;
        // Equality rests on the builder alone, matching hashCode.
        if (!Intrinsics.areEqual(this.builder, termDepositsRowItemProvider.builder)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public AccountRowItem create(@NotNull SearchResultDetails dto, boolean shouldMask) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String primaryNumber = dto.getBBAN();
        String secondaryNumber = dto.getIBAN();
        // BBAN is the primary candidate and IBAN the secondary; the third candidate is null.
        String accountNumber = AccountUtils.selectAccountNumber(primaryNumber, secondaryNumber, null, AccountType.TermDeposit, this.builder.getPreferredAccountNumberType());
        // Null when no number is selected, which also leaves the right accessory subtitle null.
        String maskNumber = accountNumber != null ? AccountFormatUtils.maskNumber(accountNumber, shouldMask) : null;
        AccountRowItem.AccountRowItemBuilder accountRowItemBuilder = new AccountRowItem.AccountRowItemBuilder();
        String accountId = dto.getId();
        // A result without an id fails here with NullPointerException.
        Intrinsics.checkNotNull(accountId);
        accountRowItemBuilder.setAccountId(accountId);
        // A deferred subtitle from the configuration wins over the masked account number.
        if (RowItemSupport.hasDeferredSubtitle(this.builder, dto)) {
            accountRowItemBuilder.setDeferredSubtitle(RowItemSupport.getDeferredSubtitle(this.builder, dto));
        } else {
            accountRowItemBuilder.setSubtitle(maskNumber);
        }
        accountRowItemBuilder.setTitle(dto.getName());
        String amount = dto.getBookedBalance();
        // Example: "1250.50" becomes BigDecimal 1250.50 and is formatted with the currency; null
        // or unparseable text such as "n/a" leaves the right accessory text null.
        BigDecimal decimal = amount != null ? kotlin.text.StringsKt.toBigDecimalOrNull(amount) : null;
        accountRowItemBuilder.setRightAccessoryText(decimal != null ? AccountFormatUtils.formatNumber(dto.getCurrency(), decimal) : null);
        // An empty constant text only when a masked number exists.
        accountRowItemBuilder.setRightAccessorySubtitle(maskNumber != null ? new DeferredText.Constant("") : null);
        accountRowItemBuilder.setIcon(this.builder.getTermDepositIcon());
        accountRowItemBuilder.setBadgeConfiguration(RowItemSupport.getBadgeConfiguration(this.builder, dto));
        accountRowItemBuilder.setTextBadgeConfiguration(RowItemSupport.getTextBadgeConfiguration(this.builder, dto));
        return accountRowItemBuilder.build();
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TermDepositsRowItemProviderImpl(builder=" + this.builder + ")";
    }
}
