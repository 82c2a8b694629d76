package com.galdalor.android.identity;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a short text as a toast (BrandToastPresenter's FAQ url).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(@NotNull String text, @NotNull Context context) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
