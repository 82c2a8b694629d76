/*
 * Builder lambda that fills a PreferenceSource.Builder from the account and flag captured at
 * construction. invoke casts its single argument to that builder type, passes it to configure and
 * returns Unit, so any other argument type fails with a ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the account user preferences from the given account and flag.
 */
public final class AccountPreferencesInitializer extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        configure((PreferenceSource.Builder) o);
        return Unit.INSTANCE;
    }

    final AccountViewHolderModel account;

    final boolean enabled;

    public AccountPreferencesInitializer(AccountViewHolderModel account, boolean enabled) {
        super(1);
        this.account = account;
        this.enabled = enabled;
    }

    public final void configure(@NotNull PreferenceSource.Builder $this$AccountUserPreferences) {
        Intrinsics.checkNotNullParameter($this$AccountUserPreferences, "$this$AccountUserPreferences");
        // The account id is not read from the model itself; AccountIdResolver derives it from the
        // model's parcelable product.
        $this$AccountUserPreferences.setAccountId(AccountIdResolver.INSTANCE.idOf(this.account.getParcelableProduct()));
        $this$AccountUserPreferences.setEnabled(this.enabled);
    }
}
