/*
 * Holds the views of one travel-notice review screen in a single immutable value, so other code
 * can reach them together. The screen's parts are an app bar, a scroll area, an inline alert, a
 * subtitle, four labelled rows (each a title text, a value text and an icon), a contact-number
 * group, a confirm button, a progress bar, an edge-case view and a selected-cards title, card and
 * list. Both the constructor and copy reject a null view before anything is stored, and every
 * field is final. A changed container is therefore always a new instance built by copy or
 * copy$default. The constructor's parameter order, from appBarLayout first to
 * selectedCardsRecyclerView as the twenty-third, is reused by componentN, by the bit positions of
 * copy$default's mask, by equals, by hashCode and by toString.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two containers are equal only when all 23 views compare equal pair by pair, so two containers
 * built from the same view objects are equal and hash alike.
 */
public final class TravelNoticeReviewScreenViewContainer {

    /**
     * Position 1 in the constructor, returned by component1 and kept from the source container by
     * bit 0x1 in copy$default. It is also the seed that hashCode starts from.
     */
    @NotNull
    private final AppBarLayout appBarLayout;

    /**
     * Position 2, returned by component2 and selected by mask bit 0x2.
     */
    @NotNull
    private final NestedScrollView scrollView;

    /**
     * Position 3, returned by component3 and selected by mask bit 0x4.
     */
    @NotNull
    private final InlineAlert inlineAlert;

    /**
     * Position 4, returned by component4 and selected by mask bit 0x8.
     */
    @NotNull
    private final MaterialTextView subtitleTextView;

    /**
     * The destination row is this title, the value text below and an icon. They take positions 5
     * to 7 and mask bits 0x10, 0x20 and 0x40.
     */
    @NotNull
    private final MaterialTextView destinationTitleTextView;

    @NotNull
    private final MaterialTextView destinationValueTextView;

    @NotNull
    private final AppCompatImageView destinationIconImageView;

    /**
     * The departure-date row takes positions 8 to 10 and mask bits 0x80, 0x100 and 0x200, in
     * title, value, icon order.
     */
    @NotNull
    private final MaterialTextView departureDateTitleTextView;

    @NotNull
    private final MaterialTextView departureDateValueTextView;

    @NotNull
    private final AppCompatImageView departureDateIconImageView;

    /**
     * The return-date row takes positions 11 to 13 and mask bits 0x400, 0x800 and 0x1000, in the
     * same title, value, icon order.
     */
    @NotNull
    private final MaterialTextView returnDateTitleTextView;

    @NotNull
    private final MaterialTextView returnDateValueTextView;

    @NotNull
    private final AppCompatImageView returnDateIconImageView;

    /**
     * The contact-number row takes positions 14 to 16 and mask bits 0x2000, 0x4000 and 0x8000.
     */
    @NotNull
    private final MaterialTextView contactNumberTitleTextView;

    @NotNull
    private final MaterialTextView contactNumberValueTextView;

    @NotNull
    private final AppCompatImageView contactNumberIconImageView;

    /**
     * A ConstraintLayout Group applies visibility and elevation set on it to each view it
     * references. Code that hides this group changes all of those views at once, not one view. It
     * holds position 17 and mask bit 0x10000.
     */
    @NotNull
    private final Group contactNumberGroup;

    /**
     * Position 18, returned by component18 and selected by mask bit 0x20000.
     */
    @NotNull
    private final BackbaseButton confirmNewTravelNoticeButton;

    /**
     * Position 19, returned by component19 and selected by mask bit 0x40000.
     */
    @NotNull
    private final ProgressBar progressBar;

    /**
     * Position 20, returned by component20 and selected by mask bit 0x80000.
     */
    @NotNull
    private final EdgeCaseView edgeCaseView;

    /**
     * The selected-cards title, card and list take the last three positions, 21 to 23, and mask
     * bits 0x100000, 0x200000 and 0x400000.
     */
    @NotNull
    private final MaterialTextView selectedCardsTitle;

    @NotNull
    private final MaterialCardView selectedCardsCard;

    @NotNull
    private final RecyclerView selectedCardsRecyclerView;

    /**
     * Callers must pass all 23 views in this exact order. Every type is a view class, and several
     * neighbours share a type, such as the MaterialTextView title and value pairs, so swapped
     * arguments still compile and only show up as wrong views at run time.
     */
    public TravelNoticeReviewScreenViewContainer(@NotNull AppBarLayout appBarLayout, @NotNull NestedScrollView scrollView, @NotNull InlineAlert inlineAlert, @NotNull MaterialTextView subtitleTextView, @NotNull MaterialTextView destinationTitleTextView, @NotNull MaterialTextView destinationValueTextView, @NotNull AppCompatImageView destinationIconImageView, @NotNull MaterialTextView departureDateTitleTextView, @NotNull MaterialTextView departureDateValueTextView, @NotNull AppCompatImageView departureDateIconImageView, @NotNull MaterialTextView returnDateTitleTextView, @NotNull MaterialTextView returnDateValueTextView, @NotNull AppCompatImageView returnDateIconImageView, @NotNull MaterialTextView contactNumberTitleTextView, @NotNull MaterialTextView contactNumberValueTextView, @NotNull AppCompatImageView contactNumberIconImageView, @NotNull Group contactNumberGroup, @NotNull BackbaseButton confirmNewTravelNoticeButton, @NotNull ProgressBar progressBar, @NotNull EdgeCaseView edgeCaseView, @NotNull MaterialTextView selectedCardsTitle, @NotNull MaterialCardView selectedCardsCard, @NotNull RecyclerView selectedCardsRecyclerView) {
        // All 23 null checks run before any field is assigned, so a null argument throws before
        // any state is stored. The error names the first null parameter in this order.
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        Intrinsics.checkNotNullParameter(inlineAlert, "inlineAlert");
        Intrinsics.checkNotNullParameter(subtitleTextView, "subtitleTextView");
        Intrinsics.checkNotNullParameter(destinationTitleTextView, "destinationTitleTextView");
        Intrinsics.checkNotNullParameter(destinationValueTextView, "destinationValueTextView");
        Intrinsics.checkNotNullParameter(destinationIconImageView, "destinationIconImageView");
        Intrinsics.checkNotNullParameter(departureDateTitleTextView, "departureDateTitleTextView");
        Intrinsics.checkNotNullParameter(departureDateValueTextView, "departureDateValueTextView");
        Intrinsics.checkNotNullParameter(departureDateIconImageView, "departureDateIconImageView");
        Intrinsics.checkNotNullParameter(returnDateTitleTextView, "returnDateTitleTextView");
        Intrinsics.checkNotNullParameter(returnDateValueTextView, "returnDateValueTextView");
        Intrinsics.checkNotNullParameter(returnDateIconImageView, "returnDateIconImageView");
        Intrinsics.checkNotNullParameter(contactNumberTitleTextView, "contactNumberTitleTextView");
        Intrinsics.checkNotNullParameter(contactNumberValueTextView, "contactNumberValueTextView");
        Intrinsics.checkNotNullParameter(contactNumberIconImageView, "contactNumberIconImageView");
        Intrinsics.checkNotNullParameter(contactNumberGroup, "contactNumberGroup");
        Intrinsics.checkNotNullParameter(confirmNewTravelNoticeButton, "confirmNewTravelNoticeButton");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
        Intrinsics.checkNotNullParameter(selectedCardsTitle, "selectedCardsTitle");
        Intrinsics.checkNotNullParameter(selectedCardsCard, "selectedCardsCard");
        Intrinsics.checkNotNullParameter(selectedCardsRecyclerView, "selectedCardsRecyclerView");
        // Only references are stored here. The container and the screen share the same view
        // objects, so changes made through a getter are visible on screen.
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.inlineAlert = inlineAlert;
        this.subtitleTextView = subtitleTextView;
        this.destinationTitleTextView = destinationTitleTextView;
        this.destinationValueTextView = destinationValueTextView;
        this.destinationIconImageView = destinationIconImageView;
        this.departureDateTitleTextView = departureDateTitleTextView;
        this.departureDateValueTextView = departureDateValueTextView;
        this.departureDateIconImageView = departureDateIconImageView;
        this.returnDateTitleTextView = returnDateTitleTextView;
        this.returnDateValueTextView = returnDateValueTextView;
        this.returnDateIconImageView = returnDateIconImageView;
        this.contactNumberTitleTextView = contactNumberTitleTextView;
        this.contactNumberValueTextView = contactNumberValueTextView;
        this.contactNumberIconImageView = contactNumberIconImageView;
        this.contactNumberGroup = contactNumberGroup;
        this.confirmNewTravelNoticeButton = confirmNewTravelNoticeButton;
        this.progressBar = progressBar;
        this.edgeCaseView = edgeCaseView;
        this.selectedCardsTitle = selectedCardsTitle;
        this.selectedCardsCard = selectedCardsCard;
        this.selectedCardsRecyclerView = selectedCardsRecyclerView;
    }

    // Each bit set in mask keeps the matching view of container instead of the given argument.
    public static TravelNoticeReviewScreenViewContainer copy$default(TravelNoticeReviewScreenViewContainer container, AppBarLayout appBarLayout, NestedScrollView scrollView, InlineAlert inlineAlert, MaterialTextView subtitleTextView, MaterialTextView destinationTitleTextView, MaterialTextView destinationValueTextView, AppCompatImageView destinationIconImageView, MaterialTextView departureDateTitleTextView, MaterialTextView departureDateValueTextView, AppCompatImageView departureDateIconImageView, MaterialTextView returnDateTitleTextView, MaterialTextView returnDateValueTextView, AppCompatImageView returnDateIconImageView, MaterialTextView contactNumberTitleTextView, MaterialTextView contactNumberValueTextView, AppCompatImageView contactNumberIconImageView, Group contactNumberGroup, BackbaseButton confirmNewTravelNoticeButton, ProgressBar progressBar, EdgeCaseView edgeCaseView, MaterialTextView selectedCardsTitle, MaterialCardView selectedCardsCard, RecyclerView selectedCardsRecyclerView, int mask, Object marker) {
        // Bit n (counting from 0) matches constructor position n+1. For example, mask 0x40000 is
        // bit 18, so progressBar is taken from container and the other 22 views from the
        // arguments. Mask 0x7FFFFF keeps all 23 from container. Any position whose bit is clear is
        // passed on to copy, which throws if that argument is null.
        return container.copy((mask & 1) != 0 ? container.appBarLayout : appBarLayout, (mask & 2) != 0 ? container.scrollView : scrollView, (mask & 4) != 0 ? container.inlineAlert : inlineAlert, (mask & 8) != 0 ? container.subtitleTextView : subtitleTextView, (mask & 0x10) != 0 ? container.destinationTitleTextView : destinationTitleTextView, (mask & 0x20) != 0 ? container.destinationValueTextView : destinationValueTextView, (mask & 0x40) != 0 ? container.destinationIconImageView : destinationIconImageView, (mask & 0x80) != 0 ? container.departureDateTitleTextView : departureDateTitleTextView, (mask & 0x100) != 0 ? container.departureDateValueTextView : departureDateValueTextView, (mask & 0x200) != 0 ? container.departureDateIconImageView : departureDateIconImageView, (mask & 0x400) != 0 ? container.returnDateTitleTextView : returnDateTitleTextView, (mask & 0x800) != 0 ? container.returnDateValueTextView : returnDateValueTextView, (mask & 0x1000) != 0 ? container.returnDateIconImageView : returnDateIconImageView, (mask & 0x2000) != 0 ? container.contactNumberTitleTextView : contactNumberTitleTextView, (mask & 0x4000) != 0 ? container.contactNumberValueTextView : contactNumberValueTextView, (mask & 0x8000) != 0 ? container.contactNumberIconImageView : contactNumberIconImageView, (mask & 0x10000) != 0 ? container.contactNumberGroup : contactNumberGroup, (mask & 0x20000) != 0 ? container.confirmNewTravelNoticeButton : confirmNewTravelNoticeButton, (mask & 0x40000) != 0 ? container.progressBar : progressBar, (mask & 0x80000) != 0 ? container.edgeCaseView : edgeCaseView, (mask & 0x100000) != 0 ? container.selectedCardsTitle : selectedCardsTitle, (mask & 0x200000) != 0 ? container.selectedCardsCard : selectedCardsCard, (mask & 0x400000) != 0 ? container.selectedCardsRecyclerView : selectedCardsRecyclerView);
    }

    /**
     * Each named getter returns the stored reference as it is, with no lookup, so repeated calls
     * give the same view object for the life of the container.
     */
    @NotNull
    public final BackbaseButton getConfirmNewTravelNoticeButton() {
        return this.confirmNewTravelNoticeButton;
    }

    /**
     * The group returned here controls the views it references together, as noted on the field, so
     * setting its visibility affects more than one view.
     */
    @NotNull
    public final Group getContactNumberGroup() {
        return this.contactNumberGroup;
    }

    @NotNull
    public final AppCompatImageView getContactNumberIconImageView() {
        return this.contactNumberIconImageView;
    }

    @NotNull
    public final MaterialTextView getContactNumberTitleTextView() {
        return this.contactNumberTitleTextView;
    }

    @NotNull
    public final MaterialTextView getContactNumberValueTextView() {
        return this.contactNumberValueTextView;
    }

    @NotNull
    public final AppCompatImageView getDepartureDateIconImageView() {
        return this.departureDateIconImageView;
    }

    @NotNull
    public final MaterialTextView getDepartureDateTitleTextView() {
        return this.departureDateTitleTextView;
    }

    @NotNull
    public final MaterialTextView getDepartureDateValueTextView() {
        return this.departureDateValueTextView;
    }

    @NotNull
    public final AppCompatImageView getDestinationIconImageView() {
        return this.destinationIconImageView;
    }

    @NotNull
    public final MaterialTextView getDestinationTitleTextView() {
        return this.destinationTitleTextView;
    }

    @NotNull
    public final MaterialTextView getDestinationValueTextView() {
        return this.destinationValueTextView;
    }

    @NotNull
    public final EdgeCaseView getEdgeCaseView() {
        return this.edgeCaseView;
    }

    @NotNull
    public final InlineAlert getInlineAlert() {
        return this.inlineAlert;
    }

    @NotNull
    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @NotNull
    public final AppCompatImageView getReturnDateIconImageView() {
        return this.returnDateIconImageView;
    }

    @NotNull
    public final MaterialTextView getReturnDateTitleTextView() {
        return this.returnDateTitleTextView;
    }

    @NotNull
    public final MaterialTextView getReturnDateValueTextView() {
        return this.returnDateValueTextView;
    }

    @NotNull
    public final NestedScrollView getScrollView() {
        return this.scrollView;
    }

    @NotNull
    public final MaterialCardView getSelectedCardsCard() {
        return this.selectedCardsCard;
    }

    @NotNull
    public final RecyclerView getSelectedCardsRecyclerView() {
        return this.selectedCardsRecyclerView;
    }

    @NotNull
    public final MaterialTextView getSelectedCardsTitle() {
        return this.selectedCardsTitle;
    }

    @NotNull
    public final MaterialTextView getSubtitleTextView() {
        return this.subtitleTextView;
    }

    /**
     * Each componentN returns the view at constructor position N. The methods appear in text order
     * here (1, 10, 11, …, 2, 20, …), not in numeric order, but the numbering follows the
     * constructor.
     */
    @NotNull
    public final AppBarLayout component1() {
        return this.appBarLayout;
    }

    /**
     * Position 10 is departureDateIconImageView: the three destination views end at position 7,
     * and the departure row follows as title 8, value 9, icon 10.
     */
    @NotNull
    public final AppCompatImageView component10() {
        return this.departureDateIconImageView;
    }

    @NotNull
    public final MaterialTextView component11() {
        return this.returnDateTitleTextView;
    }

    @NotNull
    public final MaterialTextView component12() {
        return this.returnDateValueTextView;
    }

    @NotNull
    public final AppCompatImageView component13() {
        return this.returnDateIconImageView;
    }

    @NotNull
    public final MaterialTextView component14() {
        return this.contactNumberTitleTextView;
    }

    @NotNull
    public final MaterialTextView component15() {
        return this.contactNumberValueTextView;
    }

    @NotNull
    public final AppCompatImageView component16() {
        return this.contactNumberIconImageView;
    }

    /**
     * Position 17 follows the three contact-number row views at 14 to 16, which is why the group
     * is component17.
     */
    @NotNull
    public final Group component17() {
        return this.contactNumberGroup;
    }

    @NotNull
    public final BackbaseButton component18() {
        return this.confirmNewTravelNoticeButton;
    }

    @NotNull
    public final ProgressBar component19() {
        return this.progressBar;
    }

    /**
     * Despite its place after component19 in the text, this is the second constructor argument.
     */
    @NotNull
    public final NestedScrollView component2() {
        return this.scrollView;
    }

    /**
     * Position 20 follows the progress bar at 19, matching the field order.
     */
    @NotNull
    public final EdgeCaseView component20() {
        return this.edgeCaseView;
    }

    @NotNull
    public final MaterialTextView component21() {
        return this.selectedCardsTitle;
    }

    @NotNull
    public final MaterialCardView component22() {
        return this.selectedCardsCard;
    }

    /**
     * The last position, 23, which is also the last field compared by equals and the last printed
     * by toString.
     */
    @NotNull
    public final RecyclerView component23() {
        return this.selectedCardsRecyclerView;
    }

    @NotNull
    public final InlineAlert component3() {
        return this.inlineAlert;
    }

    @NotNull
    public final MaterialTextView component4() {
        return this.subtitleTextView;
    }

    @NotNull
    public final MaterialTextView component5() {
        return this.destinationTitleTextView;
    }

    @NotNull
    public final MaterialTextView component6() {
        return this.destinationValueTextView;
    }

    @NotNull
    public final AppCompatImageView component7() {
        return this.destinationIconImageView;
    }

    @NotNull
    public final MaterialTextView component8() {
        return this.departureDateTitleTextView;
    }

    @NotNull
    public final MaterialTextView component9() {
        return this.departureDateValueTextView;
    }

    /**
     * Builds a new container from the given views and leaves this one untouched. To change only
     * some views, go through copy$default, which fills the rest from this instance.
     */
    @NotNull
    public final TravelNoticeReviewScreenViewContainer copy(@NotNull AppBarLayout appBarLayout, @NotNull NestedScrollView scrollView, @NotNull InlineAlert inlineAlert, @NotNull MaterialTextView subtitleTextView, @NotNull MaterialTextView destinationTitleTextView, @NotNull MaterialTextView destinationValueTextView, @NotNull AppCompatImageView destinationIconImageView, @NotNull MaterialTextView departureDateTitleTextView, @NotNull MaterialTextView departureDateValueTextView, @NotNull AppCompatImageView departureDateIconImageView, @NotNull MaterialTextView returnDateTitleTextView, @NotNull MaterialTextView returnDateValueTextView, @NotNull AppCompatImageView returnDateIconImageView, @NotNull MaterialTextView contactNumberTitleTextView, @NotNull MaterialTextView contactNumberValueTextView, @NotNull AppCompatImageView contactNumberIconImageView, @NotNull Group contactNumberGroup, @NotNull BackbaseButton confirmNewTravelNoticeButton, @NotNull ProgressBar progressBar, @NotNull EdgeCaseView edgeCaseView, @NotNull MaterialTextView selectedCardsTitle, @NotNull MaterialCardView selectedCardsCard, @NotNull RecyclerView selectedCardsRecyclerView) {
        // These checks match the constructor's and run before the new container is created, so a
        // null argument throws before any object is built. The constructor then repeats them.
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        Intrinsics.checkNotNullParameter(inlineAlert, "inlineAlert");
        Intrinsics.checkNotNullParameter(subtitleTextView, "subtitleTextView");
        Intrinsics.checkNotNullParameter(destinationTitleTextView, "destinationTitleTextView");
        Intrinsics.checkNotNullParameter(destinationValueTextView, "destinationValueTextView");
        Intrinsics.checkNotNullParameter(destinationIconImageView, "destinationIconImageView");
        Intrinsics.checkNotNullParameter(departureDateTitleTextView, "departureDateTitleTextView");
        Intrinsics.checkNotNullParameter(departureDateValueTextView, "departureDateValueTextView");
        Intrinsics.checkNotNullParameter(departureDateIconImageView, "departureDateIconImageView");
        Intrinsics.checkNotNullParameter(returnDateTitleTextView, "returnDateTitleTextView");
        Intrinsics.checkNotNullParameter(returnDateValueTextView, "returnDateValueTextView");
        Intrinsics.checkNotNullParameter(returnDateIconImageView, "returnDateIconImageView");
        Intrinsics.checkNotNullParameter(contactNumberTitleTextView, "contactNumberTitleTextView");
        Intrinsics.checkNotNullParameter(contactNumberValueTextView, "contactNumberValueTextView");
        Intrinsics.checkNotNullParameter(contactNumberIconImageView, "contactNumberIconImageView");
        Intrinsics.checkNotNullParameter(contactNumberGroup, "contactNumberGroup");
        Intrinsics.checkNotNullParameter(confirmNewTravelNoticeButton, "confirmNewTravelNoticeButton");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
        Intrinsics.checkNotNullParameter(selectedCardsTitle, "selectedCardsTitle");
        Intrinsics.checkNotNullParameter(selectedCardsCard, "selectedCardsCard");
        Intrinsics.checkNotNullParameter(selectedCardsRecyclerView, "selectedCardsRecyclerView");
        // The new container shares any view passed in with this one. No view is cloned, so both
        // containers point at the same objects.
        return new TravelNoticeReviewScreenViewContainer(appBarLayout, scrollView, inlineAlert, subtitleTextView, destinationTitleTextView, destinationValueTextView, destinationIconImageView, departureDateTitleTextView, departureDateValueTextView, departureDateIconImageView, returnDateTitleTextView, returnDateValueTextView, returnDateIconImageView, contactNumberTitleTextView, contactNumberValueTextView, contactNumberIconImageView, contactNumberGroup, confirmNewTravelNoticeButton, progressBar, edgeCaseView, selectedCardsTitle, selectedCardsCard, selectedCardsRecyclerView);
    }

    /**
     * Named getter for position 1. It returns the same reference as component1.
     */
    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    /**
     * Compares the two containers field by field, in constructor order.
     */
    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        // If both sides are the same instance, the 23 comparisons are skipped.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can reach the field comparison.
        if (!(obj instanceof TravelNoticeReviewScreenViewContainer)) {
            return false;
        }
        TravelNoticeReviewScreenViewContainer travelNoticeReviewScreenViewContainer = (TravelNoticeReviewScreenViewContainer) obj;
        // Intrinsics.areEqual is a null-tolerant equals. The && chain stops at the first differing
        // view, from appBarLayout through selectedCardsRecyclerView. A container is equal to
        // another only if the views' own equals says so for every position.
        return Intrinsics.areEqual(this.appBarLayout, travelNoticeReviewScreenViewContainer.appBarLayout) && Intrinsics.areEqual(this.scrollView, travelNoticeReviewScreenViewContainer.scrollView) && Intrinsics.areEqual(this.inlineAlert, travelNoticeReviewScreenViewContainer.inlineAlert) && Intrinsics.areEqual(this.subtitleTextView, travelNoticeReviewScreenViewContainer.subtitleTextView) && Intrinsics.areEqual(this.destinationTitleTextView, travelNoticeReviewScreenViewContainer.destinationTitleTextView) && Intrinsics.areEqual(this.destinationValueTextView, travelNoticeReviewScreenViewContainer.destinationValueTextView) && Intrinsics.areEqual(this.destinationIconImageView, travelNoticeReviewScreenViewContainer.destinationIconImageView) && Intrinsics.areEqual(this.departureDateTitleTextView, travelNoticeReviewScreenViewContainer.departureDateTitleTextView) && Intrinsics.areEqual(this.departureDateValueTextView, travelNoticeReviewScreenViewContainer.departureDateValueTextView) && Intrinsics.areEqual(this.departureDateIconImageView, travelNoticeReviewScreenViewContainer.departureDateIconImageView) && Intrinsics.areEqual(this.returnDateTitleTextView, travelNoticeReviewScreenViewContainer.returnDateTitleTextView) && Intrinsics.areEqual(this.returnDateValueTextView, travelNoticeReviewScreenViewContainer.returnDateValueTextView) && Intrinsics.areEqual(this.returnDateIconImageView, travelNoticeReviewScreenViewContainer.returnDateIconImageView) && Intrinsics.areEqual(this.contactNumberTitleTextView, travelNoticeReviewScreenViewContainer.contactNumberTitleTextView) && Intrinsics.areEqual(this.contactNumberValueTextView, travelNoticeReviewScreenViewContainer.contactNumberValueTextView) && Intrinsics.areEqual(this.contactNumberIconImageView, travelNoticeReviewScreenViewContainer.contactNumberIconImageView) && Intrinsics.areEqual(this.contactNumberGroup, travelNoticeReviewScreenViewContainer.contactNumberGroup) && Intrinsics.areEqual(this.confirmNewTravelNoticeButton, travelNoticeReviewScreenViewContainer.confirmNewTravelNoticeButton) && Intrinsics.areEqual(this.progressBar, travelNoticeReviewScreenViewContainer.progressBar) && Intrinsics.areEqual(this.edgeCaseView, travelNoticeReviewScreenViewContainer.edgeCaseView) && Intrinsics.areEqual(this.selectedCardsTitle, travelNoticeReviewScreenViewContainer.selectedCardsTitle) && Intrinsics.areEqual(this.selectedCardsCard, travelNoticeReviewScreenViewContainer.selectedCardsCard) && Intrinsics.areEqual(this.selectedCardsRecyclerView, travelNoticeReviewScreenViewContainer.selectedCardsRecyclerView);
    }

    /**
     * Mixes the hashes of the same 23 fields that equals compares. Containers equal by equals
     * therefore get the same hash, provided each view's hashCode agrees with its equals.
     */
    @Override // java.lang.Object
    public int hashCode() {
        // The calculation works from the innermost term outward, starting at appBarLayout. For
        // example, if appBarLayout hashes to 1 and scrollView to 2, the first step gives 1*31+2 =
        // 33, which is multiplied by 31 to 1023 before inlineAlert's hash is added. All arithmetic
        // is int, so large values wrap around without error. Objects.hashCode would give 0 for
        // null, but the constructor's checks keep every field non-null.
        return this.selectedCardsRecyclerView.hashCode() + ((this.selectedCardsCard.hashCode() + (((this.edgeCaseView.hashCode() + ((this.progressBar.hashCode() + ((this.confirmNewTravelNoticeButton.hashCode() + ((this.contactNumberGroup.hashCode() + ((this.contactNumberIconImageView.hashCode() + (((((this.returnDateIconImageView.hashCode() + (((((this.departureDateIconImageView.hashCode() + (((((this.destinationIconImageView.hashCode() + (((((((this.inlineAlert.hashCode() + ((this.scrollView.hashCode() + (this.appBarLayout.hashCode() * 31)) * 31)) * 31) + Objects.hashCode(this.subtitleTextView)) * 31) + Objects.hashCode(this.destinationTitleTextView)) * 31) + Objects.hashCode(this.destinationValueTextView)) * 31) * 31) + Objects.hashCode(this.departureDateTitleTextView)) * 31) + Objects.hashCode(this.departureDateValueTextView)) * 31) * 31) + Objects.hashCode(this.returnDateTitleTextView)) * 31) + Objects.hashCode(this.returnDateValueTextView)) * 31) * 31) + Objects.hashCode(this.contactNumberTitleTextView)) * 31) + Objects.hashCode(this.contactNumberValueTextView)) * 31) * 31)) * 31)) * 31)) * 31)) * 31) + Objects.hashCode(this.selectedCardsTitle)) * 31) * 31);
    }

    /**
     * Builds a text of the form TravelNoticeReviewScreenViewContainer(appBarLayout=…,
     * scrollView=…, …, selectedCardsRecyclerView=…), where each … is that view's own toString
     * output.
     */
    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // All 23 fields are read into locals first and appended afterwards. The output lists them
        // in constructor order.
        AppBarLayout appBarLayout = this.appBarLayout;
        NestedScrollView nestedScrollView = this.scrollView;
        InlineAlert inlineAlert = this.inlineAlert;
        MaterialTextView materialTextView = this.subtitleTextView;
        MaterialTextView materialTextView2 = this.destinationTitleTextView;
        MaterialTextView materialTextView3 = this.destinationValueTextView;
        AppCompatImageView appCompatImageView = this.destinationIconImageView;
        MaterialTextView materialTextView4 = this.departureDateTitleTextView;
        MaterialTextView materialTextView5 = this.departureDateValueTextView;
        AppCompatImageView appCompatImageView2 = this.departureDateIconImageView;
        MaterialTextView materialTextView6 = this.returnDateTitleTextView;
        MaterialTextView materialTextView7 = this.returnDateValueTextView;
        AppCompatImageView appCompatImageView3 = this.returnDateIconImageView;
        MaterialTextView materialTextView8 = this.contactNumberTitleTextView;
        MaterialTextView materialTextView9 = this.contactNumberValueTextView;
        AppCompatImageView appCompatImageView4 = this.contactNumberIconImageView;
        Group group = this.contactNumberGroup;
        BackbaseButton backbaseButton = this.confirmNewTravelNoticeButton;
        ProgressBar progressBar = this.progressBar;
        EdgeCaseView edgeCaseView = this.edgeCaseView;
        MaterialTextView materialTextView10 = this.selectedCardsTitle;
        MaterialCardView materialCardView = this.selectedCardsCard;
        RecyclerView recyclerView = this.selectedCardsRecyclerView;
        // StringBuilder.append(Object) uses String.valueOf, so each part comes from the view's own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("TravelNoticeReviewScreenViewContainer(appBarLayout=");
        sb.append(appBarLayout);
        sb.append(", scrollView=");
        sb.append(nestedScrollView);
        sb.append(", inlineAlert=");
        sb.append(inlineAlert);
        sb.append(", subtitleTextView=");
        sb.append(materialTextView);
        sb.append(", destinationTitleTextView=");
        sb.append(materialTextView2);
        sb.append(", destinationValueTextView=");
        sb.append(materialTextView3);
        sb.append(", destinationIconImageView=");
        sb.append(appCompatImageView);
        sb.append(", departureDateTitleTextView=");
        sb.append(materialTextView4);
        sb.append(", departureDateValueTextView=");
        sb.append(materialTextView5);
        sb.append(", departureDateIconImageView=");
        sb.append(appCompatImageView2);
        sb.append(", returnDateTitleTextView=");
        sb.append(materialTextView6);
        sb.append(", returnDateValueTextView=");
        sb.append(materialTextView7);
        sb.append(", returnDateIconImageView=");
        sb.append(appCompatImageView3);
        sb.append(", contactNumberTitleTextView=");
        sb.append(materialTextView8);
        sb.append(", contactNumberValueTextView=");
        sb.append(materialTextView9);
        sb.append(", contactNumberIconImageView=");
        sb.append(appCompatImageView4);
        sb.append(", contactNumberGroup=");
        sb.append(group);
        sb.append(", confirmNewTravelNoticeButton=");
        sb.append(backbaseButton);
        sb.append(", progressBar=");
        sb.append(progressBar);
        sb.append(", edgeCaseView=");
        sb.append(edgeCaseView);
        sb.append(", selectedCardsTitle=");
        sb.append(materialTextView10);
        sb.append(", selectedCardsCard=");
        sb.append(materialCardView);
        sb.append(", selectedCardsRecyclerView=");
        sb.append(recyclerView);
        // The closing parenthesis matches the one opened after the class name in the first append.
        sb.append(")");
        return sb.toString();
    }
}
