/*
 * Lazily turns an annotation argument into a map from one created name to its converted value. A
 * named argument converts its array literal's values, a list argument converts a one-element list,
 * and anything else yields an empty map.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ConstantsMapProvider extends LambdaBase implements Function0 {
  final LazyAnnotationDescriptor2 source;

  public ConstantsMapProvider(LazyAnnotationDescriptor2 lazyAnnotationDescriptor2) {
    super(0);
    this.source = lazyAnnotationDescriptor2;
  }

  @Override
  @NotNull
  public final Map<Name, WrappedValue> invoke() {
    ArgumentNode argument = source.getArgumentValue();
    boolean isNamed = argument instanceof NamedNode;
    Map map = null;
    WrappedValue converted;

    if (isNamed) {
      // Assumes that every NamedNode argument here is an ArrayLiteralNode; any other kind fails
      // the cast.
      converted = PropertyConverter.INSTANCE.convert(
          ((ArrayLiteralNode) (NamedNode) source.getArgumentValue()).getValues()
      );
    } else if (argument instanceof ListNode) {
      converted = PropertyConverter.INSTANCE.convert(
          CollectionsUtil2.listOf(source.getArgumentValue())
      );
    } else {
      converted = null;
    }

    if (converted != null) {
      map = MapFactory.mapOf(
          TuplesKt.to(NameFactory.INSTANCE.createName(), converted)
      );
    }

    // A null conversion also ends here, so callers always get a map, never null.
    if (map == null) {
      map = MapsKt.emptyMap();
    }

    return map;
  }
}
