/*
 * Supplier that chooses one of five Path operations by an index fixed at construction, so a single
 * class serves several suppliers over the same Path.
 */
package com.galdalor.android.identity;

import java.nio.file.Path;
import java.util.function.Supplier;

public final class IndexedPathSupplier implements Supplier {
    public final int index;
    public final Path path;

    public IndexedPathSupplier(Path path, int index) {
        this.index = index;
        this.path = path;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Path path = this.path;
        switch (i) {
            case 0:
                return PathValues.valueOf(path);
            case 1:
                return PathValues.alternateValueOf(path);
            case 2:
                return PathResults.resultOf(path);
            case 3:
                return PathResults.fallbackResultOf(path);
            // Any index outside 0 to 3, including negatives, lands here: index 7 and index -1 both
            // call defaultResultOf.
            default:
                return PathResults.defaultResultOf(path);
        }
    }
}
