/*
 * A no-argument function that, on each call, fetches an EmailScreenConfiguration for the screen it
 * was created with. It passes the screen to EditEmailScreen.e0 and calls e() on what that returns,
 * so nothing is cached here.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.email.edit.EditEmailScreen;
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailScreenConfigurationProvider extends Lambda implements Function0 {
    final EditEmailScreen screen;

    public EmailScreenConfigurationProvider(EditEmailScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final EmailScreenConfiguration invoke() {
        return EditEmailScreen.e0(this.screen).e();
    }
}
