package com.galdalor.android.identity;

/**
 * Difference found under a map key. It reports both the value pair and the key pair the values
 * were looked up with.
 */
public final class MapComparisonDifference extends BaseComparisonDifference {

   static final String TEMPLATE_FOR_KEY_DIFFERENCE =
         "map key difference:%n"
               + "- actual key  : %s%n"
               + "- expected key: %s";

   final Object actualKey;
   final Object expectedKey;

   /**
    * Creates a new {@code MapComparisonDifference}.
    *
    * @param path        where the difference occurs in the object tree.
    * @param actualKey   actual key used to compare values.
    * @param expectedKey expected key used to compare values.
    */
   public MapComparisonDifference(ListItem3 path, Object actualKey, Object expectedKey) {
      super(path);
      this.actualKey = actualKey;
      this.expectedKey = expectedKey;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String describe(ObjectDescriber describer) {
      ComparedStringPair comparedObjects = new ComparedStringPair(describer, actual, expected);
      ComparedStringPair comparedKeys = new ComparedStringPair(describer, actualKey, expectedKey);
      // The empty string fills the fourth %s, so the key block follows the value lines directly.
      // The appended template's own %s markers take the last two arguments.
      return String.format("%s differ:%n- actual value  : %s%n- expected value: %s%s%n" + TEMPLATE_FOR_KEY_DIFFERENCE,
          getPathDescription(), comparedObjects.getFirst(), comparedObjects.getSecond(), "",
          comparedKeys.getFirst(), comparedKeys.getSecond());
   }

   @Override
   public String toString() {
      // Only the path and keys are printed here. The values appear only in describe.
      return String.format("ComparisonDifference [path=%s, actualKey=%s, expectedKey=%s]", path, actualKey, expectedKey);
   }
}
