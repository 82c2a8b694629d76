/*
 * Zero-argument factory that builds a new MaterialTextView from a TextConfig, resolving its
 * deferred text, appearance, color and content description against the view's own context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import androidx.core.widget.TextViewCompat;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaterialTextViewFactory extends Lambda implements Function0 {
    final TextConfig owner;

    public MaterialTextViewFactory(TextConfig owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final MaterialTextView invoke() {
        MaterialTextView view = new MaterialTextView(TextConfig.getContext(this.owner));
        TextConfig config = this.owner;
        // Each call creates a fresh view with a newly generated id, so repeated calls do not reuse
        // an id.
        view.setId(View.generateViewId());
        DeferredText text = TextConfig.getText(config);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view.setText(text.resolve(context));
        TextAppearance textAppearance = TextConfig.getTextAppearance(config);
        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Applied before setTextColor because a text appearance can carry its own color; calling
        // setTextColor afterwards makes the configured color win.
        TextViewCompat.setTextAppearance(view, textAppearance.resolve(context));
        TextColor textColor = TextConfig.getTextColor(config);
        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view.setTextColor(textColor.resolveColor(context));
        DeferredText contentDescription = TextConfig.getContentDescription(config);
        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The content description is resolved separately, so it can differ from the visible text.
        view.setContentDescription(contentDescription.resolve(context));
        return view;
    }
}
