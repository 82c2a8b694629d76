/*
 * Renders the view states of the spending limit edit screen. invoke casts its argument to
 * ViewState2 and handleState branches on its subtype. An error-on-view state shows the message on
 * the amount input, and loading marks the update button busy. Completed navigates, an action state
 * goes to the content provider, and error-on-toast clears loading, then shows the error. The
 * Initial state and any unlisted type do nothing, and branches that touch views skip when the
 * screen has no views.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.design.amount.input.InputAmountView;
import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen;
import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsStateHandler extends Lambda implements Function1 {
   final SpendingLimitsEditLimitScreen screen;

   public SpendingLimitsStateHandler(SpendingLimitsEditLimitScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void handleState(ViewState2 state) {
      SpendingLimitsEditLimitViewContainer views;
      // Initial is checked first so it never reaches the other branches.
      if (!(state instanceof ViewState2.Initial)) {
         if (state instanceof ViewState2.ErrorOnView) {
            views = SpendingLimitsEditLimitScreen.getViewsOf(this.screen);
            // Views are null whenever the screen's view container is unavailable, and then the
            // error is dropped.
            if (views != null) {

               InputAmountView amountView = views.getInputAmountViewRef();
               DeferredText text = ((ViewState2.ErrorOnView) state).getErrorMessage();

               // The DeferredText is resolved with the context of the amount view, so the string
               // resource is looked up for that view.
               Context context = views.getInputAmountViewRef().getContext();
               Intrinsics.checkNotNullExpressionValue(context, "it.inputAmountView.context");
               amountView.setError(text.resolve(context));
               // The error text is set before the error display is enabled.
               views.getInputAmountViewRef().setErrorEnabled(true);
            }
         } else if (state instanceof ViewState2.Loading) {
            views = SpendingLimitsEditLimitScreen.getViewsOf(this.screen);
            if (views != null) {
               CardsManagementScreenHelpersKt.setLoading(views.getUpdateButtonRef(), true);
            }
         } else if (state instanceof ViewState2.Completed) {
            // Navigation does not read views, so it runs even when the screen has no views.
            SpendingLimitsEditLimitScreen.getResourceProviderOf(this.screen).navigate();
         } else if (state instanceof ActionState) {
            // The action carried by the state is passed to the content provider to handle.
            SpendingLimitsEditLimitScreen.getContentProviderOf(this.screen).handle(((ActionState) state).getAction());
         } else if (state instanceof ViewState2.ErrorOnToast) {
            views = SpendingLimitsEditLimitScreen.getViewsOf(this.screen);
            if (views != null) {
               // Loading is turned off before the error is shown, so the update button leaves its
               // busy state on failure.
               CardsManagementScreenHelpersKt.setLoading(views.getUpdateButtonRef(), false);
               // The state is already known non-null here because it passed the instanceof check.
               Intrinsics.checkNotNullExpressionValue(state, "state");
               SpendingLimitsEditLimitScreen.showErrorAction(this.screen, (ViewState2.ErrorOnToast) state, views);
            }
         }
      }
   }

   @Override
   public Object invoke(Object p1) {
      this.handleState((ViewState2) p1);
      return Unit.INSTANCE;
    }

}
