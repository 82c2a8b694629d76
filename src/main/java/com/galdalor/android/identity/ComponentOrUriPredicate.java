/*
 * Tests an input against a stored target in one of two ways chosen by kind: component-name
 * equality, or a check through a URI matcher.
 */
package com.galdalor.android.identity;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class ComponentOrUriPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public ComponentOrUriPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ComponentName) this.target).equals((ComponentName) obj);
            // Any kind other than 0 treats the target as a UriMatcher and the input as a Uri. A
            // target of another type fails here with ClassCastException.
            default:
                return UriMatcherCompat.a((UriMatcher) this.target, (Uri) obj);
        }
    }
}
