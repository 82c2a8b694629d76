/*
 * Narrows CallableMemberDescriptor3 by redeclaring its members with nullness annotations: the
 * original, name and annotations are non-null, while the containing declaration may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParameterDescriptorBridge extends CallableMemberDescriptor3 {
    @Override
    @NotNull
    CallableMemberDescriptor3 getOriginal();

    @Override
    @Nullable
    CallableMemberDescriptor3 getContainingDeclaration();

    @Override
    Object accept(ArgsHolder visitor, Object data);

    @Override
    @NotNull
    Annotations getAnnotations();

    @Override
    @NotNull
    Name getName();
}
