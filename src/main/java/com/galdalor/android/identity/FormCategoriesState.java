/*
 * Holds the list of remote form categories as a NonInstantiable13 subtype.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FormCategoriesState extends NonInstantiable13 {
    @NotNull
    private final List<FormCategoryRemote2> categories;

    public FormCategoriesState(@NotNull List<FormCategoryRemote2> formCategoryRemotes) {
        super();
        Intrinsics.checkNotNullParameter(formCategoryRemotes, "formCategoryRemotes");
        // The list is stored as given, not copied, so changes the caller makes to it later show
        // through getCategories. A null list is rejected on the line above.
        categories = formCategoryRemotes;
    }

    @NotNull
    public final List<FormCategoryRemote2> getCategories() {
        return categories;
    }
}
