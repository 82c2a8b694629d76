package com.galdalor.root;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.DangerousAppsHost;


/**
 * The root checks that RootVerification adds, run through the app's {@link DangerousAppsHost}; a null list of
 * paths or files takes the usual places of root tools.
 */
public class RootHelper {

    private static final String[] ROOT_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/su/bin/su"};

    private static final String[] ROOT_FILES = {"/system/etc/init.d/99SuperSUDaemon", "/dev/com.koushikdutta.superuser.daemon/",
            "/system/xbin/daemonsu", "/sbin/.magisk"};

    private final Context context;

    public RootHelper(@NonNull Context context) {
        this.context = context;
    }

    public boolean checkPaths(@Nullable String[] paths) {
        return DangerousAppsHost.anyExists(paths == null ? ROOT_PATHS : paths);
    }

    public boolean checkFiles(@Nullable String[] files) {
        return DangerousAppsHost.anyExists(files == null ? ROOT_FILES : files);
    }

    public boolean checkBinary(@NonNull String name) {
        return new DangerousAppsHost.Shell().isAvailable(name);
    }

    /** Root management or root cloaking apps installed. */
    public boolean checkHelper() {
        return new DangerousAppsHost(context).checkPackages().checkCloaking().isCompromised();
    }

    /** Every check of the app's device guard, the emulator check among them. */
    public boolean checkAll() {
        return new DangerousAppsHost(context).checkRoot().checkEmulator().checkDebugger().checkHooks().checkTampering()
                .checkBinaries().checkPackages().checkProperties().checkPaths().checkMagisk().checkCloaking().isCompromised();
    }

    public boolean checkWritablePaths() {
        return new DangerousAppsHost(context).checkPaths().isCompromised();
    }

    public boolean checkBuildTags() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    /** Whether one of the given system properties is set to a value. */
    public boolean checkProperties(@NonNull String[] properties) {
        for (String name : properties) {
            String value = DangerousAppsHost.systemProperty(name);
            if (value != null && !value.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
