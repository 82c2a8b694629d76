/*
 * Reflective GenericArrayType built from a component type, which is canonicalized at construction;
 * equality with any GenericArrayType implementation is decided by TypeUtils.equal.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
  private static final long serialVersionUID = 0L;
  private final Type componentType;

  public GenericArrayTypeImpl(Type type) {
    // A null component fails here at once rather than later inside canonicalize.
    Objects.requireNonNull(type);
    this.componentType = TypeUtils.canonicalize(type);
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof GenericArrayType) && TypeUtils.equal(this, (GenericArrayType) obj);
  }

  @Override
  public Type getGenericComponentType() {
    return this.componentType;
  }

  @Override
  public int hashCode() {
    int r0 = this.componentType.hashCode();
    return r0;
  }

  @Override
  public String toString() {
    // Renders the component through TypeUtils and appends one pair of brackets.
    return TypeUtils.typeToString(this.componentType) + "[]";
  }
}
