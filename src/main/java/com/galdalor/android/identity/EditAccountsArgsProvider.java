/*
 * Supplies the edit accounts screen's launch arguments on demand. It reads a Parcelable from the
 * screen's fragment arguments and casts it to EditAccountsScreenArgs.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class EditAccountsArgsProvider extends Lambda<EditAccountsScreenArgs> implements Function0<EditAccountsScreenArgs> {
    final EditAccountsScreen screen;

    public EditAccountsArgsProvider(EditAccountsScreen editAccountsScreen) {
        super(0);
        this.screen = editAccountsScreen;
    }

    @Override
    @NotNull
    public final EditAccountsScreenArgs invoke() {
        // requireArguments throws if the screen has no arguments Bundle. The key must match the
        // one used when the args were stored.
        Parcelable parcelable = this.screen.requireArguments().getParcelable("extra_edit_accounts_args");
        // A missing entry fails with IllegalArgumentException carrying this message. An entry of
        // another Parcelable type fails at the cast instead.
        if (parcelable == null) {
            throw new IllegalArgumentException("EditAccountScreen must be launched with EditAccountsScreenArgs".toString());
        }
        return (EditAccountsScreenArgs) parcelable;
    }
}
