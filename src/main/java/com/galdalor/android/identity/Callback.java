/*
 * One no-argument, void method, run, so an action can be passed around as a value.
 */
package com.galdalor.android.identity;

public interface Callback {
    void run();
}
