/*
 * Static accessors that find the payment journey's bottom button, toolbar and app bar on a
 * fragment through view-binding delegates, each created once from a view id. Every getter
 * null-checks the fragment and passes it, with its KProperty entry from $$delegatedProperties, to
 * the matching delegate's getValue. It then casts the result to the expected view type.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;

import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ViewBindingDelegates {
    /**
     * Index order matters: 0 is bottomButton, 1 is toolbar and 2 is appbar. Each getter reads a
     * fixed index, so reordering this array hands the delegates the wrong property.
     */
    static final KProperty[] $$delegatedProperties = {PropertyReferences.create(ViewBindingDelegates.class, "bottomButton",
            "getBottomButton(Landroidx/fragment/app/Fragment;)Lcom/galdalor/android/design/button/BackbaseButton;", 1),
            PropertyReferences.create(ViewBindingDelegates.class, "toolbar",
            "getToolbar(Landroidx/fragment/app/Fragment;)Lcom/google/android/material/appbar/MaterialToolbar;", 1),
            PropertyReferences.create(ViewBindingDelegates.class, "appbar",
            "getAppbar(Landroidx/fragment/app/Fragment;)Lcom/google/android/material/appbar/AppBarLayout;", 1)};
    /**
     * The delegates are static and shared by every fragment. FragmentViews.viewBinding receives
     * only the id, so any per-fragment lookup can happen only inside getValue.
     */
    @NotNull
    private static final ReadOnlyProperty bottomButton$delegate = FragmentViews.viewBinding(com.galdalor.android.retail.journey.payments.R.id.bottomButton);
    @NotNull
    private static final ReadOnlyProperty toolbar$delegate = FragmentViews.viewBinding(com.galdalor.android.retail.journey.payments.R.id.toolbar);
    @NotNull
    private static final ReadOnlyProperty appbar$delegate = FragmentViews.viewBinding(com.galdalor.android.retail.journey.payments.R.id.appbar);

    @NotNull
    public static final AppBarLayout getAppbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast relies on the delegate returning an AppBarLayout for that id. Any other view
        // type throws ClassCastException.
        return (AppBarLayout) appbar$delegate.getValue(fragment, $$delegatedProperties[2]);
    }

    /**
     * Unlike the other two getters, this one is declared nullable, so callers must handle a
     * missing bottom button.
     */
    @Nullable
    public static final BackbaseButton getBottomButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (BackbaseButton) bottomButton$delegate.getValue(fragment, $$delegatedProperties[0]);
    }

    @NotNull
    public static final MaterialToolbar getToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (MaterialToolbar) toolbar$delegate.getValue(fragment, $$delegatedProperties[1]);
    }
}
