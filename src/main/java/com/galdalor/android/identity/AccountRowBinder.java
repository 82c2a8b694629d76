/*
 * Fills one account row builder from a LoanProduct, using the owning mapper's configuration to
 * choose the subtitle, icon and badges. The class is a one-argument function: invoke casts its
 * argument to AccountRowItem.Builder, runs bindAccountRow on it and returns Unit, so it can be
 * passed wherever a builder-configuring function is expected. The product, mapper and nickname are
 * captured at construction and read again on every call.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The Account row binder.
 */
public final class AccountRowBinder extends Lambda implements Function1 {
    final LoanProduct account;
    final AccountRowItemMapper owner;
    final String nickname;

    public AccountRowBinder(LoanProduct $account, AccountRowItemMapper this$0, String $nickname) {
        super(1);
        this.account = $account;
        this.owner = this$0;
        this.nickname = $nickname;
    }

    public final void bindAccountRow(@NotNull AccountRowItem.Builder $this$AccountRowItem) {
        Intrinsics.checkNotNullParameter($this$AccountRowItem, "$this$AccountRowItem");
        String accountId = account.getId();
        // A null account id fails here with an exception instead of producing a row without an id.
        Intrinsics.checkNotNull(accountId);
        $this$AccountRowItem.setAccountId(accountId);
        // A deferred subtitle takes precedence, and the nickname branch runs only when the
        // configuration has none for this account, so setSubtitle and setDeferredSubtitle are
        // never both called.
        if (RowItemSupport.hasDeferredSubtitle(AccountRowItemMapper.access$getConfiguration(owner), account)) {
            $this$AccountRowItem.setDeferredSubtitle(
                    RowItemSupport.getDeferredSubtitle(AccountRowItemMapper.access$getConfiguration(owner), account));
        } else {
            // The nickname appears only when the configuration enables it; otherwise the subtitle
            // is set to null.
            $this$AccountRowItem.setSubtitle(
                    AccountRowItemMapper.access$getConfiguration(owner).isNicknameShown() ? nickname : null);
        }
        $this$AccountRowItem.setTitle(account.getName());
        String balance = account.getBalance();
        // s0 stays null when the balance is missing or does not parse as a decimal. For example,
        // "12.50" parses and is formatted with the account currency, while "n/a" leaves the right
        // accessory text null.
        String s0 = null;
        if (balance != null) {
            BigDecimal amount = StringsKt.toBigDecimalOrNull(balance);
            if (amount != null) {
                s0 = AccountFormatUtils.formatNumber(account.getCurrency(), amount);
            }
        }
        $this$AccountRowItem.setRightAccessoryText(s0);
        $this$AccountRowItem.setIcon(AccountRowItemMapper.access$getConfiguration(owner).getAccountIcon());
        $this$AccountRowItem.setBadgeConfiguration(
                RowItemSupport.getBadgeConfiguration(AccountRowItemMapper.access$getConfiguration(owner), account));
        $this$AccountRowItem.setTextBadgeConfiguration(
                RowItemSupport.getTextBadgeConfiguration(AccountRowItemMapper.access$getConfiguration(owner), account));
    }

    @Override
    public Object invoke(Object o) {
        this.bindAccountRow((AccountRowItem.Builder) o);
        return Unit.INSTANCE;
    }
}
