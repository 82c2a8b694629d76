/*
 * Read-only start and end int bounds; nothing here fixes their order or whether they are
 * inclusive.
 */
package com.galdalor.android.identity;

public interface SizeRange {
    int getEnd();

    int getStart();
}
