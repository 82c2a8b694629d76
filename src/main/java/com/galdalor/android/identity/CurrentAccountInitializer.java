/*
 * Acts as a one-argument Kotlin function that fills a CurrentAccount.Builder from an AccountDto.
 * It copies the id and looks up the BBAN and IBAN numbers, display name, currency and primary
 * balance in the account's properties map. It sets an empty debit-card set and user preferences
 * built from the withDetails flag. invoke casts its argument, calls configure and returns Unit, so
 * an instance can be passed where a builder-receiver lambda is expected.
 */
package com.galdalor.android.identity;

import kotlin.collections.SetsKt;
import kotlin.Unit;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentAccountInitializer extends Lambda implements Function1 {
    final boolean withDetails;
    final AccountDto account;

    public CurrentAccountInitializer(AccountDto account, boolean withDetails) {
        // The value 1 is the function's arity, matching the single builder argument that invoke
        // takes.
        super(1);
        this.account = account;
        this.withDetails = withDetails;
    }

    public final void configure(@NotNull CurrentAccount.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CurrentAccount");
        builder.setId(this.account.getId());
        // The properties map is read again before each lookup; when it is null, BBAN, IBAN,
        // display name, currency and balance are each set to null instead of failing.
        Map<String, ArrangementViewGroupVariant> properties = this.account.getProperties();
        builder.setBban(properties != null ? ProductExtensionsKt.findByAccountNumber(properties, "BBAN") : null);
        properties = this.account.getProperties();
        builder.setIban(properties != null ? ProductExtensionsKt.findByAccountNumber(properties, "IBAN") : null);
        properties = this.account.getProperties();
        builder.setDisplayName(properties != null ? ProductExtensionsKt.findValue(properties, "displayName") : null);
        properties = this.account.getProperties();
        builder.setCurrency(properties != null ? ProductExtensionsKt.findValue(properties, "currency") : null);
        properties = this.account.getProperties();
        builder.setAvailableBalance(properties != null ? ProductExtensionsKt.findValue(properties, "primaryBalance") : null);
        // Debit cards are always set to an empty set and never come from the account.
        builder.setDebitCardItems(SetsKt.emptySet());
        builder.setUserPreferences(BlockBuilder.build(new PreferenceBooleanUpdater(this.withDetails)));
    }

    @Override
    public Object invoke(Object value) {
        // Throws ClassCastException for any other argument type. The returned Unit.INSTANCE
        // carries no data.
        configure((CurrentAccount.Builder) value);
        return Unit.INSTANCE;
    }
}
