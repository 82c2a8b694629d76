/*
 * Declares one operation taking a LatLng, an Android Context and a one-argument Kotlin function;
 * implementations define its behaviour.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public interface MapLocationAction {

    void showLocation(@NotNull LatLng location, @NotNull Context context, @NotNull Function1 singleArgBlock);
}
