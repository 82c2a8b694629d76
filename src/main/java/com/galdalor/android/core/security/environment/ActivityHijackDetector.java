package com.galdalor.android.core.security.environment;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.security.SecurityBreachNotifier;
import com.galdalor.android.core.utils.DoNotObfuscateInternal;
import com.galdalor.android.utils.net.response.Response;

import java.lang.ref.WeakReference;

/**
 * Holds only a weak reference to the Application, and keeps the last started activity and its
 * start time between the start and stop callbacks.
 */
@DoNotObfuscateInternal
public class ActivityHijackDetector {
  /**
   * Weak, so the detector never keeps the Application alive.
   */
  public WeakReference<Application> application;

  public LifecycleCallbacks callbacks;
  public long startTime;
  public String activityName;
  public boolean enabled = true;

  /** Creates a new {@link ActivityHijackDetector}, is not yet registered. */
  public ActivityHijackDetector() {}

  /** Records when and which activity was started last. */
  public static void recordActivityStart(ActivityHijackDetector detector, Activity activity) {
    // elapsedRealtime is monotonic, so changing the wall clock cannot shift the 500 ms window.
    detector.startTime = SystemClock.elapsedRealtime();
    // getCanonicalName returns null for anonymous or local classes, and a null name never matches
    // in checkActivityStop.
    detector.activityName = activity.getClass().getCanonicalName();
  }

  /** Reports a hijack when the last started activity is stopped within 500 ms. */
  public static void checkActivityStop(ActivityHijackDetector detector, Activity activity) {
    // Only the activity recorded by the latest start is checked; stopping any other activity is
    // ignored.
    if (detector.activityName != null
        && detector.activityName.equals(activity.getClass().getCanonicalName())) {
      // Example: started at 10000 ms and stopped at 10400 ms gives 400, which is reported; stopped
      // at 10501 ms gives 501, which is not.
      if (SystemClock.elapsedRealtime() - detector.startTime <= 500) {
        // When disabled, the report goes out with an empty name and no application info lookup is
        // made.
        if (!detector.enabled) {
          reportHijack("");
        }else {
          EnvironmentVerification environmentVerification = EnvironmentVerification.getInstance();
          ApplicationInfo applicationInfo = environmentVerification
                  .getApplicationInfo(detector.application.get().getApplicationContext());
          // With no application info, nothing is reported.
          if (applicationInfo != null) {
            reportHijack(applicationInfo.name);
          }
        }
      }
    }
  }

  /**
   * @return {@code true} if {@link #start(Application)} has been called and not {@link #stop(Application)}
   *     yet, {@code false} otherwise.
   */
  public boolean isStarted() {
    return callbacks != null;
  }

  /**
   * Sets whether a detection is reported only when application info is available. When {@code false},
   * every detection is reported with an empty name.
   * @param enable Whether the application info lookup should be used.
   */
  public void setEnabled(boolean enable) {
    this.enabled = enable;
  }

  /**
   * Starts activity hijack detection by registering callbacks with {@code application}.
   *
   * @param application The app's {@link Application}.
   */
  public void start(@NonNull Application application) {
    // stop clears callbacks, so the detector can be started again after stopping.
    if (isStarted()) {
      throw new IllegalStateException("ActivityHijackDetector was already started");
    }
    this.application = new WeakReference<>(application);
    this.callbacks = new LifecycleCallbacks();
    application.registerActivityLifecycleCallbacks(callbacks);
  }

  /**
   * Stops activity hijack detection by stopping the callbacks with {@code application}.
   *
   * @param application The app's {@link Application}.
   */
  public void stop(@NonNull Application application) {
    if (!isStarted()) {
      throw new IllegalStateException("ActivityHijackDetector was never started or already stopped");
    }
    // Must unregister the same instance that start registered.
    application.unregisterActivityLifecycleCallbacks(callbacks);
    callbacks = null;
    this.application = null;
    this.startTime = 0;
  }

  public static void reportHijack(@NonNull String name) {
    Response response = new Response(name, ErrorCodes.SECURITY_BREACH_ACTIVITY_HIJACKING);
    SecurityBreachNotifier.ensureInitialized();
    SecurityBreachNotifier.notifyBreach(response);
  }

  /**
   * Inner class bound to its detector; only the started and stopped events are used.
   */
  public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
      recordActivityStart(ActivityHijackDetector.this, activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
      checkActivityStop(ActivityHijackDetector.this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}
  }
}
