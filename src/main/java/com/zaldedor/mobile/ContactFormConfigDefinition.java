/*
 * Koin definition lambda that supplies a ContactFormConfig built by
 * ContactFormScreenConfig.instance. invoke narrows its two Object arguments to Scope and
 * DefinitionParameters and hands them to create, which checks them for null and then ignores them.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ContactFormConfig;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.ContactFormScreenConfig;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactFormConfigDefinition extends Lambda implements Function2 {
    public static final ContactFormConfigDefinition INSTANCE = new ContactFormConfigDefinition();

    public ContactFormConfigDefinition() {
        super(2);
    }

    @NotNull
    public final ContactFormConfig create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Returns whatever ContactFormScreenConfig.instance.buildConfig() yields, typed as ContactFormConfig.
        return ContactFormScreenConfig.instance.buildConfig();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The casts happen before create runs, so passing anything other than a Scope and a
        // DefinitionParameters throws ClassCastException and no config is built.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
