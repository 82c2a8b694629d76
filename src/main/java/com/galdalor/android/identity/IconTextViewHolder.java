/*
 * Recycler view holder for a bottom sheet row with an icon and a title. The icon and title views
 * are found lazily through providers built from the row view, on first access, and are then reused
 * on later binds. bind resolves the item's title, icon drawable and text appearance against the
 * row's context and applies them.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final Lazy iconViewLazy;

    @NotNull
    private final Lazy titleViewLazy;

    public IconTextViewHolder(@NotNull View view) {
        super(view);
        this.iconViewLazy = LazyKt.lazy(new BottomSheetIconProvider(view));
        this.titleViewLazy = LazyKt.lazy(new BottomSheetTextLazy(view));
    }

    /**
     * The lazy value is checked for null, so a failed lookup throws instead of returning null.
     */
    private final IconView getIconView() {
        Object value = this.iconViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-iconView>(...)");
        return (IconView) value;
    }

    private final MaterialTextView getTitleView() {
        Object value = this.titleViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
        return (MaterialTextView) value;
    }

    public final void bind(@NotNull BottomSheetItem bottomSheetItem) {
        Intrinsics.checkNotNullParameter(bottomSheetItem, "item");
        // The resolved title is used twice, as the visible text and as the icon's content
        // description for accessibility.
        CharSequence titleText = bottomSheetItem.getTitle().resolve(this.itemView.getContext());
        IconView iconView = getIconView();
        IconResource iconValue = bottomSheetItem.getIcon();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The drawable is loaded on every bind, so a recycled holder shows the icon of the item
        // now bound.
        iconView.setIcon(iconValue.loadDrawable(context));
        getIconView().setContentDescription(titleText);
        getTitleView().setText(titleText);
        MaterialTextView titleView = getTitleView();
        TextAppearance styleValue = bottomSheetItem.getStyle();
        Context context2 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        // The text appearance is resolved from the item's style on each bind, which replaces any
        // style left over from an earlier item.
        titleView.setTextAppearance(styleValue.resolve(context2));
    }
}
