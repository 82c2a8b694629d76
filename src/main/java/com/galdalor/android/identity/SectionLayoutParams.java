/*
 * Builds, once per sections container, the LinearLayout parameter sets used when adding views to
 * it or to nested rows. These are an icon box, full-width sections with spacer margins, weighted
 * fill, bottom-aligned share text, and one set made lazily. All dimensions resolve against the
 * container's context at construction, so they follow its theme and density at that moment. Each
 * add method passes the same params instance for every view it adds, so changing one view's params
 * changes all of them.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredDimension;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SectionLayoutParams {
    /**
     * Icon width and height in pixels, from a fixed 20 dp.
     */
    private final int iconSize;
    /**
     * Pixel value of the spacerXLarge theme attribute; it is only read through getSpacing.
     */
    private final int spacing;

    @NotNull
    private final LinearLayout.LayoutParams iconParams;

    @NotNull
    private final LinearLayout.LayoutParams sectionParams;

    @NotNull
    private final LinearLayout.LayoutParams weightedParams;

    @NotNull
    private final LinearLayout.LayoutParams shareParams;

    /**
     * Holds the params that LayoutParamsFactory creates on first use by addContainerView.
     */
    @NotNull
    private final Lazy lazyParamsHolder;

    @NotNull
    private final LinearLayout container;

    public SectionLayoutParams(@NotNull LinearLayout sectionsContainer) {
        Intrinsics.checkNotNullParameter(sectionsContainer, "sectionsContainer");
        this.container = sectionsContainer;

        DeferredDimension.Attribute spacerXLarge = new DeferredDimension.Attribute(R.attr.spacerXLarge);
        Context context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        // The theme attribute is resolved to a pixel offset for this context.
        spacing = spacerXLarge.resolveAsOffset(context);
        DeferredDimension.Constant iconDimension = new DeferredDimension.Constant(
            20,
            DeferredDimension.Constant.Unit.DP);
        context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        iconSize = iconDimension.resolveAsOffset(context);
        // The factory receives this object before the remaining params fields are set; it only
        // runs later, when getLayoutParams first reads the value.
        lazyParamsHolder = LazyKt.lazy(new LayoutParamsFactory(this));
        // Square icon box: 20 dp on each side, with a sizerLarge gap to its right, centred
        // horizontally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);

        DeferredDimension.Attribute sizer = new DeferredDimension.Attribute(R.attr.sizerLarge);
        context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        params.rightMargin = sizer.resolveAsOffset(context);

        params.gravity = Gravity.CENTER_HORIZONTAL;
        iconParams = params;
        // Section params: match-parent width and wrap-content height, with margins resolved below.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        DeferredDimension dimension = IdentityDimensions.INSTANCE.getSpacerLarge();
        context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        int bottomMargin = dimension.resolveAsOffset(context);

        dimension = IdentityDimensions.INSTANCE.getSpacerMedium();
        context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        int endAndStartMargins = dimension.resolveAsOffset(context);

        dimension = IdentityDimensions.INSTANCE.getSpacerSmall();
        context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        int topMargin = dimension.resolveAsOffset(context);

        // The medium spacer goes on both sides, the small spacer above and the large spacer below.
        params.leftMargin = endAndStartMargins;
        params.rightMargin = endAndStartMargins;
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        sectionParams = params;
        // Zero width with weight 1 makes the view take the row's leftover width, shared evenly
        // with other weight-1 views.
        params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0F;
        weightedParams = params;
        // Equal small margins on the left and right.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both side margins resolve the same sizerSmall attribute on their own.
        sizer = new DeferredDimension.Attribute(R.attr.sizerSmall);
        context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        params.rightMargin = sizer.resolveAsOffset(context);
        sizer = new DeferredDimension.Attribute(R.attr.sizerSmall);
        context = sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        params.leftMargin = sizer.resolveAsOffset(context);
        // Bottom gravity aligns the share text with the bottom of its horizontal row.
        params.gravity = Gravity.BOTTOM;
        shareParams = params;
    }

    /**
     * Static accessor for the private spacing value.
     */
    public static final int getSpacing(SectionLayoutParams layoutParams) {
        return layoutParams.spacing;
    }

    /**
     * The first call runs LayoutParamsFactory; later calls return the same instance. The cast
     * fails if the factory produces any other type.
     */
    private final LinearLayout.LayoutParams getLayoutParams() {
        return (LinearLayout.LayoutParams) lazyParamsHolder.getValue();
    }

    public final void addSectionView(@NotNull LinearLayout container, @NotNull View view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        // Every section added here shares the one sectionParams instance.
        container.addView(view, sectionParams);
    }

    public final void addContainerView(@NotNull LinearLayout container, @NotNull View view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        // The first call here triggers creation of the lazy params.
        container.addView(view, getLayoutParams());
    }

    public final void addWeightedView(@NotNull LinearLayout container, @NotNull View view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        // Each view added here shares the leftover width of its row.
        container.addView(view, weightedParams);
    }

    public final void addShareView(@NotNull LinearLayout horizontalContainer, @NotNull MaterialTextView shareView) {
        Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
        Intrinsics.checkNotNullParameter(shareView, "shareView");
        // Share text uses the bottom-aligned set with small side margins.
        horizontalContainer.addView(shareView, shareParams);
    }

    public final void addLoadingView(@NotNull LinearLayout horizontalContainer, @NotNull ProgressBar loadingView) {
        Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
        Intrinsics.checkNotNullParameter(loadingView, "loadingView");
        // The loading spinner reuses the icon box, so it matches the icon size and margin.
        horizontalContainer.addView(loadingView, iconParams);
    }
}
