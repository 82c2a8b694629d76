/*
 * Adapts placeholder shimmer rows for a RecyclerView. Any two models count as the same item with
 * the same content, and each row inflates the card details layout. Binding does only null checks,
 * so a row shows just the inflated layout. bind() casts the holder and forwards to bindModel, and
 * the item id and the view type are one resource id.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardShimmerAdapter extends SimpleModelAdapter {

    public CardShimmerAdapter() {
        // Object.class accepts any model type, since binding never reads the model.
        super(Object.class);
    }

    @Override
    public void bind(Object model, RecyclerView.ViewHolder viewHolder) {
        this.bindModel(model, (CardShimmerViewHolder)viewHolder);
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem,@NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }

    @Override
    public long getItemId(@NotNull Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return R.id.cardsManagementJourney_cardshimmeringviewholderbinder_id;
    }

    @Override
    public int getItemViewType() {
        return R.id.cardsManagementJourney_cardshimmeringviewholderbinder_id;
    }

    public void bindModel(@NotNull Object model, @NotNull CardShimmerViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    @NotNull
    public CardShimmerViewHolder createViewHolder(@NotNull ViewGroup parent) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_management_journey_details_view_holder, parent, false);

        // A null inflate result fails here with NullPointerException before a holder is built.
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026ew_holder, parent, false)");

        return new CardShimmerViewHolder(inflate);
    }
}
