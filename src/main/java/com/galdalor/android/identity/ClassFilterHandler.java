/*
 * Adapts a nested-value processor to the annotated-value processing interface: every value handed
 * to processValue is forwarded to the owning processor.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.annotations.helpers.MethodFilter;

public final class ClassFilterHandler extends AbstractAnnotatedValueProcessor {
  final NestedValueProcessor owner;
  final Class targetType;

  public ClassFilterHandler(NestedValueProcessor owner, Class type, MethodFilter filter, Class targetType) {
    super(type, filter);
    this.owner = owner;
    this.targetType = targetType;
  }

  @Override
  public void processValue(Object value, CompletionCallback2 callback) {
    // The target type is fixed at construction, so every value goes to the same nested type.
    owner.processNestedValue(targetType, value, callback);
  }
}
