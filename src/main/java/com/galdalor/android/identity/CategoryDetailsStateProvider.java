/*
 * Supplies the configuration of a CategoryDetailsScreen on request. The screen is captured at
 * construction time. Each invoke fetches the configuration anew from the screen's data provider,
 * through a static accessor on the screen class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * {@link CategoryDetailsScreenConfiguration} configuration state for {@link CategoryDetailsScreen}.
 */
public final class CategoryDetailsStateProvider extends Lambda implements Function0 {

    final CategoryDetailsScreen screen;

    public CategoryDetailsStateProvider(CategoryDetailsScreen categoryDetailsScreen) {
        super(0);
        this.screen = categoryDetailsScreen;
    }

    @Override
    @NotNull
    public final CategoryDetailsScreenConfiguration invoke() {
        // No value is cached, so each call reflects whatever the provider holds at that moment.
        return CategoryDetailsScreen.exposeDataProvider(this.screen).getConfiguration();
    }
}
