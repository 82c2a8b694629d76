/*
 * Builds an account usage card with a fluent builder. Each section item becomes a text row on a
 * ConstraintLayout that is created lazily, and the items' completion values then fill a stacked
 * bar chart. withSectionOne places its row and puts the chart below it, withSectionTwo chains its
 * rows below the chart, and applySection and withSelectedSection add rows below the current
 * anchor. topView and marginTop carry the anchor and the gap from one call to the next, so the
 * order of calls sets the vertical layout. buildCard turns the stored items into chart bars, sets
 * the chart's visibility and returns the card view.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_usage.AccountUsageRepresentationRowInfoAlignment;
import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class AccountUsageCardBuilder {
    /**
     * Layout that every row and the chart are attached to, created on first access.
     */
    @NotNull
    private final Lazy cardLayoutLazy;
    /**
     * Card view that buildCard returns; its context is used for every row view and every color
     * lookup, and the constructor forces it.
     */
    @NotNull
    private final Lazy representationCardViewLazy;

    // Carries the @VisibleForTesting annotation of the card renderer property.
    @VisibleForTesting
    public static void getCardRenderer$annotations() {
    }

    /**
     * Other code reaches this only through the static getJourneyConfiguration accessor.
     */
    @NotNull
    private final AccountsAndTransactionsConfiguration journeyConfiguration;
    @Nullable
    private AccountUsageNoCompletionItem selectedSection;
    /**
     * Set only when applySection runs with markAsTopView true; its background color paints the
     * remaining-share bar in buildCard.
     */
    private AccountUsageNoCompletionItem sectionThree;
    private List<AccountUsageRepresentationItem> sectionTwo;
    private AccountUsageRepresentationItem sectionOne;
    /**
     * Anchor view and gap for the next attachBelow call; withSectionTwo resets them and each
     * chained row moves them forward.
     */
    private View topView;
    private DeferredDimension marginTop;
    /**
     * buildCard, withSectionOne and withSectionTwo use whichever controller is current, so a
     * renderer swapped in through setCardRenderer takes effect from the next call.
     */
    @NotNull
    private AccountUsageChartController cardRenderer;

    public AccountUsageCardBuilder(@NotNull Context context, @NotNull AccountsAndTransactionsConfiguration journeyConfiguration) {

        super();

        this.journeyConfiguration = journeyConfiguration;

        this.cardLayoutLazy = LazyKt.lazy(new ConstraintLayoutFactory(context));

        this.representationCardViewLazy = LazyKt.lazy(new CardViewProvider(context, this));

        // Reading the context forces the card view lazy while the object is still being built, and
        // CardViewProvider receives this builder, so journeyConfiguration and the layout lazy are
        // assigned first; the static accessors read exactly those.
        Context cardContext = this.getRepresentationCardView().getContext();

        this.cardRenderer = new AccountUsageChartController(cardContext);
    }

    /**
     * Forces the layout lazy on behalf of collaborators that hold this builder.
     */
    public static final ConstraintLayout getLayout(AccountUsageCardBuilder builder) {
        return builder.getCardLayout();
    }

    public static final AccountsAndTransactionsConfiguration getJourneyConfiguration(AccountUsageCardBuilder builder) {
        return builder.journeyConfiguration;
    }

    private final ConstraintLayout getCardLayout() {
        return (ConstraintLayout) this.cardLayoutLazy.getValue();
    }

    private final MaterialCardView getRepresentationCardView() {
        return (MaterialCardView) this.representationCardViewLazy.getValue();
    }

    @NotNull
    public final AccountUsageCardBuilder withSelectedSection(@Nullable AccountUsageNoCompletionItem section) {
        // A null section returns the builder unchanged, so optional data can be chained without
        // checks.
        if (section == null) {
            return this;
        } else {
            this.selectedSection = section;
            // Passes false, so the row attaches below the current topView with the current
            // marginTop but becomes neither the anchor nor sectionThree.
            return applySection(section, false);
        }
    }

    @NotNull
    public final AccountUsageCardBuilder withSectionOne(@Nullable AccountUsageRepresentationItem section) {
        if (section == null) {
            return this;
        } else {
            this.sectionOne = section;

            Context context = this.getRepresentationCardView().getContext();

            DeferredText title = section.getTitle();
            TextAppearance titleAppearance = section.getTitleTextAppearance();
            TextColor titleColor = section.getTitleTextColor();
            // The accessibility label is produced from a config that receives both the item and
            // this builder.
            DeferredText titleLabel = section.getTitleAccessibilityLabel().create(ConfigBuilderKt6.buildConfig(new RepresentationTitleLabelConfig(section, this)));
            DeferredText value = section.getFormattedValue();
            TextAppearance valueAppearance = section.getFormattedValueTextAppearance();
            TextColor valueColor = section.getFormattedValueTextColor();
            DeferredText valueLabel = section.getFormattedValueAccessibilityLabel().create(ConfigBuilderKt6.buildConfig(new RepresentationValueLabelConfig(section, this)));
            TextColor barColor = section.getBarColor();
            boolean hasDotIndicator = section.getHasDotIndicator();
            boolean horizontal = section.getAlignment() == AccountUsageRepresentationRowInfoAlignment.HORIZONTAL;

            AccountUsageRepresentationView sectionView = new AccountUsageRepresentationView(context, title, titleAppearance, titleColor, titleLabel, value, valueAppearance, valueColor, valueLabel, barColor, hasDotIndicator, horizontal);
            // This row is attached to the layout directly. The chart then goes below it with a
            // medium spacer, and withSectionTwo anchors on the chart, so the stack reads section
            // one, then the chart, then section two.
            sectionView.attachTo(this.getCardLayout());
            this.cardRenderer.attachBelow(this.getCardLayout(), sectionView.getView(), IdentityDimensions.INSTANCE.getSpacerMedium());
        }

        return this;
    }

    @NotNull
    public final AccountUsageCardBuilder applySection(@Nullable AccountUsageNoCompletionItem section, boolean markAsTopView) {
        if (section == null) {
            return this;
        } else {
            // Only a top-view call records the section whose color fills the remaining-share bar.
            if (markAsTopView) {
                this.sectionThree = section;
            }

            Context context = this.getRepresentationCardView().getContext();

            DeferredText title = section.getTitle();
            TextAppearance titleAppearance = section.getTitleTextAppearance();
            TextColor titleColor = section.getTitleTextColor();
            DeferredText titleLabel = section.getTitleAccessibilityLabel().create(ConfigBuilderKt6.buildConfig(new NoCompletionTitleLabelConfig(section, this)));
            DeferredText value = section.getFormattedValue();
            TextAppearance valueAppearance = section.getFormattedValueTextAppearance();
            TextColor valueColor = section.getFormattedValueTextColor();
            DeferredText valueLabel = section.getFormattedValueAccessibilityLabel().create(ConfigBuilderKt6.buildConfig(new NoCompletionValueLabelConfig(section, this)));
            // The background color takes the slot that representation rows fill with their bar
            // color.
            TextColor backgroundColor = section.getBackgroundColor();
            boolean hasDotIndicator = section.getHasDotIndicator();
            boolean horizontal = section.getAlignment() == AccountUsageRepresentationRowInfoAlignment.HORIZONTAL;

            AccountUsageRepresentationView sectionView = new AccountUsageRepresentationView(context, title, titleAppearance, titleColor, titleLabel, value, valueAppearance, valueColor, valueLabel, backgroundColor, hasDotIndicator, horizontal);
            // topView and marginTop come from earlier calls; after withSectionTwo with items A and
            // B, this row lands below B with the small spacer.
            sectionView.attachBelow(this.getCardLayout(), this.topView, this.marginTop);
            // Only a top-view row moves the anchor, so rows added after it stack below it.
            if (markAsTopView) {
                this.topView = sectionView.getView();
            }

            return this;
        }
    }

    public static AccountUsageCardBuilder applySection$default(AccountUsageCardBuilder builder, AccountUsageNoCompletionItem section, boolean markAsTopView, int mask, Object unused) {
        // Mask bit 2 marks markAsTopView as defaulted, and the default is true; mask 0 keeps the
        // value passed in.
        return builder.applySection(section, (mask & 2) != 0 ? true : markAsTopView);
    }

    @NotNull
    public final AccountUsageCardBuilder withSectionTwo(@NotNull List<AccountUsageRepresentationItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");

        this.sectionTwo = items;
        // The first row anchors on the chart with a medium gap, and each later row anchors on the
        // one before with a small gap. Items A, B and C give chart to A medium, A to B small, B to
        // C small, leaving C and the small gap for applySection. An empty list leaves the chart
        // and the medium gap.
        this.topView = this.cardRenderer.getView();
        this.marginTop = IdentityDimensions.INSTANCE.getSpacerMedium();

        for (AccountUsageRepresentationItem item : items) {
            Context context = this.getRepresentationCardView().getContext();

            DeferredText title = item.getTitle();
            TextAppearance titleAppearance = item.getTitleTextAppearance();
            TextColor titleColor = item.getTitleTextColor();
            DeferredText titleLabel = item.getTitleAccessibilityLabel().create(ConfigBuilderKt6.buildConfig(new RepresentationListTitleLabelConfig(item, this)));
            DeferredText value = item.getFormattedValue();
            TextAppearance valueAppearance = item.getFormattedValueTextAppearance();
            TextColor valueColor = item.getFormattedValueTextColor();
            DeferredText valueLabel = item.getFormattedValueAccessibilityLabel().create(ConfigBuilderKt6.buildConfig(new RepresentationListValueLabelConfig(item, this)));
            TextColor barColor = item.getBarColor();
            boolean hasDotIndicator = item.getHasDotIndicator();
            boolean horizontal = item.getAlignment() == AccountUsageRepresentationRowInfoAlignment.HORIZONTAL;

            AccountUsageRepresentationView sectionView = new AccountUsageRepresentationView(context, title, titleAppearance, titleColor, titleLabel, value, valueAppearance, valueColor, valueLabel, barColor, hasDotIndicator, horizontal);

            sectionView.attachBelow(this.getCardLayout(), this.topView, this.marginTop);
            this.topView = sectionView.getView();
            this.marginTop = IdentityDimensions.INSTANCE.getSpacerSmall();
        }

        return this;
    }

    @NotNull
    public final AccountUsageChartController getCardRenderer() {
        return this.cardRenderer;
    }

    public final void setCardRenderer(@NotNull AccountUsageChartController card) {
        Intrinsics.checkNotNullParameter(card, "<set-?>");
        this.cardRenderer = card;
    }

    @NotNull
    public final MaterialCardView buildCard(boolean isVisible, @Nullable DeferredText accessibilityDescription) {
        if (isVisible) {
            // When the card is visible, sectionOne, sectionTwo and sectionThree must already be
            // set, because each is dereferenced below.
            double sectionOneCompletion = this.sectionOne.getCompletion();

            double sectionTwoCompletion = 0.0D;
            for (AccountUsageRepresentationItem item : this.sectionTwo) {
                sectionTwoCompletion += item.getCompletion();
            }

            // Share left for the last bar. A completion of 0.3 for section one and 0.2 plus 0.1
            // for section two gives 1.0 minus 0.6, which is 0.4; a sum above 1.0 gives a negative
            // share, which is passed on unchanged.
            double remainingSpacePercentage = 1.0D - (sectionOneCompletion + sectionTwoCompletion);
            AccountUsageChartController renderer = this.cardRenderer;
            // Three slots: the spread of section two bars, the section one bar and the remaining
            // bar.
            SpreadBuilder bars = new SpreadBuilder(3);

            // collectionSizeOrDefault returns the list's size for a Collection and 10 otherwise,
            // so the list starts at the item count.
            Collection<ChartBar> sectionTwoBars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sectionTwo, 10));
            for (AccountUsageRepresentationItem item : this.sectionTwo) {
                TextColor color = item.getBarColor();

                Context context = this.getRepresentationCardView().getContext();

                int resolvedColor = color.resolveColor(context);
                double completion = item.getCompletion();
                sectionTwoBars.add(new ChartBar(resolvedColor, completion));
            }

            // Bars are ordered as the section two items in list order, then section one, then the
            // remainder.
            bars.addSpread(sectionTwoBars.toArray(new ChartBar[0]));
            TextColor sectionOneColor = this.sectionOne.getBarColor();

            Context sectionOneContext = this.getRepresentationCardView().getContext();

            int sectionOneResolvedColor = sectionOneColor.resolveColor(sectionOneContext);
            bars.add(new ChartBar(sectionOneResolvedColor, this.sectionOne.getCompletion()));
            TextColor remainingColor = this.sectionThree.getBackgroundColor();
            Context remainingContext = this.getRepresentationCardView().getContext();

            int remainingResolvedColor = remainingColor.resolveColor(remainingContext);
            bars.add(new ChartBar(remainingResolvedColor, remainingSpacePercentage));

            renderer.setBars(ArraysKt.toList((ChartBar[]) bars.toArray(new ChartBar[bars.size()])));
            // The description changes only on a visible build; a hidden build keeps the previous
            // one.
            this.cardRenderer.setDescription(accessibilityDescription);
        }

        // Visibility is applied on every call, so passing false hides the chart without rebuilding
        // its bars.
        this.cardRenderer.setVisible(isVisible);

        return this.getRepresentationCardView();
    }

    public static MaterialCardView buildCard$default(AccountUsageCardBuilder builder, boolean isVisible, DeferredText accessibilityDescription, int mask, Object unused) {
        // Mask bit 2 marks the description as defaulted, and it then becomes null.
        return builder.buildCard(isVisible, (mask & 2) != 0 ? null : accessibilityDescription);
    }
}
