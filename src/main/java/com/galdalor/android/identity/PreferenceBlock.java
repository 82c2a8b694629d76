/*
 * Acts as a user-preferences builder block that sets the favorite flag to the boolean captured at
 * construction. invoke casts its argument to the builder, applies the value and returns Unit as
 * Kotlin function types expect.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferenceBlock extends Lambda implements Function1 {
    final boolean $value;

    public PreferenceBlock(boolean value) {
        super(1);
        this.$value = value;
    }

    public final void apply(@NotNull ExtraFieldData.UserPreferencesBuilder $this$UserPreferences) {
        Intrinsics.checkNotNullParameter($this$UserPreferences, "$this$UserPreferences");
        $this$UserPreferences.setFavorite(this.$value);
    }

    @Override
    public Object invoke(Object object) {
        apply((ExtraFieldData.UserPreferencesBuilder) object);
        return Unit.INSTANCE;
    }
}
