package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.DrawableProvider;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.SingleArgBlock;
import com.galdalor.android.identity.ToolbarMenuItem;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Notifications item for the show-all screen, with id R.id.notifications and the notification
 * badge turned on.
 */
public final class ShowAllNotificationsMenuItem extends LambdaBase implements SingleArgBlock {
    public static final ShowAllNotificationsMenuItem INSTANCE = new ShowAllNotificationsMenuItem();

    public final void configure(@NotNull ToolbarMenuItem.ToolbarMenuItemBuilder $this$ToolbarMenuItem) {
        Intrinsics.checkNotNullParameter($this$ToolbarMenuItem, "$this$ToolbarMenuItem");
        $this$ToolbarMenuItem.setId(R.id.notifications);
        // The title is the fixed text "Notifications" rather than a string resource. The icon
        // comes from the notifications library's resources.
        $this$ToolbarMenuItem.setTitle(new DeferredText.a("Notifications"));
        $this$ToolbarMenuItem.setIcon(new DrawableProvider.ResourceDrawable(com.galdalor.engagementchannels.notifications.R.drawable.ic_bell_outline, false, null, 6, null));
        $this$ToolbarMenuItem.setShowNotificationBadge(true);
    }

    @Override
    public Object invoke(Object o) {
        configure((ToolbarMenuItem.ToolbarMenuItemBuilder) o);
        return KotlinUnit.INSTANCE;
    }

    public ShowAllNotificationsMenuItem() {
        super(1);
    }

}
