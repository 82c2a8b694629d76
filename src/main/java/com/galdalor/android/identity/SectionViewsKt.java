/*
 * Appends a styled HTML text block to a layout, built from the view model's second-layer section,
 * and does nothing when that section is absent. The text view gets the section's HTML, its link
 * style and a link listener bound to the view model, then the theme and link-tap handling. After
 * that, each alignment, typeface, size and color the section supplies is applied, and absent ones
 * are skipped. The view is added at full width, with side margins taken from an inner-padding
 * dimension.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.usercentrics.sdk.SectionAlignment;
import com.usercentrics.sdk.ui.components.UCTextView;

import org.jetbrains.annotations.NotNull;

public abstract class SectionViewsKt {
    public static final void addHtmlSection(@NotNull LinearLayoutCompat linearLayoutCompat, @NotNull ThemeHolder theme, @NotNull UsercentricsUiModel viewModel) {
        Intrinsics.checkNotNullParameter(linearLayoutCompat, "<this>");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        HtmlSectionModel htmlSectionModel = viewModel.getSecondLayer();
        if (htmlSectionModel == null) {
            return;
        }
        UCTextView.Companion companion = UCTextView.Companion;
        Context context = linearLayoutCompat.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        UCTextView ucTextView = new UCTextView(context);
        ucTextView.setHtmlText(htmlSectionModel.getHtmlText(), htmlSectionModel.getLinkStyle(), new HtmlLinkListener(viewModel));
        UCTextView.e(ucTextView, theme, false, false, 6, null);
        // Without LinkMovementMethod, the clickable links in the text would not react to taps.
        ucTextView.setMovementMethod(LinkMovementMethod.getInstance());
        SectionAlignment alignment = htmlSectionModel.getAlignment();
        if (alignment != null) {
            ucTextView.setGravity(SectionAlignment.Companion.b(alignment));
        }
        Typeface typeface = htmlSectionModel.getTypeface();
        if (typeface != null) {
            ucTextView.setTypeface(typeface);
        }
        Number textSize = htmlSectionModel.getTextSize();
        if (textSize != null) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so a value of 14 gives 14sp, which scales with
            // the user's font size.
            ucTextView.setTextSize(2, textSize.floatValue());
        }
        Number textColor = htmlSectionModel.getTextColor();
        if (textColor != null) {
            // The number is read as a packed ARGB color int.
            ucTextView.setTextColor(textColor.intValue());
        }
        Number linkTextColor = htmlSectionModel.getLinkTextColor();
        if (linkTextColor != null) {
            ucTextView.setLinkTextColor(linkTextColor.intValue());
        }
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, -2);
        int padding = linearLayoutCompat.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerInnerPadding);
        // The same padding goes on the left and right, with none on top or bottom.
        params.setMargins(padding, 0, padding, 0);
        linearLayoutCompat.addView(ucTextView, params);
    }
}
