package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Sets up the notifications entry of the More toolbar menu. This covers title, navigation on
 * select, action layout and badge binder.
 */
public final class NotificationsMenuItemConfigurator extends LambdaBase implements OneArgFunction {
    final BadgeCountSource navigator;
    final UniversalApplicationConfiguration clickHandler;

    public NotificationsMenuItemConfigurator(BadgeCountSource badgeCountSource, UniversalApplicationConfiguration universalApplicationConfiguration) {
        super(1);
        this.navigator = badgeCountSource;
        this.clickHandler = universalApplicationConfiguration;
    }

    public final void configureMenuItem(@NotNull MoreToolbarMenuItem.MoreToolbarMenuItemBuilder moreToolbarMenuItemBuilder) {
        RuntimeChecks.checkParameter(moreToolbarMenuItemBuilder, "$this$MoreToolbarMenuItem");
        DeferredText.Resource resource = new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_mainMenu_notifications, null, 2, null);
        moreToolbarMenuItemBuilder.setTitle(resource);
        // Selecting the item opens notifications through a NotificationsNavigation built with a
        // null argument.
        moreToolbarMenuItemBuilder.setOnMoreToolbarMenuItemSelected(new NotificationsNavigation(null));
        moreToolbarMenuItemBuilder.setActionLayoutId(com.galdalor.android.retail.journey.app.universal.R.layout.universal_app_more_menu_notfications_action_view);
        // The badge binder receives the badge count source and the app configuration, stored in
        // navigator and clickHandler.
        moreToolbarMenuItemBuilder.setTransformations(new UniversalMoreMenuBadgeBinder(this.navigator, this.clickHandler));
    }

    @Override
    public Object invoke(Object o) {
        configureMenuItem((MoreToolbarMenuItem.MoreToolbarMenuItemBuilder) o);
        return VoidResult.INSTANCE;
    }
}
