package com.galdalor.android.identity;

/**
 * Creates an error message indicating that an assertion that all elements in a group have a common type has failed.
 */
public final class ElementTypeError extends com.galdalor.android.identity.AssertionBase {

  private ElementTypeError(Object actual, Class<?> expectedElementType, Class<?> foundElementType) {
    // Each %n becomes a line separator; the three %s slots take actual, expected type and found
    // type in that order.
    super("%nExpecting actual:%n  %s%nto only have elements of type:%n  %s%nbut found:%n  %s", actual,
            expectedElementType, foundElementType);
  }

  public static ElementTypeError create(Object actual, Class<?> expectedElementType, Class<?> foundElementType) {
    return new ElementTypeError(actual, expectedElementType, foundElementType);
  }
}
