/*
 * Unchecked error raised by addModeObserver for a mode with no observer list.
 */
package com.galdalor.android.common.utils.widget;

public class ModeNotFoundException extends RuntimeException {

    public ModeNotFoundException(String error) {
        super(error);
    }
}
