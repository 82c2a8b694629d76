/*
 * Callback with two entry points, one for a primary action and one for a secondary action.
 */
package com.galdalor.android.identity;

public interface ActionCallback2 {

    void onPrimary();

    void onSecondary();

}
