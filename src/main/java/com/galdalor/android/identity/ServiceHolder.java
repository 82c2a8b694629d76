/*
 * Holds the single SingletonService, created when this holder class is first initialized.
 */
package com.galdalor.android.identity;

public final class ServiceHolder {
    static final SingletonService instance = new SingletonService();
}
