/*
 * Base member scope that gives fixed answers to three hooks of MemberScopeBase: it reports no
 * companion descriptor, builds a method signature straight from the parts it is handed, and adds
 * no functions during collection. Subclasses inherit these answers and supply whatever else
 * MemberScopeBase leaves abstract.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractMemberScope extends MemberScopeBase {
    public AbstractMemberScope(@NotNull LazyResolverContext lazyResolverContext) {
        Intrinsics.checkNotNullParameter(lazyResolverContext, "c");
        super(lazyResolverContext, null, 2, null);
    }

    @Override
    @Nullable
    public CallableDescriptor2 getCompanionDescriptor() {
        return null;
    }

    @Override
    @NotNull
    public MemberScopeBase.MethodSignature createMethodSignature(@NotNull JavaMethod method,
            @NotNull List<? extends MethodTypeParameter> methodTypeParameters, @NotNull ClassifierRef returnType,
            @NotNull List<? extends kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor> valueParameters) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(methodTypeParameters, "methodTypeParameters");
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        // The return type, value parameters and type parameters pass through unchanged, with null
        // in the second slot, false for the flag and an empty list last; nothing on method is read
        // beyond the null check.
        return new MemberScopeBase.MethodSignature(returnType, null, valueParameters, methodTypeParameters, false, EmptyLists.emptyList());
    }

    @Override
    public void collectFunctions(@NotNull Name name, @NotNull Collection<SimpleFunction> result) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
