package com.galdalor.android.core.security.environment.integrity;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Finds the application that an activity hijack came from. */
public interface ApplicationVerifier {
    @Nullable
    ApplicationInfo getApplicationInfo(@NonNull Context context);
}
