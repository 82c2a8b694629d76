/*
 * Single-method callback through which a caller asks for a dismissal.
 */
package com.galdalor.android.identity;

public interface Dismisser {

    void dismiss();
}
