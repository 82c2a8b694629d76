/*
 * Zero-argument callback that copies one channel's enabled flag from a settings object onto the
 * screen's channels view. The captured type picks push, SMS or email; each branch fetches the view
 * from the screen, reads the matching flag from the settings and passes it to the matching setter.
 * invoke runs the update and returns Unit so the object can serve as a Kotlin function value.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelCheckedUpdater extends Lambda implements Function0 {
    final ChannelsView.Type type;
    final CustomNotificationSettingsScreen screen;
    final CustomNotificationSettings settings;

    public ChannelCheckedUpdater(ChannelsView.Type type, CustomNotificationSettingsScreen screen, CustomNotificationSettings settings) {
        super(0);
        this.type = type;
        this.screen = screen;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        this.update();
        return Unit.INSTANCE;
    }

    /**
     * Each branch leaves the method in its own way (labelled break, return, or falling into the
     * empty default), with the same effect: exactly one setter call per invocation.
     */
    public final void update() {
        ChannelsView view = null;
        Boolean checked = null;
        done: {
            CustomNotificationSettings current;
            switch (type) {
                case Push:
                    view = CustomNotificationSettingsScreen.getChannelsView(screen);
                    // When the screen has no view yet, the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException naming channelsView, so the setter
                    // below is never reached with a null view.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelsView");
                        view = null;
                    }

                    current = settings;
                    // A null settings object leaves checked null, and that null is handed to the
                    // setter instead of a false value.
                    if (current != null) {
                        checked = current.isPushEnabled();
                    }

                    view.setPushChecked(checked);
                    break done;
                case Sms:
                    view = CustomNotificationSettingsScreen.getChannelsView(screen);
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelsView");
                        view = null;
                    }

                    current = settings;
                    if (current != null) {
                        checked = current.isSmsEnabled();
                    }

                    view.setSmsChecked(checked);
                    return;
                case Email:
                    view = CustomNotificationSettingsScreen.getChannelsView(screen);
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelsView");
                        view = null;
                    }

                    current = settings;
                    if (current != null) {
                        checked = current.isEmailEnabled();
                    }

                    view.setEmailChecked(checked);
                default:
            }
        }
    }
}
