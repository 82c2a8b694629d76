/*
 * Koin definition that wraps the activity it was built with in a new ActivityHelper each time it
 * is resolved. invoke casts Koin's scope and parameters and passes them to createHelper, which
 * checks both for null but reads neither.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.ActivityHelper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityHelperFactory extends Lambda implements Function2 {
    /**
     * Held for the factory's lifetime and given to each helper it creates.
     */
    final UniversalAppActivity activity;

    public ActivityHelperFactory(UniversalAppActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final ActivityHelper createHelper(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActivityHelper(this.activity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createHelper((Scope) scope, (DefinitionParameters) parameters);
    }
}
