/*
 * Builder initializer that sets the favourite flag on a UserPreferences builder to the value
 * captured at construction. invoke casts its argument to that builder type, applies configure and
 * returns Unit; any other argument type fails with ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPreferencesSetter extends Lambda implements Function1 {
    final boolean $isFavorite;

    public UserPreferencesSetter(boolean isFavorite) {
        super(1);
        this.$isFavorite = isFavorite;
    }

    public final void configure(@NotNull UserPreferences2.UserPreferencesBuilder userPreferencesBuilder) {
        Intrinsics.checkNotNullParameter(userPreferencesBuilder, "$this$UserPreferences");
        userPreferencesBuilder.setFavorite(this.$isFavorite);
    }

    @Override
    public Object invoke(Object obj) {
        configure((UserPreferences2.UserPreferencesBuilder) obj);
        return Unit.INSTANCE;
    }
}
