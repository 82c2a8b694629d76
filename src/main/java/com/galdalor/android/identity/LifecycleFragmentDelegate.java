/*
 * Re-declares the fragment lifecycle callbacks inherited from FragmentLifecycleDelegate, from
 * onInflate and onCreate through onDestroy, each marked KeepForSdk, and adds addEventListener for
 * registering an EventListener2.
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

public interface LifecycleFragmentDelegate extends FragmentLifecycleDelegate {
    @Override
    @KeepForSdk
    void onCreate(@Nullable Bundle bundle);

    @Override
    @KeepForSdk
    void onDestroy();

    @Override
    @KeepForSdk
    void onDestroyView();

    /**
     * Must return a non-null View even though the container and the saved state may be null.
     */
    @Override
    @NonNull
    @KeepForSdk
    View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle);

    @Override
    @KeepForSdk
    void onInflate(@NonNull Activity activity, @NonNull Bundle bundle, @Nullable Bundle bundle2);

    @Override
    @KeepForSdk
    void onLowMemory();

    @Override
    @KeepForSdk
    void onPause();

    @Override
    @KeepForSdk
    void onResume();

    @Override
    @KeepForSdk
    void onSaveInstanceState(@NonNull Bundle bundle);

    @Override
    @KeepForSdk
    void onStart();

    @Override
    @KeepForSdk
    void onStop();

    /**
     * The one member not inherited from FragmentLifecycleDelegate, and the only one without
     * KeepForSdk.
     */
    void addEventListener(@NonNull EventListener2 eventListener2);
}
