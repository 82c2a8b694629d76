/*
 * Looks up the replace-card screen's app bar, payment card, subtitle and list once in the
 * constructor and keeps them in final fields, so callers reach them without repeated findViewById
 * calls. Each lookup is null-checked and cast, so a layout that lacks one of these ids or holds
 * another view type fails at construction rather than later.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.common.views.CardView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardViewHolder {

    @NotNull
    private final AppBarLayout appBarLayout;

    @NotNull
    private final CardView paymentCard;

    @NotNull
    private final MaterialTextView subtitle;

    @NotNull
    private final RecyclerView recyclerView;

    /**
     * The given view must contain all four ids in its own hierarchy, since findViewById searches
     * only the view and its descendants.
     */
    public ReplaceCardViewHolder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View appBarLayoutView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_replaceCardScreen_appBarLayout);
        // findViewById returns null when the id is absent; this check turns that into an immediate
        // exception carrying the lookup text.
        Intrinsics.checkNotNullExpressionValue(appBarLayoutView, "view.findViewById(R.id.c\u2026eCardScreen_appBarLayout)");
        // Throws ClassCastException if the layout uses a different view class for this id.
        appBarLayout = (AppBarLayout) appBarLayoutView;
        View paymentCardView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_replaceCardScreen_paymentCard);
        Intrinsics.checkNotNullExpressionValue(paymentCardView, "view.findViewById(R.id.c\u2026ceCardScreen_paymentCard)");
        paymentCard = (CardView) paymentCardView;
        View subtitleView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_replaceCardScreen_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.c\u2026placeCardScreen_subtitle)");
        subtitle = (MaterialTextView) subtitleView;
        View recyclerViewView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_replaceCardScreen_recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "view.findViewById(R.id.c\u2026eCardScreen_recyclerView)");
        recyclerView = (RecyclerView) recyclerViewView;
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @NotNull
    public final CardView getPaymentCard() {
        return paymentCard;
    }

    @NotNull
    public final MaterialTextView getSubtitle() {
        return subtitle;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The componentN methods allow positional destructuring in the order appBarLayout,
     * paymentCard, recyclerView, subtitle, which differs from the field order.
     */
    @NotNull
    public final AppBarLayout component1() {
        return appBarLayout;
    }

    @NotNull
    public final CardView component2() {
        return paymentCard;
    }

    /**
     * The list comes third and the subtitle fourth here, so destructuring must follow this order.
     */
    @NotNull
    public final RecyclerView component3() {
        return recyclerView;
    }

    @NotNull
    public final MaterialTextView component4() {
        return subtitle;
    }
}
