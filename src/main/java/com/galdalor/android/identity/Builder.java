/*
 * A single-method contract for objects that produce a result from build, typed only as Object.
 */
package com.galdalor.android.identity;

public interface Builder {

    Object build();

}
