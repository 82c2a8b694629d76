/*
 * Function1 that fills a NotificationOrigin.Builder from a captured NotificationOrigin. invoke
 * casts its argument and runs configure, which copies id, title, message, category, level, origin,
 * link and creation time one to one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationConfigurator extends Lambda
        implements Function1 {

    public final void configure(@NotNull NotificationOrigin.Builder $this$Notification) {
        Intrinsics.checkNotNullParameter($this$Notification, "$this$Notification");
        // The read flag is always set to TRUE rather than copied, so the built notification counts
        // as read whatever the source holds.
        $this$Notification.setRead(Boolean.TRUE);
        $this$Notification.setId(this.$source.getId());
        $this$Notification.setTitle(this.$source.getTitle());
        $this$Notification.setMessage(this.$source.getMessage());
        $this$Notification.setCategory(this.$source.getCategory());
        $this$Notification.setLevel(this.$source.getLevel());
        $this$Notification.setOrigin(this.$source.getOrigin());
        $this$Notification.setLink(this.$source.getLink());
        $this$Notification.setCreatedOn(this.$source.getCreatedOn());
    }

    @Override
    public Object invoke(Object o) {
        this.configure((NotificationOrigin.Builder) o);
        return Unit.INSTANCE;
    }

    public NotificationConfigurator(NotificationOrigin source) {
        super(1);
        this.$source = source;
    }

    final NotificationOrigin $source;
}
