/*
 * Zero-argument function that returns the text colour from the configuration of the screen's view
 * model. The value may be null, and it is read again on each call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.username.UsernameScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsernameScreenLambda extends Lambda implements Function0 {
    final UsernameScreen screen;

    public UsernameScreenLambda(UsernameScreen usernameScreen) {
        super(0);
        this.screen = usernameScreen;
    }

    @Override
    @Nullable
    public final TextColor invoke() {
        return UsernameScreen.getViewModel(this.screen).getConfiguration().getTextColor();
    }
}
