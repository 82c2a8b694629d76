/*
 * Descriptor contract for a property-like member. It adds a copy operation and getter and setter
 * accessors to PropertyLike, and declares its inherited accessors with non-null results.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface CallableDescriptor extends PropertyLike {

    @Override
    Object accept(ArgsHolder visitor, Object data);

    @NotNull
    CallableDescriptor copyDescriptor();

    @Override
    @NotNull
    Annotations getAnnotations();

    @NotNull
    CallableMemberDescriptor3 getGetter();

    @Override
    @NotNull
    Declaration getOriginalDescriptor();

    @Override
    @NotNull
    Declaration getContainingDeclaration();

    @Override
    @NotNull
    Name getName();

    @Override
    @NotNull
    Provider2 getSource();

    @NotNull
    AccessorDescriptor getSetter();
}
