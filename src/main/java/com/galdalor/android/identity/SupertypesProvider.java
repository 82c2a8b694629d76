package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class SupertypesProvider extends Lambda implements Function0 {

    final TypeHintResolver.Scope classDescriptor;

    public SupertypesProvider(TypeHintResolver.Scope descriptor) {
        super(0);
        classDescriptor = descriptor;
    }

    @Override
    @NotNull
    public final Collection<ClassifierRef> invoke() {
        // Recomputed on each invoke: the owner's supertypes with this scope's type arguments
        // applied.
        return TypeHintResolver.Scope.getOwner(classDescriptor).getSupertypes(TypeHintResolver.Scope.getTypeArguments(classDescriptor));
    }
}
