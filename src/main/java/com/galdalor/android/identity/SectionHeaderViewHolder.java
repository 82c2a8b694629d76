/*
 * RecyclerView holder for a section header row. The constructor finds the header TextView once,
 * and bind applies a ListSectionHeaderItem's text, text appearance, all-caps flag and colour to
 * it, resolving each deferred value against the view's context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerView;

    public SectionHeaderViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast expects the row layout to hold this id as a TextView. A view of another type
        // fails here, and a missing id leaves a null view that bind would fail on.
        this.headerView = (TextView) view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_listView_sectionHeader);
    }

    public final void bind(@NotNull ListSectionHeaderItem listSectionHeaderItem) {
        Intrinsics.checkNotNullParameter(listSectionHeaderItem, "model");
        TextView textView = this.headerView;
        DeferredText textRes = listSectionHeaderItem.getText();
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setText(textRes.resolve(context));
        TextAppearance textStyle = listSectionHeaderItem.getTextStyle();
        Context context2 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "this.context");
        // The appearance is applied before the all-caps flag and the colour, so those two explicit
        // settings override whatever the style sets.
        TextViewCompat.setTextAppearance(textView, textStyle.resolve(context2));
        textView.setAllCaps(listSectionHeaderItem.isHeaderAllCaps());
        TextColor textColor = listSectionHeaderItem.getTextColor();
        Context context3 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        textView.setTextColor(textColor.resolveColor(context3));
    }
}
