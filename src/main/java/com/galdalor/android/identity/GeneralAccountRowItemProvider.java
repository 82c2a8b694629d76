/*
 * Converts a general account record into a display row. It picks and masks an account number for
 * the subtitle, uses the display name as title, formats the available balance with its currency as
 * right-hand text, and attaches an icon. The icon and the preferred number type both come from
 * suppliers called on every conversion, so their values can change between calls. Equality and
 * hashing rest only on those two suppliers.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAccountRowItemProvider implements MessageConverterFactory {
    @NotNull
    private final Function0 iconDrawable;
    @NotNull
    private final Function0 preferredAccountType;

    public GeneralAccountRowItemProvider(@NotNull Function0 iconDrawable, @NotNull Function0 preferredAccountType) {
        super();
        Intrinsics.checkNotNullParameter(iconDrawable, "iconDrawable");
        Intrinsics.checkNotNullParameter(preferredAccountType, "preferredAccountType");
        this.iconDrawable = iconDrawable;
        this.preferredAccountType = preferredAccountType;
    }

    @Override
    @NotNull
    public AccountRowItem createConverter(@NotNull GeneralAccount2 dto, boolean cardSubtitle) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The product number is the only candidate offered. The first two arguments are null and
        // the account type is fixed, while the preferred number type is read fresh from its
        // supplier.
        String accountNumber = AccountUtils.selectAccountNumber(null, null, dto.getProductNumber(), AccountType.GeneralAccount, (AccountNumberType) this.preferredAccountType.invoke());
        @Nullable
        String accountNumberMasked = accountNumber == null ? null : AccountFormatUtils.maskNumber(accountNumber, cardSubtitle);
        AccountRowItem.AccountRowItemBuilder accountRowItem2Builder = new AccountRowItem.AccountRowItemBuilder();
        String accountId = dto.getAccountId();
        // The account id is required: a null id makes this call throw a NullPointerException, and
        // no row is built.
        Intrinsics.checkNotNull(accountId);
        accountRowItem2Builder.setAccountId(accountId);
        accountRowItem2Builder.setSubtitle(accountNumberMasked);

        accountRowItem2Builder.setTitle(dto.getDisplayName());

        String availableBalance = dto.getAvailableBalance();
        BigDecimal availableBalanceAmount;
        @Nullable
        String availableBalanceFormatted;
        // A balance of "12.50" parses and is formatted with the record's currency. A null or
        // unparsable balance such as "n/a" leaves the right-hand text null instead of failing.
        if (availableBalance != null && (availableBalanceAmount = kotlin.text.StringsKt.toBigDecimalOrNull(availableBalance)) != null) {
            availableBalanceFormatted = AccountFormatUtils.formatNumber(dto.getCurrency(), availableBalanceAmount);
        } else {
            availableBalanceFormatted = null;
        }

        accountRowItem2Builder.setRightAccessoryText(availableBalanceFormatted);

        // An empty subtitle is shown only when there is a masked account number
        @Nullable DeferredText rightAccessorySubtitle = null;
        if (accountNumberMasked != null){
            rightAccessorySubtitle = new DeferredText.Constant("");
        }
        accountRowItem2Builder.setRightAccessorySubtitle(rightAccessorySubtitle);

        // The icon supplier's result must be an IconResource or the cast throws.
        accountRowItem2Builder.setIcon((IconResource) this.iconDrawable.invoke());
        return accountRowItem2Builder.build();
    }

    /**
     * Identity short-circuits to true. Otherwise the other object must be this type and both
     * suppliers must compare equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralAccountRowItemProvider)) {
            return false;
        }
        GeneralAccountRowItemProvider generalAccountRowItemProviderImpl = (GeneralAccountRowItemProvider) other;
        if (!Intrinsics.areEqual(this.iconDrawable, generalAccountRowItemProviderImpl.iconDrawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredAccountType, generalAccountRowItemProviderImpl.preferredAccountType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two supplier hashes with a multiplier of 31, using the same fields that
        // equals compares.
        return (this.iconDrawable.hashCode() * 31) + this.preferredAccountType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneralAccountRowItemProviderImpl(iconDrawable=" + this.iconDrawable + ", preferredAccountType=" + this.preferredAccountType + ")";
    }
}
