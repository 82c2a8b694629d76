/*
 * RecyclerView item delegate for SingletonHolder3 models. It inflates the own-accounts action item
 * layout into an OwnAccountViewHolder that carries the action block, and binding calls the
 * holder's bind(). The diff callbacks treat items as the same when they are equal, and their
 * contents as the same when their toString() output matches. The generic Object overrides cast to
 * SingletonHolder3 and OwnAccountViewHolder, so other types throw ClassCastException.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionAdapter extends ModelItemCallback {
    @NotNull
    private static final ItemActionDefaults defaults = new ItemActionDefaults(null);

    @LayoutRes
    private static final int itemResId = com.zaldedor.mobile.sdd.R.layout.sdd_own_accounts_list_action_item;

    @NotNull
    private final Function0 actionBlock;

    public ItemActionAdapter(@NotNull Function0 itemActionBlock) {
        // The double cast widens SingletonHolder3.class to Class<Object> for the superclass
        // constructor.
        super((Class<Object>) (Class) SingletonHolder3.class);
        Intrinsics.checkNotNullParameter(itemActionBlock, "itemActionBlock");

        actionBlock = itemActionBlock;
    }

    public static final int getItemResId() {
        return itemResId;
    }

    @NotNull
    @Override
    public OwnAccountViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function0 actionBlock = this.actionBlock;
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(itemResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "from(parent.context).inf\u2026\t\t\tparent,\n\t\t\t\tfalse\n\t\t\t)");
        return new OwnAccountViewHolder(actionBlock, v);
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        bindItem((SingletonHolder3) item, (OwnAccountViewHolder) holder);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return contentsEqual((SingletonHolder3) oldItem, (SingletonHolder3) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return itemsEqual((SingletonHolder3) oldItem, (SingletonHolder3) newItem);
    }

    @Override
    public int getLayoutResId() {
        return itemResId;
    }

    public boolean contentsEqual(@NotNull SingletonHolder3 oldItem, @NotNull SingletonHolder3 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two distinct instances count as unchanged whenever their toString() strings are equal,
        // so displayed state missing from toString() does not cause a content change.
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }

    public boolean itemsEqual(@NotNull SingletonHolder3 oldItem, @NotNull SingletonHolder3 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe and otherwise falls back to equals().
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public void bindItem(@NotNull SingletonHolder3 model, @NotNull OwnAccountViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((Object)model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ((OwnAccountViewHolder)viewHolder).bind();
    }
}
