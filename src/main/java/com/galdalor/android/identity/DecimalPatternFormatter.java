/*
 * Passes decimal patterns to the base formatter, and configureFormat leaves each DecimalFormat
 * unchanged.
 */
package com.galdalor.android.identity;

import java.text.DecimalFormat;

public final class DecimalPatternFormatter extends BaseDecimalFormatter {
   public DecimalPatternFormatter(String... decimalPatterns) {
      super(decimalPatterns);
   }

   @Override
   public void configureFormat(DecimalFormat format) {
   }
}
