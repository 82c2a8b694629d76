/*
 * A Kotlin function object of one argument that fills a preferences builder with the four values
 * of a source preferences object. A builder run through it therefore starts from the source's
 * values.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block that copies all four fields (alias, visible, favorite, additions) of existing
 * preferences; used to rebuild them through BlockBuilder.
 */
public final class UserPreferencesCopier extends Lambda implements Function1 {
    final UserPreferences2 source;

    public UserPreferencesCopier(UserPreferences2 source) {
        // The arity of 1 matches Function1.
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull UserPreferences2.UserPreferencesBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$UserPreferences");
        builder.setAlias(this.source.getAlias());
        builder.setVisible(this.source.getVisible());
        builder.setFavorite(this.source.getFavorite());
        builder.setAdditions(this.source.getAdditions());
    }

    @Override
    public Object invoke(Object builder) {
        // This is the untyped Function1 entry point: it casts its argument to the builder,
        // throwing ClassCastException for any other type, and returns Unit as a Kotlin block does.
        configure((UserPreferences2.UserPreferencesBuilder) builder);
        return Unit.INSTANCE;
    }
}
