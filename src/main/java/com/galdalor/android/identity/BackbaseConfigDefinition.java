/*
 * Supplies the Koin definition body for the BackbaseConfig single. When the container first needs
 * a BackbaseConfig it calls invoke with the resolving scope, and create wraps the resolved
 * BackbaseInitializer in a BackbaseConfigImpl.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BackbaseConfigDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so CardRegistrationModule passes this one shared object as the definition
     * body.
     */
    public static final BackbaseConfigDefinition INSTANCE = new BackbaseConfigDefinition();

    public BackbaseConfigDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final BackbaseConfig create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BackbaseInitializer is looked up with no qualifier and no parameters.
        // CardRegistrationModule does not declare it, so another module loaded into the same
        // container must supply it or this lookup throws.
        return new BackbaseConfigImpl((BackbaseInitializer) $this$single.get(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null));
    }
}
