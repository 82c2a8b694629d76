/*
 * Owns one PredicateSession for its lifetime, hands it out as a PredicateBuilder and closes it on
 * release.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class SessionHolder {
    private final PredicateSession session = new PredicateSession();

    public void release() {
        session.close();
    }

    @NonNull
    public PredicateBuilder getSession() {
        return session;
    }
}
