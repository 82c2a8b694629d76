/*
 * Koin definition that gates the pay-loan destination on the presence of a NoOpSink. It reads an
 * optional List from the scope and scans it for the first NoOpSink. It returns the shared
 * PayLoanDestination.INSTANCE when one is found, and null when the list is absent, empty or lacks
 * one. The check is the same as in PayLoanActionResolver, so whenever both resolve the same List,
 * the pay-loan action and destination are either both provided or both null.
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

public final class PayLoanDestinationResolver extends Lambda implements Function2 {
    public static final PayLoanDestinationResolver INSTANCE = new PayLoanDestinationResolver();

    public PayLoanDestinationResolver() {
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
        // getOrNull is used rather than get, so a scope without a List definition produces null
        // here instead of throwing.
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
                // The search stops at the first match, and an element that is not a
                // SessionListener2 throws ClassCastException.
                if (((SessionListener2) item) instanceof NoOpSink) {
                    match = item;
                    break;
                }
            }
            // This cast to NoOpSink is only reached with null or with an element that passed the
            // instanceof test.
            sessionListener = (NoOpSink) match;
        }
        SessionListener2 found = sessionListener;
        return found != null ? PayLoanDestination.INSTANCE : null;
    }
}
