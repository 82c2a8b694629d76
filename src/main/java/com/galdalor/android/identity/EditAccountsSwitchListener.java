/*
 * Forwards an account switch toggle to EditAccountsScreen.toggleFromHelper. It passes the captured
 * screen together with the toggled account's view holder model and the SwitchMaterial widget. As a
 * two-argument Kotlin function object it can be handed to code that calls invoke with those two
 * values and ignores the Unit result.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditAccountsSwitchListener extends Lambda implements Function2 {

    final EditAccountsScreen screen;

    public EditAccountsSwitchListener(EditAccountsScreen screen) {
        super(2);
        this.screen = screen;
    }

    public final void onAccountSwitchToggled(@NotNull AccountViewHolderModel accountViewHolderModel, @NotNull SwitchMaterial switchMaterial) {
        // Both arguments are null-checked first, so a null model or switch throws before the
        // screen helper is called.
        Intrinsics.checkNotNullParameter(accountViewHolderModel, "accountViewHolderModel");
        Intrinsics.checkNotNullParameter(switchMaterial, "switchMaterial");
        EditAccountsScreen.toggleFromHelper(this.screen, accountViewHolderModel, switchMaterial);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments arrive as Object and are cast in order, model first and switch second; a
        // swapped order throws ClassCastException.
        onAccountSwitchToggled((AccountViewHolderModel) obj, (SwitchMaterial) obj2);
        return Unit.INSTANCE;
    }
}
