/*
 * Holds the thirteen views of a transfer details layout: a toolbar, an icon view, a shaped image,
 * a card container, a button and eight text views. Each view is passed in once at construction and
 * exposed unchanged through a getter. The holder does no view lookup, inflation or binding of its
 * own. Callers have to find the views first and then fill or wire them through the getters, and
 * every getter returns the same instance each time.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.design.icon.IconView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransferDetailsViewHolder {
    @NotNull
    private final MaterialTextView amount;
    /**
     * The only field typed as a button. Every other interactive view here is a plain text or image
     * view.
     */
    @NotNull
    private final BackbaseButton confirmAction;
    @NotNull
    private final MaterialTextView deadlineDate;
    @NotNull
    private final ShapeableImageView deadlineIcon;
    @NotNull
    private final IconView image;
    @NotNull
    private final MaterialTextView name;
    /**
     * Typed as a MaterialTextView rather than a button, so callers attach any click handling as
     * they would for any other view.
     */
    @NotNull
    private final MaterialTextView termsAndConditionsAction;
    @NotNull
    private final MaterialToolbar toolbar;
    @NotNull
    private final MaterialTextView transferDetailsAccountLabel;
    @NotNull
    private final MaterialTextView transferDetailsAmount;
    @NotNull
    private final MaterialTextView transferDetailsAmountLabel;
    @NotNull
    private final MaterialCardView transferDetailsContainer;
    @NotNull
    private final MaterialTextView transferDetailsTitle;

    /**
     * Takes every view as a required argument. The holder can therefore only be built after all
     * thirteen views have been found.
     */
    public TransferDetailsViewHolder(@NotNull MaterialToolbar toolbar, @NotNull IconView image, @NotNull MaterialTextView name, @NotNull MaterialTextView amount, @NotNull ShapeableImageView deadlineIcon, @NotNull MaterialTextView deadlineDate, @NotNull MaterialTextView transferDetailsTitle, @NotNull MaterialCardView transferDetailsContainer, @NotNull MaterialTextView transferDetailsAccountLabel, @NotNull MaterialTextView transferDetailsAmountLabel, @NotNull MaterialTextView transferDetailsAmount, @NotNull MaterialTextView termsAndConditionsAction, @NotNull BackbaseButton confirmAction) {
        // The null checks run in parameter order, so when several arguments are null, the
        // exception names the earliest of them in this list.
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(deadlineIcon, "deadlineIcon");
        Intrinsics.checkNotNullParameter(deadlineDate, "deadlineDate");
        Intrinsics.checkNotNullParameter(transferDetailsTitle, "transferDetailsTitle");
        Intrinsics.checkNotNullParameter(transferDetailsContainer, "transferDetailsContainer");
        Intrinsics.checkNotNullParameter(transferDetailsAccountLabel, "transferDetailsAccountLabel");
        Intrinsics.checkNotNullParameter(transferDetailsAmountLabel, "transferDetailsAmountLabel");
        Intrinsics.checkNotNullParameter(transferDetailsAmount, "transferDetailsAmount");
        Intrinsics.checkNotNullParameter(termsAndConditionsAction, "termsAndConditionsAction");
        Intrinsics.checkNotNullParameter(confirmAction, "confirmAction");
        // Assignment happens only after all the checks have passed, so no partly filled holder is
        // ever created.
        this.toolbar = toolbar;
        this.image = image;
        this.name = name;
        this.amount = amount;
        this.deadlineIcon = deadlineIcon;
        this.deadlineDate = deadlineDate;
        this.transferDetailsTitle = transferDetailsTitle;
        this.transferDetailsContainer = transferDetailsContainer;
        this.transferDetailsAccountLabel = transferDetailsAccountLabel;
        this.transferDetailsAmountLabel = transferDetailsAmountLabel;
        this.transferDetailsAmount = transferDetailsAmount;
        this.termsAndConditionsAction = termsAndConditionsAction;
        this.confirmAction = confirmAction;
    }

    /**
     * Each getter returns the reference stored at construction. The fields are final, so a holder
     * never switches to different views.
     */
    @NotNull
    public final MaterialTextView getAmount() {
        return this.amount;
    }

    @NotNull
    public final BackbaseButton getConfirmAction() {
        return this.confirmAction;
    }

    @NotNull
    public final MaterialTextView getDeadlineDate() {
        return this.deadlineDate;
    }

    @NotNull
    public final ShapeableImageView getDeadlineIcon() {
        return this.deadlineIcon;
    }

    @NotNull
    public final IconView getImage() {
        return this.image;
    }

    @NotNull
    public final MaterialTextView getName() {
        return this.name;
    }

    @NotNull
    public final MaterialTextView getTermsAndConditionsAction() {
        return this.termsAndConditionsAction;
    }

    @NotNull
    public final MaterialToolbar getToolbar() {
        return this.toolbar;
    }

    @NotNull
    public final MaterialTextView getTransferDetailsAccountLabel() {
        return this.transferDetailsAccountLabel;
    }

    @NotNull
    public final MaterialTextView getTransferDetailsAmount() {
        return this.transferDetailsAmount;
    }

    @NotNull
    public final MaterialTextView getTransferDetailsAmountLabel() {
        return this.transferDetailsAmountLabel;
    }

    @NotNull
    public final MaterialCardView getTransferDetailsContainer() {
        return this.transferDetailsContainer;
    }

    @NotNull
    public final MaterialTextView getTransferDetailsTitle() {
        return this.transferDetailsTitle;
    }
}
