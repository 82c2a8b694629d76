/*
 * A set of fragment lifecycle callbacks that a delegate implements so that another class can
 * forward each stage to it: creation, view inflation, start and resume, pause and stop, state
 * saving, low memory and destruction. Every method carries @KeepForSdk.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface FragmentLifecycleDelegate {
    @KeepForSdk
    void onCreate(@Nullable Bundle savedInstanceState);

    /**
     * The implementation must return a non-null View. The container and the saved state can be
     * null.
     */
    @NonNull
    @KeepForSdk
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @KeepForSdk
    void onDestroy();

    @KeepForSdk
    void onDestroyView();

    /**
     * The inflation attributes arrive as a Bundle instead of an AttributeSet.
     */
    @KeepForSdk
    void onInflate(@NonNull Activity activity, @NonNull Bundle attrs, @Nullable Bundle savedInstanceState);

    @KeepForSdk
    void onLowMemory();

    @KeepForSdk
    void onPause();

    @KeepForSdk
    void onResume();

    @KeepForSdk
    void onSaveInstanceState(@NonNull Bundle outState);

    @KeepForSdk
    void onStart();

    @KeepForSdk
    void onStop();
}
