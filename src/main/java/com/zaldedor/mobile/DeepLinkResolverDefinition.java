/*
 * Resolves a List from the calling scope under the string qualifier deepLinkResolvers and wraps it
 * in a new IntentDataParser. The untyped invoke casts its arguments and forwards them.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.IntentDataParser;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the app's deep link resolver (IntentDataParser) from the list bound under the name deepLinkResolvers.
 */
public final class DeepLinkResolverDefinition extends Lambda implements Function2 {
    public static final DeepLinkResolverDefinition INSTANCE = new DeepLinkResolverDefinition();

    public DeepLinkResolverDefinition() {
        super(2);
    }

    @NotNull
    public final IntentDataParser invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier is what selects this list. Several List bindings can coexist, and the
        // lookup matches on both the List type and this name, so the name must equal the one used
        // where the list is declared.
        Qualifier qualifier = QualifierKt.named("deepLinkResolvers");
        // The cast is to the raw List, so the element types are not checked at this point.
        return new IntentDataParser((List) scope.get(Reflection.getOrCreateKotlinClass(List.class), qualifier, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
