/*
 * Holds an instrumented target and three FieldType caches, and supplies the before and after stack
 * manipulations of a VariablePaddingStep. Both manipulations receive this object. The static
 * getters give other classes access to its private fields and to two shared argument arrays.
 * Equality and hashing cover the target and all three caches.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class InstrumentationContext implements VariablePaddingStep {

  /**
   * Each getter hands the same array instance to every caller, so OBJECT_ARGS must not be
   * modified.
   */
  private static final Object[] EMPTY_ARRAY = new Object[0];

  private static final Object[] OBJECT_ARGS = new Object[]{AsmTypes.typeOf(Object.class)};
  private final InstrumentedTarget instrumentedType;

  private final FieldType beforeCache;

  private final FieldType afterCache;

  private final FieldType auxiliaryCache;

  public InstrumentationContext(InstrumentedTarget instrumentedType) {
    this.instrumentedType = instrumentedType;
    // Each context gets its own new caches, so two contexts share no cache state.
    this.beforeCache = new FieldType();
    this.afterCache = new FieldType();
    this.auxiliaryCache = new FieldType();
  }

  public static InstrumentedTarget getInstrumentedType(InstrumentationContext context) {
    return context.instrumentedType;
  }

  public static FieldType getAfterCache(InstrumentationContext context) {
    return context.afterCache;
  }

  public static FieldType getBeforeCache(InstrumentationContext context) {
    return context.beforeCache;
  }

  public static FieldType getAuxiliaryCache(InstrumentationContext context) {
    return context.auxiliaryCache;
  }

  public static Object[] getEmptyArray() {
    return EMPTY_ARRAY;
  }

  public static Object[] getObjectArgs() {
    return OBJECT_ARGS;
  }

  @Override
  public StackManipulation before() {
    return new net.bytebuddy.implementation.d(this);
  }

  @Override
  public StackManipulation after() {
    return new net.bytebuddy.implementation.c(this);
  }

  @Override
  public boolean equals(@MaybeNull Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (InstrumentationContext.class != obj.getClass()) {
      return false;
    } else {
      InstrumentationContext thisObj = (InstrumentationContext) obj;
      return this.instrumentedType.equals(thisObj.instrumentedType) && this.beforeCache.equals(
          thisObj.beforeCache) && this.afterCache.equals(thisObj.afterCache)
          && this.auxiliaryCache.equals(thisObj.auxiliaryCache);
    }
  }

  @Override
  public int getRequiredVariablePadding() {
    // A fixed padding of 2, whatever the target.
    return 2;
  }

  @Override
  public int hashCode() {
    // Folds in each field with a factor of 31. If mixHash returned 1 and the caches hashed to 2, 3
    // and 4, the result would be ((1+2)*31+3)*31+4 = 2980, and int overflow wraps around.
    return (
               ((ListJoinHelper.mixHash(this.instrumentedType, InstrumentationContext.class.hashCode() * 31, 31)
                   + this.beforeCache.hashCode()) * 31) + this.afterCache.hashCode())
        * 31 + this.auxiliaryCache.hashCode();
  }
}
