package com.galdalor.android.identity;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Checks that the app runs as the package that is installed on the device, i.e. that the package
 * manager knows the context's package.
 */
public class AppInstallChecker {

    public boolean isInstalled(@NonNull Context context) {
        try {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
