/*
 * Re-declares the members inherited from CallableMemberDescriptor3 with nullability annotations,
 * making getOriginal non-null and getContainingOriginal nullable, and adds getSource, which
 * returns a Provider2.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptorDelegate extends CallableMemberDescriptor3 {
  @Override
  @NotNull
  CallableMemberDescriptor3 getOriginal();

  @Override
  @Nullable
  CallableMemberDescriptor3 getContainingOriginal();

  @Override
  Object accept(ArgsHolder visitor, Object data);

  @Override
  @NotNull
  Annotations getAnnotations();

  @Override
  @NotNull
  Name getName();

  @NotNull
  Provider2 getSource();
}
