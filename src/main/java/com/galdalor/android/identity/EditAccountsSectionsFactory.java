/*
 * Factory for the edit accounts list adapter. Each invoke builds a new ViewBinderAdapter from a
 * new binder map, so no binders are shared between calls.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditAccountsSectionsFactory extends Lambda<ViewBinderAdapter> implements Function0<ViewBinderAdapter> {
    final EditAccountsScreen $this;
    public EditAccountsSectionsFactory(EditAccountsScreen $this) {
        super(0);
        this.$this = $this;
    }

    @Override
    @NotNull
    public final ViewBinderAdapter invoke() {
        // LinkedHashMap keeps insertion order, so the section header binder is registered before
        // the accounts list binder. The list binder gets the screen's settings and a switch
        // listener tied to the same screen.
        final LinkedHashMap binders = new LinkedHashMap<>();
        final EditAccountsScreen $this = this.$this;
        EditAccountsScreen.putViewBinder($this, binders, new SectionHeaderAdapter2());
        EditAccountsScreen.putViewBinder($this, binders, new AccountsListAdapter(EditAccountsScreen.getSettingsFor($this), new EditAccountsSwitchListener($this)));
        return new ViewBinderAdapter(binders);
    }
}
