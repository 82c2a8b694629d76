/*
 * RecyclerView ListAdapter of DescriptionItem rows, diffed by DetailFieldDiffCallback. Each row is
 * inflated from payment_detail_field_item, and bind writes the label and value, each resolved from
 * DeferredText against the row's context. The row's divider is hidden on the last row and shown on
 * every other row. onBindViewHolder casts the holder and defers to bindItem, which looks up the
 * item by position and calls bind.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.payment.upcoming.R;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailFieldAdapter extends ListAdapter
{
    public PaymentDetailFieldAdapter() {
        // ListAdapter uses this callback to work out which rows changed whenever a new list is
        // submitted.
        super(new DetailFieldDiffCallback());
    }
    
    /**
     * position must be valid in the currently submitted list.
     */
    public void bindItem(@NotNull final DetailFieldViewHolder detailFieldViewHolder, final int position) {
        Intrinsics.checkNotNullParameter((Object)detailFieldViewHolder, "holder");
        final DescriptionItem descriptionItem = (DescriptionItem)this.getItem(position);
        Intrinsics.checkNotNullExpressionValue((Object)descriptionItem, "detailField");
        detailFieldViewHolder.bind(descriptionItem);
    }
    
    @NotNull
    @Override
    public DetailFieldViewHolder onCreateViewHolder(@NotNull final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params are resolved.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_detail_field_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "from(parent.context)\n   \u2026ield_item, parent, false)");
        return new DetailFieldViewHolder(inflate);
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates DetailFieldViewHolder instances.
        this.bindItem((DetailFieldViewHolder)holder, position);
    }
    
    public final class DetailFieldViewHolder extends RecyclerView.ViewHolder
    {
        public DetailFieldViewHolder(@NotNull final View view) {
            super(view);
            Intrinsics.checkNotNullParameter((Object)view, "parent");
        }
        
        public final void bind(@NotNull final DescriptionItem descriptionItem) {
            Intrinsics.checkNotNullParameter((Object)descriptionItem, "detailField");
            final View itemView = this.itemView;
            // Being an inner class, the holder can reach its adapter to read the current item
            // count.
            final PaymentDetailFieldAdapter paymentDetailFieldAdapter = PaymentDetailFieldAdapter.this;
            final TextView labelView = (MaterialTextView)itemView.findViewById(R.id.fieldLabel);
            final DeferredText label = descriptionItem.getLabel();
            final Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue((Object)context, "context");
            labelView.setText(DeferredTextExtensionsKt.resolveToString(label, context));
            final TextView valueView = (MaterialTextView)itemView.findViewById(R.id.fieldValue);
            final DeferredText value = descriptionItem.getValue();
            final Context valueContext = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue((Object)valueContext, "context");
            valueView.setText(DeferredTextExtensionsKt.resolveToString(value, valueContext));
            final Space space = (Space)itemView.findViewById(R.id.divider);
            // Only the last row hides its divider. Example: with three items, positions 0 and 1
            // show it and position 2 hides it. The else branch matters because holders are
            // recycled: a holder that once hid its divider as the last row can be rebound to a
            // middle row.
            if (this.getAdapterPosition() == paymentDetailFieldAdapter.getItemCount() - 1) {
                Intrinsics.checkNotNullExpressionValue((Object)space, "divider");
                ViewExtensionsKtKt.hide(space);
            }
            else {
                Intrinsics.checkNotNullExpressionValue((Object)space, "divider");
                ViewExtensionsKtKt.show(space);
            }
        }
    }
}
