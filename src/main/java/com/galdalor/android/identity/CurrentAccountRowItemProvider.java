/*
 * Turns a current-account record into an account row item, drawing the preferred number type,
 * icon, subtitle and badges from the accounts screen builder. resolve gets an account number from
 * the BBAN and IBAN and masks it. It then fills a row builder from the record and the screen
 * builder and builds the item. Equality, hash code and string form depend only on the wrapped
 * screen builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentAccountRowItemProvider implements ActionResolver {

    @NotNull
    private final AccountsScreenConfiguration.Builder builder;

    public CurrentAccountRowItemProvider(@NotNull AccountsScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentAccountRowItemProvider)) {
            return false;
        }
        // Two providers are equal exactly when their screen builders are equal, which keeps equals
        // consistent with hashCode.
        return Intrinsics.areEqual(this.builder, ((CurrentAccountRowItemProvider) obj).builder);
    }

    public int hashCode() {
        return this.builder.hashCode();
    }

    @NotNull
    public String toString() {
        return "CurrentAccountRowItemProviderImpl(builder=" + this.builder + ")";
    }

    @Override
    @NotNull
    public AccountRowItem resolve(@NotNull CurrentAccount2 currentAccount2, boolean shouldMask) {
        Intrinsics.checkNotNullParameter(currentAccount2, "dto");
        // The BBAN, the IBAN and the preferred type go to AccountUtils, with null as the third
        // argument. The result can be null, and that decides both the subtitle and the right
        // accessory subtitle below.
        String number = AccountUtils.selectAccountNumber(currentAccount2.getBban(), currentAccount2.getIban(), null, AccountType.CurrentAccount, this.builder.getPreferredAccountNumberType());
        // Masking happens only when a number exists. shouldMask is forwarded unchanged to the mask.
        String maskedNumber = number != null ? AccountFormatUtils.maskNumber(number, shouldMask) : null;
        AccountRowItem.AccountRowItemBuilder accountRowItemBuilder = new AccountRowItem.AccountRowItemBuilder();
        String id = currentAccount2.getId();
        // A record without an id throws here, so no row is ever built without an account id.
        Intrinsics.checkNotNull(id);
        accountRowItemBuilder.setAccountId(id);
        // A deferred subtitle from the screen builder takes precedence, and the masked number is
        // used only otherwise. When no number was found either, setSubtitle receives null.
        if (RowItemSupport.hasDeferredSubtitle(this.builder, currentAccount2)) {
            accountRowItemBuilder.setDeferredSubtitle(RowItemSupport.getDeferredSubtitle(this.builder, currentAccount2));
        } else {
            accountRowItemBuilder.setSubtitle(maskedNumber);
        }
        accountRowItemBuilder.setTitle(currentAccount2.getDisplayName());
        String availableBalance = currentAccount2.getAvailableBalance();
        // A missing or unparsable balance gives null, and then no right accessory text is set. For
        // example, "12.5" becomes 12.5 and is formatted with the account currency, while "n/a"
        // yields null.
        BigDecimal balance = availableBalance != null ? kotlin.text.StringsKt.toBigDecimalOrNull(availableBalance) : null;
        accountRowItemBuilder.setRightAccessoryText(balance != null ? AccountFormatUtils.formatNumber(currentAccount2.getCurrency(), balance) : null);
        // An empty constant text is set whenever a masked number exists, and null otherwise.
        accountRowItemBuilder.setRightAccessorySubtitle(maskedNumber != null ? new DeferredText.Constant("") : null);
        accountRowItemBuilder.setIcon(this.builder.getCurrentAccountIcon());
        accountRowItemBuilder.setBadgeConfiguration(RowItemSupport.getBadgeConfiguration(this.builder, currentAccount2));
        accountRowItemBuilder.setTextBadgeConfiguration(RowItemSupport.getTextBadgeConfiguration(this.builder, currentAccount2));
        return accountRowItemBuilder.build();
    }
}
