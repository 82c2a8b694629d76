package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;

import org.jetbrains.annotations.NotNull;

public final class CategoryDetailsViewModelProvider extends Lambda implements Function0 {
	final CategoryDetailsScreen screen;

	public CategoryDetailsViewModelProvider(CategoryDetailsScreen screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	@NotNull
	public final ParametersHolder invoke() {
		return NavControllerHandles.parametersOf(CategoryDetailsScreen.exposeNavController(this.screen));
	}
}
