/*
 * Koin parameter supplier for the category details screen. Each invoke reads the screen's
 * navigation controller at call time and wraps it as the single definition parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailsViewModelProvider extends Lambda implements Function0 {
	final CategoryDetailsScreen screen;

	public CategoryDetailsViewModelProvider(CategoryDetailsScreen screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	@NotNull
	public final DefinitionParameters invoke() {
		return DefinitionParametersKt.parametersOf(CategoryDetailsScreen.exposeNavController(this.screen));
	}
}
