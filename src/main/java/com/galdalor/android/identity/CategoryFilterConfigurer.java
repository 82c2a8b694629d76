/*
 * Sets a category filter option's value from the captured category, converting the category's raw
 * value through CategoryValueMapper. It serves as a one-argument Kotlin block on the option
 * builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryFilterConfigurer extends Lambda implements Function1 {

    final Category category;

    public CategoryFilterConfigurer(Category category) {
        super(1);
        this.category = category;
    }

    public final void configure(@NotNull CategoryFilterOption.Builder categoryFilterOption) {
        Intrinsics.checkNotNullParameter(categoryFilterOption, "$this$CategoryFilterOption");
        // The category value is read and mapped again on every call, not once at construction.
        categoryFilterOption.setValue(CategoryValueMapper.map(this.category.getValue()));
    }

    @Override
    public Object invoke(Object object) {
        configure((CategoryFilterOption.Builder) object);
        return Unit.INSTANCE;
    }
}
