package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.pf6;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.qf6;
import com.galdalor.android.identity.uf6;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument definition; the 2 passed to super matches the number of arguments invoke takes.
 */
public final class DispatcherProviderDefinition extends x0a implements l98 {
    public static final DispatcherProviderDefinition INSTANCE = new DispatcherProviderDefinition();

    public DispatcherProviderDefinition() {
        super(2);
    }

    @NotNull
    public final pf6 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Builds a new qf6 on each call. uf6.e() is evaluated before uf6.c() because Java
        // evaluates arguments left to right.
        return new qf6(uf6.e(), uf6.c());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
