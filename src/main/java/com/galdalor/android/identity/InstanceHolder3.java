/*
 * Holds one SingletonFactory, created when this class is first initialized.
 */
package com.galdalor.android.identity;

public final class InstanceHolder3 {

    static final SingletonFactory instance = new SingletonFactory();
}
