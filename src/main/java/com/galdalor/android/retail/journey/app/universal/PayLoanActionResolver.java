/*
 * Koin definition that decides whether the pay-loan action exists at all. It looks up an optional
 * List in the scope, searches it for the first NoOpSink, and returns a PaymentJourneyNavigator for
 * the pay-loan action only when it finds one, otherwise null. Because the definition can yield
 * null, whatever injects it must handle a missing action. The other three pay-loan resolvers run
 * the same search and differ only in what they return on a match.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.NavigationBinder;
import com.galdalor.android.identity.NoOpSink;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PaymentJourneyNavigator;
import com.galdalor.android.identity.PayJourneyArgumentsFactory;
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

public final class PayLoanActionResolver extends Lambda implements Function2 {
    public static final PayLoanActionResolver INSTANCE = new PayLoanActionResolver();

    public PayLoanActionResolver() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return resolve((Scope) scope, (DefinitionParameters) parameters);
    }

    @Nullable
    public final NavigationBinder resolve(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        SessionListener2 sessionListener;
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only available when a NoOpSink is among the registered listeners
        Iterable listeners = (List) scope.getOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        // getOrNull yields null when the scope declares no List, and that case is treated exactly
        // like a list without a NoOpSink.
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
                // Each element is cast to SessionListener2, so any other element type makes
                // this throw ClassCastException rather than be skipped.
                if (((SessionListener2) item) instanceof NoOpSink) {
                    match = item;
                    break;
                }
            }
            // At this point match is either null or an element that already passed the instanceof
            // NoOpSink test, so this cast cannot fail.
            sessionListener = (NoOpSink) match;
        }
        SessionListener2 found = sessionListener;
        if (found != null) {
            return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_payLoan, PayJourneyArgumentsFactory.INSTANCE);
        }
        // Example: a list holding only non-NoOpSink listeners runs the loop to the end with match
        // still null, so this line is reached.
        return null;
    }
}
