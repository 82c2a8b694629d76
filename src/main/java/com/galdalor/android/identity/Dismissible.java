/*
 * Contract for anything that can be dismissed through one call.
 */
package com.galdalor.android.identity;

public interface Dismissible {

    void dismiss();
}
