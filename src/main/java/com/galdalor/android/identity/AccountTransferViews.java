/*
 * Bundles fourteen already-inflated views of one screen into a single holder, so code that binds
 * data to that screen can pass one object instead of fourteen references. Each reference is
 * checked for null once, at construction, and then handed back unchanged through its getter. The
 * class never creates, inflates or changes a view, so the caller owns the views and their
 * lifecycle.
 */
package com.galdalor.android.identity;

import androidx.constraintlayout.widget.Group;

import com.galdalor.android.design.amount.input.InputAmountView;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so a holder stays tied to the view objects it was built with; if the
 * layout is inflated again, a new holder is needed or the getters return the old, detached views.
 */
public final class AccountTransferViews {

    @NotNull
    private final MaterialToolbar toolbar;
    @NotNull
    private final MaterialCardView accountContainer;
    @NotNull
    private final MaterialTextView accountSelectorTitle;
    @NotNull
    private final MaterialTextView accountSelectorCaption;
    /**
     * This is a ConstraintLayout Group, so setting its visibility shows or hides every view it
     * references at once rather than a single widget.
     */
    @NotNull
    private final Group accountContent;
    @NotNull
    private final MaterialTextView accountTitle;
    @NotNull
    private final MaterialTextView accountSubtitle;
    @NotNull
    private final MaterialTextView accountSubtitle2;
    @NotNull
    private final ShapeableImageView accountSelectorIndicatorIcon;
    @NotNull
    private final MaterialTextView amountTitle;
    /**
     * It is kept as its concrete InputAmountView type, so callers reach that widget's own API
     * through the getter without a cast.
     */
    @NotNull
    private final InputAmountView amountNumberInput;
    @NotNull
    private final MaterialTextView amountCaption;
    @NotNull
    private final MaterialTextView confirmCaption;
    /**
     * It is kept as its concrete button type rather than a plain View, so callers can use the
     * button's own API directly.
     */
    @NotNull
    private final BackbaseButton confirmAction;

    /**
     * Parameters come in the same order as the fields. Most of them share the MaterialTextView
     * type, so swapping two at a call site still compiles and silently binds text to the wrong
     * view.
     */
    public AccountTransferViews(@NotNull MaterialToolbar toolbar, @NotNull MaterialCardView accountContainer,
            @NotNull MaterialTextView accountSelectorTitle, @NotNull MaterialTextView accountSelectorCaption,
            @NotNull Group accountContent, @NotNull MaterialTextView accountTitle,
            @NotNull MaterialTextView accountSubtitle, @NotNull MaterialTextView accountSubtitle2,
            @NotNull ShapeableImageView accountSelectorIndicatorIcon, @NotNull MaterialTextView amountTitle,
            @NotNull InputAmountView amountNumberInput, @NotNull MaterialTextView amountCaption,
            @NotNull MaterialTextView confirmCaption, @NotNull BackbaseButton confirmAction) {
        // If a caller passes null despite the annotations, these Kotlin null guards throw at once
        // and name the parameter, so a missing view fails here and not at its first use.
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(accountContainer, "accountContainer");
        Intrinsics.checkNotNullParameter(accountSelectorTitle, "accountSelectorTitle");
        Intrinsics.checkNotNullParameter(accountSelectorCaption, "accountSelectorCaption");
        Intrinsics.checkNotNullParameter(accountContent, "accountContent");
        Intrinsics.checkNotNullParameter(accountTitle, "accountTitle");
        Intrinsics.checkNotNullParameter(accountSubtitle, "accountSubtitle");
        Intrinsics.checkNotNullParameter(accountSubtitle2, "accountSubtitle2");
        Intrinsics.checkNotNullParameter(accountSelectorIndicatorIcon, "accountSelectorIndicatorIcon");
        Intrinsics.checkNotNullParameter(amountTitle, "amountTitle");
        Intrinsics.checkNotNullParameter(amountNumberInput, "amountNumberInput");
        Intrinsics.checkNotNullParameter(amountCaption, "amountCaption");
        Intrinsics.checkNotNullParameter(confirmCaption, "confirmCaption");
        Intrinsics.checkNotNullParameter(confirmAction, "confirmAction");
        // Assignment starts only after every guard has passed, so a partly filled holder is never
        // created.
        this.toolbar = toolbar;
        this.accountContainer = accountContainer;
        this.accountSelectorTitle = accountSelectorTitle;
        this.accountSelectorCaption = accountSelectorCaption;
        this.accountContent = accountContent;
        this.accountTitle = accountTitle;
        this.accountSubtitle = accountSubtitle;
        this.accountSubtitle2 = accountSubtitle2;
        this.accountSelectorIndicatorIcon = accountSelectorIndicatorIcon;
        this.amountTitle = amountTitle;
        this.amountNumberInput = amountNumberInput;
        this.amountCaption = amountCaption;
        this.confirmCaption = confirmCaption;
        this.confirmAction = confirmAction;
    }

    /**
     * Getters return the stored references as they are, so anything set through them changes the
     * live views on screen.
     */
    public final @NotNull MaterialToolbar getToolbar() {
        return this.toolbar;
    }

    public final @NotNull MaterialCardView getAccountContainer() {
        return this.accountContainer;
    }

    public final @NotNull MaterialTextView getAccountSelectorTitle() {
        return this.accountSelectorTitle;
    }

    public final @NotNull MaterialTextView getAccountSelectorCaption() {
        return this.accountSelectorCaption;
    }

    public final @NotNull Group getAccountContent() {
        return this.accountContent;
    }

    public final @NotNull MaterialTextView getAccountTitle() {
        return this.accountTitle;
    }

    public final @NotNull MaterialTextView getAccountSubtitle() {
        return this.accountSubtitle;
    }

    public final @NotNull MaterialTextView getAccountSubtitle2() {
        return this.accountSubtitle2;
    }

    public final @NotNull ShapeableImageView getAccountSelectorIndicatorIcon() {
        return this.accountSelectorIndicatorIcon;
    }

    public final @NotNull MaterialTextView getAmountTitle() {
        return this.amountTitle;
    }

    /**
     * The same object is returned on every call, so listeners or values set on it by one caller
     * are seen by all others.
     */
    public final @NotNull InputAmountView getAmountNumberInput() {
        return this.amountNumberInput;
    }

    public final @NotNull MaterialTextView getAmountCaption() {
        return this.amountCaption;
    }

    public final @NotNull MaterialTextView getConfirmCaption() {
        return this.confirmCaption;
    }

    public final @NotNull BackbaseButton getConfirmAction() {
        return this.confirmAction;
    }
}
