/*
 * Puts a notification badge into counter mode and refreshes it whenever the observed property
 * changes. The old and new values are ignored, so every change, even to an equal value, triggers a
 * refresh.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.badge.NotificationBadge;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BadgeCountObserver extends ObservableProperty {
    public BadgeCountObserver(Object obj, NotificationBadge notificationBadge) {
        super(obj);
        this.badge = notificationBadge;
    }

    @Override
    public void afterChange(@NotNull KProperty kProperty, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        NotificationBadge.setDisplayMode(this.badge, NotificationBadge.DisplayMode.COUNTER);
        NotificationBadge.refreshDisplay(this.badge);
    }

    final NotificationBadge badge;
}
