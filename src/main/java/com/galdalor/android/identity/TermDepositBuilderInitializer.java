/*
 * Fills an InvestmentAccount2 builder from an AccountDto. It copies the id and reads BBAN and IBAN
 * with findByAccountNumber. It reads displayName, currency and bookedBalance with findValue on the
 * account's attribute map. Finally it attaches user preferences built with the withBalance flag.
 * invoke adapts the Function1 call to this and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermDepositBuilderInitializer extends Lambda implements Function1 {
    final AccountDto account;
    final boolean withBalance;

    public TermDepositBuilderInitializer(AccountDto account, boolean withBalance) {
        // The argument 1 declares the lambda's arity, matching Function1.
        super(1);
        this.account = account;
        this.withBalance = withBalance;
    }

    public final void fillTermDeposit(@NotNull InvestmentAccount2.Builder $this$TermDeposit) {
        Intrinsics.checkNotNullParameter($this$TermDeposit, "$this$TermDeposit");
        $this$TermDeposit.setId(this.account.getId());
        // The attribute map is read again before each lookup. Whenever it is null, the matching
        // setter receives null rather than being skipped.
        Map<String, AccountAttribute> arrangementViewGroupVariantMap = this.account.getAttributes();
        // BBAN and IBAN go through findByAccountNumber, while the other attributes use findValue.
        $this$TermDeposit.setBban(arrangementViewGroupVariantMap != null ? ProductExtensionsKt.findByAccountNumber(arrangementViewGroupVariantMap, "BBAN") : null);
        arrangementViewGroupVariantMap = this.account.getAttributes();
        $this$TermDeposit.setIban(arrangementViewGroupVariantMap != null ? ProductExtensionsKt.findByAccountNumber(arrangementViewGroupVariantMap, "IBAN") : null);
        arrangementViewGroupVariantMap = this.account.getAttributes();
        $this$TermDeposit.setDisplayName(arrangementViewGroupVariantMap != null ? ProductExtensionsKt.findValue(arrangementViewGroupVariantMap, "displayName") : null);
        arrangementViewGroupVariantMap = this.account.getAttributes();
        $this$TermDeposit.setCurrency(arrangementViewGroupVariantMap != null ? ProductExtensionsKt.findValue(arrangementViewGroupVariantMap, "currency") : null);
        arrangementViewGroupVariantMap = this.account.getAttributes();
        $this$TermDeposit.setBookedBalance(arrangementViewGroupVariantMap != null ? ProductExtensionsKt.findValue(arrangementViewGroupVariantMap, "bookedBalance") : null);
        // Preferences are built in their own nested builder, so withBalance is the only input they
        // take from here.
        $this$TermDeposit.setUserPreferences(BlockBuilder.build(new UserPreferencesConfigurer(this.withBalance)));
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than this builder type throws ClassCastException.
        fillTermDeposit((InvestmentAccount2.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
