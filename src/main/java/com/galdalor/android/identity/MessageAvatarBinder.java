/*
 * Two-argument function that styles a message list item as selected and swaps its text avatar for
 * an icon. It takes the root view from the view provider, paints the background with the theme's
 * colorSelected attribute, hides the avatar text, loads the avatar icon from the messages
 * configuration, optionally tints the icon's background, and then shows the icon. The list item
 * argument is only null-checked.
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

public final class MessageAvatarBinder extends Lambda implements Function2 {
    final MessagesConfiguration configuration;

    public MessageAvatarBinder(MessagesConfiguration messagesConfiguration) {
        super(2);
        this.configuration = messagesConfiguration;
    }

    public final void bindAvatar(@NotNull ViewProvider viewProvider, @NotNull ListItemWrapper listItemWrapper) {
        Intrinsics.checkNotNullParameter(viewProvider, "$this$$receiver");
        Intrinsics.checkNotNullParameter(listItemWrapper, "it");
        ViewProvider receiver = viewProvider;
        View rootView = receiver.getView();
        // With no view there is nothing to bind, so the item is left untouched.
        if (rootView == null) {
            return;
        }
        View root = rootView;
        TextColor.AttributeColor attribute = new TextColor.AttributeColor(R.attr.colorSelected);
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // The attribute is resolved against the root's context, so the color follows that
        // context's theme.
        root.setBackgroundColor(attribute.resolveColor(context));
        View avatarText = root.findViewById(R.id.avatarTextView);
        Intrinsics.checkNotNullExpressionValue(avatarText, "root.findViewById<TextView>(R.id.avatarTextView)");
        // 4 is View.INVISIBLE, so the text avatar keeps its layout space while hidden.
        avatarText.setVisibility(4);
        View avatarIcon = root.findViewById(R.id.avatarIconView);
        MessagesConfiguration messagesConfiguration = this.configuration;
        // The cast assumes the avatarIconView view is an IconView and throws ClassCastException
        // otherwise.
        IconView iconView = (IconView) avatarIcon;
        IconView icon = iconView;
        IconSpec iconSpec = messagesConfiguration.getMessageListConfiguration().getAvatarIcon();
        Context context2 = icon.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        icon.setIcon(iconSpec.loadDrawable(context2));
        TextColor tint = messagesConfiguration.getMessageListConfiguration().getAvatarIconBackgroundColor();
        // Without a configured color, the icon's background drawable is left as it is.
        if (tint != null) {
            Drawable background = iconView.getBackground();
            Context context3 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "root.context");
            background.setTint(tint.resolveColor(context3));
        }
        Intrinsics.checkNotNullExpressionValue(iconView, "invoke$lambda$2");
        // 0 is View.VISIBLE, which shows the icon in place of the hidden text avatar.
        iconView.setVisibility(0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        bindAvatar((ViewProvider) obj, (ListItemWrapper) obj2);
        return Unit.INSTANCE;
    }
}
