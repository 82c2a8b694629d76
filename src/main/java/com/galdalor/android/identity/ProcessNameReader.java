/*
 * Returns the current process's name, read from the proc filesystem and cached in static fields
 * together with the pid. The pid is fetched once and reused. A non-null name is returned from the
 * cache on later calls, while a failed read leaves the cache null, so the next call reads again.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import android.os.StrictMode;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public final class ProcessNameReader {
    @Nullable
    private static String processName = null;
    private static int processId = 0;

    private ProcessNameReader() {
    }

    @androidx.annotation.Nullable
    @KeepForSdk
    public static String getProcessName() {
        if (processName == null) {
            if (processId == 0) {
                processId = android.os.Process.myPid();
            }
            int pid = processId;
            String name = null;
            // A pid of 0 or below skips the read and leaves the name null.
            if (pid > 0) {
                name = read(pid);
            }
            processName = name;
        }
        return processName;
    }

    // Reads the process name from /proc; returns null when the file cannot be read.
    private static String read(int pid) {
        BufferedReader bufferedReader = null;
        try {
            String path = "/proc/" + pid + "/cmdline";
            // Disk reads are relaxed only while the file is opened, and the previous thread policy
            // is restored in finally even when opening throws; the readLine below runs under the
            // restored policy.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                bufferedReader = new BufferedReader(new FileReader(path));
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
            String line = bufferedReader.readLine();
            Objects.requireNonNull(line);
            // trim() drops every character up to U+0020 at both ends, which includes NUL
            // characters as well as whitespace.
            return line.trim();
        } catch (IOException unused) {
            return null;
        } finally {
            // The reader is closed on every exit, including after the IOException return.
            com.google.android.gms.common.util.IOUtils.closeQuietly(bufferedReader);
        }
    }
}
