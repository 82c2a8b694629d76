package com.galdalor.android.identity;

import java.util.function.Supplier;

/**
 * A helper class to get objects of the desired type, that fails with a descriptive error message if it can't.
 *
 */
public final class ObjectCasts {
  private ObjectCasts() {}

  /**
   * Returns an object casted to the desired type. This method fails with a descriptive error message if the object
   * cannot be casted.
   */
  public static <T> T cast(Class<T> clazz, Object object) {
    return castChecked(clazz, object, null);
  }

  /**
   * Returns an object casted to the desired type, with the provided description included in a failure message if
   * applicable.
   */
  public static <T> T castWithMessage(Class<T> clazz, Object object, String description) {
    return castChecked(clazz, object, description);
  }

  /**
   * Returns an object casted to the desired type, using the supplied supplier of description for including in a failure
   * message if applicable.
   */
  public static <T> T castWithMessageSupplier(Class<T> clazz, Object object, Supplier<String> descriptionSupplier) {
    return castChecked(clazz, object, descriptionSupplier);
  }

  /**
   * description is null, a String or a Supplier<String>, passed as is to the failure builder.
   */
  private static <T> T castChecked(Class<T> clazz, Object object, Object description) {
    // isInstance is false for null, so a null object always takes the failure path.
    if (clazz.isInstance(object)) {
      return clazz.cast(object);
    }
    AssertionFailures.builder()
            .withMessage(description)
            .withReason(object == null ? "Unexpected null value" : "Unexpected type")
            .withExpectedType(clazz)
            .withActualType(object == null ? null : object.getClass())
            .fail();
    // If fail() returns, this cast throws ClassCastException for a mismatched non-null object and
    // returns null for null.
    return clazz.cast(object);
  }
}
