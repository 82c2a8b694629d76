/*
 * Declaration container over a Java class. getBinding asks KClassFactory.INSTANCE to create the
 * binding from that class on every call, and the base constructor gets the optional name and null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectedClassDeclaration extends DeclarationContainerImpl implements NamedBinding {
    @NotNull
    private final Class<?> klass;

    public ReflectedClassDeclaration(@Nullable Name name, @NotNull Class<?> klass) {
        super(name, null);
        Intrinsics.checkNotNullParameter(klass, "klass");
        this.klass = klass;
    }

    @Override
    @NotNull
    public AnnotatedDescriptor3 getBinding() {
        return KClassFactory.INSTANCE.create(this.klass);
    }
}
