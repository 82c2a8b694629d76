package com.galdalor.engagementchannels.notifications;

import com.galdalor.android.identity.DrawableProvider;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.SingleArgBlock;
import com.galdalor.engagementchannels.notifications.dto.AccountType;

import org.jetbrains.annotations.NotNull;

/**
 * Maps an account type to its icon, but the type is ignored.
 */
public final class AccountTypeMapper extends LambdaBase implements SingleArgBlock {
    final NotificationsConfiguration.Builder builder;

    @NotNull
    public final DrawableProvider iconFor(@NotNull AccountType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.builder.getDefaultAccountIcon();
    }

    @Override
    public Object invoke(Object obj) {
        return iconFor((AccountType) obj);
    }

    public AccountTypeMapper(NotificationsConfiguration.Builder builder) {
        super(1);
        this.builder = builder;
    }
}
