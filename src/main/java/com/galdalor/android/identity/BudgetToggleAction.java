/*
 * Acts as a Kotlin one-argument function that passes a toggle's new state to
 * BudgetConsentController, together with the key and group of the row it was created for.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BudgetToggleAction extends Lambda implements Function1 {

    final BudgetConsentController controller;
    final BudgetConsentRow row;

    public BudgetToggleAction(BudgetConsentController budgetConsentController, BudgetConsentRow budgetConsentRow) {
        super(1);
        this.controller = budgetConsentController;
        this.row = budgetConsentRow;
    }

    public final void apply(boolean z) {
        BudgetConsentController.onToggleChanged(this.controller, this.row.getKey(), this.row.getGroup(), z);
    }

    @Override
    public Object invoke(Object obj) {
        apply(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
