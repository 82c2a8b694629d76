/*
 * A builder-style configuration function that sets the user id on a preferences request from a
 * change-PIN view model's arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesRequestConfigurator extends Lambda implements Function1 {
    final ChangePinViewModel screen;

    public PreferencesRequestConfigurator(ChangePinViewModel changePinViewModel) {
        super(1);
        this.screen = changePinViewModel;
    }

    /**
     * The user id is read from the view model's arguments on every call, so a later change to
     * those arguments is picked up.
     */
    public final void configure(@NotNull GetPreferencesRequest.Builder GetPreferencesRequest) {
        Intrinsics.checkNotNullParameter(GetPreferencesRequest, "$this$GetPreferencesRequest");
        GetPreferencesRequest.setUserId(ChangePinViewModel.getArgs(this.screen).getUserId());
    }

    /**
     * Adapts configure to Function1 and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        configure((GetPreferencesRequest.Builder) obj);
        return Unit.INSTANCE;
    }
}
