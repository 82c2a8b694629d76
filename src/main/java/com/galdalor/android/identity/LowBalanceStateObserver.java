/*
 * Reacts to each ActionResult on the low-balance notification settings screen and updates that
 * screen's views through its accessors. Every result first hides the loading state. Loading then
 * shows the shimmers, Success tells the view model the settings have loaded and shows the content,
 * and Failure shows the state view with a no-internet or a generic error template. Each template
 * carries a refresh action bound to the screen, and any other result only hides loading.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.design.state.StateView;
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;
import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowBalanceStateObserver extends Lambda implements Function1 {
    final LowBalanceNotificationSettingsScreen this$0;

    public LowBalanceStateObserver(LowBalanceNotificationSettingsScreen lowBalanceNotificationSettingsScreen) {
        super(1);
        this.this$0 = lowBalanceNotificationSettingsScreen;
    }

    @Override
    public Object invoke(Object p1) {
        onStateChanged((ActionResult) p1);
        return Unit.INSTANCE;
    }

    public final void onStateChanged(ActionResult it) {
        LowBalanceNotificationSettingsScreen.access$hideLoadingState(this.this$0);
        StateView stateView = null;
        View view = null;
        if (it instanceof ActionResult.Loading) {
            View access$getShimmers$p = LowBalanceNotificationSettingsScreen.access$getShimmers$p(this.this$0);
            // On a null view the throw helper ends the call, so setVisibility is never reached
            // with null.
            if (access$getShimmers$p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shimmers");
            } else {
                view = access$getShimmers$p;
            }
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        } else if (it instanceof ActionResult.Success) {
            // The view model is notified before the content is made visible.
            LowBalanceNotificationSettingsScreen.access$getViewModel$p(this.this$0).onSettingsLoaded();
            View access$getContent$p = LowBalanceNotificationSettingsScreen.access$getContent$p(this.this$0);
            if (access$getContent$p == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
            } else {
                view = access$getContent$p;
            }
            view.setVisibility(0);
        } else if (it instanceof ActionResult.Failure) {
            ActionResult.Failure failure = (ActionResult.Failure) it;
            // Only the no-internet code gets the dedicated template; any other failure falls
            // through to logging and the generic error template.
            if (failure.getResponse().getResponseCode() == ErrorCodes.NO_INTERNET.getCode()) {
                View access$getStateView$p = LowBalanceNotificationSettingsScreen.access$getStateView$p(this.this$0);
                if (access$getStateView$p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateView");
                    access$getStateView$p = null;
                }
                access$getStateView$p.setVisibility(0);
                StateView access$getStateView$p2 = LowBalanceNotificationSettingsScreen.access$getStateView$p(this.this$0);
                if (access$getStateView$p2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateView");
                } else {
                    stateView = access$getStateView$p2;
                }
                NotificationsConfiguration access$getScreenConfig$p = LowBalanceNotificationSettingsScreen.access$getScreenConfig$p(this.this$0);
                Context requireContext = this.this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                stateView.setTemplate(StateTemplates.noInternetTemplate(access$getScreenConfig$p, requireContext, new LowBalanceSettingsRefreshAction(this.this$0)));
                // Returning here keeps the generic error path from also running and replacing this
                // template.
                return;
            }
            // The log tag is the runtime simple name of the screen's class, not of this observer.
            String simpleName = this.this$0.getClass().getSimpleName();
            String errorMessage = failure.getResponse().getErrorMessage();
            // A response without an error message is logged as an empty string.
            if (errorMessage == null) {
                errorMessage = "";
            }
            BBLogger.error(simpleName, errorMessage);
            View access$getStateView$p3 = LowBalanceNotificationSettingsScreen.access$getStateView$p(this.this$0);
            if (access$getStateView$p3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
                access$getStateView$p3 = null;
            }
            access$getStateView$p3.setVisibility(0);
            StateView access$getStateView$p4 = LowBalanceNotificationSettingsScreen.access$getStateView$p(this.this$0);
            if (access$getStateView$p4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
            } else {
                stateView = access$getStateView$p4;
            }
            NotificationsConfiguration access$getScreenConfig$p2 = LowBalanceNotificationSettingsScreen.access$getScreenConfig$p(this.this$0);
            Context requireContext2 = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // The generic template gets a GenericRefreshAction rather than a
            // LowBalanceSettingsRefreshAction; both are given the screen.
            stateView.setTemplate(StateTemplates.errorTemplate(access$getScreenConfig$p2, requireContext2, new GenericRefreshAction(this.this$0)));
        }
    }
}
