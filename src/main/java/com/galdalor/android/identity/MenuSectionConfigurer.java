/*
 * Function object that fills a menu section builder, taking the title from the captured section
 * and the items from the shared object holder; invoke casts its argument, configures and returns
 * Unit.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSectionConfigurer extends Lambda implements Function1 {
    final MenuSection section;
    final ObjectHolder itemsHolder;

    public MenuSectionConfigurer(MenuSection menuSection, ObjectHolder objectHolder) {
        super(1);
        this.section = menuSection;
        this.itemsHolder = objectHolder;
    }

    public final void configure(@NotNull MenuSection.MenuSectionBuilder menuSectionBuilder) {
        Intrinsics.checkNotNullParameter(menuSectionBuilder, "$this$MenuSection");
        menuSectionBuilder.setTitle(this.section.getTitle());
        // The holder is read at call time, so a list set after construction is the one used; its
        // value is cast unchecked to List.
        menuSectionBuilder.setItems((List) this.itemsHolder.value);
    }

    @Override
    public Object invoke(Object obj) {
        configure((MenuSection.MenuSectionBuilder) obj);
        return Unit.INSTANCE;
    }
}
