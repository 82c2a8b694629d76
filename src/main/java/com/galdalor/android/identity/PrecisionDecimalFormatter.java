/*
 * Formats floats with thousands grouping and a fixed number of decimal places chosen at
 * construction.
 */
package com.galdalor.android.identity;

import java.text.DecimalFormat;

public final class PrecisionDecimalFormatter extends ValueFormatterBase {
    protected DecimalFormat format;
    protected int precision;

    public PrecisionDecimalFormatter(int i) {
        this.precision = i;
        StringBuffer stringBuffer = new StringBuffer();
        // Builds the fraction part of the pattern. Precision 2 gives ".00", so the pattern becomes
        // ###,###,###,##0.00 and 1234.5 formats as 1,234.50 in an English locale. Precision 0 or
        // below adds no decimal point.
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.format = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    @Override
    public String formatFloat(float f) {
        return this.format.format((double) f);
    }

    public int getPrecision() {
        return this.precision;
    }
}
