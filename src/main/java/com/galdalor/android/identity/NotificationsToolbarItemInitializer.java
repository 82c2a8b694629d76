/*
 * Fills a toolbar menu item builder with the notifications title, the notifications icon and a
 * NotificationsMenuHandler for selection. moreToolbarMenu feeds this singleton to
 * MoreToolbarMenuDsl.menuItems when notifications are enabled. Unlike the badged path, it is given
 * no unread-count source or application configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MoreToolbarMenuItem;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsToolbarItemInitializer extends Lambda implements Function1 {

    public static final NotificationsToolbarItemInitializer INSTANCE = new NotificationsToolbarItemInitializer();

    public NotificationsToolbarItemInitializer() {
        super(1);
    }

    public final void configure(@NotNull MoreToolbarMenuItem.MoreToolbarMenuItemBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$MoreToolbarMenuItem");
        $receiver.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_mainMenu_notifications));
        $receiver.setIcon(new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_menu_notifications));
        // A new NotificationsMenuHandler is created each time configure runs, so separately built
        // items do not share a handler instance.
        $receiver.setOnMoreToolbarMenuItemSelected((kotlin.jvm.functions.Function2) new NotificationsMenuHandler());
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MoreToolbarMenuItem.MoreToolbarMenuItemBuilder) arg);
        return Unit.INSTANCE;
    }
}
