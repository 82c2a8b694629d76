/*
 * Scans installed apps for another package whose application or activity task affinity names this
 * app's package, and returns the first match with its label copied into name, or null. For each
 * other package its activities are loaded, and isForeignAppAffinity decides per activity using one
 * application flag bit and one activity flag bit.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;

public class InstalledAppFinder implements AppInfoFinder {
    private static final String TAG = "d";

    // True when either affinity points at this app and the flags allow sharing its task.
    private boolean isForeignAppAffinity(String applicationAffinity, String activityAffinity, String appContextPackageName, boolean isIsolatedProcess, boolean isApplicationSharedUserIdSet) {
        // Example with package p: affinities (p, q) and only the first flag set give true;
        // affinities (q, q), or neither flag set, give false.
        return ((!appContextPackageName.equals(applicationAffinity) && !appContextPackageName.equals(activityAffinity)) || (!isIsolatedProcess && !isApplicationSharedUserIdSet)) ? false : true;
    }

    @Override
    @Nullable
    public ApplicationInfo findForeignApplication(@NonNull final Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            if (!context.getPackageName().equals(applicationInfo.packageName)) {
                ActivityInfo[] activityInfoArr = null;
                try {
                    // A package that can't be resolved is logged and keeps a null array, so it is
                    // skipped rather than ending the scan.
                    activityInfoArr = context.getPackageManager().getPackageInfo(applicationInfo.packageName, 1).activities;
                } catch (PackageManager.NameNotFoundException e) {
                    BBLogger.error(TAG, e);
                }
                boolean found = false;
                if (activityInfoArr != null && activityInfoArr.length != 0) {
                    int length = activityInfoArr.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (isForeignAppAffinity(applicationInfo.taskAffinity, activityInfoArr[i].taskAffinity, context.getApplicationContext().getPackageName(), (applicationInfo.flags & 32) != 0, (activityInfoArr[i].flags & 64) != 0)) {
                            found = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                if (found) {
                    // The label overwrites name on the ApplicationInfo from the scan, so callers
                    // read the display label from name.
                    applicationInfo.name = applicationInfo.loadLabel(packageManager).toString();
                    return applicationInfo;
                }
            }
        }
        return null;
    }
}
