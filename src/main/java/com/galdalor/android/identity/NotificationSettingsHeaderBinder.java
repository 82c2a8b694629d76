/*
 * A one-argument function that fills the header title TextView of a notification settings view
 * with the screen's header text. invoke casts its argument to View, binds it and returns Unit, as
 * Function1 requires. The title comes from the screen's title provider and is resolved against the
 * screen's context at bind time.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdalor.deferredresources.DeferredText;
import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsHeaderBinder
    extends Lambda implements Function1 {

    final NotificationSettingsScreen screen;

    public NotificationSettingsHeaderBinder(NotificationSettingsScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void bindHeaderTitle(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If the view has no headerTitle child, the following Kotlin check fails fast instead of
        // passing null to the cast.
        View headerView = view.findViewById(com.galdalor.engagementchannels.notifications.R.id.headerTitle);
        Intrinsics.checkNotNullExpressionValue(headerView, "view.findViewById(R.id.headerTitle)");
        TextView titleView = (TextView) headerView;
        // The header text is deferred and only becomes a string once resolved with the context
        // below.
        DeferredText title = NotificationSettingsScreen.peekTitleProvider(this.screen).getHeader();
        Context context = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        titleView.setText(title.resolve(context));
    }

    @Override
    public Object invoke(Object view) {
        bindHeaderTitle((View) view);
        return Unit.INSTANCE;
    }
}
