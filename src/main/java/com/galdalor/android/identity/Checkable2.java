/*
 * Interface with a single boolean query, isReady, whose meaning each implementer defines.
 */
package com.galdalor.android.identity;

public interface Checkable2 {
   boolean isReady();
}
