/*
 * Lazily computes, as a zero-argument function, the supertypes of a scope's owner from that
 * scope's type arguments.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class SupertypesProvider extends LambdaBase implements v88 {

    final TypeHintResolver.Scope classDescriptor;

    public SupertypesProvider(TypeHintResolver.Scope descriptor) {
        super(0);
        classDescriptor = descriptor;
    }

    @Override
    @NotNull
    public final Collection<ClassifierRef> invoke() {
        return TypeHintResolver.Scope.getOwner(classDescriptor).getSupertypes(TypeHintResolver.Scope.getTypeArguments(classDescriptor));
    }
}
