/*
 * Guesses whether the app runs on an emulator by combining independent signals: Build fields,
 * system properties read through reflection, /proc/cpuinfo, known emulator files and sockets, an
 * eth0 interface, and a debugger-port probe. isEmulator ORs them and stops at the first positive.
 * The I/O checks log any error and return false, so a failure counts as a real device.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DeviceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class EmulatorDetector {

    /**
     * Keeps the application context, not the one passed in, so a long-lived detector does not hold
     * an activity.
     */
    private final Context appContext;

    private final static String[] qemuSocketPaths = {
        "/dev/socket/qemud",
        "/dev/qemu_pipe"
    };

    private final static String[] emulatorFiles = {
            "/init.goldfish.rc",
            "/sys/qemu_trace",
            "/system/bin/qemud",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/system/bin/qemu-props"
    };

    private final static String[] qemuTraceFiles = {
            "/sys/qemu_trace",
            "/system/lib/libc_malloc_debug_qemu.so"
    };

    private final static String[] genydSocketPaths = {
            "/dev/socket/genyd",
            "/dev/socket/baseband_genyd"
    };

    public EmulatorDetector(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    @NonNull
    public String getSystemProperty(@NonNull Context context, @NonNull String name) {
        try {
            // Reads the property reflectively; any failure yields an empty value
            ClassLoader aClassLoader = context.getClassLoader();
            // SystemProperties is hidden platform API, so it is loaded by name. Its get method is
            // static, so the receiver passed to invoke is ignored.
            Class<?> aClass = aClassLoader
                    .loadClass("android.os" + ".SystemProperties");
            Method aGetMethod = aClass.getMethod("get", String.class);

            return (String) aGetMethod.invoke(aClass, name);
        } catch (Exception e) {
            BBLogger.error("EmulatorDetector", e, e.getMessage());
        }
        return "";
    }

    public boolean isNativeEmulator() {
        try {
            // A listening debugger port counts as an emulator signal; any exception from the probe
            // yields false.
            return new DebuggerDetector().isDebuggerPortListening();
        } catch (Exception e) {
            BBLogger.error("EmulatorDetector", e, e.getMessage());
        }
        return false;
    }

    /**
     * Pure reads of static Build fields, where any single hit returns true. For example, a MODEL
     * of "Android SDK built for x86" already matches the "sdk" test.
     */
    public boolean isBuildEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE
            .startsWith("generic"))
            || Build.PRODUCT.contains("google_sdk")
            || Build.PRODUCT.contains("sdk")
            || Build.HARDWARE.contains("goldfish")
            || Build.HARDWARE.contains("ranchu")
            || Build.BOARD.contains("unknown")
            || Build.ID.contains("FRF91")
            || Build.MANUFACTURER.contains("unknown")
            || Build.SERIAL == null
            || Build.TAGS.contains("test-keys");
    }

    /**
     * Returns true on the first interface named exactly eth0. If enumeration throws
     * SocketException, the error is logged and false is returned.
     */
    public boolean hasEth0Interface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.getName().equals("eth0")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            BBLogger.error("EmulatorDetector", e, e.getMessage());
        }
        return false;
    }

    public boolean hasQemuSocket() {
        // One existing path is enough. The file type is not checked, so a regular file at that
        // path also counts.
        for (String qemuSocketPath : qemuSocketPaths) {
            File qemuSocket = new File(qemuSocketPath);
            if (qemuSocket.exists()) {
                return true;
            }
        }
        return false;
    }


    public boolean hasEmulatorProperties() {
        // Each comparison calls getSystemProperty again, so up to five reflective lookups run and
        // ro.hardware is read twice. A failed lookup gives the empty string, which matches none of
        // the expected values.
        return "goldfish".equals(getSystemProperty(appContext, "ro.hardware"))
            || "ranchu".equals(getSystemProperty(appContext, "ro.hardware"))
            || "generic".equals(getSystemProperty(appContext, "ro.product.device"))
            || "1".equals(getSystemProperty(appContext, "ro.kernel.qemu"))
            || "0".equals(getSystemProperty(appContext, "ro.secure"));
    }

    public boolean hasGoldfishCpu() {
        // try-with-resources closes the reader on the early return and on the exception path.
        // Lines are lower-cased, so "Goldfish" also matches.
        try (BufferedReader cpuInfoReader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = cpuInfoReader.readLine()) != null) {
                if (line.toLowerCase().contains("goldfish")) {
                    return true;
                }
            }
        } catch (Exception e) {
            BBLogger.error("EmulatorDetector", e, e.getMessage());
        }
        return false;
    }

    public boolean hasEmulatorFiles() {
        // When DeviceUtils.isVersionNOrO() is true, only the two trace files are checked;
        // otherwise all five emulator files are.
        final String[] checkLocations =
                DeviceUtils.isVersionNOrO() ? qemuTraceFiles : emulatorFiles;

        for (String location : checkLocations) {
            final File file = new File(location);
            if (file.exists()) {
                BBLogger.debug("EmulatorDetector", location);
                return true;
            }
        }
        return false;
    }

    public boolean isEmulator() {
        // Short-circuit OR: on a device where isBuildEmulator is true, no reflection, file,
        // network or debugger check runs at all.
        return isBuildEmulator()
                || hasEmulatorProperties()
                || hasGoldfishCpu()
                || hasEmulatorFiles()
                || hasEth0Interface()
                || hasGenymotionSocket()
                || isNativeEmulator();
    }

    public boolean hasGenymotionSocket() {
        for (String genydSocketPath : genydSocketPaths) {
            File genydSocketFile = new File(genydSocketPath);
            if (genydSocketFile.exists()) {
                return true;
            }
        }
        return false;
    }
}
