/*
 * Observer callback that redraws a notification settings screen from an ActionResult. Each call
 * first hides the loading indicator. It then shows the shimmer placeholder for Loading, tells the
 * view model the content is visible and shows the content for Success, or shows the state view
 * with an error template for Failure. A failure whose response code equals the no-internet code
 * gets the no-internet template; any other failure gets the generic one, and each is wired to a
 * different action on the screen. Views come from the screen through static accessors and must
 * already exist.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.design.state.StateView;
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;
import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Implements Function1 so it can be passed wherever a one-argument Kotlin lambda is expected;
 * invoke forwards to renderState.
 */
public final class CustomNotificationSettingsStateObserver extends Lambda implements Function1 {
   final CustomNotificationSettingsScreen screen;

   public CustomNotificationSettingsStateObserver(CustomNotificationSettingsScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void renderState(ActionResult result) {
      // Runs before the type checks, so every result, including one that matches none of the three
      // branches, leaves the loading indicator hidden.
      CustomNotificationSettingsScreen.hideLoading(this.screen);
      if (result instanceof ActionResult.Loading) {
         View shimmers = CustomNotificationSettingsScreen.getShimmersView(this.screen);
         // A null view means the property was never initialised; the Kotlin helper throws
         // UninitializedPropertyAccessException naming it.
         if (shimmers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shimmers");
         }

         // 0 is View.VISIBLE.
         shimmers.setVisibility(0);
      } else if (result instanceof ActionResult.Success) {
         CustomNotificationSettingsScreen.getViewModelFor(this.screen).onContentVisible();
         View content = CustomNotificationSettingsScreen.getContentView(this.screen);
         if (content == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
         }

         content.setVisibility(0);
      } else if (result instanceof ActionResult.Failure) {
         // Only the response code decides between the two failure templates.
         if (((ActionResult.Failure) result).getError().getResponseCode() == ErrorCodes.NO_INTERNET.getCode()) {
            View stateView = CustomNotificationSettingsScreen.getStateViewFor(this.screen);
            if (stateView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("stateView");
            }

            stateView.setVisibility(0);
            StateView templateView = CustomNotificationSettingsScreen.getStateViewFor(this.screen);
            if (templateView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("stateView");
            }

            NotificationsConfiguration config = CustomNotificationSettingsScreen.getConfigFor(this.screen);
            Context context = this.screen.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The no-internet template's action is a CustomNotificationSettingsRetryAction bound
            // to this screen.
            templateView.setTemplate(ErrorTemplates.createNoInternetTemplate(config, context, new CustomNotificationSettingsRetryAction(this.screen)));
         } else {
            View stateView = CustomNotificationSettingsScreen.getStateViewFor(this.screen);
            if (stateView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("stateView");
            }

            stateView.setVisibility(0);
            StateView templateView = CustomNotificationSettingsScreen.getStateViewFor(this.screen);
            if (templateView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("stateView");
            }

            NotificationsConfiguration config = CustomNotificationSettingsScreen.getConfigFor(this.screen);
            Context context = this.screen.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The generic template's action is a CustomNotificationSettingsAction instead of the
            // retry action.
            templateView.setTemplate(ErrorTemplates.createGenericErrorTemplate(config, context, new CustomNotificationSettingsAction(this.screen)));
         }
      }

   }

   @Override
   public Object invoke(Object result) {
      // Returns Unit because the Kotlin function type requires a return value.
      this.renderState((ActionResult) result);
      return Unit.INSTANCE;
   }
}
