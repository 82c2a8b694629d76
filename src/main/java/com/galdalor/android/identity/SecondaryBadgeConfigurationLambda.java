package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the closed-account badge (icon and background colour) of the accounts screen
 * configuration onto the builder passed in; the secondary status of BadgeConfigurationLambda.
 */
public final class SecondaryBadgeConfigurationLambda
extends kotlin.jvm.internal.Lambda
implements Function1 {
    final AccountsScreenConfiguration accountDetails;

    public SecondaryBadgeConfigurationLambda(AccountsScreenConfiguration accountDetailsHolder) {
        super(1);
        this.accountDetails = accountDetailsHolder;
    }

    public final void configure(@NotNull AccountIcon.BadgeBuilder $this$BadgeConfiguration) {
        Intrinsics.checkNotNullParameter($this$BadgeConfiguration, "$this$BadgeConfiguration");
        $this$BadgeConfiguration.setBackgroundColor(this.accountDetails.getClosedAccountIconBadgeBackgroundColor());
        $this$BadgeConfiguration.setImageResource(this.accountDetails.getClosedAccountIconBadge());
    }

    @Override
    public Object invoke(Object object) {
        this.configure((AccountIcon.BadgeBuilder)object);
        return Unit.INSTANCE;
    }
}
