/*
 * Builder lambda that sets up the notifications entry of the More toolbar menu with a resource
 * title, a selection handler, a custom action layout and a badge binder. The untyped invoke casts
 * its argument and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MoreToolbarMenuItem;
import com.galdalor.deferredresources.DeferredText;

import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsMenuItemConfigurator extends Lambda implements Function1 {
    /**
     * Despite the field name, this holds the unread-notifications use case, and it is used only by
     * the badge binder.
     */
    final UnreadNotificationsUseCase navigator;
    /**
     * Despite the field name, this holds the application configuration, and it too is passed only
     * to the badge binder.
     */
    final UniversalApplicationConfiguration clickHandler;

    public NotificationsMenuItemConfigurator(UnreadNotificationsUseCase badgeCountSource, UniversalApplicationConfiguration universalApplicationConfiguration) {
        super(1);
        this.navigator = badgeCountSource;
        this.clickHandler = universalApplicationConfiguration;
    }

    public final void configureMenuItem(@NotNull MoreToolbarMenuItem.MoreToolbarMenuItemBuilder moreToolbarMenuItemBuilder) {
        Intrinsics.checkNotNullParameter(moreToolbarMenuItemBuilder, "$this$MoreToolbarMenuItem");
        DeferredText.Resource resource = new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_mainMenu_notifications);
        moreToolbarMenuItemBuilder.setTitle(resource);
        // Selecting the item opens the notifications journey.
        moreToolbarMenuItemBuilder.setOnMoreToolbarMenuItemSelected((kotlin.jvm.functions.Function2) new NotificationsMenuHandler());
        // Gives the menu item a custom action view instead of a plain title entry.
        moreToolbarMenuItemBuilder.setActionLayoutId(com.galdalor.android.retail.journey.app.universal.R.layout.universal_app_more_menu_notfications_action_view);
        // The transformation receives both captured objects; this lambda uses them nowhere else.
        moreToolbarMenuItemBuilder.setTransformations(new UniversalMoreMenuBadgeBinder(this.navigator, this.clickHandler));
    }

    @Override
    public Object invoke(Object o) {
        configureMenuItem((MoreToolbarMenuItem.MoreToolbarMenuItemBuilder) o);
        return kotlin.Unit.INSTANCE;
    }
}
