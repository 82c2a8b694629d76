/*
 * Supplies Task2 instances through create.
 */
package com.galdalor.android.identity;

public interface ResultSource2 {
    Task2 create();
}
