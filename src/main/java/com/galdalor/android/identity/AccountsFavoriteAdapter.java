/*
 * Turns favorite-account models into carousel items for a RecyclerView. createViewHolder inflates
 * the item layout and gives each holder the shared carousel configuration and click callback, and
 * bind passes a model on to its holder. Two checks compare old and new items: one matches them as
 * the same entry by id, the other matches their whole contents. The untyped overrides cast their
 * arguments, so they only work with FavoriteViewHolderModel models and FavoriteCarouselViewHolder
 * holders.
 */
package com.galdalor.android.identity;

import java.util.Objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class AccountsFavoriteAdapter extends ModelItemCallback2 {

    @NotNull
    private final FavoriteAccountsCarouselConfiguration carouselConfig;

    @NotNull
    private final Function1 onItemClicked;

    public AccountsFavoriteAdapter(@NotNull FavoriteAccountsCarouselConfiguration carouselConfig,
            @NotNull Function1 onItemClicked) {
        // The cast goes through the raw Class type because Java does not allow a direct cast from
        // Class<FavoriteViewHolderModel> to Class<Object>.
        super((Class<Object>) (Class) FavoriteViewHolderModel.class);
        this.carouselConfig = carouselConfig;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public void bind(Object model, RecyclerView.ViewHolder holder) {
        bindItem((FavoriteViewHolderModel) model, (FavoriteCarouselViewHolder) holder);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return contentsMatch((FavoriteViewHolderModel) oldItem, (FavoriteViewHolderModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return itemsMatch((FavoriteViewHolderModel) oldItem, (FavoriteViewHolderModel) newItem);
    }

    public boolean contentsMatch(@NotNull FavoriteViewHolderModel oldItem,
            @NotNull FavoriteViewHolderModel newItem) {
        // Contents match only as far as the model's own equals says so. Objects.equals also counts
        // two null references as equal.
        return Objects.equals(oldItem, newItem);
    }

    public boolean itemsMatch(@NotNull FavoriteViewHolderModel oldItem,
            @NotNull FavoriteViewHolderModel newItem) {
        // Only the ids are compared, so an item whose other fields changed still counts as the
        // same entry. With Objects.equals, two null ids also count as the same entry.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    public void bindItem(@NotNull FavoriteViewHolderModel model,
            @NotNull FavoriteCarouselViewHolder viewHolder) {
        viewHolder.bind(model);
    }

    @Override
    public int getLayoutId() {
        return com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_accounts_favorite_view_item;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        FavoriteAccountsCarouselConfiguration favoriteAccountsCarouselConfiguration = carouselConfig;
        Function1 singleArgBlock = onItemClicked;
        // The parent is passed so the inflated view gets layout params for this parent, and
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new FavoriteCarouselViewHolder(favoriteAccountsCarouselConfiguration, singleArgBlock, itemView);
    }
}
