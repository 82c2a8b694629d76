/*
 * Lambda applied to a StateView to show the insights error. It builds an error template from the
 * screen's shared view model error configuration and a refresh action bound to the same screen,
 * then sets that template on the view.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.state.StateView;
import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsightsErrorState extends Lambda implements Function1 {
	final InsightsScreen screen;

	public InsightsErrorState(InsightsScreen insightsScreen) {
		super(1);
		this.screen = insightsScreen;
	}

	public final void applyErrorState(@NotNull StateView stateView) {
		Intrinsics.checkNotNullParameter(stateView, "$this$setErrorState");
		stateView.setTemplate(StateTemplates.errorTemplate(stateView, InsightsScreen.accessSharedViewModel(this.screen).getErrorConfiguration(), new InsightsRefreshAction(this.screen)));
	}

	@Override
	public Object invoke(Object stateView) {
		// This is the generic entry point; the argument must be a StateView, and it returns Unit.
		applyErrorState((StateView) stateView);
		return Unit.INSTANCE;
	}
}
