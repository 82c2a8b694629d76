/*
 * Holds fixed references to the views of a form with an amount entry and a deadline section: a
 * toolbar, a header title and subtitle, an amount label and input, a deadline card with icon,
 * texts and an enable switch, a date entry group with its label and value, and a next button.
 * Every reference is null-checked once at construction and never reassigned, so each getter
 * returns a non-null view for the holder's lifetime.
 */
package com.galdalor.android.identity;

import androidx.constraintlayout.widget.Group;

import com.galdalor.android.design.amount.input.InputAmountView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeadlineFormViews {

    /**
     * Amount entry field; the label shown with it is the text view declared just below.
     */
    @NotNull
    private final InputAmountView amountInput;

    @NotNull
    private final MaterialTextView amountLabel;

    @NotNull
    private final MaterialCardView deadlineContainer;

    @NotNull
    private final MaterialTextView deadlineDate;

    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides every view the layout
     * references in it at once.
     */
    @NotNull
    private final Group deadlineDateEntry;

    @NotNull
    private final MaterialTextView deadlineDateLabel;

    /**
     * Switch paired with the deadline card; the holder attaches no listener to it, so any reaction
     * to toggling is wired by the code using these views.
     */
    @NotNull
    private final SwitchMaterial deadlineEnableSwitch;

    @NotNull
    private final ShapeableImageView deadlineIcon;

    @NotNull
    private final MaterialTextView deadlineSubtitle;

    @NotNull
    private final MaterialTextView deadlineTitle;

    @NotNull
    private final MaterialTextView headerSubtitle;

    @NotNull
    private final MaterialTextView headerTitle;

    @NotNull
    private final MaterialButton nextAction;

    @NotNull
    private final MaterialToolbar toolbar;

    /**
     * Fourteen required views in a fixed order that differs from the getters; seven are
     * MaterialTextView, so swapping for example headerTitle and headerSubtitle still compiles and
     * only shows up as wrong text on screen.
     */
    public DeadlineFormViews(@NotNull MaterialToolbar toolbar, @NotNull MaterialTextView headerTitle, @NotNull MaterialTextView headerSubtitle, @NotNull MaterialTextView amountLabel, @NotNull InputAmountView amountInput, @NotNull MaterialCardView deadlineContainer, @NotNull ShapeableImageView deadlineIcon, @NotNull MaterialTextView deadlineTitle, @NotNull MaterialTextView deadlineSubtitle, @NotNull SwitchMaterial deadlineEnableSwitch, @NotNull Group deadlineDateEntry, @NotNull MaterialTextView deadlineDateLabel, @NotNull MaterialTextView deadlineDate, @NotNull MaterialButton nextAction) {
        // Each check throws, naming the parameter, before any field is assigned, so a null view
        // never yields a half-filled holder.
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(headerSubtitle, "headerSubtitle");
        Intrinsics.checkNotNullParameter(amountLabel, "amountLabel");
        Intrinsics.checkNotNullParameter(amountInput, "amountInput");
        Intrinsics.checkNotNullParameter(deadlineContainer, "deadlineContainer");
        Intrinsics.checkNotNullParameter(deadlineIcon, "deadlineIcon");
        Intrinsics.checkNotNullParameter(deadlineTitle, "deadlineTitle");
        Intrinsics.checkNotNullParameter(deadlineSubtitle, "deadlineSubtitle");
        Intrinsics.checkNotNullParameter(deadlineEnableSwitch, "deadlineEnableSwitch");
        Intrinsics.checkNotNullParameter(deadlineDateEntry, "deadlineDateEntry");
        Intrinsics.checkNotNullParameter(deadlineDateLabel, "deadlineDateLabel");
        Intrinsics.checkNotNullParameter(deadlineDate, "deadlineDate");
        Intrinsics.checkNotNullParameter(nextAction, "nextAction");
        // Stored as given with no wrapping, so the getters hand back the very view instances
        // passed in.
        this.toolbar = toolbar;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.amountLabel = amountLabel;
        this.amountInput = amountInput;
        this.deadlineContainer = deadlineContainer;
        this.deadlineIcon = deadlineIcon;
        this.deadlineTitle = deadlineTitle;
        this.deadlineSubtitle = deadlineSubtitle;
        this.deadlineEnableSwitch = deadlineEnableSwitch;
        this.deadlineDateEntry = deadlineDateEntry;
        this.deadlineDateLabel = deadlineDateLabel;
        this.deadlineDate = deadlineDate;
        this.nextAction = nextAction;
    }

    /**
     * Getters only read final fields and there are no setters; to swap a view a new holder has to
     * be built.
     */
    @NotNull
    public final InputAmountView getAmountInput() {
        return this.amountInput;
    }

    @NotNull
    public final MaterialTextView getAmountLabel() {
        return this.amountLabel;
    }

    @NotNull
    public final MaterialCardView getDeadlineContainer() {
        return this.deadlineContainer;
    }

    @NotNull
    public final MaterialTextView getDeadlineDate() {
        return this.deadlineDate;
    }

    @NotNull
    public final Group getDeadlineDateEntry() {
        return this.deadlineDateEntry;
    }

    @NotNull
    public final MaterialTextView getDeadlineDateLabel() {
        return this.deadlineDateLabel;
    }

    @NotNull
    public final SwitchMaterial getDeadlineEnableSwitch() {
        return this.deadlineEnableSwitch;
    }

    @NotNull
    public final ShapeableImageView getDeadlineIcon() {
        return this.deadlineIcon;
    }

    @NotNull
    public final MaterialTextView getDeadlineSubtitle() {
        return this.deadlineSubtitle;
    }

    @NotNull
    public final MaterialTextView getDeadlineTitle() {
        return this.deadlineTitle;
    }

    @NotNull
    public final MaterialTextView getHeaderSubtitle() {
        return this.headerSubtitle;
    }

    @NotNull
    public final MaterialTextView getHeaderTitle() {
        return this.headerTitle;
    }

    @NotNull
    public final MaterialButton getNextAction() {
        return this.nextAction;
    }

    @NotNull
    public final MaterialToolbar getToolbar() {
        return this.toolbar;
    }
}
