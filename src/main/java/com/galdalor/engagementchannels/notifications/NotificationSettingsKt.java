package com.galdalor.engagementchannels.notifications;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class NotificationSettingsKt {
    /**
     * Builds an AccountIconConfig by letting init configure a fresh builder. Each call uses its
     * own builder.
     */
    public static final AccountIconConfig buildNotificationSettings(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        AccountIconConfig.Builder builder = new AccountIconConfig.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
