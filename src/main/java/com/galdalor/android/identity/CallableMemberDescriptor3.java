package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getContainingOriginal may return null, while getOriginal and getName are annotated as never
 * null.
 */
public interface CallableMemberDescriptor3 extends Named, Annotated {

    @Override
    @NotNull
    Annotations getAnnotations();

    @Nullable
    CallableMemberDescriptor3 getContainingOriginal();

    @NotNull
    CallableMemberDescriptor3 getOriginal();

    @Override
    @NotNull
    Name getName();

    <R, D> R accept(ArgsHolder argsHolder, D d);
}
