/*
 * A RecyclerView list adapter for CsdOptionItem rows. Each row holds a binding with a title, a
 * subtitle and a start icon. Clicks are forwarded to the onItemClick callback as the item's flow
 * type, not as the item itself.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows CsdOptionItem rows and reports clicks through onItemClick with the item's value.
 */
public final class ItemListAdapter extends ListAdapter {
    /**
     * Read at click time rather than at bind time, so a callback set after rows are bound still
     * receives clicks; while it is null, clicks are ignored.
     */
    @Nullable
    private Function1 onItemClick;

    public ItemListAdapter() {
        // The diff callback lets submitted lists update only the rows that changed.
        super(new CsdOptionItemDiffCallback());
    }

    @Override
    @NotNull
    public ItemViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here as
        // well would fail.
        CsdCardOptionItemBinding binding = CsdCardOptionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");

        return new ItemViewHolder(binding);
    }

    public void onBindViewHolder(
            @NotNull ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object item = this.getItem(position);

        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

        holder.bind((CsdOptionItem) item);
    }

    @Nullable
    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(@Nullable Function1 value) {
        this.onItemClick = value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Untyped bridge that casts to ItemViewHolder; this works because onCreateViewHolder only
        // ever creates that type.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final CsdCardOptionItemBinding binding;

        public ItemViewHolder(@NotNull CsdCardOptionItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Resolves the theme's selectableItemBackground attribute against the row's context,
            // so rows show touch feedback.
            this.itemView.setBackground(new IconResource.Attribute(
                    android.R.attr.selectableItemBackground).loadDrawable(binding.getRoot().getContext()));

            // No-op listener until the holder is bound to an item.
            this.itemView.setOnClickListener(view -> ignoreClick(view));
        }

        /**
         * Replaces the text, the icon and the click listener each time the row is rebound, so a
         * recycled holder never keeps the previous item's click.
         */
        public final void bind(@NotNull final CsdOptionItem item) {
            Intrinsics.checkNotNullParameter(item, "item");

            final ItemListAdapter this$0 = ItemListAdapter.this;
            Context context = this.itemView.getContext();

            CharSequence titleText = item.getDetails().getTitle().resolve(context);

            this.binding.titleTextView.setText(titleText);

            CharSequence subtitleText = item.getDetails().getSubtitle().resolve(context);

            this.binding.subtitleTextView.setText(subtitleText);

            Drawable icon = item.getDetails().getLeftAccessoryIcon().loadDrawable(context);

            this.binding.startImageView.setImageDrawable(icon);

            // The listener captures this item, so a click reports the item the row was last bound
            // to.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    dispatchItemClick(this$0, item, it);
                }
            });

        }

        private static final void ignoreClick(View it) {
        }

        private static final void dispatchItemClick(ItemListAdapter this$0, CsdOptionItem $item, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($item, "$item");

            Function1 onItemClick = this$0.getOnItemClick();

            // Passes item.getFlowType(); for example, a row whose flow type is X calls
            // onItemClick.invoke(X).
            if (onItemClick != null) onItemClick.invoke($item.getFlowType());
        }
    }
}
