/*
 * A singleton that assembles the default push-notification configuration from app resources: the
 * default channel title string, the brand colour and the small notification icon. Each call builds
 * a new PushConfiguration.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class NotificationConfigFactory {
    @NotNull
    public static final NotificationConfigFactory INSTANCE = new NotificationConfigFactory();

    private NotificationConfigFactory() {
    }

    @NotNull
    public final PushConfiguration createNotificationConfig() {
        return new PushConfiguration.Builder().channelTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.notification_default_channel_title)).color(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.advz_brand)).smallIcon(com.zaldedor.mobile.R.drawable.ic_notification_small).build();
    }
}
