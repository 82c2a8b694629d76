/*
 * Abstract matcher type: subclasses decide whether they match and build a combined builder from a
 * MatchContext.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public abstract class PredicateBuilder {

    public abstract boolean matches();

    @NonNull
    public abstract PredicateBuilder combine(@NonNull MatchContext owner);
}
