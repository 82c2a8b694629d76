/*
 * Adapts a Predicate into a DirectoryStream filter that keeps the entries the predicate accepts.
 */
package com.galdalor.android.identity;

import java.nio.file.DirectoryStream;
import java.nio.file.Path;
import java.util.function.Predicate;

public final class PredicateDirectoryFilter implements DirectoryStream.Filter {
    public final int type;
    public final Predicate predicate;

    public PredicateDirectoryFilter(Predicate predicate, int type) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override
    public final boolean accept(Object object) {
        // Every type value reaches the default branch, so each entry is cast to Path and tested.
        // An entry that is not a Path throws ClassCastException.
        switch (this.type) {
            default:
                return this.predicate.test((Path) object);
        }
    }
}
