/*
 * A final r6 subclass that hands the optional and its own class to the r6 constructor.
 */
package com.galdalor.android.identity;

import java.util.Optional;

public final class krc extends r6 {
    public krc(Optional<Object> optional) {
        super(optional, krc.class);
    }
}
