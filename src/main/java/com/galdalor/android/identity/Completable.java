/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface Completable {
    void onCompleted();
}
