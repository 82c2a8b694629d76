/*
 * Value holder for the six views of a card selection screen: app bar, select-all card with its
 * title and switch, card list and continue button. It follows the data-class pattern, with equals,
 * hashCode and toString over all six views, and with copyWith plus the bitmask-driven
 * copyWithDefaults for making changed copies. Every view is exposed through two getters that
 * return the same field.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeCardSelectionViewContainer {
    /**
     * Fields are final and set only in the constructor, so an instance never changes which views
     * it holds.
     */
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final MaterialCardView selectAllContainer;
    @NotNull
    private final MaterialTextView selectAllTitle;
    @NotNull
    private final SwitchMaterial selectAllSwitch;
    @NotNull
    private final RecyclerView cardList;
    @NotNull
    private final BackbaseButton continueButton;

    /**
     * Every view is required; the first null one fails its null check with an exception naming
     * that parameter, before any field is set.
     */
    public TravelNoticeCardSelectionViewContainer(@NotNull AppBarLayout appBarLayout, @NotNull MaterialCardView selectAllContainer, @NotNull MaterialTextView selectAllTitle, @NotNull SwitchMaterial selectAllSwitch, @NotNull RecyclerView cardList, @NotNull BackbaseButton continueButton) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(selectAllContainer, "selectAllContainer");
        Intrinsics.checkNotNullParameter(selectAllTitle, "selectAllTitle");
        Intrinsics.checkNotNullParameter(selectAllSwitch, "selectAllSwitch");
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        Intrinsics.checkNotNullParameter(continueButton, "continueButton");
        this.appBarLayout = appBarLayout;
        this.selectAllContainer = selectAllContainer;
        this.selectAllTitle = selectAllTitle;
        this.selectAllSwitch = selectAllSwitch;
        this.cardList = cardList;
        this.continueButton = continueButton;
    }

    // Each set bit in whichDefaults keeps the current value of the matching property.
    public static TravelNoticeCardSelectionViewContainer copyWithDefaults(TravelNoticeCardSelectionViewContainer self, AppBarLayout appBarLayout, MaterialCardView selectAllContainer, MaterialTextView selectAllTitle, SwitchMaterial selectAllSwitch, RecyclerView cardList, BackbaseButton continueButton, int whichDefaults, Object ignored) {
        // Bits map in parameter order: 1 appBarLayout, 2 selectAllContainer, 4 selectAllTitle, 8
        // selectAllSwitch, 0x10 cardList, 0x20 continueButton. With whichDefaults 0x21 the copy
        // keeps this container's app bar and continue button and takes the other four from the
        // arguments. With 0x3F it keeps all six, giving a new instance equal to self. Any view
        // taken from the arguments must be non-null, or copyWith throws.
        return self.copyWith((whichDefaults & 1) != 0 ? self.appBarLayout : appBarLayout, (whichDefaults & 2) != 0 ? self.selectAllContainer : selectAllContainer, (whichDefaults & 4) != 0 ? self.selectAllTitle : selectAllTitle, (whichDefaults & 8) != 0 ? self.selectAllSwitch : selectAllSwitch, (whichDefaults & 0x10) != 0 ? self.cardList : cardList, (whichDefaults & 0x20) != 0 ? self.continueButton : continueButton);
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    @NotNull
    public final MaterialCardView getSelectAllContainer() {
        return this.selectAllContainer;
    }

    @NotNull
    public final MaterialTextView getSelectAllTitle() {
        return this.selectAllTitle;
    }

    @NotNull
    public final SwitchMaterial getSelectAllSwitch() {
        return this.selectAllSwitch;
    }

    @NotNull
    public final RecyclerView getCardList() {
        return this.cardList;
    }

    /**
     * Compares the six views pairwise in declaration order with Intrinsics.areEqual, stopping at
     * the first mismatch. Two containers built from the same view objects are equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelNoticeCardSelectionViewContainer)) {
            return false;
        }
        TravelNoticeCardSelectionViewContainer travelNoticeCardSelectionViewContainer = (TravelNoticeCardSelectionViewContainer) obj;
        if (!Intrinsics.areEqual(this.appBarLayout, travelNoticeCardSelectionViewContainer.appBarLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectAllContainer, travelNoticeCardSelectionViewContainer.selectAllContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectAllTitle, travelNoticeCardSelectionViewContainer.selectAllTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectAllSwitch, travelNoticeCardSelectionViewContainer.selectAllSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardList, travelNoticeCardSelectionViewContainer.cardList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.continueButton, travelNoticeCardSelectionViewContainer.continueButton)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final BackbaseButton getContinueButton() {
        return this.continueButton;
    }

    /**
     * Builds a new container rather than changing this one, so holders of the old instance keep
     * seeing the old views.
     */
    @NotNull
    public final TravelNoticeCardSelectionViewContainer copyWith(@NotNull final AppBarLayout appBarLayout, @NotNull final MaterialCardView selectAllContainer, @NotNull final MaterialTextView selectAllTitle, @NotNull final SwitchMaterial selectAllSwitch, @NotNull final RecyclerView cardList, @NotNull final BackbaseButton continueButton) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(selectAllContainer, "selectAllContainer");
        Intrinsics.checkNotNullParameter(selectAllTitle, "selectAllTitle");
        Intrinsics.checkNotNullParameter(selectAllSwitch, "selectAllSwitch");
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        Intrinsics.checkNotNullParameter(continueButton, "continueButton");
        return new TravelNoticeCardSelectionViewContainer(appBarLayout, selectAllContainer, selectAllTitle, selectAllSwitch, cardList, continueButton);
    }

    /**
     * Standard 31-multiplier fold in declaration order, (((((appBar*31 + selectAllContainer)*31 +
     * selectAllTitle)*31 + selectAllSwitch)*31 + cardList)*31 + continueButton), with int overflow
     * wrapping. It uses the same six fields as equals, so equal containers hash alike.
     */
    public int hashCode() {
        return this.continueButton.hashCode()
                + ((this.cardList.hashCode()
                + ((this.selectAllSwitch.hashCode()
                + (this.selectAllTitle.hashCode() + (this.selectAllContainer.hashCode()
                + (this.appBarLayout.hashCode() * 31)) * 31) * 31) * 31)) * 31);
    }

    /**
     * Same field as getAppBarLayout.
     */
    @NotNull
    public final AppBarLayout getAppBar() {
        return appBarLayout;
    }

    /**
     * Same field as getCardList.
     */
    @NotNull
    public final RecyclerView getCards() {
        return cardList;
    }

    /**
     * Same field as getContinueButton.
     */
    @NotNull
    public final BackbaseButton getContinue() {
        return continueButton;
    }

    /**
     * Same field as getSelectAllContainer.
     */
    @NotNull
    public final MaterialCardView getSelectAll() {
        return selectAllContainer;
    }

    /**
     * Same field as getSelectAllSwitch.
     */
    @NotNull
    public final SwitchMaterial getSelectAllToggle() {
        return selectAllSwitch;
    }

    /**
     * Same field as getSelectAllTitle.
     */
    @NotNull
    public final MaterialTextView getSelectAllLabel() {
        return selectAllTitle;
    }

    /**
     * Lists all six views in declaration order, each through its own toString, as
     * TravelNoticeCardSelectionViewContainer(appBarLayout=..., ..., continueButton=...).
     */
    @NotNull
    public String toString() {
        return "TravelNoticeCardSelectionViewContainer(appBarLayout=" + this.appBarLayout + ", selectAllContainer=" + this.selectAllContainer + ", selectAllTitle=" + this.selectAllTitle + ", selectAllSwitch=" + this.selectAllSwitch + ", cardList=" + this.cardList + ", continueButton=" + this.continueButton + ')';
    }
}
