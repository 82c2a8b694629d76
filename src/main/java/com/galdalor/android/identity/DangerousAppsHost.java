/*
 * Registers device-integrity tests as deferred entries in a list and evaluates them only when
 * isCompromised is called. The check methods touch no files, properties or package manager
 * themselves. Calling one twice registers its test twice, so that test runs twice. Shell and
 * AppChecker are per-host helpers, and the static getters hand them out for a given host. An
 * IOException while reading the proc files, or any failure while reading a system property or
 * loading a class, counts as nothing found.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Device-integrity analysis. Each check method adds one check and returns this host, so the checks
 * are chained; isCompromised runs them all and is true when any one finds something.
 */
public class DangerousAppsHost {

    /**
     * Each prefix ends in a slash and is joined directly to a binary name, e.g. "/sbin/" + "su"
     * gives "/sbin/su".
     */
    private static final String[] SU_PATHS = {
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/"
    };

    /**
     * Passed to DangerousAppsCheck by checkPackages.
     */
    private static final String[] ROOT_APPS = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root"
    };

    /**
     * Passed to RootCloakingCheck by checkCloaking.
     */
    private static final String[] CLOAKING_APPS = {
            "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
            "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot",
            "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot"
    };

    private static final String[] MAGISK_PATHS = {
            "/sbin/.magisk", "/data/adb/magisk", "/cache/.disable_magisk", "/dev/.magisk.unblock",
            "/data/adb/modules"
    };

    /**
     * Compared by exact string with the mount-point field of each /proc/mounts line, so a
     * subdirectory mounted on its own matches only if it is listed here.
     */
    private static final String[] READ_ONLY_PATHS = {"/system", "/system/bin", "/system/xbin", "/vendor/bin", "/etc"};

    /**
     * Lower-case markers; each maps line is lower-cased before comparison, so matching ignores
     * case.
     */
    private static final String[] HOOK_MARKERS = {"frida", "xposedbridge", "substrate", "libriru"};

    @NonNull
    private final Context context;
    @NonNull
    private final Shell shell = new Shell();
    @NonNull
    private final AppChecker appChecker;
    /**
     * Tests in registration order; nothing removes entries, so the list only grows.
     */
    @NonNull
    private final List<Enableable> checks = new ArrayList<>();

    public DangerousAppsHost(@NonNull Context context) {
        this.context = context;
        this.appChecker = new AppChecker(context);
    }

    public static Shell getShell(DangerousAppsHost host) {
        return host.shell;
    }

    public static AppChecker getAppChecker(DangerousAppsHost host) {
        return host.appChecker;
    }

    public static AppChecker getPackageChecker(DangerousAppsHost host) {
        return host.appChecker;
    }

    public DangerousAppsHost checkRoot() {
        // This only looks for a file named su in SU_PATHS; nothing is executed.
        checks.add(() -> shell.isAvailable("su"));
        return this;
    }

    public DangerousAppsHost checkEmulator() {
        // A new detector is created each time isCompromised runs this test.
        checks.add(() -> new EmulatorDetector(context).isEmulator());
        return this;
    }

    public DangerousAppsHost checkDebugger() {
        checks.add(() -> new DebuggerDetector().isBeingDebugged());
        return this;
    }

    public DangerousAppsHost checkHooks() {
        // The class lookup runs first, and the maps scan runs only if that class is absent.
        checks.add(() -> isClassPresent("de.robv.android.xposed.XposedBridge") || mapsContainHook());
        return this;
    }

    /**
     * A release app is never debuggable; a debuggable flag means the package was rebuilt.
     */
    public DangerousAppsHost checkTampering() {
        checks.add(() -> (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        return this;
    }

    public DangerousAppsHost checkBinaries() {
        checks.add(new BusyboxChecker(this));
        return this;
    }

    public DangerousAppsHost checkPackages() {
        checks.add(new DangerousAppsCheck(this, ROOT_APPS));
        return this;
    }

    public DangerousAppsHost checkProperties() {
        // A property that cannot be read comes back null and never equals "1" or "0". The build
        // tags are null-checked before contains.
        checks.add(() -> "1".equals(systemProperty("ro.debuggable")) || "0".equals(systemProperty("ro.secure"))
                || (Build.TAGS != null && Build.TAGS.contains("test-keys")));
        return this;
    }

    public DangerousAppsHost checkPaths() {
        checks.add(this::hasWritableSystemPath);
        return this;
    }

    public DangerousAppsHost checkMagisk() {
        checks.add(() -> anyExists(MAGISK_PATHS));
        return this;
    }

    public DangerousAppsHost checkCloaking() {
        checks.add(new RootCloakingCheck(this, CLOAKING_APPS));
        return this;
    }

    /**
     * Every check runs, also after one has found something.
     */
    public boolean isCompromised() {
        // With no registered checks the result is false. Unlike ||, the |= operator keeps calling
        // isEnabled after a true. An exception thrown by any check propagates and skips the
        // remaining checks.
        boolean compromised = false;
        for (Enableable check : checks) {
            compromised |= check.isEnabled();
        }
        return compromised;
    }

    /**
     * Returns at the first path that exists; an empty array gives false.
     */
    public static boolean anyExists(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isClassPresent(String name) {
        try {
            // Passing false loads the class without running its static initializers. LinkageError
            // covers a class that is found but cannot be linked.
            Class.forName(name, false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static boolean mapsContainHook() {
        // Each line of /proc/self/maps is one memory mapping of this process, and it includes the
        // path of a mapped library.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String lower = line.toLowerCase();
                for (String marker : HOOK_MARKERS) {
                    if (lower.contains(marker)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    /**
     * A system path mounted read-write (seen in /proc/mounts) can be changed by root tools.
     */
    private boolean hasWritableSystemPath() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Space-separated fields are device, mount point, type and options. For example,
                // "/dev/block/dm-0 /system ext4 rw,seclabel 0 0" gives parts[1] "/system" and
                // parts[3] "rw,seclabel", which counts as writable.
                String[] parts = line.split(" ");
                // A line with fewer than four fields has no options field and is skipped.
                if (parts.length < 4) {
                    continue;
                }
                for (String path : READ_ONLY_PATHS) {
                    // The options must be exactly "rw" or begin with "rw,"; "ro" or an "rw"
                    // appearing later in the list does not match.
                    if (parts[1].equals(path) && ("rw".equals(parts[3]) || parts[3].startsWith("rw,"))) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    public static String systemProperty(String name) {
        try {
            // SystemProperties is a hidden platform class reached by reflection. A missing class
            // or method, or any other failure, yields null.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, name);
            return value != null ? value.toString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks for an executable in the directories where root tools put it.
     */
    public static final class Shell {
        public boolean isAvailable(@NonNull String binary) {
            for (String dir : SU_PATHS) {
                // The binary name is appended directly to the prefix, so it must not begin with a
                // slash.
                if (new File(dir + binary).exists()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Asks the package manager about other installed apps.
     */
    public static final class AppChecker {
        @NonNull
        private final Context context;

        AppChecker(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Stops at the first installed package; an empty array gives false.
         */
        public boolean isAnyInstalled(@NonNull String[] packages) {
            PackageManager packageManager = context.getPackageManager();
            for (String name : packages) {
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, so returning normally means the package is present.
                    packageManager.getPackageInfo(name, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed
                }
            }
            return false;
        }

        /**
         * Gives the same result as isAnyInstalled.
         */
        public boolean checkPackages(@NonNull String[] packages) {
            return isAnyInstalled(packages);
        }
    }
}
