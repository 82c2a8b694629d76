package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AsyncResultFetcher;
import com.galdalor.android.identity.AsyncSuspendHandler;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NoOpSuspendHandler;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.SessionListener;
import com.galdalor.android.identity.SessionListener2;
import com.galdalor.android.identity.StateHolder;
import com.galdalor.android.identity.SuspendHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Chooses the SuspendHandler on each resolve. It returns AsyncSuspendHandler only when the
 * registered session listener list holds a SessionListener, and NoOpSuspendHandler otherwise.
 */
public final class ConditionalFactoryDefinition extends LambdaBase implements BinaryFunction {
    public static final ConditionalFactoryDefinition INSTANCE = new ConditionalFactoryDefinition();

    /**
     * Unlike the list, AsyncResultFetcher and StateHolder are fetched with resolve, so both must
     * be resolvable whenever a SessionListener is present.
     */
    @NotNull
    public final SuspendHandler create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // resolveOrNull is used so that a module without a session listener list yields null here
        // instead of failing.
        Object $this$any$iv = (List) scope.resolveOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        boolean hasSessionListener = false;
        if ($this$any$iv == null) {
            return new NoOpSuspendHandler();
        }
        Iterable listeners = (Iterable) $this$any$iv;
        // An empty collection skips the loop and leaves the flag false; a non-Collection iterable
        // is always scanned. The loop stops at the first SessionListener, and an element that is
        // not a SessionListener2 throws ClassCastException.
        if (!(listeners instanceof Collection) || !((Collection) listeners).isEmpty()) {
            Iterator it = listeners.iterator();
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
        return hasSessionListener ? new AsyncSuspendHandler((AsyncResultFetcher) scope.resolve(Reflection.getOrCreateKotlinClass(AsyncResultFetcher.class), null, null), (StateHolder) scope.resolve(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null)) : new NoOpSuspendHandler();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }

    public ConditionalFactoryDefinition() {
        super(2);
    }

}
