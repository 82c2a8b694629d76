/*
 * Looks up every view of the travel-notice visualization screen once and caches it, so callers use
 * getters instead of repeated findViewById calls. The constructor resolves twenty-two children of
 * the given root, checks that each is non-null and casts it to its widget type. Equality, hashing,
 * toString and copy depend only on the root view. Two containers built over the same root
 * therefore compare equal, even though each made its own lookups.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.android.retail.journey.cardsmanagement.R;
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeVisualizationScreenViewContainer {
    /**
     * The root that every lookup starts from. It is the only state read by equals, hashCode,
     * toString and copy.
     */
    @NotNull
    private final View view;

    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final NestedScrollView scrollView;
    @NotNull
    private final InlineAlert inlineAlert;
    @NotNull
    private final MaterialTextView subtitle;

    @NotNull
    private final MaterialTextView destinationsTitle;
    @NotNull
    private final MaterialTextView destinationsValue;
    @NotNull
    private final AppCompatImageView destinationsImage;

    @NotNull
    private final MaterialTextView departureDateTitle;
    @NotNull
    private final MaterialTextView departureDateValue;
    @NotNull
    private final AppCompatImageView departureDateImage;

    @NotNull
    private final MaterialTextView returnDateTitle;
    @NotNull
    private final MaterialTextView returnDateValue;
    @NotNull
    private final AppCompatImageView returnDateImage;

    @NotNull
    private final MaterialTextView contactNumberTitle;
    @NotNull
    private final MaterialTextView contactNumberValue;
    @NotNull
    private final AppCompatImageView contactNumberImage;
    /**
     * A ConstraintLayout Group. Setting its visibility also sets the visibility of every view it
     * references in the layout, so that whole set is shown or hidden with one call.
     */
    @NotNull
    private final Group contactNumberGroup;

    @NotNull
    private final ProgressBar progressBar;
    @NotNull
    private final EdgeCaseView edgeCaseView;

    @NotNull
    private final MaterialCardView cardSelectionCard;
    @NotNull
    private final RecyclerView cardsRecyclerView;

    @NotNull
    private final MaterialTextView selectedCardsTitle;

    /**
     * All lookups run eagerly, so the view passed in must be the inflated screen root. A missing
     * id fails the non-null check, and a view of another class fails its cast with
     * ClassCastException; either failure happens before the container exists.
     */
    public TravelNoticeVisualizationScreenViewContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;

        // AppBarLayout
        View findViewById = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_appBarLayout);
        // checkNotNullExpressionValue throws when findViewById returns null. The abbreviated
        // expression text in the message is what a crash shows for a missing id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.c…ationScreen_appBarLayout)");
        // The cast is checked at runtime. An id that points at a plain View or another widget
        // class throws here instead of failing later on first use.
        this.appBarLayout = (AppBarLayout) findViewById;

        // ScrollView
        View findViewById2 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_scrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.c…izationScreen_scrollView)");
        this.scrollView = (NestedScrollView) findViewById2;

        // InlineAlert
        View findViewById3 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_inlineAlert);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.c…zationScreen_inlineAlert)");
        this.inlineAlert = (InlineAlert) findViewById3;

        // Subtitle
        View findViewById4 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.c…alizationScreen_subtitle)");
        this.subtitle = (MaterialTextView) findViewById4;

        // Destinations
        View findViewById5 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_destinations_titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.c…stinations_titleTextView)");
        this.destinationsTitle = (MaterialTextView) findViewById5;
        // The destinations, departure-date, return-date and contact-number sections all use the
        // same title, value and image id pattern and differ only in the id prefix. A new section
        // would follow the same three lookups.
        View findViewById6 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_destinations_valueTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.c…stinations_valueTextView)");
        this.destinationsValue = (MaterialTextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_destinations_imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.c…n_destinations_imageView)");
        this.destinationsImage = (AppCompatImageView) findViewById7;

        // Departure date
        View findViewById8 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_departureDate_titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.c…artureDate_titleTextView)");
        this.departureDateTitle = (MaterialTextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_departureDate_valueTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.c…artureDate_valueTextView)");
        this.departureDateValue = (MaterialTextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_departureDate_imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.c…_departureDate_imageView)");
        this.departureDateImage = (AppCompatImageView) findViewById10;

        // Return date
        View findViewById11 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_returnDate_titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.c…returnDate_titleTextView)");
        this.returnDateTitle = (MaterialTextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_returnDate_valueTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.c…returnDate_valueTextView)");
        this.returnDateValue = (MaterialTextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_returnDate_imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.c…een_returnDate_imageView)");
        this.returnDateImage = (AppCompatImageView) findViewById13;

        // Contact number
        View findViewById14 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_contactNumber_titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.c…tactNumber_titleTextView)");
        this.contactNumberTitle = (MaterialTextView) findViewById14;
        View findViewById15 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_contactNumber_valueTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "view.findViewById(R.id.c…tactNumber_valueTextView)");
        this.contactNumberValue = (MaterialTextView) findViewById15;
        View findViewById16 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_contactNumber_imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "view.findViewById(R.id.c…_contactNumber_imageView)");
        this.contactNumberImage = (AppCompatImageView) findViewById16;
        // The contact-number section is the only one with a Group lookup. The destinations and
        // date sections have none, so their views are shown or hidden one at a time.
        View findViewById17 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_contactNumber_group);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "view.findViewById(R.id.c…reen_contactNumber_group)");
        this.contactNumberGroup = (Group) findViewById17;

        // ProgressBar
        View findViewById18 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "view.findViewById(R.id.c…zationScreen_progressBar)");
        // The progress bar and the edge-case view below are stored next to the content views.
        // Switching between loading, content and edge-case states is left to the caller.
        this.progressBar = (ProgressBar) findViewById18;

        // EdgeCaseView
        View findViewById19 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_edgeCaseView);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "view.findViewById(R.id.c…ationScreen_edgeCaseView)");
        this.edgeCaseView = (EdgeCaseView) findViewById19;

        // Selected cards title
        View findViewById20 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_travelNoticeSelectedCards_title);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "view.findViewById(R.id.c…oticeSelectedCards_title)");
        this.selectedCardsTitle = (MaterialTextView) findViewById20;

        // Card selection
        View findViewById21 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_travelNoticeCardSelection_cards);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "view.findViewById(R.id.c…oticeCardSelection_cards)");
        // cardsRecyclerView is assigned before cardSelectionCard, although its field is declared
        // after it. Each final field only has to be assigned once before the constructor ends, so
        // this order has no effect.
        this.cardsRecyclerView = (RecyclerView) findViewById21;
        View findViewById22 = view.findViewById(R.id.cardsManagementJourney_travelNoticeVisualizationScreen_travelNoticeCardSelection_card);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "view.findViewById(R.id.c…NoticeCardSelection_card)");
        // This is the last lookup. Every final field is assigned by this point, so any new field
        // needs its own lookup here or the constructor will not compile.
        this.cardSelectionCard = (MaterialCardView) findViewById22;
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        // Each getter returns the reference cached by the constructor and never looks it up again.
        // A view swapped into the hierarchy later is not seen here, so a new container is needed
        // for a new root.
        return appBarLayout;
    }

    @NotNull
    public final NestedScrollView getScrollView() {
        return scrollView;
    }

    @NotNull
    public final InlineAlert getInlineAlert() {
        return inlineAlert;
    }

    @NotNull
    public final MaterialTextView getSubtitle() {
        // The subtitle is a separate view from the section titles below. Text meant for the screen
        // header goes here, not into a section.
        return subtitle;
    }

    @NotNull
    public final MaterialTextView getDestinationsTitle() {
        return destinationsTitle;
    }

    @NotNull
    public final MaterialTextView getDestinationsValue() {
        return destinationsValue;
    }

    @NotNull
    public final AppCompatImageView getDestinationsImage() {
        return destinationsImage;
    }

    @NotNull
    public final MaterialTextView getDepartureDateTitle() {
        return departureDateTitle;
    }

    @NotNull
    public final MaterialTextView getDepartureDateValue() {
        // The date value views hold whatever text the caller sets. No formatting is applied in
        // this class.
        return departureDateValue;
    }

    @NotNull
    public final AppCompatImageView getDepartureDateImage() {
        return departureDateImage;
    }

    @NotNull
    public final MaterialTextView getReturnDateTitle() {
        return returnDateTitle;
    }

    @NotNull
    public final MaterialTextView getReturnDateValue() {
        return returnDateValue;
    }

    @NotNull
    public final AppCompatImageView getReturnDateImage() {
        return returnDateImage;
    }

    @NotNull
    public final MaterialTextView getContactNumberTitle() {
        return contactNumberTitle;
    }

    @NotNull
    public final MaterialTextView getContactNumberValue() {
        return contactNumberValue;
    }

    @NotNull
    public final AppCompatImageView getContactNumberImage() {
        return contactNumberImage;
    }

    @NotNull
    public final Group getContactNumberGroup() {
        // Toggling this Group's visibility overrides the visibility set directly on each view it
        // references, so contact-number views should be hidden through the Group rather than one
        // by one.
        return contactNumberGroup;
    }

    @NotNull
    public final ProgressBar getProgressBar() {
        // Returned as a plain ProgressBar. Only its visibility or progress set by the caller
        // decides whether loading shows.
        return progressBar;
    }

    @NotNull
    public final EdgeCaseView getEdgeCaseView() {
        // Returned as the module's EdgeCaseView type, cast once in the constructor, so callers
        // need no further cast.
        return edgeCaseView;
    }

    @NotNull
    public final MaterialCardView getCardSelectionCard() {
        return cardSelectionCard;
    }

    @NotNull
    public final RecyclerView getCardsRecyclerView() {
        // No adapter or layout manager is attached in this class. The caller must set both before
        // the list can show any cards.
        return cardsRecyclerView;
    }

    @NotNull
    public final MaterialTextView getSelectedCardsTitle() {
        return selectedCardsTitle;
    }

    /**
     * A private accessor for the root view, the single value the constructor takes.
     */
    private final View component1() {
        return this.view;
    }

    @NotNull
    public final TravelNoticeVisualizationScreenViewContainer copy(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new TravelNoticeVisualizationScreenViewContainer(view);
    }

    /**
     * A default-argument bridge for copy. When bit 0 of mask is set, the caller omitted view and
     * the current root is used. For example, mask 1 gives copy(this.view), while mask 0 keeps the
     * view passed in. The final parameter is never read.
     */
    public static TravelNoticeVisualizationScreenViewContainer copy$default(TravelNoticeVisualizationScreenViewContainer travelNoticeVisualizationScreenViewContainer, View view, int mask, Object obj) {
        if ((mask & 1) != 0) {
            view = travelNoticeVisualizationScreenViewContainer.view;
        }
        return travelNoticeVisualizationScreenViewContainer.copy(view);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints only the root, in the form TravelNoticeVisualizationScreenViewContainer(view=...)
        // with the root's own toString. The cached child views are not included.
        return "TravelNoticeVisualizationScreenViewContainer(view=" + this.view + ')';
    }

    @Override
    public int hashCode() {
        // Uses the root view's own hashCode, so it matches equals, which also compares only the
        // root.
        return this.view.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Same-instance check first. Any other object is equal only if it is this class and wraps
        // an equal root.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelNoticeVisualizationScreenViewContainer)) {
            return false;
        }
        // areEqual compares the roots with equals, allowing for null. Because the roots are
        // checked non-null at construction, this comes down to View equality, which is identity
        // unless the view class overrides it.
        return Intrinsics.areEqual(this.view, ((TravelNoticeVisualizationScreenViewContainer) obj).view);
    }
}
