/*
 * Fills a CreditCard2.Builder from an AccountDto. The account id is copied directly, four named
 * properties are looked up in the account's property map, and the user preferences are built from
 * the masked flag. Callers use it as a one-argument function: they pass the builder to invoke,
 * which mutates it in place and returns nothing, or Unit through the generic entry point.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardAccountConfigurer extends Lambda implements Function1 {
    final AccountDto account;
    final boolean masked;

    public CreditCardAccountConfigurer(AccountDto accountDto, boolean masked) {
        super(1);
        this.account = accountDto;
        this.masked = masked;
    }

    public final void invoke(@NotNull CreditCard2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreditCard");
        builder.setAccountId(this.account.getId());
        // getProperties is read again before each lookup. When it returns null, that builder field
        // is set to null rather than left untouched.
        Map<String, AccountProperty> map = this.account.getProperties();
        builder.setCreditCardAccountNumber(map != null ? ProductExtensionsKt.findValue(map, "creditCardAccountNumber") : null);
        Map<String, AccountProperty> map1 = this.account.getProperties();
        builder.setDisplayName(map1 != null ? ProductExtensionsKt.findValue(map1, "displayName") : null);
        Map<String, AccountProperty> map2 = this.account.getProperties();
        builder.setCurrency(map2 != null ? ProductExtensionsKt.findValue(map2, "currency") : null);
        Map<String, AccountProperty> map3 = this.account.getProperties();
        builder.setBookedBalance(map3 != null ? ProductExtensionsKt.findValue(map3, "bookedBalance") : null);
        // A new preferences block is built on every invoke from the masked flag fixed at
        // construction.
        builder.setUserPreferences(BlockBuilder.build(new UserPreferencesSetter(this.masked)));
    }

    /**
     * Generic entry point; it returns Unit.INSTANCE because the typed invoke returns
     * nothing.
     */
    @Override
    public Object invoke(Object o) {
        invoke((CreditCard2.Builder) o);
        return Unit.INSTANCE;
    }
}
