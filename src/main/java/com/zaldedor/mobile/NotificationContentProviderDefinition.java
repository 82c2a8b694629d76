/*
 * Koin definition lambda that answers requests for NotificationContentProvider with an
 * OtpContentProvider. invoke casts the generic Function2 arguments and delegates to create, whose
 * result depends on neither argument.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.OtpContentProvider;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.NotificationContentProvider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationContentProviderDefinition extends Lambda implements Function2 {
    public static final NotificationContentProviderDefinition INSTANCE = new NotificationContentProviderDefinition();

    public NotificationContentProviderDefinition() {
        super(2);
    }

    @NotNull
    public final NotificationContentProvider create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // The string is the parameter name reported when the null check fails. A null scope stops
        // create before any provider is built, and parametersHolder is checked next in the same
        // way.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Every call builds a new OtpContentProvider. parametersHolder is checked here but never read.
        return new OtpContentProvider();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
