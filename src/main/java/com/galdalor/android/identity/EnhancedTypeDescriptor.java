/*
 * Singleton marker descriptor whose presence alone carries meaning. Source, type and arguments all
 * throw IllegalStateException. toString returns a fixed label, and the qualified name is left to
 * TypeResolver.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnhancedTypeDescriptor implements AnnotationInfo {
  @NotNull
  public static final EnhancedTypeDescriptor instance;

  private EnhancedTypeDescriptor() {
  }

  @Override
  @NotNull
  public Provider2 getSource() {
    this.throwUnsupported();
    // throwUnsupported always throws
    throw null;
  }

  @Override
  @NotNull
  public ClassifierRef getType() {
    this.throwUnsupported();
    // Never reached; Java cannot see that throwUnsupported does not return, so a throw is still
    // needed to end the method.
    throw null;
  }

  @Override
  @NotNull
  public Map<ArgumentName, WrappedValue> getArguments() {
    this.throwUnsupported();
    throw null;
  }

  @Override
  @NotNull
  public String toString() {
    return "[EnhancedType]";
  }

  @Override
  @Nullable
  public AnnotationName getQualifiedName() {
    return TypeResolver.resolveDescriptor(this);
  }

  private final Void throwUnsupported() {
    throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
  }

  static {
    // Built once during class initialization; the private constructor makes this the only
    // instance.
    instance = new EnhancedTypeDescriptor();
  }
}
