/*
 * Supplies the session suspend handler that UniversalModule registers as a root factory, so this
 * runs and builds a new handler on every resolve. It reads the listener list that UniversalModule
 * registers only when the application supplies one. For the async case it pulls an
 * AsyncResultFetcher and the shared StateHolder single from the same scope.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AsyncResultFetcher;
import com.galdalor.android.identity.AsyncSuspendHandler;
import com.galdalor.android.identity.NoOpSuspendHandler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SessionListener;
import com.galdalor.android.identity.SessionListener2;
import com.galdalor.android.identity.StateHolder;
import com.galdalor.android.identity.SessionSuspendHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Chooses the SessionSuspendHandler on each resolve. It returns AsyncSuspendHandler only when the
 * registered session listener list holds a SessionListener, and NoOpSuspendHandler otherwise.
 */
public final class ConditionalFactoryDefinition extends Lambda implements Function2 {
    public static final ConditionalFactoryDefinition INSTANCE = new ConditionalFactoryDefinition();

    @NotNull
    public final SessionSuspendHandler create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // getOrNull returns null instead of failing when no List is registered. The lookup uses
        // the raw List type with no qualifier, the same key UniversalModule registers.
        Object listenerList = (List) scope.getOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        boolean hasSessionListener = false;
        if (listenerList == null) {
            return new NoOpSuspendHandler();
        }
        Iterable listeners = (Iterable) listenerList;
        // An empty Collection skips the loop and ends with the no-op handler, just like a missing
        // list; any other Iterable is walked element by element.
        if (!(listeners instanceof Collection) || !((Collection) listeners).isEmpty()) {
            Iterator it = listeners.iterator();
            // Every element is cast to SessionListener2, and the loop stops at the first
            // SessionListener. For [SessionListener2, SessionListener, SessionListener2] it reads
            // two elements. An element of another type throws ClassCastException.
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((SessionListener2) it.next()) instanceof SessionListener) {
                    hasSessionListener = true;
                    break;
                }
            }
        }
        // The async handler is only used when a SessionListener is registered.
        return hasSessionListener ? new AsyncSuspendHandler((AsyncResultFetcher) scope.get(Reflection.getOrCreateKotlinClass(AsyncResultFetcher.class), null, null), (StateHolder) scope.get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null)) : new NoOpSuspendHandler();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    public ConditionalFactoryDefinition() {
        super(2);
    }

}
