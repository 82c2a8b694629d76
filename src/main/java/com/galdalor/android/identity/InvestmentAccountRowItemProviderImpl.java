/*
 * Turns an investment account DTO into an AccountRowItem, using settings from the screen
 * configuration builder it wraps. The account number is chosen from the BBAN and IBAN according to
 * the preferred type and then masked. The masked number becomes the subtitle unless a deferred
 * subtitle applies. The investment value string is parsed and formatted as the right-hand text.
 * Equality and hashing depend only on the wrapped builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentAccountRowItemProviderImpl implements InvestmentAccountRowItemProvider {
    @NotNull
    private final AccountsScreenConfiguration.Builder builder;

    public InvestmentAccountRowItemProviderImpl(@NotNull AccountsScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    @Override
    @NotNull
    public AccountRowItem createRowItem(@NotNull InvestmentAccount3 dto, boolean showFullIdentifier) {
        String maskedNumber;
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The third candidate number is passed as null for investment accounts. The result is
        // null-checked, because no number may be selected.
        String accountNumber = AccountUtils.selectAccountNumber(dto.getBBAN(), dto.getIBAN(), null, AccountType.InvestmentAccount, this.builder.getPreferredAccountNumberType());
        if (accountNumber != null) {
            // showFullIdentifier is passed through and decides how much of the number is masked.
            maskedNumber = AccountFormatUtils.maskNumber(accountNumber, showFullIdentifier);
        } else {
            maskedNumber = null;
        }

        AccountRowItem.AccountRowItemBuilder rowBuilder = new AccountRowItem.AccountRowItemBuilder();
        String id = dto.getId();
        // A DTO without an id throws here, before any field of the row is set.
        Intrinsics.checkNotNull(id);
        rowBuilder.setAccountId(id);
        // A deferred subtitle from the configuration takes priority over the masked number. The
        // masked number is still used further down to decide the accessory subtitle.
        if (RowItemSupport.hasDeferredSubtitle(this.builder, dto)) {
            rowBuilder.setDeferredSubtitle(RowItemSupport.getDeferredSubtitle(this.builder, dto));
        } else {
            rowBuilder.setSubtitle(maskedNumber);
        }

        rowBuilder.setTitle(dto.getDisplayName());
        String investmentValue = dto.getCurrentInvestmentValue();
        BigDecimal amount;
        String rightText;
        // A missing or non-numeric value such as "n/a" leaves the right text null instead of
        // throwing. "1250.50" parses to a BigDecimal and is formatted with the DTO's currency.
        if (investmentValue != null && (amount = kotlin.text.StringsKt.toBigDecimalOrNull(investmentValue)) != null) {
            rightText = AccountFormatUtils.formatNumber(dto.getCurrency(), amount);
        } else {
            rightText = null;
        }

        rowBuilder.setRightAccessoryText(rightText);
        // A constant text is set only when a masked number exists. Otherwise the accessory
        // subtitle is null.
        rowBuilder.setRightAccessorySubtitle(maskedNumber != null ? new DeferredText.Constant("") : null);
        rowBuilder.setIcon(this.builder.getInvestmentAccountIcon());
        rowBuilder.setBadgeConfiguration(RowItemSupport.getBadgeConfiguration(this.builder, dto));
        rowBuilder.setTextBadgeConfiguration(RowItemSupport.getTextBadgeConfiguration(this.builder, dto));
        return rowBuilder.build();
    }

    /**
     * Two providers are equal when their builders are equal under Intrinsics.areEqual. hashCode
     * and toString likewise use only the builder.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvestmentAccountRowItemProviderImpl)) {
            return false;
        } else {
            InvestmentAccountRowItemProviderImpl that = (InvestmentAccountRowItemProviderImpl)other;
            return Intrinsics.areEqual(this.builder, that.builder);
        }
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "InvestmentAccountRowItemProviderImpl(builder=" + this.builder + ')';
    }
}
