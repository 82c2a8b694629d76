/*
 * Builds Koin definition parameters that hold the insights screen's params, reading the screen's
 * args each time invoke runs rather than at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsightsStateLazy extends Lambda implements Function0 {
	final InsightsScreen $args;

	public InsightsStateLazy(InsightsScreen screen) {
		super(0);
		this.$args = screen;
	}

	@Override
	@NotNull
	public final DefinitionParameters invoke() {
		// Passes getParams() as the single positional parameter.
		return DefinitionParametersKt.parametersOf(InsightsScreen.access$getArgs$p(this.$args).getParams());
	}
}
