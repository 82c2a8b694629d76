/*
 * TextView helpers for span-based text. setLinks and setClickableLinks copy the view's current
 * text into a SpannableString and mark the first occurrence of each given substring with a
 * ClickableLinkSpan; setLinks also bolds it. Both then install LinkMovementMethod and set the
 * spanned text back. createLoadingSpinnerSpan returns a one-character string that shows an
 * animated CircularProgressDrawable sized from its radius and stroke.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.galdalor.android.design.button.BackbaseButton;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextViewLinksKt {
    // Makes each pair's text clickable and bold inside the view's current text.
    public static final void setLinks(@NotNull TextView textView, @NotNull Pair<String, ? extends View.OnClickListener>... linkPairs) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(linkPairs, "links");
        // Spans go on a copy, and the view keeps its old text until setText at the end.
        SpannableString spannableString = new SpannableString(textView.getText());
        for (Pair<String, ? extends View.OnClickListener> attributeValuePair : linkPairs) {
            final ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(LazyKt.lazyOf((View.OnClickListener) attributeValuePair.getSecond()));
            // Case-sensitive search from index 0, so only the first occurrence is marked and the
            // text must contain it; with the text Read the terms and the pair terms, start is 9
            // and the span covers 9 to 14.
            int start = StringsKt.indexOf(textView.getText().toString(), (String) attributeValuePair.getFirst(), 0, false);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
            // outside the span; StyleSpan(1) below is Typeface.BOLD.
            spannableString.setSpan(clickableLinkSpan, start, ((String) attributeValuePair.getFirst()).length() + start, 33);
            spannableString.setSpan(new StyleSpan(1), start, ((String) attributeValuePair.getFirst()).length() + start, 33);
        }
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Same as setLinks, but adds no bold style.
     */
    public static final void setClickableLinks(@NotNull TextView textView, @NotNull Pair<String, ? extends View.OnClickListener>... linkPairs) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(linkPairs, "links");
        SpannableString spannableString = new SpannableString(textView.getText());
        for (Pair<String, ? extends View.OnClickListener> attributeValuePair : linkPairs) {
            final ClickableLinkSpan actionLinkSpan = new ClickableLinkSpan(LazyKt.lazyOf((View.OnClickListener) attributeValuePair.getSecond()));
            int start = StringsKt.indexOf(textView.getText().toString(), (String) attributeValuePair.getFirst(), 0, false);
            spannableString.setSpan(actionLinkSpan, start, ((String) attributeValuePair.getFirst()).length() + start, 33);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @NotNull
    public static final SpannableString createLoadingSpinnerSpan(@NotNull TextView textView, int color) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(textView.getContext());
        circularProgressDrawable.setStyle(0);
        circularProgressDrawable.setColorSchemeColors(color);
        // The int cast applies before the doubling: a radius of 7.5 and a stroke of 2.5 give 10,
        // so the box is 20 by 20.
        int centerRadius = (int) (circularProgressDrawable.getCenterRadius() + circularProgressDrawable.getStrokeWidth()) * 2;
        circularProgressDrawable.setBounds(0, 0, centerRadius, centerRadius);
        final CircularProgressSpan circularProgressSpan = new CircularProgressSpan(circularProgressDrawable);
        SpannableString spannableString = new SpannableString(" ");
        // Covers the whole single-space string, the range 0 to 1.
        spannableString.setSpan(circularProgressSpan, spannableString.length() - 1, spannableString.length(), 33);
        // The animation starts here, before the string is shown anywhere.
        circularProgressDrawable.start();
        // Redraws the text view while the spinner animates.
        circularProgressDrawable.setCallback(new BackbaseButton.DrawableCallback(textView));
        return spannableString;
    }

    /**
     * Default-argument bridge: when bit 0 of mask is set, the color was omitted, and the view's
     * current text color is read at call time.
     */
    public static SpannableString createLoadingSpinnerSpan$default(TextView textView, int color, int mask, Object obj) {
        if ((mask & 1) != 0) {
            color = textView.getCurrentTextColor();
        }
        return createLoadingSpinnerSpan(textView, color);
    }
}
