/*
 * Koin definition for the pay-loan-advance action. It fetches an optional List from the scope and
 * walks it until it meets the first NoOpSink. On a hit it returns a PaymentJourneyNavigator aimed
 * at the global pay-loan-advance action. With no list, an empty list, or no NoOpSink in the list,
 * it returns null. The scope lookup passes no qualifier and no parameters, and the definition
 * parameters are never consulted.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.NavigationBinder;
import com.galdalor.android.identity.NoOpSink;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PaymentJourneyArgsFactory;
import com.galdalor.android.identity.PaymentJourneyNavigator;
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

public final class PayLoanAdvanceActionResolver extends Lambda implements Function2 {
    public static final PayLoanAdvanceActionResolver INSTANCE = new PayLoanAdvanceActionResolver();

    public PayLoanAdvanceActionResolver() {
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
        // A missing List is not an error here: it yields null, the same result as a list that
        // holds no NoOpSink.
        if (listeners == null) {
            sessionListener = null;
        } else {
            Object match = null;
            Iterator iterator = listeners.iterator();
            while (true) {
                // Trace: for a list of two listeners where only the second is a NoOpSink, the
                // first pass finds no match, and the second pass stores that item and breaks. If
                // neither is a NoOpSink, hasNext turns false and match stays null.
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                // A list element that is not a SessionListener2 throws ClassCastException
                // here.
                if (((SessionListener2) item) instanceof NoOpSink) {
                    match = item;
                    break;
                }
            }
            // The cast only ever sees null or an element already confirmed as a NoOpSink.
            sessionListener = (NoOpSink) match;
        }
        SessionListener2 found = sessionListener;
        if (found != null) {
            // The arguments factory here is PaymentJourneyArgsFactory, not the
            // PayJourneyArgumentsFactory used by the pay loan action.
            return new PaymentJourneyNavigator(R.id.action_global_paymentJourney_payLoanAdvance, PaymentJourneyArgsFactory.INSTANCE);
        }
        return null;
    }
}
