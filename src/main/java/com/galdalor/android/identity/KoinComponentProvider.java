package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

public final class KoinComponentProvider extends LambdaBase implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;
    final SingleArgBlock transform;

    public KoinComponentProvider(ComponentCallbacks componentCallbacks, TextSource qualifierValue, Function0 function0, SingleArgBlock singleArgBlock) {
        super(0);
        callbacks = componentCallbacks;
        qualifier = qualifierValue;
        parameters = function0;
        transform = singleArgBlock;
    }

    @Override
    public final Object invoke() {
        // The scope is looked up from callbacks on each invoke, not at construction. The resolved
        // UserProfileConfiguration2 is returned only through transform's result.
        ComponentCallbacks componentCallbacks = callbacks;
        TextSource qualifierValue = qualifier;
        Function0 function0 = parameters;
        Scope scope = ParcelHelper.getScopeFor(componentCallbacks);
        return transform.invoke(scope.t(Reflection.d(UserProfileConfiguration2.class), qualifierValue, function0));
    }
}
