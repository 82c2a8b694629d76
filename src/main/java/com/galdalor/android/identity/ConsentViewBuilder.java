/*
 * Adds two deny-all controls to a LinearLayoutCompat: a tappable close icon, and a tappable row
 * with a label and an arrow. Both are aligned to the end edge and styled from the theme and the
 * view model's optional second-layer colors. onDenyAllClick and onDenyAllRowClick both report the
 * DENY_ALL_LINK html link type to the view model.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;
import com.usercentrics.sdk.ui.components.UCImageView;
import com.usercentrics.sdk.ui.components.UCTextView;

import org.jetbrains.annotations.NotNull;

public abstract class ConsentViewBuilder {

  /**
   * Public bridge to the private handler. The view argument is ignored, and only the view model is
   * checked for null.
   */
  public static void onDenyAllClick(UsercentricsUiModel viewModel, View view) {
    denyAllClick(viewModel, view);
  }

  public static void onDenyAllRowClick(UsercentricsUiModel viewModel, View view) {
    denyAllRowClick(viewModel, view);
  }

  /**
   * Builds the close icon, applies its colors, padding and touch feedback, and appends it at the
   * end of parent.
   */
  public static final void addDenyIcon(@NotNull LinearLayoutCompat parent,
      @NotNull ThemeHolder theme,
      @NotNull UsercentricsUiModel viewModel) {
    RuntimeChecks.checkNotNullParameter(parent, "<this>");
    RuntimeChecks.checkNotNullParameter(theme, "theme");
    RuntimeChecks.checkNotNullParameter(viewModel, "viewModel");
    ArrowIconProvider iconProvider = ArrowIconProvider.INSTANCE;
    Context context = parent.getContext();
    RuntimeChecks.checkNotNullExpressionValue(context, "context");
    // The icon may be null; every later use is guarded, so an empty image view is still added.
    Drawable iconDrawable = iconProvider.getCloseIcon(context);
    if (iconDrawable != null) {
      iconProvider.applyThemeTint(iconDrawable, theme);
    }

    UsercentricsSecondLayerStylingConfiguration secondLayer = viewModel.getSecondLayer();
    if (secondLayer != null) {
      Number color = secondLayer.getPrimaryColor();
      if (color != null) {
        int colorValue = color.intValue();
        if (iconDrawable != null) {
          // When the second layer has a primary color, it is set as an SRC_IN color filter after
          // the theme tint. The icon then draws in that single color wherever it is opaque.
          iconDrawable.setColorFilter(new PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_IN));
        }
      }
    }

    Context imageContext = parent.getContext();
    RuntimeChecks.checkNotNullExpressionValue(imageContext, "context");
    UCImageView iconView = new UCImageView(imageContext);
    iconView.setImageDrawable(iconDrawable);

    TypedValue outValue = new TypedValue();
    // Resolves the theme's borderless selectable background so a tap shows feedback without a
    // rectangular backdrop.
    iconView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
    iconView.setBackgroundResource(outValue.resourceId);
    // The icon's dispatcher gets the view model and 1, while the row in addDenyAllRow gets 0.
    iconView.setOnClickListener(new ClickDispatcher3(viewModel, 1));
    Context paddingContext = iconView.getContext();
    RuntimeChecks.checkNotNullExpressionValue(paddingContext, "context");
    // 13 dp of padding on every side widens the tappable area around the drawable.
    int padding = DimensionUtils.dpToPxInt(13, paddingContext);
    iconView.setPadding(padding, padding, padding, padding);
    // -2 is WRAP_CONTENT for width and height, and gravity 8388613 is Gravity.END, so the icon
    // sits at the end edge in either layout direction.
    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-2, -2);
    params.gravity = 8388613;
    Context marginContext = parent.getContext();
    RuntimeChecks.checkNotNullExpressionValue(marginContext, "context");
    // setMargins takes left, top, right and bottom, so only the right side gets a 4 dp margin.
    params.setMargins(0, 0, DimensionUtils.dpToPxInt(4, marginContext), 0);
    parent.addView(iconView, params);
  }

  private static final void denyAllClick(UsercentricsUiModel viewModel, View view) {
    RuntimeChecks.checkNotNullParameter(viewModel, "$viewModel");
    viewModel.onHtmlLinkClicked(PredefinedUIHtmlLinkType.DENY_ALL_LINK);
  }

  /**
   * Builds a horizontal clickable row holding the deny-all label followed by an arrow, and appends
   * it at the end of parent.
   */
  public static final void addDenyAllRow(@NotNull LinearLayoutCompat parent,
      @NotNull ThemeHolder theme,
      @NotNull UsercentricsUiModel viewModel) {
    RuntimeChecks.checkNotNullParameter(parent, "<this>");
    RuntimeChecks.checkNotNullParameter(theme, "theme");
    RuntimeChecks.checkNotNullParameter(viewModel, "viewModel");
    Context context = parent.getContext();
    LinearLayoutCompat rootView = new LinearLayoutCompat(context);
    // Orientation 0 is HORIZONTAL, so the label and the arrow sit side by side.
    rootView.setOrientation(0);

    TypedValue outValue = new TypedValue();
    rootView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
    rootView.setBackgroundResource(outValue.resourceId);
    int padding = rootView.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerInnerPadding);
    rootView.setPadding(padding, padding, padding, padding);
    rootView.setOnClickListener(new ClickDispatcher3(viewModel, 0));

    Object companion = UCTextView.Companion;
    Context textContext = parent.getContext();
    RuntimeChecks.checkNotNullExpressionValue(textContext, "context");
    UCTextView labelView = new UCTextView(textContext);
    labelView.setText(viewModel.getLabel());
    UCTextView.i(labelView, theme, false, false, false, true, 14, null);
    labelView.setIncludeFontPadding(false);
    UsercentricsSecondLayerStylingConfiguration secondLayer = viewModel.getSecondLayer();
    if (secondLayer != null ? RuntimeChecks.areEqual(secondLayer.getUnderlineLinks(), Boolean.TRUE) : false) {
      // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it in keeps the existing paint flags.
      labelView.setPaintFlags(labelView.getPaintFlags() | 8);
    }

    secondLayer = viewModel.getSecondLayer();
    Number color;
    if (secondLayer != null) {
      color = secondLayer.getPrimaryColor();
      if (color != null) {
        labelView.setTextColor(color.intValue());
      }
    }

    // The link color is applied after the primary color, so it wins when both are set. When
    // neither is set, the text keeps the color it already had.
    secondLayer = viewModel.getSecondLayer();
    if (secondLayer != null) {
      color = secondLayer.getLinkColor();
      if (color != null) {
        labelView.setTextColor(color.intValue());
      }
    }

    rootView.addView(labelView, new LinearLayoutCompat.LayoutParams(-2, -2));
    ArrowIconProvider iconProvider = ArrowIconProvider.INSTANCE;
    Context iconContext = parent.getContext();
    RuntimeChecks.checkNotNullExpressionValue(iconContext, "context");
    // The arrow is colored with the link color, not the primary color, so it matches the label.
    Drawable iconDrawable = iconProvider.getArrowBackIcon(iconContext);
    if (iconDrawable != null) {
      iconProvider.applyThemeTint(iconDrawable, theme);
    }

    secondLayer = viewModel.getSecondLayer();
    if (secondLayer != null) {
      color = secondLayer.getLinkColor();
      if (color != null) {
        int colorValue = color.intValue();
        if (iconDrawable != null) {
          iconDrawable.setColorFilter(new PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_IN));
        }
      }
    }

    Context imageContext = parent.getContext();
    RuntimeChecks.checkNotNullExpressionValue(imageContext, "context");
    UCImageView arrowView = new UCImageView(imageContext);
    arrowView.setImageDrawable(iconDrawable);

    // The arrow is mirrored unless the label's locale is right-to-left
    arrowView.setRotationY(TextUtils.getLayoutDirectionFromLocale(labelView.getTextLocale()) == 1 ? 0.0F : 180.0F);

    // Height -1 is MATCH_PARENT, so the arrow stretches to the row's height.
    rootView.addView(arrowView, new LinearLayoutCompat.LayoutParams(-2, -1));
    // Gravity.END again places the whole row at the end edge of parent.
    LinearLayout.LayoutParams params = new LinearLayoutCompat.LayoutParams(-2, -2);
    params.gravity = 8388613;
    parent.addView(rootView, params);
  }

  private static final void denyAllRowClick(UsercentricsUiModel viewModel, View view) {
    RuntimeChecks.checkNotNullParameter(viewModel, "$viewModel");
    viewModel.onHtmlLinkClicked(PredefinedUIHtmlLinkType.DENY_ALL_LINK);
  }
}
