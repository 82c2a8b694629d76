/*
 * Observer and one-argument function that watches the results of deleting notifications. It shows
 * a snackbar with the delete-failed title on the screen when a result is a failure. Both onChanged
 * and invoke route to onResult, and invoke returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationDeleteErrorHandler
extends Lambda
implements Function1, Observer<ActionResult> {
    final NotificationListScreen screen;

    public NotificationDeleteErrorHandler(NotificationListScreen notificationListScreen) {
        super(1);
        this.screen = notificationListScreen;
    }

    public final void onResult(ActionResult result) {
        // The snackbar appears only for an ActionResult.Failure that is neither Loading nor
        // Success. Loading, Success and any other result do nothing.
        if ((result instanceof ActionResult.Loading ? false : !(result instanceof ActionResult.Success)) && result instanceof ActionResult.Failure) {
            SnackbarExtensionsKt.makeSnackbarRes$default(this.screen, com.galdalor.engagementchannels.notifications.R.string.notification_list_delete_failed_title, 0, null, null, 14, null);
        }
    }

    @Override
    public void onChanged(ActionResult result) {
        this.onResult(result);
    }

    @Override
    public Object invoke(Object object) {
        this.onResult((ActionResult)object);
        return Unit.INSTANCE;
    }
}
