/*
 * Supplies the entry parameters for the category details screen, read from the screen's argument
 * Bundle under a fixed key on every invocation. From API 33 the lookup goes through BundleExtras;
 * older versions read the Parcelable directly and keep it only if it is a
 * CategoryDetailsScreenEntryParams. Missing arguments or missing params end in an
 * IllegalArgumentException rather than a null result.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the {@link CategoryDetailsScreenEntryParams} obtained from the {@link CategoryDetailsScreen}'s arguments.
 */
public final class CategoryDetailsParamsProvider extends Lambda implements Function0 {
    final CategoryDetailsScreen categoryDetailsScreen;

    public CategoryDetailsParamsProvider(CategoryDetailsScreen category_details_screen) {
        super(0);
        this.categoryDetailsScreen = category_details_screen;
    }

    @Override
    @NotNull
    public final CategoryDetailsScreenEntryParams invoke() {
        Parcelable parcelable;
        CategoryDetailsScreenEntryParams invoke;
        final Bundle arguments = this.categoryDetailsScreen.getArguments();
        if (arguments != null) {
            // API 33 added the type-checked Bundle lookup, so the read path is chosen by SDK
            // level.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = (Parcelable) BundleExtras.getCategoryDetailsExtra(arguments);
            } else {
                final Parcelable parcelCompat = arguments.getParcelable("financialInsights_categoryDetails_screen_extra_key");
                invoke = null;
                // On older versions, a Parcelable of another type under the key becomes null and
                // then leads to the exception below, instead of a ClassCastException.
                if (parcelCompat instanceof CategoryDetailsScreenEntryParams) {
                    invoke = (CategoryDetailsScreenEntryParams)parcelCompat;
                }
                parcelable = (Parcelable)invoke;
            }
            invoke = (CategoryDetailsScreenEntryParams)parcelable;
        }
        else {
            // A screen opened without any arguments takes this path.
            invoke = null;
        }
        if (invoke != null) {
            return invoke;
        }
        // Reached when arguments are absent or hold no params; the caller gets this exception,
        // never null.
        throw new IllegalArgumentException("CategoryDetailsScreenEntryParams must not be null".toString());
    }
}
