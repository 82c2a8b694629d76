/*
 * Placeholder function descriptor named from ERROR_FUNCTION's debug text, with an error return
 * type, OPEN modality and UNKNOWN visibility. Copying and substitution return the same instance,
 * user data is always null and overridden descriptors are discarded. Only newCopyBuilder creates a
 * new object, and it wraps this descriptor.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorFunctionDescriptor extends FunctionDescriptorImpl {
    public ErrorFunctionDescriptor(@NotNull ClassDescriptor containingDeclaration) {
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        // The parent comes from the argument; there is no original, the annotations are empty, the
        // kind is DECLARATION and the source is the default one.
        super(containingDeclaration, null, Annotations.Companion.getEMPTY(), Name.identifier(ErrorEntity.ERROR_FUNCTION.getDebugText()), CallableMemberDescriptor.Kind.DECLARATION, Provider2.DEFAULT);
        // The null and empty-list arguments leave every slot before the return type unset or
        // empty. The return type is an error type of kind RETURN_TYPE_FOR_FUNCTION.
        this.initialize(null, null, EmptyLists.emptyList(), EmptyLists.emptyList(), EmptyLists.emptyList(), ErrorTypeFactory.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, Visibilities.UNKNOWN);
    }

    @Override
    @NotNull
    public SubstitutedFunctionDescriptor createSubstitutedCopy(@NotNull CallableMemberDescriptor3 newOwner, @Nullable kotlin.reflect.jvm.internal.impl.descriptors.e original, @NotNull CallableMemberDescriptor.Kind kind, @Nullable Name newName, @NotNull Annotations annotations, @NotNull Provider2 source) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(source, "source");
        // Returns itself after the null checks, so a substituted copy is the same object and
        // carries none of the new owner, name, annotations or source.
        return this;
    }

    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.descriptors.g copy(@NotNull CallableMemberDescriptor3 newOwner, @NotNull Modality modality, @NotNull Visibility2 visibility, @NotNull CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(modality, "modality");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Likewise, the requested owner, modality, visibility and kind are dropped, and callers
        // get back this instance.
        return this;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    @Nullable
    public <V> V getUserData(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Every key yields null, so no user data can be read from this descriptor.
        return null;
    }

    @Override
    public void setOverriddenDescriptors(@NotNull Collection<? extends CallableMemberDescriptor> overriddenDescriptors) {
        // Only the null check runs; the collection is not kept.
        Intrinsics.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
    }

    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.descriptors.e.a newCopyBuilder() {
        // The one copy path that produces a new object; it hands this descriptor to
        // ErrorFunctionCopyBuilder.
        return new ErrorFunctionCopyBuilder(this);
    }
}
