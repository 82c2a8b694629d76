/*
 * Supplies the disabled-alert background colour as a Kotlin Function0, resolving it from the held
 * Context each time invoke is called rather than caching it.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisabledAlertColorProvider extends Lambda<Integer> implements Function0<Integer> {
    final Context context;

    public DisabledAlertColorProvider(Context context) {
        // An arity of 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        return ContextCompat.getColor(
                this.context, com.galdalor.mobilenotifications.presentation.R.color.alert_bg_disabled
        );
    }
}
