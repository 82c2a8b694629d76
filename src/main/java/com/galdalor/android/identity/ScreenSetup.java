/*
 * Contract with three getters returning a BaseException, an ObjectDescriber and a String label.
 */
package com.galdalor.android.identity;

public interface ScreenSetup {
    BaseException getNavigator();

    ObjectDescriber getStyle();

    String getLabel();
}
