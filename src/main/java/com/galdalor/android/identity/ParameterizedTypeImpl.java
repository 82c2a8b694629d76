/*
 * ParameterizedType implementation that checks and canonicalizes its owner, raw type and type
 * arguments once, at construction, and never changes them afterward. equals uses
 * TypeBuilder.typesEqual, so it can match other ParameterizedType implementations. hashCode and
 * toString are built from the same three parts.
 */
package com.galdalor.android.identity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import javax.annotation.Nullable;

public final class ParameterizedTypeImpl
    implements ParameterizedType {
  @Nullable
  private final Type ownerType;

  private final Type rawType;

  public final Type[] typeArguments;

  public ParameterizedTypeImpl(@Nullable Type ownerType, Type rawType, Type... typeArguments) {
    // For a Class raw type, a non-null owner must have the raw class's enclosing class as its raw
    // type. A null owner throws IllegalArgumentException whenever the raw class has any enclosing
    // class.
    if (rawType instanceof Class) {
      Class enclosingClass = ((Class)rawType).getEnclosingClass();
      if (ownerType != null) {
        if (enclosingClass == null || TypeBuilder.getRawType(ownerType) != enclosingClass)
          throw new IllegalArgumentException("unexpected owner type for " + rawType + ": " + ownerType);

      } else if (enclosingClass != null) {
        throw new IllegalArgumentException("unexpected owner type for " + rawType + ": null");
      }

    }
    this.ownerType = (ownerType == null) ? null : JsonErrors.canonicalize(ownerType);
    this.rawType = JsonErrors.canonicalize(rawType);
    // Cloned so that later changes to the caller's array cannot alter this type.
    this.typeArguments = (Type[])typeArguments.clone();
    int i = 0;
    while (i < this.typeArguments.length) {
      // A null argument throws NullPointerException. Each non-null argument goes through
      // checkNotPrimitive and is replaced in place by its canonical form.
      if (this.typeArguments[i] != null) {
        JsonErrors.checkNotPrimitive(this.typeArguments[i]);
        this.typeArguments[i] = JsonErrors.canonicalize(this.typeArguments[i]);
        i++;
        continue;
      }
      throw new NullPointerException();
    }

  }

  public boolean equals(Object paramObject) { return (paramObject instanceof ParameterizedType && TypeBuilder.typesEqual(this, (ParameterizedType)paramObject)); }

  /**
   * Returns a copy so callers cannot change the stored arguments.
   */
  public Type[] getActualTypeArguments() { return (Type[])this.typeArguments.clone(); }

  @Nullable
  public Type getOwnerType() { return this.ownerType; }

  public Type getRawType() { return this.rawType; }

  public int hashCode() { return Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode() ^ JsonErrors.hashCodeOrZero(this.ownerType); }

  public String toString() {
    // Reserves 30 characters per type. For example, 2 arguments plus the raw type reserve 90.
    StringBuilder stringBuilder = new StringBuilder((this.typeArguments.length + 1) * 30);
    stringBuilder.append(JsonErrors.typeToString(this.rawType));
    if (this.typeArguments.length == 0)
      return stringBuilder.toString();
    // Arguments are joined with ", " inside angle brackets, giving raw<a0, a1>. With no arguments,
    // only the raw type is printed.
    stringBuilder.append("<").append(JsonErrors.typeToString(this.typeArguments[0]));
    int i = 1;
    while (true) {
      if (i >= this.typeArguments.length)
        return stringBuilder.append(">").toString();
      stringBuilder.append(", ").append(JsonErrors.typeToString(this.typeArguments[i]));
      i++;
    }
  }
}
