/*
 * Abstract ApiCall2 whose subclasses decide whether a RequestContext matches and supply its
 * ResultItem rules, which may be null.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

public abstract class ConstraintFilter extends ApiCall2 {

    public ConstraintFilter(int i) {
        super(i);
    }

    public abstract boolean matches(RequestContext requestContext);

    @Nullable
    public abstract ResultItem[] getRules(RequestContext requestContext);
}
