package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CategoryFilterConfigurer extends x0a implements x88 {

    final Category category;

    public CategoryFilterConfigurer(Category category) {
        super(1);
        this.category = category;
    }

    public final void configure(@NotNull CategoryFilterOption.Builder categoryFilterOption) {
        qa9.p(categoryFilterOption, "$this$CategoryFilterOption");
        categoryFilterOption.setValue(CategoryValueMapper.map(this.category.getValue()));
    }

    @Override
    public Object invoke(Object object) {
        configure((CategoryFilterOption.Builder) object);
        return KotlinUnit.UNIT;
    }
}
