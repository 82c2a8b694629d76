/*
 * A one-argument Kotlin function object that styles an AccountIcon badge builder from a stored
 * AccountsScreenConfiguration. invoke casts its argument, delegates to configure, then returns
 * Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the inactive-account badge (icon and background colour) of the accounts screen
 * configuration onto the builder passed in.
 */
public final class BadgeConfigurationLambda
extends kotlin.jvm.internal.Lambda
implements Function1 {
    /**
     * The getters are read on each configure call, not at construction, so the badge gets the
     * values the configuration returns at that moment.
     */
    final AccountsScreenConfiguration accountDetails;

    public BadgeConfigurationLambda(AccountsScreenConfiguration accountDetailsHolder) {
        super(1);
        this.accountDetails = accountDetailsHolder;
    }

    public final void configure(@NotNull AccountIcon.BadgeBuilder $this$BadgeConfiguration) {
        Intrinsics.checkNotNullParameter($this$BadgeConfiguration, "$this$BadgeConfiguration");
        $this$BadgeConfiguration.setBackgroundColor(this.accountDetails.getInactiveAccountIconBadgeBackgroundColor());
        $this$BadgeConfiguration.setImageResource(this.accountDetails.getInactiveAccountIconBadge());
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a BadgeBuilder fails here with ClassCastException. A null
        // argument passes the cast but fails the not-null check in configure.
        this.configure((AccountIcon.BadgeBuilder)object);
        return Unit.INSTANCE;
    }
}
