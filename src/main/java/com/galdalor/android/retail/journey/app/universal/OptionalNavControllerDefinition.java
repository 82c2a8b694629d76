/*
 * Decides at each resolution whether to provide a NavigateUpHandler by searching an optional List
 * in scope for a NoOpEntry element. The scope lookup, the linear search and the lazy controller
 * fetch all happen inside the creator. invoke just casts its raw arguments before delegating.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavigateUpHandler;
import com.galdalor.android.identity.NavigationCallback2;
import com.galdalor.android.identity.NoOpEntry;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Yields a NavigateUpHandler only when scope holds a List containing a NoOpEntry; otherwise it
 * yields null.
 */
public final class OptionalNavControllerDefinition extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public OptionalNavControllerDefinition(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @Nullable
    public final NavigationCallback2 createOptionalNavControllerDependency(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // getOrNull is used so that a scope without a registered List yields null and skips the
        // search instead of failing. The types of the list's elements are not checked.
        Iterable iterable = (List) scope.getOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        NoOpEntry noOpEntry = null;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Only the first match matters. For a list like [a, NoOpEntry, NoOpEntry], the
                // loop stops at index 1 and never visits later elements.
                if (next instanceof NoOpEntry) {
                    noOpEntry = (NoOpEntry) next;
                    break;
                }
            }
        }
        if (noOpEntry != null) {
            // The provider runs only on this path, so when no NoOpEntry is present the controller
            // is never requested.
            return new NavigateUpHandler((NavController) this.navControllerProvider.invoke());
        }
        return null;
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createOptionalNavControllerDependency((Scope) scope, (DefinitionParameters) parameters);
    }
}
