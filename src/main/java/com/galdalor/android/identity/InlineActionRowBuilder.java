/*
 * Adds child views to LinearLayout rows with preset LayoutParams and, for tooltip icons, widens
 * their touch area. The constructor resolves every spacing and size against the container's
 * context once and builds one LayoutParams object per role. The single-letter methods then each
 * add a view with one of these objects. The exception is k, which builds fresh params for a
 * tooltip icon and posts a TooltipRunnable given the same three objects that attachTouchArea
 * takes. attachTouchArea grows the icon's hit rect toward a 48dp square and installs it as the
 * container's TouchDelegate.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galdalor.deferredresources.DeferredDimension;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InlineActionRowBuilder {
   /**
    * Pixel side of the square progress indicator, resolved from 20dp.
    */
   private final int badgeSize;
   /**
    * Each params field is a single instance handed to every view added with it, so those views
    * share it, and a later change to one view's params shows up in all of them.
    */
   @NotNull
   private final LinearLayout.LayoutParams bottomParams;
   @NotNull
   private final LinearLayout.LayoutParams expandParams;
   @NotNull
   private final LinearLayout.LayoutParams fullWidthParams;
   /**
    * Start and end margin of tooltip icons added by k, taken from the extra-small spacer.
    */
   private final int horizontalGap;
   @NotNull
   private final LinearLayout.LayoutParams imageParams;
   @NotNull
   private final LinearLayout.LayoutParams progressParams;
   @NotNull
   private final LinearLayout.LayoutParams actionParams;
   @NotNull
   private final LinearLayout rowsContainer;
   @NotNull
   private final LinearLayout.LayoutParams topMarginParams;
   /**
    * Minimum touch target side in pixels, resolved from 48dp; expandHitRect measures the icon's
    * shortfall against it.
    */
   private final int touchSlop;
   /**
    * Spacing from the small spacer; it also serves as the image's start margin.
    */
   private final int verticalGap;

   /**
    * All dimensions are resolved here once, so a later change of density or theme does not reach
    * views added afterward.
    */
   public InlineActionRowBuilder(@NotNull LinearLayout rowsContainer) {
      Intrinsics.checkNotNullParameter(rowsContainer, "rowsContainer");
      this.rowsContainer = rowsContainer;
      IdentityDimensions dimensions = IdentityDimensions.INSTANCE;
      DeferredDimension spacerXSmall = dimensions.getSpacerXSmall();
      Context context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      this.horizontalGap = spacerXSmall.resolveAsOffset(context);
      DeferredDimension spacerSmall = dimensions.getSpacerSmall();
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      this.verticalGap = spacerSmall.resolveAsOffset(context);
      DeferredDimension.Constant.Unit dp = DeferredDimension.Constant.Unit.DP;
      DeferredDimension.Constant touchSize = new DeferredDimension.Constant(48, dp);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      this.touchSlop = touchSize.resolveAsSize(context);
      DeferredDimension.Constant badgeDimension = new DeferredDimension.Constant(20, dp);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      this.badgeSize = badgeDimension.resolveAsSize(context);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 16 is CENTER_VERTICAL; weight 0
      // keeps the view from taking leftover row space.
      LinearLayout.LayoutParams fullWidthParams = new LinearLayout.LayoutParams(-1, -2);
      fullWidthParams.gravity = 16;
      fullWidthParams.weight = 0.0F;
      this.fullWidthParams = fullWidthParams;
      LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(-2, -2);
      // Gravity 80 is BOTTOM, aligning a wrapped view to the bottom edge of a horizontal row.
      bottomParams.gravity = 80;
      this.bottomParams = bottomParams;
      LinearLayout.LayoutParams topMarginParams = new LinearLayout.LayoutParams(-1, -2);
      DeferredDimension.Attribute sizer2XS = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.sizer2XS);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      // Only the top margin is set, from the sizer2XS theme attribute of the container's context.
      topMarginParams.topMargin = sizer2XS.resolveAsOffset(context);
      this.topMarginParams = topMarginParams;
      DeferredDimension.Constant imageWidth = new DeferredDimension.Constant(48, dp);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      int width = imageWidth.resolveAsSize(context);
      DeferredDimension.Constant imageHeight = new DeferredDimension.Constant(48, dp);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      int height = imageHeight.resolveAsSize(context);
      LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(width, height);
      imageParams.gravity = 16;
      // Top and bottom margins become verticalGap while left and right keep their values; the
      // start margin is then set to verticalGap as well.
      imageParams.setMargins(imageParams.leftMargin, this.verticalGap, imageParams.rightMargin, this.verticalGap);
      imageParams.setMarginStart(this.verticalGap);
      this.imageParams = imageParams;
      // Zero width with weight 1 makes the view take all the space left in the row after its
      // fixed-size siblings are measured.
      LinearLayout.LayoutParams expandParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
      this.expandParams = expandParams;
      LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(this.badgeSize, this.badgeSize);
      // Left and right margins both come from the sizerMedium attribute, resolved separately each
      // time, and gravity 17 is CENTER.
      DeferredDimension.Attribute sizerMedium = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.sizerMedium);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      progressParams.rightMargin = sizerMedium.resolveAsOffset(context);
      sizerMedium = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.sizerMedium);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      progressParams.leftMargin = sizerMedium.resolveAsOffset(context);
      progressParams.gravity = 17;
      this.progressParams = progressParams;
      LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-2, -2);
      // Same side margins and centering as progressParams, but the action view keeps its wrapped
      // size instead of the badge square.
      sizerMedium = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.sizerMedium);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      actionParams.rightMargin = sizerMedium.resolveAsOffset(context);
      sizerMedium = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.sizerMedium);
      context = rowsContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "rowsContainer.context");
      actionParams.leftMargin = sizerMedium.resolveAsOffset(context);
      actionParams.gravity = 17;
      this.actionParams = actionParams;
   }

   /**
    * Public entry to expandHitRect with the same arguments; the checks there reject any null
    * argument.
    */
   public static void attachTouchArea(ImageView tooltipView, InlineActionRowBuilder this$0, LinearLayout horizontalContainer) {
      expandHitRect(tooltipView, this$0, horizontalContainer);
   }

   private static final void expandHitRect(ImageView tooltipView, InlineActionRowBuilder this$0, LinearLayout horizontalContainer) {
      Intrinsics.checkNotNullParameter(tooltipView, "$tooltipView");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(horizontalContainer, "$horizontalContainer");
      Rect iconHitRect = new Rect();
      tooltipView.getHitRect(iconHitRect);
      // Shift the hit rect by how much the icon falls short of the 48dp touch size.
      int heightShortfall = this$0.touchSlop - Math.abs(iconHitRect.top - iconHitRect.bottom);
      int widthShortfall = this$0.touchSlop - Math.abs(iconHitRect.left - iconHitRect.right);
      // Only top and right move, so the area grows upward and to the right. Example at 48dp = 96px
      // with a 40×40 icon at (10,20)-(50,60): both shortfalls are 56, giving (10,-36)-(106,60), a
      // 96×96 square. An icon larger than 96px gives a negative shortfall, and the area shrinks.
      iconHitRect.top -= heightShortfall;
      iconHitRect.right += widthShortfall;
      // A view holds one TouchDelegate, so each call replaces the container's previous one; with
      // several tooltips in one row, only the last keeps the widened area.
      horizontalContainer.setTouchDelegate(new TouchDelegate(iconHitRect, tooltipView));
   }

   /**
    * b, c and e are identical: each adds an external action view with the shared, centered
    * actionParams.
    */
   public final void b(@NotNull LinearLayout horizontalContainer, @NotNull ShapeableImageView externalActionView) {
      Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
      Intrinsics.checkNotNullParameter(externalActionView, "externalActionView");
      horizontalContainer.addView(externalActionView, this.actionParams);
   }

   public final void c(@NotNull LinearLayout horizontalContainer, @NotNull ShapeableImageView externalActionView) {
      Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
      Intrinsics.checkNotNullParameter(externalActionView, "externalActionView");
      horizontalContainer.addView(externalActionView, this.actionParams);
   }

   /**
    * Adds the loading indicator as a centered square of badgeSize.
    */
   public final void d(@NotNull LinearLayout horizontalContainer, @NotNull ProgressBar loadingView) {
      Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
      Intrinsics.checkNotNullParameter(loadingView, "loadingView");
      horizontalContainer.addView(loadingView, this.progressParams);
   }

   public final void e(@NotNull LinearLayout horizontalContainer, @NotNull ShapeableImageView externalActionView) {
      Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
      Intrinsics.checkNotNullParameter(externalActionView, "externalActionView");
      horizontalContainer.addView(externalActionView, this.actionParams);
   }

   /**
    * The inner vertical container takes the row's leftover width through expandParams.
    */
   public final void f(@NotNull LinearLayout horizontalContainer, @NotNull LinearLayout innerVerticalContainer) {
      Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
      Intrinsics.checkNotNullParameter(innerVerticalContainer, "innerVerticalContainer");
      horizontalContainer.addView(innerVerticalContainer, this.expandParams);
   }

   /**
    * The image gets a fixed 48dp square and is centered vertically.
    */
   public final void g(@NotNull LinearLayout container, @NotNull ImageView imageView) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      container.addView(imageView, this.imageParams);
   }

   /**
    * h and i both add a full-width view; h centers it vertically, while i gives it a top margin
    * instead.
    */
   public final void h(@NotNull LinearLayout container, @NotNull View view) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(view, "view");
      container.addView(view, this.fullWidthParams);
   }

   public final void i(@NotNull LinearLayout container, @NotNull View view) {
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(view, "view");
      container.addView(view, this.topMarginParams);
   }

   /**
    * Keeps the view at its wrapped size, aligned to the row's bottom.
    */
   public final void j(@NotNull LinearLayout horizontalContainer, @NotNull View view) {
      Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
      Intrinsics.checkNotNullParameter(view, "view");
      horizontalContainer.addView(view, this.bottomParams);
   }

   /**
    * Unlike the other adders, this builds new params on each call, so tooltip icons do not share
    * them; gravity is used as given, and weight 0 keeps the icon from stretching.
    */
   public final void k(@NotNull LinearLayout horizontalContainer, @NotNull ImageView tooltipView, int gravity) {
      Intrinsics.checkNotNullParameter(horizontalContainer, "horizontalContainer");
      Intrinsics.checkNotNullParameter(tooltipView, "tooltipView");
      IdentityDimensions dimensions = IdentityDimensions.INSTANCE;
      DeferredDimension widthDimension = dimensions.getSizerMedium();
      DeferredDimension heightDimension = dimensions.getSizerMedium();
      Context context = tooltipView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "tooltipView.context");
      int width = widthDimension.resolveAsOffset(context);
      context = tooltipView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "tooltipView.context");
      int height = heightDimension.resolveAsOffset(context);
      // Width and height both come from the sizerMedium offset, so the icon is square.
      LinearLayout.LayoutParams tooltipParams = new LinearLayout.LayoutParams(width, height);
      tooltipParams.gravity = gravity;
      tooltipParams.weight = 0.0F;
      tooltipParams.setMarginStart(this.horizontalGap);
      tooltipParams.setMarginEnd(this.horizontalGap);
      Unit unit = Unit.INSTANCE;
      horizontalContainer.addView(tooltipView, tooltipParams);
      // The runnable runs later from the container's message queue, not during this call.
      horizontalContainer.post(new TooltipRunnable(tooltipView, this, horizontalContainer, 0));
   }
}
