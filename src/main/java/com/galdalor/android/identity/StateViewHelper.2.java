package com.galdalor.android.identity;

import android.content.Context;
import android.util.TypedValue;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.android.design.state.StateView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extension-style helpers for StateView. Each one resolves theme attributes against the view's own
 * context before applying them, so the result follows that view's theme.
 */
public abstract class StateViewHelper {
    public static final void setStateIcon(@NotNull StateView $this$setStateIcon, int stateIcon, @Nullable Integer iconColor) {
        Intrinsics.checkNotNullParameter($this$setStateIcon, "<this>");
        // The icon background always comes from the stateViewIconBackground attribute, whatever
        // arguments are passed.
        TextColor.AttributeColor backgroundColor = new TextColor.AttributeColor(com.galdalor.android.design.R.attr.stateViewIconBackground);
        Context context = $this$setStateIcon.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        $this$setStateIcon.setIconBackground(backgroundColor.resolveColorStateList(context));
        // A null iconColor clears any tint. Otherwise iconColor is read as a theme attribute id,
        // not as a color value.
        if (iconColor == null) {
            $this$setStateIcon.getIconView().setIconColor(null);
        } else {
            IconView iconView = $this$setStateIcon.getIconView();
            TextColor.AttributeColor color = new TextColor.AttributeColor(iconColor);
            Context iconContext = $this$setStateIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "context");
            iconView.setIconColor(color.resolveColor(iconContext));
        }
        IconView stateIconView = $this$setStateIcon.getIconView();
        // stateIcon is also a theme attribute id that is resolved to a drawable, not a drawable
        // resource.
        IconResource.AttributeDrawable drawable = new IconResource.AttributeDrawable(stateIcon, false, null, 6, null);
        Context drawableContext = $this$setStateIcon.getContext();
        Intrinsics.checkNotNullExpressionValue(drawableContext, "context");
        stateIconView.setIcon(drawable.loadDrawable(drawableContext));
        // 0 is View.VISIBLE; the icon is shown even if an earlier call hid it.
        $this$setStateIcon.getIconView().setVisibility(0);
    }

    // Default-argument variant: bit 2 of the mask drops the icon color.
    public static void setStateIcon$default(StateView $this$setStateIcon, int stateIcon, Integer iconColor, int mask, Object marker) {
        setStateIcon($this$setStateIcon, stateIcon, (mask & 2) != 0 ? null : iconColor);
    }

    /**
     * title is a theme attribute id, resolved with references followed. If the attribute is
     * missing, value$iv.string stays null and the title is shown with empty text.
     */
    public static final void showTitle(@NotNull StateView $this$showTitle, int title) {
        Intrinsics.checkNotNullParameter($this$showTitle, "<this>");
        TypedValue value$iv = new TypedValue();
        $this$showTitle.getContext().getTheme().resolveAttribute(title, value$iv, true);
        // The view becomes visible before its text is set, so it is shown even when nothing
        // resolved.
        $this$showTitle.getTitleView().setVisibility(0);
        $this$showTitle.getTitleView().setText(value$iv.string);
    }

    public static final void showMessage(@NotNull StateView $this$showMessage, int message) {
        Intrinsics.checkNotNullParameter($this$showMessage, "<this>");
        TypedValue value$iv = new TypedValue();
        $this$showMessage.getContext().getTheme().resolveAttribute(message, value$iv, true);
        $this$showMessage.getMessageView().setVisibility(0);
        $this$showMessage.getMessageView().setText(value$iv.string);
    }

    public static final void showPrimaryAction(@NotNull StateView $this$showPrimaryAction, int primaryAction) {
        Intrinsics.checkNotNullParameter($this$showPrimaryAction, "<this>");
        TypedValue value$iv = new TypedValue();
        $this$showPrimaryAction.getContext().getTheme().resolveAttribute(primaryAction, value$iv, true);
        $this$showPrimaryAction.getPrimaryActionView().setVisibility(0);
        $this$showPrimaryAction.getPrimaryActionView().setText(value$iv.string);
    }

    /**
     * 8 is View.GONE, so the secondary action takes no layout space.
     */
    public static final void hideSecondaryAction(@NotNull StateView $this$hideSecondaryAction) {
        Intrinsics.checkNotNullParameter($this$hideSecondaryAction, "<this>");
        $this$hideSecondaryAction.getSecondaryActionView().setVisibility(8);
    }
}
