/*
 * A navigator with one action, navigate(), taking no arguments.
 */
package com.galdalor.android.identity;

public interface Navigator32 {

    void navigate();

}
