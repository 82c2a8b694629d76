/*
 * Koin definition that exposes the pay-loan-advance destination only when the scope's optional
 * List contains a NoOpSink. It runs the same first-match search as the action resolvers and
 * returns PayLoanDestination.INSTANCE on a hit, or null otherwise. PayLoanDestinationResolver
 * returns the same PayLoanDestination object, so the two destination slots differ in where they
 * are registered, not in what they yield.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.NoOpSink;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PayLoanDestination;
import com.galdalor.android.identity.QualifiedViewDefinition;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SessionListener2;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PayLoanAdvanceDestinationResolver extends Lambda implements Function2 {
    public static final PayLoanAdvanceDestinationResolver INSTANCE = new PayLoanAdvanceDestinationResolver();

    public PayLoanAdvanceDestinationResolver() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return resolve((Scope) scope, (DefinitionParameters) parameters);
    }

    @Nullable
    public final QualifiedViewDefinition resolve(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        SessionListener2 sessionListener;
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only available when a NoOpSink is among the registered listeners
        Iterable listeners = (List) scope.getOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        // No List in the scope means no destination: null is returned without iterating.
        if (listeners == null) {
            sessionListener = null;
        } else {
            Object match = null;
            Iterator iterator = listeners.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                // Only the first NoOpSink matters and later elements are not visited. An element
                // that is not a SessionListener2 throws ClassCastException at this cast.
                if (((SessionListener2) item) instanceof NoOpSink) {
                    match = item;
                    break;
                }
            }
            sessionListener = (NoOpSink) match;
        }
        SessionListener2 found = sessionListener;
        return found != null ? PayLoanDestination.INSTANCE : null;
    }
}
