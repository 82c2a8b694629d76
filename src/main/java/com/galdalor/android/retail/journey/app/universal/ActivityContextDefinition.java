/*
 * Gives the app its ContextWrapperFactory and a static way to wrap an activity's context. create
 * is registered as a root single in UniversalModule and returns a DefaultContextWrapperFactory.
 * wrapContext forwards to the private createContext, which adds the resolved locale before calling
 * ContextWrapperFactory.wrap. The two paths share no state.
 */
package com.galdalor.android.retail.journey.app.universal;

import android.app.Activity;
import android.content.Context;

import com.galdalor.android.identity.ContextWrapperFactory;
import com.galdalor.android.identity.DefaultContextWrapperFactory;
import com.galdalor.android.identity.LocaleResolver;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityContextDefinition extends Lambda implements Function2 {
    public static final ActivityContextDefinition INSTANCE = new ActivityContextDefinition();

    /**
     * Public entry point with no logic of its own; the null checks run in createContext, so a null
     * activity or base context fails there.
     */
    public static final Context wrapContext(Activity activity, Context baseContext) {
        return createContext(activity, baseContext);
    }

    private static final Context createContext(Activity activity, Context baseContext) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(baseContext, "baseContext");
        // The locale is resolved from baseContext, not from the activity, and then passed with
        // both contexts to ContextWrapperFactory.wrap.
        return ContextWrapperFactory.wrap(activity, baseContext, LocaleResolver.INSTANCE.resolve(baseContext));
    }

    @NotNull
    public final ContextWrapperFactory create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DefaultContextWrapperFactory();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    public ActivityContextDefinition() {
        super(2);
    }

}
