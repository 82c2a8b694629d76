/*
 * A one-argument function that gives an icon for an AccountType, but it ignores the type and
 * always returns the builder's default account icon.
 */
package com.galdalor.engagementchannels.notifications;

import com.galdalor.android.identity.IconResource;
import com.galdalor.engagementchannels.notifications.dto.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountTypeMapper extends Lambda implements Function1 {
    final NotificationsConfiguration.Builder builder;

    /**
     * Reads the default icon from the builder on each call, not once at construction, so every
     * account type gets the same current value.
     */
    @NotNull
    public final IconResource iconFor(@NotNull AccountType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.builder.getDefaultAccountIcon();
    }

    @Override
    public Object invoke(Object accountType) {
        return iconFor((AccountType) accountType);
    }

    public AccountTypeMapper(NotificationsConfiguration.Builder builder) {
        super(1);
        this.builder = builder;
    }
}
