/*
 * Shows a message on the set-budget-amount screen for each view result it receives. An ErrorEvent
 * shows the message from the screen's strings, and a ConfigEvent shows the message from the
 * screen's configuration. Any other event type is ignored.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BudgetAmountResultHandler extends Lambda implements Function1 {
    final SetBudgetAmountScreen screen;

    public BudgetAmountResultHandler(SetBudgetAmountScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void handleResult(ViewResult viewResult) {
        ViewEvent viewEvent;
        // A null result and a result whose value is null both fall through without showing
        // anything.
        if (viewResult != null && (viewEvent = (ViewEvent) viewResult.getValue()) != null) {
            if (viewEvent instanceof ErrorEvent) {
                SetBudgetAmountScreen.showMessageOf(this.screen, SetBudgetAmountScreen.stringsOf(this.screen).getMessage());
            } else if (viewEvent instanceof ConfigEvent) {
                SetBudgetAmountScreen.showMessageOf(this.screen, SetBudgetAmountScreen.configurationOf(this.screen).getConfig().getMessage());
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((ViewResult) obj);
        return Unit.INSTANCE;
    }
}
