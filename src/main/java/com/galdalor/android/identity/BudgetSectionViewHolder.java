/*
 * Renders the budget section of a financial insights screen as one RecyclerView row. bind sets the
 * header title, attaches a fresh BudgetItemAdapter to the nested list, and then picks exactly one
 * of four states: loading shimmer, create prompt, empty message, or the item list. Each state
 * method hides the state-specific views of the others itself, because the holder is reused across
 * binds and earlier visibility would otherwise remain. Both static click entry points end in the
 * no-argument create-budget callback passed to the constructor.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.design.icon.IconView;
import com.galdalor.android.retail.journey.financialinsights.R;
import com.galdalor.deferredresources.DeferredText;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the two click callbacks and the configuration-derived texts and style, so bind needs only
 * the section model.
 */
public final class BudgetSectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Section texts and state icon from the insights screen configuration; when it is null, every
     * text and icon it would supply is left unset or hidden.
     */
    @Nullable
    private final BudgetSectionConfiguration budgetContent;
    /**
     * Shared budget styling: supplies the create-state icon and is handed to each
     * BudgetItemAdapter built in bind.
     */
    @NotNull
    private final BudgetCommonConfiguration budgetStyle;
    /**
     * Invoked with no arguments by both dispatch methods; no view or item data reaches it.
     */
    @NotNull
    private final Function0 createBudgetItemClick;
    /**
     * Passed unchanged to the item adapter, so taps on individual budget rows are handled through
     * the adapter rather than this holder.
     */
    @NotNull
    private final Function1 budgetItemClick;
    @NotNull
    private final MaterialTextView sectionTitle;
    @NotNull
    private final BackbaseButton actionButton;
    @NotNull
    private final MaterialCardView budgetCard;
    @NotNull
    private final MaterialTextView createStateTitle;
    @NotNull
    private final MaterialTextView createStateSubtitle;
    @NotNull
    private final IconView stateIcon;
    @NotNull
    private final MaterialTextView emptyStateTitle;
    /**
     * Made visible only by showLoading; every other state hides it.
     */
    @NotNull
    private final ShimmerFrameLayout shimmerView;
    /**
     * Nested list of budget items; bind reconfigures it on every call and only showContent makes
     * it visible.
     */
    private final RecyclerView recyclerView;

    /**
     * Reads section texts and common styling once from the configuration, then looks up the row's
     * child views by id; each checked lookup throws during construction if its id is absent from
     * the inflated layout, instead of failing later in bind.
     */
    public BudgetSectionViewHolder(@NotNull FinancialInsightsJourneyConfiguration configuration, @NotNull Function0 onCreateBudgetItemClick, @NotNull Function1 onBudgetItemClick, @NotNull View view) {
        super(view);

        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onCreateBudgetItemClick, "onCreateBudgetItemClick");
        Intrinsics.checkNotNullParameter(onBudgetItemClick, "onBudgetItemClick");
        Intrinsics.checkNotNullParameter(view, "view");

        this.createBudgetItemClick = onCreateBudgetItemClick;
        this.budgetItemClick = onBudgetItemClick;

        this.budgetContent = configuration.getInsightsScreen().getBudgetSection();
        this.budgetStyle = configuration.getBudgetCommonConfiguration();

        View findViewById = view.findViewById(R.id.financialInsightsJourney_sectionHeader_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.f…rney_sectionHeader_title)");

        this.sectionTitle = (MaterialTextView) findViewById;

        View findViewById2 = view.findViewById(R.id.financialInsightsJourney_sectionHeader_actionButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.f…ctionHeader_actionButton)");

        this.actionButton = (BackbaseButton) findViewById2;

        View findViewById3 = view.findViewById(R.id.financialInsightsJourney_budgetSection_card);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.f…urney_budgetSection_card)");

        this.budgetCard = (MaterialCardView) findViewById3;

        View findViewById4 = view.findViewById(R.id.financialInsightsJourney_budgetSection_createStateTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.f…Section_createStateTitle)");

        this.createStateTitle = (MaterialTextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.financialInsightsJourney_budgetSection_createStateSubtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.f…tion_createStateSubtitle)");

        this.createStateSubtitle = (MaterialTextView) findViewById5;

        View findViewById6 = view.findViewById(R.id.financialInsightsJourney_budgetSection_stateIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.f…_budgetSection_stateIcon)");

        this.stateIcon = (IconView) findViewById6;

        View findViewById7 = view.findViewById(R.id.financialInsightsJourney_budgetSection_emptyStateTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.f…tSection_emptyStateTitle)");

        this.emptyStateTitle = (MaterialTextView) findViewById7;

        View findViewById8 = view.findViewById(R.id.financialInsightsJourney_additionalItem_shimmering);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.f…dditionalItem_shimmering)");

        this.shimmerView = (ShimmerFrameLayout) findViewById8;

        recyclerView = view.findViewById(R.id.financialInsightsJourney_budgetSection_recyclerView);
    }

    /**
     * Static entry point that forwards to dispatchCreateClick; the view argument is ignored along
     * the way.
     */
    public static void onCreateItemClick(BudgetSectionViewHolder holder, View view) {
        dispatchCreateClick(holder, view);
    }

    /**
     * Static entry point forwarding to dispatchActionClick, which also ends in the create-budget
     * callback, not the per-item callback.
     */
    public static void onCreateButtonClick(BudgetSectionViewHolder holder, View view) {
        dispatchActionClick(holder, view);
    }

    /**
     * Shown when the section has no budgets for the last period: hides the empty message and list,
     * shows the style's create-budget icon, fills title and subtitle from the section texts, and
     * makes the card clickable.
     */
    private final void showCreateState() {
        Drawable drawable;

        // Runs first because hideEmptyState also hides stateIcon; the icon's visibility is then
        // set again on the next lines.
        hideEmptyState();
        recyclerView.setVisibility(View.GONE);
        shimmerView.setVisibility(View.GONE);
        // Visibility follows the style's icon: with no icon configured the view stays gone and
        // setIcon receives null.
        this.stateIcon.setVisibility(this.budgetStyle.getCreateBudgetIcon() != null ? View.VISIBLE : View.GONE);

        IconView iconView = this.stateIcon;
        IconResource drawableProvider = this.budgetStyle.getCreateBudgetIcon();

        if (drawableProvider != null) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            drawable = drawableProvider.loadDrawable(context);
        } else {
            drawable = null;
        }

        iconView.setIcon(drawable);
        IconView iconView2 = this.stateIcon;
        // Icon colour and background come from the theme attributes colorOnSecondary and
        // colorSecondary, resolved against the row's context, not from the section configuration.
        TextColor.AttributeColor attribute = new TextColor.AttributeColor(R.attr.colorOnSecondary);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        iconView2.setIconColor(attribute.resolveColor(context));

        IconView iconView3 = this.stateIcon;
        TextColor.AttributeColor attribute2 = new TextColor.AttributeColor(R.attr.colorSecondary);
        Context context3 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
        iconView3.setBackgroundTintList(attribute2.resolveColorStateList(context3));
        // The title view is made visible even when no title text is configured, in which case it
        // shows empty text.
        this.createStateTitle.setVisibility(View.VISIBLE);

        TextView textView = this.createStateTitle;
        BudgetSectionConfiguration configurationResult = this.budgetContent;

        CharSequence title = null;
        if (configurationResult != null) {
            DeferredText createStateTitle = configurationResult.getCreateStateTitle();
            if (createStateTitle != null) {
                title = createStateTitle.resolve(itemView.getContext()).toString();
            }
        }
        textView.setText(title);

        View view = this.createStateSubtitle;
        BudgetSectionConfiguration configurationResult2 = this.budgetContent;
        // Unlike the title, the subtitle collapses entirely when no subtitle text is configured.
        view.setVisibility((configurationResult2 != null ? configurationResult2.getCreateStateSubtitle() : null) != null ? View.VISIBLE : View.GONE);

        TextView textView2 = this.createStateSubtitle;
        BudgetSectionConfiguration configurationResult3 = this.budgetContent;
        CharSequence subtitle = null;
        if (configurationResult3 != null) {
            DeferredText createStateSubtitle = configurationResult3.getCreateStateSubtitle();
            if (createStateSubtitle != null) {
                subtitle = createStateSubtitle.resolve(itemView.getContext()).toString();
            }
        }
        textView2.setText(subtitle);

        // Both hide methods reset clickable to false, and every other state calls at least one of
        // them, so the card takes taps only while this state is shown.
        budgetCard.setClickable(true);
        budgetCard.setOnClickListener(new ClickDispatcher7(this, 1));
    }

    /**
     * Ignores the view and runs the holder's create-budget callback.
     */
    private static final void dispatchCreateClick(BudgetSectionViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.createBudgetItemClick.invoke();
    }

    /**
     * Shown when the list is empty and the period is not the last one: a message plus an optional
     * icon whose drawable, icon colour and background tint each come from the section
     * configuration and are set to null when absent.
     */
    private final void showEmptyState() {

        this.hideCreateState();
        this.budgetCard.setClickable(false);
        this.emptyStateTitle.setVisibility(View.VISIBLE);
        this.shimmerView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        TextView emptyStateTitleTextView = this.emptyStateTitle;
        BudgetSectionConfiguration sectionConfiguration = this.budgetContent;
        CharSequence emptyStateTitle = null;
        if (sectionConfiguration != null) {
            DeferredText resultEmptyStateTitle = sectionConfiguration.getEmptyStateTitle();
            if (resultEmptyStateTitle != null) {
                emptyStateTitle = resultEmptyStateTitle.resolve(itemView.getContext()).toString();
            }
        }
        emptyStateTitleTextView.setText(emptyStateTitle);

        View stateIconView = this.stateIcon;
        BudgetSectionConfiguration budgetContent = this.budgetContent;
        // The icon is visible only when a state icon is configured; colour and tint are still
        // applied independently of that.
        stateIconView.setVisibility((budgetContent != null ? budgetContent.getStateIcon() : null) != null ? View.VISIBLE : View.GONE);

        IconView stateIcon = this.stateIcon;
        BudgetSectionConfiguration config = this.budgetContent;
        Drawable drawable = null;
        if (config != null) {
            IconResource iconResource = config.getStateIcon();
            if (iconResource != null) {
                Context context2 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                drawable = iconResource.loadDrawable(context2);
            }
        }
        stateIcon.setIcon(drawable);

        IconView stateIconColor = this.stateIcon;
        BudgetSectionConfiguration budgetConfigResult1 = this.budgetContent;
        Integer resolveColor = null;
        if (budgetConfigResult1 != null) {
            TextColor iconColor = budgetConfigResult1.getStateIconColor();
            if (iconColor != null) {
                Context context3 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
                resolveColor = iconColor.resolveColor(context3);
            }
        }
        stateIconColor.setIconColor(resolveColor);

        IconView stateIconTint = this.stateIcon;
        ColorStateList resolveColorStateList = null;
        BudgetSectionConfiguration iconResource = this.budgetContent;
        if (iconResource != null) {
            TextColor iconTint = iconResource.getStateIconTint();
            if (iconTint != null) {
                Context context4 = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
                resolveColorStateList = iconTint.resolveColorStateList(context4);
            }
        }
        stateIconTint.setBackgroundTintList(resolveColorStateList);
    }

    /**
     * Besides showContent, only this state changes the action button's visibility; the create and
     * empty states leave it as it was.
     */
    private final void showLoading() {
        shimmerView.setVisibility(View.VISIBLE);

        this.hideCreateState();
        this.hideEmptyState();
        recyclerView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }

    /**
     * Fills the header action button from the section's action text, shows the nested list, and
     * submits the items to the adapter that the current bind just attached.
     */
    private final void showContent(boolean lastPeriodFlag, List items, BudgetItemAdapter adapter) {
        shimmerView.setVisibility(View.GONE);

        TextView textView = this.actionButton;
        BudgetSectionConfiguration configurationResult = this.budgetContent;
        CharSequence text = null;
        if (configurationResult != null) {
            DeferredText actionText = configurationResult.getActionText();
            if (actionText != null) {
                text = actionText.resolve(itemView.getContext()).toString();
            }
        }
        textView.setText(text);

        View actionButton = this.actionButton;
        // The action button is only shown for the last period and when it has a non-blank label
        boolean isValid = lastPeriodFlag && text != null && !StringsKt.isBlank(text);
        int visibility = View.GONE;
        if (isValid) {
            visibility = View.VISIBLE;
        }
        actionButton.setVisibility(visibility);
        // The listener is reattached on every content bind, replacing any earlier one on the
        // button.
        this.actionButton.setOnClickListener(new ClickDispatcher7(this, 0));

        this.hideCreateState();
        this.hideEmptyState();
        recyclerView.setVisibility(View.VISIBLE);
        // Items go to the adapter created in this bind, not to one kept across binds.
        adapter.submitList(items);
    }

    /**
     * Runs the same create-budget callback as dispatchCreateClick, so both entry points trigger
     * one action.
     */
    private static final void dispatchActionClick(BudgetSectionViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.createBudgetItemClick.invoke();
    }

    /**
     * Shares the stateIcon view with the empty state, which is why both hide methods hide it and
     * disable card clicks.
     */
    private final void hideCreateState() {
        this.stateIcon.setVisibility(View.GONE);
        this.createStateTitle.setVisibility(View.GONE);
        this.createStateSubtitle.setVisibility(View.GONE);
        this.budgetCard.setClickable(false);
    }

    private final void hideEmptyState() {
        this.stateIcon.setVisibility(View.GONE);
        this.emptyStateTitle.setVisibility(View.GONE);
        this.budgetCard.setClickable(false);
    }

    /**
     * Resolves the section title, then rebuilds the nested list's adapter and layout manager on
     * each call before choosing a state.
     */
    public final void bind(@NotNull BudgetsSection budgetItem) {
        Intrinsics.checkNotNullParameter(budgetItem, "budgetItem");
        TextView textView = this.sectionTitle;
        DeferredText title = budgetItem.getTitle();
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setText(title.resolve(context));

        final BudgetItemAdapter budgetItemAdapter = new BudgetItemAdapter(this.budgetStyle, this.budgetItemClick);
        final RecyclerView recyclerView = this.recyclerView;
        // With no item animator, changes to the nested list appear without animation.
        recyclerView.setItemAnimator(null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(budgetItemAdapter);

        // Order matters: shimmering wins over any items; an empty list then splits on
        // lastPeriodFlag. Example: an empty list with the flag true shows the create prompt, with
        // false the empty message; a non-empty list shows content whatever the flag, which then
        // only governs the action button.
        if (budgetItem.isShimmering()) {
            this.showLoading();
        } else if (budgetItem.getItemList().isEmpty() && budgetItem.getLastPeriodFlag()) {
            this.showCreateState();
        } else if (budgetItem.getItemList().isEmpty() && !budgetItem.getLastPeriodFlag()) {
            this.showEmptyState();
        } else {
            this.showContent(budgetItem.getLastPeriodFlag(), budgetItem.getItemList(), budgetItemAdapter);
        }
    }
}
