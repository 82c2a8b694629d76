package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavigateUpHandler;
import com.galdalor.android.identity.NavigationCallback2;
import com.galdalor.android.identity.NoOpEntry;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Yields a NavigateUpHandler only when scope2 holds a List containing a NoOpEntry; otherwise it
 * yields null.
 */
public final class OptionalNavControllerDefinition extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public OptionalNavControllerDefinition(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    /**
     * Callers must handle null, which covers a missing list, an empty list, or a list with no
     * NoOpEntry.
     */
    @Nullable
    public final NavigationCallback2 createOptionalNavControllerDependency(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A null result from getOrNull is treated the same as an empty list. Elements of any type
        // may be present; only NoOpEntry instances count.
        Iterable iterable = (List) scope2.getOrNull(Reflection.getOrCreateKotlinClass(List.class), null, null);
        NoOpEntry noOpEntry = null;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // The scan stops at the first NoOpEntry, so extra entries change nothing.
                if (next instanceof NoOpEntry) {
                    noOpEntry = (NoOpEntry) next;
                    break;
                }
            }
        }
        if (noOpEntry != null) {
            // The provider is invoked only on this branch, so no controller is fetched when the
            // result is null.
            return new NavigateUpHandler((NavController) this.navControllerProvider.invoke());
        }
        return null;
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createOptionalNavControllerDependency((Scope2) obj, (ParametersHolder) obj2);
    }
}
