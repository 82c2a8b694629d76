/*
 * One-argument function that unboxes a Boolean and stores it through SettingsStore.updateFlag
 * under the row's key and group.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagSetterLambda extends Lambda implements Function1 {
    final SettingsStore host;
    final BudgetConsentRow state;

    public FlagSetterLambda(SettingsStore settingsStore, BudgetConsentRow budgetConsentRow) {
        super(1);
        this.host = settingsStore;
        this.state = budgetConsentRow;
    }

    public final void applyFlag(boolean z) {
        // Key and group are read from the row on each call, not fixed at construction.
        SettingsStore.updateFlag(this.host, this.state.getKey(), this.state.getGroup(), z);
    }

    @Override
    public Object invoke(Object obj) {
        applyFlag(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
