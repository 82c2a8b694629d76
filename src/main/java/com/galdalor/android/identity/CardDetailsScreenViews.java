/*
 * Collects the card details screen's views once, by id, from the root view passed to the
 * constructor. It gives the screen getters for them, plus methods that change several views at
 * once. A missing id or a wrong view type throws during construction, except for the toolbar and
 * the tab mediator, which are built lazily on first get. setLoadingState and resetLoadingState
 * form a pair. One shows the progress overlay and disables paging, the page indicator and the
 * Google Pay button, and the other undoes those steps. setWalletSectionsAlpha fades the two wallet
 * sections through fadeView.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.android.retail.journey.cardsmanagement.R;
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView;
import com.galdalor.android.retail.journey.cardsmanagement.common.views.addedtowallet.AddedToWalletIndicatorView;
import com.galdalor.android.retail.journey.cardsmanagement.details.SupportSectionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view references and the optional menu item are its only state. Every view field is assigned
 * once in the constructor, and only menuItem can change afterwards.
 */
public final class CardDetailsScreenViews {
    @NotNull
    private final AddedToWalletIndicatorView addedToWalletIndicator;
    @NotNull
    private final ViewGroup addedToWalletSection;
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final InlineAlert additionalInfoInlineAlert;
    @NotNull
    private final Space additionalInfoInlineAlertSpacer;
    @NotNull
    private final EdgeCaseView edgeCaseView;
    @NotNull
    private final ViewGroup googlePayButton;
    /**
     * Null until setMenuItem is called, and the only field that is not resolved from the layout.
     */
    @Nullable
    private MenuItem menuItem;
    @NotNull
    private final TabLayout pageIndicator;
    /**
     * Swapped with the page indicator by setPageIndicatorVisible, so exactly one of the two is
     * shown after each call.
     */
    @NotNull
    private final Space pageIndicatorSpacer;
    /**
     * Parent of progressBarTextView. setLoadingState shows it and resetLoadingState hides it
     * again.
     */
    @NotNull
    private final ViewGroup progressBarOverlay;
    @NotNull
    private final MaterialTextView progressBarTextView;
    @NotNull
    private final RecyclerView recyclerView;
    @NotNull
    private final ViewGroup root;
    @NotNull
    private final NestedScrollView scrollView;
    @NotNull
    private final MaterialCardView shimmerList;
    @NotNull
    private final SupportSectionView supportSectionView;
    @NotNull
    private final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Builds the TabLayoutMediator on the first getTabMediator call only. Building it does not
     * link tabs to pages; TabLayoutMediator does that only after attach() is called on it.
     */
    @NotNull
    private final Lazy tabMediator$delegate;
    /**
     * Looks the toolbar up inside appBarLayout, not in the whole view, on the first getToolbar
     * call. Later calls return the cached result.
     */
    @NotNull
    private final Lazy toolbar$delegate;
    @NotNull
    private final ViewPager2 viewPager;
    /**
     * Shown and hidden only together with its spacer, by setListCardOptionsVisible. Neither the
     * card nor the spacer has a getter.
     */
    @NotNull
    private final MaterialCardView listCardOptionsCard;
    @NotNull
    private final Space listCardOptionsCardSpacer;

    /**
     * Resolves each view from the given layout. checkNotNullExpressionValue throws
     * NullPointerException if an id is not found, and each cast throws ClassCastException if the
     * view has another type, so the layout must contain every id used here.
     */
    public CardDetailsScreenViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_appBarLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.c…tailsScreen_appBarLayout)");
        this.appBarLayout = (AppBarLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_swipeRefreshLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.c…creen_swipeRefreshLayout)");
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_shimmerList);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.c…etailsScreen_shimmerList)");
        this.shimmerList = (MaterialCardView) findViewById3;
        View findViewById4 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_pageIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.c…ailsScreen_pageIndicator)");
        this.pageIndicator = (TabLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_pageIndicator_spacer);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.c…een_pageIndicator_spacer)");
        this.pageIndicatorSpacer = (Space) findViewById5;
        View findViewById6 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_viewPager);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.c…dDetailsScreen_viewPager)");
        this.viewPager = (ViewPager2) findViewById6;
        View findViewById7 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_scrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.c…DetailsScreen_scrollView)");
        this.scrollView = (NestedScrollView) findViewById7;
        View findViewById8 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_edgeCaseView);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.c…tailsScreen_edgeCaseView)");
        this.edgeCaseView = (EdgeCaseView) findViewById8;
        View findViewById9 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_listCardOptionsCard);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.c…reen_listCardOptionsCard)");
        this.listCardOptionsCard = (MaterialCardView) findViewById9;
        View findViewById10 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_listCardOptionsCard_spacer);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.c…stCardOptionsCard_spacer)");
        this.listCardOptionsCardSpacer = (Space) findViewById10;
        View findViewById11 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_progressBarOverlay);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.c…creen_progressBarOverlay)");
        this.progressBarOverlay = (ViewGroup) findViewById11;
        View findViewById12 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_root);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.c…y_cardDetailsScreen_root)");
        this.root = (ViewGroup) findViewById12;
        View findViewById13 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_additionalInfoInlineAlert);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.c…dditionalInfoInlineAlert)");
        this.additionalInfoInlineAlert = (InlineAlert) findViewById13;
        View findViewById14 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_additionalInfoInlineAlert_spacer);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.c…alInfoInlineAlert_spacer)");
        this.additionalInfoInlineAlertSpacer = (Space) findViewById14;
        View findViewById15 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_supportSectionView);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "view.findViewById(R.id.c…creen_supportSectionView)");
        this.supportSectionView = (SupportSectionView) findViewById15;
        View findViewById16 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "view.findViewById(R.id.c…tailsScreen_recyclerView)");
        this.recyclerView = (RecyclerView) findViewById16;
        View findViewById17 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_googlePayButton);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "view.findViewById(R.id.c…lsScreen_googlePayButton)");
        this.googlePayButton = (ViewGroup) findViewById17;
        View findViewById18 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_addedToWalletSection);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "view.findViewById(R.id.c…een_addedToWalletSection)");
        this.addedToWalletSection = (ViewGroup) findViewById18;
        View findViewById19 = view.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_addedToWalletIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "view.findViewById(R.id.c…n_addedToWalletIndicator)");
        this.addedToWalletIndicator = (AddedToWalletIndicatorView) findViewById19;
        // The lambda reads appBarLayout only when it first runs. The field is already set above,
        // and the lookup itself waits until getToolbar is called.
        this.toolbar$delegate = LazyKt.lazy(() -> this.appBarLayout.findViewById(R.id.cardsManagementJourney_cardDetailsScreen_toolbar));
        // Searched inside progressBarOverlay, so this line must stay after the overlay field is
        // assigned. A view with this id elsewhere in the layout is not found.
        View findViewById20 = progressBarOverlay.findViewById(R.id.card_management_journey_common_progressBarTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "progressBarOverlay.findV…mmon_progressBarTextView)");
        this.progressBarTextView = (MaterialTextView) findViewById20;
        // The page indicator's tabs follow the pager's pages; the tabs carry no text of their own.
        this.tabMediator$delegate = LazyKt.lazy(() -> new TabLayoutMediator(this.pageIndicator, this.viewPager, (tab, position) -> { }));
    }

    /**
     * Fades a view to fully opaque or fully transparent and switches its visibility to match.
     * Worked timing: a call at time 0 waits 100 ms, then changes alpha over 100 ms and ends at 200
     * ms. With the accelerate curve, alpha changes slowly at first and fastest near the end.
     */
    private final void fadeView(View view, boolean visible) {
        ViewPropertyAnimator animate = view.animate();
        // Stops any fade still pending or running on this view before the listener is replaced.
        // The earlier fade's delay and target then stop applying, and the new fade starts from the
        // current alpha.
        animate.cancel();
        animate.setListener(new AnimatorListenerAdapter() {
            // A view fading in is shown at the start; a view fading out is hidden at the end.
            @Override
            public void onAnimationStart(Animator animation) {
                if (visible) view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!visible) view.setVisibility(View.GONE);
            }
        });
        animate.setStartDelay(100);
        animate.setDuration(100);
        // Sets only the target. The start value is whatever alpha the view has now, so fading in a
        // view already at 1.0 changes nothing visible beyond making it VISIBLE.
        animate.alpha(visible ? 1.0F : 0.0F);
        animate.setInterpolator(new AccelerateInterpolator());
        animate.start();
    }

    /**
     * Both fades start at the same moment with the same delay and length. Going from (true, false)
     * to (false, true) fades the button out while the added-to-wallet section fades in over the
     * same 100 ms. Passing a flag that matches the current state still restarts that view's fade.
     */
    public final void setWalletSectionsAlpha(boolean googlePayVisible, boolean addedToWalletVisible) {
        fadeView(this.googlePayButton, googlePayVisible);
        fadeView(this.addedToWalletSection, addedToWalletVisible);
    }

    @NotNull
    public final AddedToWalletIndicatorView getAddedToWalletIndicator() {
        return this.addedToWalletIndicator;
    }

    @NotNull
    public final InlineAlert getAdditionalInfoInlineAlert() {
        return this.additionalInfoInlineAlert;
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    @NotNull
    public final EdgeCaseView getEdgeCaseView() {
        return this.edgeCaseView;
    }

    @NotNull
    public final ViewGroup getGooglePayButton() {
        return this.googlePayButton;
    }

    @Nullable
    public final MenuItem getMenuItem() {
        return this.menuItem;
    }

    @NotNull
    public final TabLayout getPageIndicator() {
        return this.pageIndicator;
    }

    @NotNull
    public final MaterialTextView getProgressBarTextView() {
        return this.progressBarTextView;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @NotNull
    public final ViewGroup getRoot() {
        return this.root;
    }

    @NotNull
    public final NestedScrollView getScrollView() {
        return this.scrollView;
    }

    @NotNull
    public final MaterialCardView getShimmerList() {
        return this.shimmerList;
    }

    @NotNull
    public final SupportSectionView getSupportSectionView() {
        return this.supportSectionView;
    }

    @NotNull
    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    /**
     * Returns the same mediator on every call. The first call creates it from pageIndicator and
     * viewPager.
     */
    @NotNull
    public final TabLayoutMediator getTabMediator() {
        return (TabLayoutMediator) this.tabMediator$delegate.getValue();
    }

    /**
     * Throws NullPointerException if appBarLayout holds no view with the toolbar id, and
     * ClassCastException if that view is not a MaterialToolbar. A bad lookup only shows up here on
     * first access, not in the constructor.
     */
    @NotNull
    public final MaterialToolbar getToolbar() {
        Object value = this.toolbar$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (MaterialToolbar) value;
    }

    @NotNull
    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    /**
     * Undoes setLoadingState step by step, except for the swipe refresh layout, which stays as
     * setLoadingState left it. Each call sets the same fixed end state, whether or not
     * setLoadingState ran before it.
     */
    public final void resetLoadingState() {
        // GONE, so the overlay takes no space while hidden.
        this.progressBarOverlay.setVisibility(View.GONE);
        // Re-enables swiping between pages. setCurrentItem changes pages either way.
        this.viewPager.setUserInputEnabled(true);
        this.pageIndicator.setEnabled(true);
        this.googlePayButton.setClickable(true);
    }

    public final void setAdditionalInfoVisible(boolean visible) {
        // The alert and its spacer are always shown or hidden together. GONE rather than
        // INVISIBLE removes the gap they would leave.
        this.additionalInfoInlineAlert.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.additionalInfoInlineAlertSpacer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Follows the same pairing as setAdditionalInfoVisible: the card and its spacer are always
     * switched together.
     */
    public final void setListCardOptionsVisible(boolean visible) {
        this.listCardOptionsCard.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.listCardOptionsCardSpacer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * After any call exactly one of the indicator and its spacer is VISIBLE. For example, false
     * makes the indicator GONE and the spacer VISIBLE.
     */
    public final void setPageIndicatorVisible(boolean visible) {
        this.pageIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The spacer is shown in place of the page indicator while it is hidden.
        this.pageIndicatorSpacer.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Only stores the reference and changes no view. Passing null clears it, so getMenuItem
     * returns null again.
     */
    public final void setMenuItem(@Nullable MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * Shows the progress overlay and blocks paging by swipe, the page indicator and the Google Pay
     * button. The swipe refresh layout is passed to SwipeRefreshExtensions.setRefreshingAndEnabled
     * with false for both flags, and resetLoadingState does not touch it afterwards.
     */
    public final void setLoadingState() {
        SwipeRefreshExtensions.setRefreshingAndEnabled(this.swipeRefreshLayout, false, false);
        this.progressBarOverlay.setVisibility(View.VISIBLE);
        // Blocks swipe paging only; programmatic setCurrentItem still changes pages.
        this.viewPager.setUserInputEnabled(false);
        this.pageIndicator.setEnabled(false);
        // A later setOnClickListener call on this button sets clickable back to true, even while
        // the overlay is shown.
        this.googlePayButton.setClickable(false);
    }
}
