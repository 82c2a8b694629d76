/*
 * Builds the child views for rows inside a container layout. The constructor resolves theme
 * spacing and a corner size once from the container's context, and each create method makes a new
 * view on that context with a generated id and applies those values. The factory never adds views
 * to the container: callers receive each view and must place it themselves.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.galdalor.android.design.amount.AmountTextView;
import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RowViewFactory {

    /**
     * Pixel offset used as content padding on all four sides of icon containers.
     */
    private final int spacerXSmall;

    /**
     * Side and bottom padding for value and amount views, and side and top padding for row titles.
     */
    private final int spacerMedium;

    /**
     * Top and bottom padding of padded row titles.
     */
    private final int spacerLarge;

    /**
     * Supplies the context for every created view; nothing here changes it.
     */
    @NotNull
    private final LinearLayout rowsContainer;

    /**
     * Kept as a float rather than an int offset because it sets the corner sizes of the icon
     * container's shape model.
     */
    private final float sizerSmall;

    /**
     * Each attribute is resolved once, against the container's theme. Views created later reuse
     * these stored numbers.
     */
    public RowViewFactory(@NotNull LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "rowsContainer");
        this.rowsContainer = linearLayout;

        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
        // resolveAsOffset gives an int pixel value, which setPadding and setContentPadding
        // require.
        this.spacerXSmall = new DeferredDimension.Attribute(R.attr.spacerXSmall).resolveAsOffset(context);

        Context context2 = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "rowsContainer.context");
        this.spacerMedium = new DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsOffset(context2);

        Context context3 = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "rowsContainer.context");
        this.spacerLarge = new DeferredDimension.Attribute(R.attr.spacerLarge).resolveAsOffset(context3);

        Context context4 = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "rowsContainer.context");
        this.sizerSmall = new DeferredDimension.Attribute(R.attr.sizerSmall).resolveExact(context4);
    }

    /**
     * Bare image view with only an id: no padding, shape, image or tint, unlike
     * createIconContainer.
     */
    @NotNull
    public final ShapeableImageView createShapeableImage() {
        Context context = this.rowsContainer.getContext();
        ShapeableImageView shapeableImageView = new ShapeableImageView(context);
        shapeableImageView.setId(View.generateViewId());
        return shapeableImageView;
    }

    /**
     * Horizontal row with default gravity; createCenteredRow is the variant that centres its
     * children vertically.
     */
    @NotNull
    public final LinearLayout createRow() {
        Context context = this.rowsContainer.getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(View.generateViewId());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }

    @NotNull
    public final ProgressBar createProgressBar() {
        Context context = this.rowsContainer.getContext();
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setId(View.generateViewId());
        // The bar starts hidden (View.GONE) and takes no layout space until it is shown.
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    /**
     * The value must be non-null, but a null currency code is passed straight to setCurrencyCode.
     */
    @NotNull
    public final AmountTextView createAmountView(@NotNull BigDecimal bigDecimal, @Nullable String string) {
        Intrinsics.checkNotNullParameter(bigDecimal, "value");
        Context context = this.rowsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
        AmountTextView amountTextView = new AmountTextView(context);

        amountTextView.setId(View.generateViewId());
        int padding = this.spacerMedium;
        // Padding is spacerMedium on left, right and bottom with none on top. With spacerMedium at
        // 16 px this gives (16, 0, 16, 16), the same as createValueText.
        amountTextView.setPadding(padding, 0, padding, this.spacerMedium);

        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows references to the final style resource. If the theme lacks the
        // attribute, resourceId keeps its initial 0.
        amountTextView.getContext().getTheme().resolveAttribute(R.attr.textAppearanceBody2, typedValue, true);
        TextViewCompat.setTextAppearance(amountTextView, typedValue.resourceId);

        amountTextView.setCurrencyCode(string);
        amountTextView.setAmount(bigDecimal);
        // Turning single-line off lets long amounts wrap onto more lines.
        amountTextView.setSingleLine(false);
        return amountTextView;
    }

    /**
     * Icon on a coloured, rounded background: spacerXSmall padding on every side, all corners set
     * to sizerSmall, the image tinted with imageTint and the background filled with
     * backgroundColor.
     */
    @NotNull
    public final ShapeableImageView createIconContainer(@NotNull IconResource iconResource, @NotNull TextColor textColor, @NotNull TextColor textColor2) {
        Intrinsics.checkNotNullParameter(iconResource, "imageContent");
        Intrinsics.checkNotNullParameter(textColor, "imageTint");
        Intrinsics.checkNotNullParameter(textColor2, "backgroundColor");
        Context context = this.rowsContainer.getContext();
        ShapeableImageView shapeableImageView = new ShapeableImageView(context);
        shapeableImageView.setId(View.generateViewId());
        int padding = this.spacerXSmall;
        shapeableImageView.setContentPadding(padding, padding, padding, padding);
        Context context2 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "this.context");
        shapeableImageView.setImageDrawable(iconResource.loadDrawable(context2));
        Context context3 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "this.context");
        // The tint resolves to a ColorStateList, while the background resolves to a single color
        // int, so the background does not change with view state.
        shapeableImageView.setImageTintList(textColor.resolveColorStateList(context3));
        // Every corner takes the same size; with sizerSmall at 8.0, all four corners of the shape
        // model are 8 px.
        shapeableImageView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(this.sizerSmall).build());
        Context context4 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "this.context");
        shapeableImageView.setBackgroundColor(textColor2.resolveColor(context4));
        return shapeableImageView;
    }

    /**
     * Same padding and Body2 appearance as createAmountView, but the view shows text instead of an
     * amount.
     */
    @NotNull
    public final MaterialTextView createValueText(@NotNull DeferredText deferredText) {
        Intrinsics.checkNotNullParameter(deferredText, "rowValue");
        Context context = this.rowsContainer.getContext();
        MaterialTextView materialTextView = new MaterialTextView(context);
        materialTextView.setId(View.generateViewId());
        int padding = this.spacerMedium;
        materialTextView.setPadding(padding, 0, padding, this.spacerMedium);

        TypedValue typedValue = new TypedValue();
        materialTextView.getContext().getTheme().resolveAttribute(R.attr.textAppearanceBody2, typedValue, true);
        TextViewCompat.setTextAppearance(materialTextView, typedValue.resourceId);

        Context context2 = materialTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The view keeps the string resolved at this point, not the deferred text.
        materialTextView.setText(deferredText.resolve(context2));
        materialTextView.setSingleLine(false);
        return materialTextView;
    }

    /**
     * Tinted icon with no padding, shape or background.
     */
    @NotNull
    public final AppCompatImageView createIcon(@NotNull IconResource iconResource, @NotNull TextColor textColor, @Nullable DeferredText deferredText) {
        Intrinsics.checkNotNullParameter(iconResource, "icon");
        Intrinsics.checkNotNullParameter(textColor, "tint");
        Context context = this.rowsContainer.getContext();
        AppCompatImageView appCompatImageView = new AppCompatImageView(context);
        appCompatImageView.setId(View.generateViewId());

        Context context2 = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "this.context");
        appCompatImageView.setImageDrawable(iconResource.loadDrawable(context2));
        Context context3 = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "this.context");
        appCompatImageView.setImageTintList(textColor.resolveColorStateList(context3));

        // A null description leaves the icon with no content description.
        if (deferredText != null) {
            Context context4 = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "this.context");
            appCompatImageView.setContentDescription(deferredText.resolve(context4));
        }
        return appCompatImageView;
    }

    /**
     * Subtitle2 title whose padding mirrors createValueText's: top but no bottom. With
     * spacerMedium at 16 px this is (16, 16, 16, 0).
     */
    @NotNull
    public final MaterialTextView createRowTitle(@NotNull DeferredText deferredText) {
        Intrinsics.checkNotNullParameter(deferredText, "rowTitle");
        Context context = this.rowsContainer.getContext();
        MaterialTextView materialTextView = new MaterialTextView(context);
        materialTextView.setId(View.generateViewId());
        int padding = this.spacerMedium;
        materialTextView.setPadding(padding, padding, padding, 0);
        TypedValue typedValue = new TypedValue();
        materialTextView.getContext().getTheme().resolveAttribute(R.attr.textAppearanceSubtitle2, typedValue, true);
        TextViewCompat.setTextAppearance(materialTextView, typedValue.resourceId);

        Context context2 = materialTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        materialTextView.setText(deferredText.resolve(context2));
        // Like the value views, the title may wrap onto several lines.
        materialTextView.setSingleLine(false);
        return materialTextView;
    }

    /**
     * Like createRow, but children shorter than the row are centred vertically.
     */
    @NotNull
    public final LinearLayout createCenteredRow() {
        Context context = this.rowsContainer.getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(View.generateViewId());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        return linearLayout;
    }

    /**
     * Title with spacerLarge above and below and spacerMedium at the sides. Unlike createRowTitle,
     * it leaves the single-line setting at the view default and sets the text before the text
     * appearance.
     */
    @NotNull
    public final MaterialTextView createPaddedRowTitle(@NotNull DeferredText deferredText) {
        Intrinsics.checkNotNullParameter(deferredText, "rowTitle");
        Context context = this.rowsContainer.getContext();
        MaterialTextView materialTextView = new MaterialTextView(context);
        materialTextView.setId(View.generateViewId());
        int horizontalPadding = this.spacerMedium;
        materialTextView.setPadding(horizontalPadding, this.spacerLarge, horizontalPadding, this.spacerLarge);

        Context context2 = materialTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        materialTextView.setText(deferredText.resolve(context2));
        TypedValue typedValue = new TypedValue();
        materialTextView.getContext().getTheme().resolveAttribute(R.attr.textAppearanceSubtitle2, typedValue, true);
        TextViewCompat.setTextAppearance(materialTextView, typedValue.resourceId);
        return materialTextView;
    }

    /**
     * Vertical stack; CENTER_VERTICAL centres the group of children only when they are shorter
     * than the column.
     */
    @NotNull
    public final LinearLayout createColumn() {
        Context context = this.rowsContainer.getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(View.generateViewId());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        return linearLayout;
    }
}
