/*
 * A no-argument function that looks up the NavController of the category details screen each time
 * it is invoked, so the lookup happens at the call and not when the function is built.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider4 extends Lambda implements Function0 {
    final CategoryDetailsScreen this$0;

    public NavControllerProvider4(CategoryDetailsScreen categoryDetailsScreen) {
        super(0);
        this.this$0 = categoryDetailsScreen;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        // findNavController throws IllegalStateException when the screen is not inside a
        // navigation host, so invoke this only once the fragment is attached.
        return FragmentKt.findNavController(this.this$0);
    }
}
