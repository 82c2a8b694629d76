/*
 * Turns a one-shot event from the budget category selection screen into screen work. invoke casts
 * its argument and hands it to handleResult, which consumes the event content once and acts on its
 * action type. A navigate action makes the screen's view model navigate, and a to-set-amount
 * action dispatches its exit params to the actions view model.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BudgetCategoryResultHandler extends Lambda implements Function1 {
   final SelectBudgetCategoryScreen screen;

   public BudgetCategoryResultHandler(SelectBudgetCategoryScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void handleResult(ConsumableEvent res) {
      if (res != null) {
         // A null event or null content does nothing, and content that is an action of any other
         // type is ignored, so only the two handled action types have an effect.
         Object content = res.consume();
         if (content != null) {
            BudgetCategoryAction action = (BudgetCategoryAction)content;
            if (action instanceof NavigateAction) {
               SelectBudgetCategoryScreen.getScreenViewModelFor(this.screen).navigate();
            } else if (action instanceof ToSetBudgetAmountAction) {
               SelectBudgetCategoryScreen.getActionsViewModelFor(this.screen).dispatch(((ToSetBudgetAmountAction)action).getExitParamsRef());
            }
         }
      }

   }

    @Override
    public Object invoke(Object o) {
        handleResult((ConsumableEvent) o);
        return Unit.INSTANCE;
    }
}
