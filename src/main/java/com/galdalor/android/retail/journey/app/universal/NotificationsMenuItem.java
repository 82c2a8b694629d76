/*
 * Fills in the notifications toolbar item that AccountsScreenSetup lists second, after the
 * manage-account item. It sets the item id, a bell icon from the notifications package's resources
 * and an enabled notification badge.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.IconResource;
import com.galdalor.android.identity.ToolbarMenuItem;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsMenuItem extends Lambda implements Function1 {
    public static final NotificationsMenuItem INSTANCE = new NotificationsMenuItem();

    public final void configure(@NotNull ToolbarMenuItem.ToolbarMenuItemBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ToolbarMenuItem");
        builder.setId(R.id.notifications);
        // DeferredText.Constant carries the literal word, so, unlike the manage-account title,
        // this text is not read from string resources.
        builder.setTitle(new DeferredText.Constant("Notifications"));
        builder.setIcon(new IconResource.Resource(com.galdalor.engagementchannels.notifications.R.drawable.ic_bell_outline));
        builder.setShowNotificationBadge(true);
    }

    @Override
    public Object invoke(Object builder) {
        configure((ToolbarMenuItem.ToolbarMenuItemBuilder) builder);
        return Unit.INSTANCE;
    }

    public NotificationsMenuItem() {
        super(1);
    }

}
