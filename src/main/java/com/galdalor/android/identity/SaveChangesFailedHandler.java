/*
 * Shows a snackbar on the captured CustomNotificationSettingsScreen when a save-result event
 * carries content, using the localized text for a failed save.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Event;

import androidx.fragment.app.Fragment;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveChangesFailedHandler extends Lambda implements Function1 {
    final CustomNotificationSettingsScreen $this_run;

    public SaveChangesFailedHandler(CustomNotificationSettingsScreen customNotificationSettingsScreen) {
        super(1);
        this.$this_run = customNotificationSettingsScreen;
    }

    public final void onSaveResult(Event event) {
        // The content is a Unit, used only as a signal. A null content means there is nothing to
        // report, so no snackbar appears.
        Unit content = (Unit) event.getContent();
        if (content != null) {
            Fragment fragment = this.$this_run;
            String string = fragment.getResources()
                    .getString(com.galdalor.engagementchannels.notifications.R.string.notifications_save_changes_failed);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ions_save_changes_failed)");
            // The fragment itself serves as the snackbar's host, and the message is the string
            // resolved just above.
            SnackbarExtensionsKt.makeSnackbar(fragment, string, 0, null, null, 14, null);
        }
    }

    @Override
    public Object invoke(Object o) {
        onSaveResult((Event) o);
        return Unit.INSTANCE;
    }
}
