/*
 * Copies an account's balance, identifiers, display name and currency into a description builder.
 * It then attaches a user-preferences block built from the include-details flag.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanAccountConfigurer extends Lambda implements Function1 {
    final AccountDto account;
    final boolean includeDetails;

    public LoanAccountConfigurer(AccountDto accountDto, boolean z) {
        super(1);
        this.account = accountDto;
        this.includeDetails = z;
    }

    public final void configure(@NotNull DescriptionSource.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Loan");
        builder.W0(this.account.b());
        // The attribute map may be null; each lookup then yields null instead of failing. The map
        // is fetched again for every field rather than read once.
        Map<String, AttributeValue> map = this.account.a();
        // BBAN and IBAN go through the account-number lookup. The remaining keys use the plain
        // value lookup.
        builder.q0(map != null ? ProductExtensionsKt.findByAccountNumber(map, "BBAN") : null);
        Map<String, AttributeValue> map2 = this.account.a();
        builder.U0(map2 != null ? ProductExtensionsKt.findByAccountNumber(map2, "IBAN") : null);
        Map<String, AttributeValue> map3 = this.account.a();
        builder.M0(map3 != null ? ProductExtensionsKt.findValue(map3, "displayName") : null);
        Map<String, AttributeValue> map4 = this.account.a();
        builder.I0(map4 != null ? ProductExtensionsKt.findValue(map4, "currency") : null);
        Map<String, AttributeValue> map5 = this.account.a();
        builder.y0(map5 != null ? ProductExtensionsKt.findValue(map5, "bookedBalance") : null);
        // The include-details flag affects only this nested block, not the fields copied above.
        builder.Y1(BlockBuilder.build(new UserPreferencesUpdater(this.includeDetails)));
    }

    @Override
    public Object invoke(Object obj) {
        // Adapts the untyped Function1 call. A non-builder argument fails with ClassCastException,
        // and the result is always Unit.
        configure((DescriptionSource.Builder) obj);
        return Unit.INSTANCE;
    }
}
