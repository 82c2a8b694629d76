package com.galdalor.android.core.security.environment.integrity;

import android.content.Context;

import androidx.annotation.NonNull;

/** Checks that the package of the context is the one installed. */
public interface PackageChecker {
    boolean check(@NonNull Context context);
}
