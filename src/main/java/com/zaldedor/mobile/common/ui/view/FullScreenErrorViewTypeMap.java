/*
 * Builds a lookup, once at class load, from FullscreenErrorType ordinals to case numbers:
 * LOADING_FAILED gives 1, NO_INTERNET gives 2, any other constant 0.
 */
package com.zaldedor.mobile.common.ui.view;

public abstract class FullScreenErrorViewTypeMap {
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$ui$view$FullScreenErrorView$FullscreenErrorType;

    static {
        int[] is = new int[FullScreenErrorView.FullscreenErrorType.values().length];
        // If a constant is absent from the enum at run time, NoSuchFieldError is swallowed and its
        // slot stays 0.
        try {
            is[FullScreenErrorView.FullscreenErrorType.LOADING_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FullScreenErrorView.FullscreenErrorType.NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$common$ui$view$FullScreenErrorView$FullscreenErrorType = is;
    }
}
