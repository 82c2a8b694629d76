/*
 * Builds a table from FullscreenErrorType ordinals to small case numbers, for switch statements
 * over that enum.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;

public abstract class FullscreenErrorMapping {
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$ui$view$FullScreenErrorView$FullscreenErrorType;

    static {
        // Sized by the enum's constant count at runtime; LOADING_FAILED maps to 1, NO_INTERNET to
        // 2, and any other constant stays 0.
        int[] is = new int[FullScreenErrorView.FullscreenErrorType.values().length];
        try {
            is[FullScreenErrorView.FullscreenErrorType.LOADING_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FullScreenErrorView.FullscreenErrorType.NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$common$ui$view$FullScreenErrorView$FullscreenErrorType = is;
    }
}
