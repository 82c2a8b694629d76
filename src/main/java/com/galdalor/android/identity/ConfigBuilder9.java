/*
 * Builds a NotificationListConfiguration: it creates a fresh builder, lets the caller's init
 * function configure it, then calls build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder9 {
    public static final NotificationListConfiguration build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        NotificationListConfiguration.NotificationListConfigurationBuilder builder = new NotificationListConfiguration.NotificationListConfigurationBuilder();
        // init has to run before build so that its settings end up in the result. The builder
        // never escapes this method.
        init.invoke(builder);
        return builder.build();
    }
}
