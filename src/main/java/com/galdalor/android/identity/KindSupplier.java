/*
 * Produces one description of a class on get, chosen by the kind fixed at construction: 0 calls
 * describe, 1 summarize, 2 label and 3 report. Any other value, negative ones included, calls
 * reportDetails. Each get calls the chosen method again.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class KindSupplier implements Supplier {
    public final int kind;
    public final Class type;

    public KindSupplier(Class cls, int i) {
        this.kind = i;
        this.type = cls;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Class cls = this.type;
        switch (i) {
            case 0:
                return ClassDescriptions.describe(cls);
            case 1:
                return ClassSummaries.summarize(cls);
            case 2:
                return ClassLabels.label(cls);
            case 3:
                return ClassReports.report(cls);
            default:
                return ClassReports.reportDetails(cls);
        }
    }
}
