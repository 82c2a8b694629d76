/*
 * Fills an AccountDetailsProviderParams.Builder with two values captured at construction: the
 * ParcelableMarker2 as the DTO and the AccountsAndTransactionsConfiguration. It works as a
 * one-argument Kotlin function, so it can be passed wherever a block that configures a builder is
 * expected; invoke casts its argument to the builder and hands it to configure.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsConfigurator2 extends Lambda implements Function1 {
    final ParcelableMarker2 source;
    final AccountsAndTransactionsConfiguration config;

    public final void configure(@NotNull AccountDetailsProviderParams.Builder $this$AccountDetailsProviderParams) {
        // A null builder throws here, before either setter runs.
        Intrinsics.checkNotNullParameter($this$AccountDetailsProviderParams, "$this$AccountDetailsProviderParams");
        $this$AccountDetailsProviderParams.setDto(this.source);
        $this$AccountDetailsProviderParams.setConfiguration(this.config);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((AccountDetailsProviderParams.Builder)value);
        return Unit.INSTANCE;
    }
    public AccountDetailsConfigurator2(ParcelableMarker2 $captured_local_variable$0, AccountsAndTransactionsConfiguration $captured_local_variable$1) {
        super(1);
        this.source = $captured_local_variable$0;
        this.config = $captured_local_variable$1;
    }

}
