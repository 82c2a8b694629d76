/*
 * Holds one shared BooleanFlag created with true when the class is first initialised.
 */
package com.galdalor.android.identity;

public final class TrueSingletonHolder {
    static final BooleanFlag trueInstance = new BooleanFlag(true);
}
