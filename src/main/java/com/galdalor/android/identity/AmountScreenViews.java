/*
 * Holds the views of a screen with a minimum and a maximum amount: a toolbar, a reset menu item, a
 * title and an input for each bound, and a bottom button. Passing this one object spares callers
 * from passing seven views separately. All fields are final and are checked for null at
 * construction, so every getter returns the exact instance given to the constructor. There is no
 * behaviour beyond holding these references.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;

import com.galdalor.android.design.amount.input.InputAmountView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable after construction. Replacing a view means building a new instance.
 */
public final class AmountScreenViews {
    @NotNull
    private final MaterialButton bottomButton;
    @NotNull
    private final InputAmountView maxAmountInput;
    @NotNull
    private final MaterialTextView maxAmountTitle;
    @NotNull
    private final MenuItem menuReset;
    @NotNull
    private final InputAmountView minAmountInput;
    @NotNull
    private final MaterialTextView minAmountTitle;
    @NotNull
    private final MaterialToolbar toolbar;

    /**
     * Parameter order matters to callers: toolbar, menu item, minimum title and input, maximum
     * title and input, then the button.
     */
    public AmountScreenViews(@NotNull MaterialToolbar toolbar, @NotNull MenuItem menuReset, @NotNull MaterialTextView minAmountTitle, @NotNull InputAmountView minAmountInput, @NotNull MaterialTextView maxAmountTitle, @NotNull InputAmountView maxAmountInput, @NotNull MaterialButton bottomButton) {
        // Each check throws with the parameter's name before any field is assigned. The first null
        // in argument order is the one reported.
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(menuReset, "menuReset");
        Intrinsics.checkNotNullParameter(minAmountTitle, "minAmountTitle");
        Intrinsics.checkNotNullParameter(minAmountInput, "minAmountInput");
        Intrinsics.checkNotNullParameter(maxAmountTitle, "maxAmountTitle");
        Intrinsics.checkNotNullParameter(maxAmountInput, "maxAmountInput");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        this.toolbar = toolbar;
        this.menuReset = menuReset;
        this.minAmountTitle = minAmountTitle;
        this.minAmountInput = minAmountInput;
        this.maxAmountTitle = maxAmountTitle;
        this.maxAmountInput = maxAmountInput;
        this.bottomButton = bottomButton;
    }

    @NotNull
    public final MaterialButton getBottomButton() {
        return this.bottomButton;
    }

    @NotNull
    public final InputAmountView getMaxAmountInput() {
        return this.maxAmountInput;
    }

    @NotNull
    public final MaterialTextView getMaxAmountTitle() {
        return this.maxAmountTitle;
    }

    @NotNull
    public final MenuItem getMenuReset() {
        return this.menuReset;
    }

    @NotNull
    public final InputAmountView getMinAmountInput() {
        return this.minAmountInput;
    }

    @NotNull
    public final MaterialTextView getMinAmountTitle() {
        return this.minAmountTitle;
    }

    @NotNull
    public final MaterialToolbar getToolbar() {
        return this.toolbar;
    }
}
