package com.galdalor.android.identity;

import android.os.Debug;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.BBNativeUtil;
import com.galdalor.android.core.utils.DeviceUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class DebuggerDetector {
	private static final String TAG = "DebuggerDetector";
	private int ownPid = 0;

	/**
	 * Looks in /proc/net/tcp for a port bound on the wildcard address that is also bound on
	 * another address. Always false from Android Q on.
	 */
	public boolean isDebuggerPortListening() {
		if (DeviceUtils.isVersionQOrUp()) {
			return false;
		}

		boolean isDebuggerPortOpen = false;
		try (BufferedReader reader = new BufferedReader(
			new InputStreamReader(new FileInputStream("/proc/net/tcp")), 1000)) {
			// Skip header
			//noinspection UnusedAssignment
			String line = reader.readLine();
			ArrayList<ProcNetEntry> procNetEntries = new ArrayList<>();
			while ((line = reader.readLine()) != null) {
				// Splitting on non-word runs makes token 0 empty when a line starts with spaces,
				// so tokens 1 to 3 are taken. A line with fewer tokens throws, and the result
				// stays false.
				procNetEntries.add(new ProcNetEntry(line.split("\\W+")[1], line.split("\\W+")[2], line.split("\\W+")[3]));
			}

			int debuggerPort = -1;

			for (ProcNetEntry entry : procNetEntries) {
				// Only the first wildcard-address entry sets the port that is checked.
				if (entry.localAddress == 0) {
					debuggerPort = entry.localPort;
					break;
				}
			}

			if (debuggerPort != -1) {
				for (ProcNetEntry entry : procNetEntries) {
					if (entry.localAddress != 0 && entry.localPort == debuggerPort) {
						isDebuggerPortOpen = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			// Any read or parse failure is logged and reported as not listening.
			BBLogger.error(TAG, e, e.getMessage());
		}

		return isDebuggerPortOpen;
	}

	/**
	 * Stores the pid reported by the native utility. isBeingDebugged ignores a tracer with this pid.
	 */
	public void cacheOwnPid() {
		BBNativeUtil nativeUtil = new BBNativeUtil();
		// ownPid stays 0 until this runs, so before that any positive TracerPid counts as traced.
		this.ownPid = nativeUtil.enableAntiNativeDebug();
	}

	/**
	 * True when a debugger is connected or awaited, when TracerPid in /proc/self/status names
	 * another positive pid than the cached one, or when a debug port seems to be listening.
	 */
	public boolean isBeingDebugged() {
		boolean debuggingEnabled = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
		if (!debuggingEnabled) {
			// Read the TracerPid entry from /proc/self/status
			boolean traced = false;
			try (BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(new FileInputStream("/proc/self/status")), 1000)) {
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					// Assumes "TracerPid:" with the value starting at index 10. Only the first
					// such line is read.
					if (line.length() > 9 && line.substring(0, 9).equalsIgnoreCase("TracerPid")) {
						// found pid of tracer
						int tracerPid = Integer.decode(line.substring(10).trim());
						// 0 means no tracer.
						if ((tracerPid != ownPid) && (tracerPid > 0)) {
							traced = true;
						}
						break;
					}
				}
			} catch (Exception e) {
				BBLogger.error(TAG, e, e.getMessage());
			}

			// The port check is skipped once tracing is found. A failed status read still falls
			// through to it.
			return traced || isDebuggerPortListening();
		}

		return true;
	}

}
