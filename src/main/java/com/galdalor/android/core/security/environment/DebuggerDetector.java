package com.galdalor.android.core.security.environment;

import android.os.Debug;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.BBNativeUtil;
import com.galdalor.android.core.utils.DeviceUtils;
import com.galdalor.android.core.utils.DoNotObfuscateInternal;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class used for identifying if a debugger is attached.
 */
@DoNotObfuscateInternal
public class DebuggerDetector {

  /**
   * Log tag for errors that are caught and turned into a false result.
   */
  public static final String TAG = DebuggerDetector.class.getSimpleName();

  /** TracerPid baseline as captured by the native component. */
  public int baselineTracerPid = 0;

  public static final class ConnectionEntry {
    public long remoteAddress;
    public int localAddress;
    public int uid;

    public ConnectionEntry(String localPort, String remoteAddress, String uid) {
      // Fields are hex; a malformed field throws NumberFormatException, which hasDebugConnection
      // catches and turns into false.
      this.localAddress = Integer.parseInt(localPort, 16);
      // Parsed as a long because a 32-bit hex value such as FFFFFFFF, which is 4294967295,
      // overflows int.
      this.remoteAddress = Long.parseLong(remoteAddress, 16);
      this.uid = Integer.parseInt(uid, 16);
    }
  }

  /**
   * Reads /proc/net/tcp, takes the owner of the first entry without a remote address and looks for an entry
   * with a remote address that has the same owner. Always {@code false} on Android Q and up.
   *
   * @return boolean indicating if a connection with a debugger was found
   */
  public static boolean hasDebugConnection() {
    if (DeviceUtils.isVersionQOrUp()) {
      return false;
    }
    try (BufferedReader reader =
        new BufferedReader(new InputStreamReader(new FileInputStream("/proc/net/tcp")), 1000)) {

      String line;
      int myUid;
      List<ConnectionEntry> entries = new ArrayList<>();

      // Skip over the line bearing column titles
      reader.readLine();
      while ((line = reader.readLine()) != null) {
        // \W+ - any character that is not a word character (alphanumeric & underscore)
        String[] fields = line.trim().split("\\W+");
        entries.add(new ConnectionEntry(fields[2], fields[3], fields[11]));
      }

      // -1 means no entry without a remote address was found; the method then returns false.
      myUid = -1;
      for (ConnectionEntry entry : entries) {
        if (entry.remoteAddress == 0x0) {
          myUid = entry.uid;
          break;
        }
      }

      if (myUid == -1) {
        return false;
      }

      boolean existDebugger = false;
      for (ConnectionEntry entry : entries) {
        if (entry.remoteAddress != 0x0) {
          if (entry.uid == myUid) {
            existDebugger = true;
            break;
          }
        }
      }
      return existDebugger;
    } catch (Exception e) {
      BBLogger.error(TAG, e, e.getMessage());
      return false;
    }
  }

  /**
   * Reads the TracerPid from /proc/self/status.
   *
   * @return boolean indicating there is a debugger attached
   */
  private boolean hasTracerPid() {
    try (BufferedReader reader =
        new BufferedReader(new InputStreamReader(new FileInputStream("/proc/self/status")), 1000)) {

      String line;
      while ((line = reader.readLine()) != null) {
        if (line.length() > 9) {
          if (line.substring(0, 9).equalsIgnoreCase("TracerPid")) {
            // Skips the ten characters of "TracerPid:"; for "TracerPid:\t0" the trimmed "0" gives
            // 0, which is not counted.
            int value = Integer.decode(line.substring(10).trim());
            // Only a positive TracerPid that differs from the captured baseline counts.
            if (value != baselineTracerPid && value > 0) {
              return true;
            }
            // Only the first TracerPid line is looked at.
            return false;
          }
        }
      }
    } catch (Exception e) {
      BBLogger.error(TAG, e, e.getMessage());
    }
    return false;
  }

  /** Captures the TracerPid status baseline. */
  public void captureTracerBaseline() {
    // A later TracerPid equal to this value is not reported by hasTracerPid.
    this.baselineTracerPid = new BBNativeUtil().enableAntiNativeDebug();
  }

  /**
   * Checks all supported debugging mechanisms (see individual methods in {@link DebuggerDetector} for details) for any
   * debugger attached.
   *
   * @return boolean indicating if any debugging mechanism indicates the debugger is attached.
   */
  public boolean isDebuggerAttached() {
    // Short-circuits, so the in-process Debug checks run before the file reads and the first true
    // skips the rest.
    return Debug.isDebuggerConnected() || Debug.waitingForDebugger() || hasTracerPid() || hasDebugConnection();
  }
}
