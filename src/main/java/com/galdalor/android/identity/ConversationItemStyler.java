/*
 * Marks a conversation list item as selected: it paints the item background with the theme's
 * selected color, swaps the avatar to a selected-conversation icon and tints the avatar
 * background. It is exposed as a two-argument Kotlin function whose invoke casts its arguments and
 * forwards them to styleConversationItem. The messages configuration captured at construction
 * supplies the optional selection tint.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.engagementchannels.messages.MessagesConfiguration;
import com.galdalor.engagementchannels.messages.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationItemStyler extends Lambda implements Function2 {
    /**
     * Read on every call, so the selection tint is looked up per styled item.
     */
    final MessagesConfiguration messageScope;

    public ConversationItemStyler(MessagesConfiguration messagesConfiguration) {
        super(2);
        this.messageScope = messagesConfiguration;
    }

    public final void styleConversationItem(@NotNull ViewProvider viewProvider, @NotNull MessageArgsProvider messageArgsProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "$this$$receiver");
        Intrinsics.checkNotNullParameter(messageArgsProvider, "it");
        View view = viewProvider.getView();
        // Without a view nothing is styled and the call returns normally.
        if (view != null) {
            MessagesConfiguration messagesConfiguration = this.messageScope;
            TextColor.AttributeColor attributeColor2 = new TextColor.AttributeColor(R.attr.colorSelected);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The color attribute is resolved against the view's own context, so the view's theme
            // decides the color.
            view.setBackgroundColor(attributeColor2.resolveColor(context));
            IconView iconView = (IconView) view.findViewById(R.id.avatarIconView);
            TextColor selectionTint = messagesConfiguration.getMessageListConfiguration().getSelectionTint();
            // A configured selection tint recolors the avatar's background drawable directly;
            // otherwise the theme's primary color is set as a background tint list further down.
            if (selectionTint != null) {
                Drawable background = iconView.getBackground();
                Context context2 = iconView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                background.setTint(selectionTint.resolveColor(context2));
            }
            IconResource.Resource resourceIcon = new IconResource.Resource(R.drawable.ic_conversation_selected);
            Context context3 = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // The icon is loaded with the avatar's context and set before any tint list is
            // applied.
            iconView.setIcon(resourceIcon.loadDrawable(context3));
            // Without a selection tint, the primary tint list is applied after the icon is set, on the same avatar view.
            TextColor.AttributeColor attributeColor4 = new TextColor.AttributeColor(R.attr.colorPrimary);
            Context context4 = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            if (selectionTint == null) {
                iconView.setBackgroundTintList(attributeColor4.resolveColorStateList(context4));
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so anything other than a ViewProvider then a
        // MessageArgsProvider fails with ClassCastException; Unit is returned as the Kotlin
        // function type requires.
        styleConversationItem((ViewProvider) obj, (MessageArgsProvider) obj2);
        return Unit.INSTANCE;
    }
}
