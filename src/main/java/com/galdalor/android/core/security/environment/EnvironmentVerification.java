package com.galdalor.android.core.security.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.security.SecurityBreachNotifier;
import com.galdalor.android.core.security.environment.integrity.ApplicationVerifier;
import com.galdalor.android.core.security.environment.integrity.DefaultApplicationVerifier;
import com.galdalor.android.core.security.environment.integrity.DefaultPackageChecker;
import com.galdalor.android.core.security.environment.integrity.PackageChecker;
import com.galdalor.android.core.utils.DoNotObfuscateInternal;
import com.galdalor.android.identity.EmulatorDetector;
import com.galdalor.android.utils.net.response.Response;

/**
 * An {@link EnvironmentVerification} class lazily provides the environment checks of the device and application.
 */
@DoNotObfuscateInternal
public class EnvironmentVerification {

  /**
   * Created lazily by getInstance as a ProtectedEnvironmentVerification.
   */
  public static EnvironmentVerification instance;

  public PackageChecker packageChecker;
  public ApplicationVerifier applicationVerifier;
  public ActivityHijackDetector activityHijackDetector;
  public DebuggerDetector debuggerDetector;
  public EmulatorDetector emulatorDetector;

  public RootVerification rootVerification;

  /**
   * Handles the method hooking detection by reporting a security breach when a hooking
   * framework is detected.
   */
  public static final class HookDetectionHandler implements ProtectedEmulatorDetector.HookingListener,
          DefaultPackageChecker.HookingListener, DefaultApplicationVerifier.HookingListener,
          ProtectedEnvironmentVerification.HookingListener, ProtectedRootVerification.HookingListener {
    /**
     * The response name is always this class's simple name, whichever listener interface raised
     * the call.
     */
    @Override
    public void onHookingDetected() {
      Response response = new Response(EnvironmentVerification.class.getSimpleName(),
              ErrorCodes.SECURITY_BREACH_METHOD_HOOKING_DETECTED);
      // Initialises the notifier before a breach is passed to it.
      SecurityBreachNotifier.ensureInitialized();
      SecurityBreachNotifier.notifyBreach(response);
    }
  }

  /**
   * Get the current EnvironmentVerification instance.
   *
   * @return EnvironmentVerification @NonNull instance.
   */
  @NonNull
  public static EnvironmentVerification getInstance() {
    // Lazy creation; every getter below also builds its component on first use and returns the
    // same object afterwards.
    if (instance == null) {
      instance = new ProtectedEnvironmentVerification(new HookDetectionHandler());
    }
    return instance;
  }

  /**
   * Obtain an {@link ApplicationInfo} instance for the provided {@link Context}, may be null.
   *
   * @param context the Application context.
   * @return ApplicationInfo @Nullable instance.
   */
  @Nullable
  public ApplicationInfo getApplicationInfo(@NonNull Context context) {
    if (applicationVerifier == null) {
      // Each lazily created component gets its own HookDetectionHandler.
      applicationVerifier = new DefaultApplicationVerifier(new HookDetectionHandler());
    }
    // The application context is passed on even if an activity context was given.
    return applicationVerifier.getApplicationInfo(context.getApplicationContext());
  }

  /**
   * Runs the package check for the application context.
   *
   * @param context the Application context.
   * @return the boolean result of the package check.
   */
  public boolean verifyPackage(@NonNull Context context) {
    if (packageChecker == null) {
      packageChecker = new DefaultPackageChecker(new HookDetectionHandler());
    }
    return packageChecker.check(context.getApplicationContext());
  }

  /**
   * Obtain an {@link ActivityHijackDetector}.
   *
   * @return ActivityHijackDetector @NonNull instance.
   */
  @NonNull
  public ActivityHijackDetector getActivityHijackDetector() {
    if (activityHijackDetector == null) {
      this.activityHijackDetector = new ActivityHijackDetector();
    }
    return activityHijackDetector;
  }

  /**
   * Obtain a {@link DebuggerDetector}.
   *
   * @return DebuggerDetector @NonNull instance.
   */
  @NonNull
  public DebuggerDetector getDebuggerDetector() {
    if (debuggerDetector == null) {
      debuggerDetector = new DebuggerDetector();
    }
    return debuggerDetector;
  }

  /**
   * Obtain an {@link EmulatorDetector}.
   *
   * @return EmulatorDetector @NonNull instance.
   */
  @NonNull
  public EmulatorDetector getEmulatorDetector(@NonNull Context context) {
    if (emulatorDetector == null) {
      // The context is used only on the first call; later calls return the cached detector and
      // ignore their argument.
      emulatorDetector = new ProtectedEmulatorDetector(new EnvironmentVerification.HookDetectionHandler(),
              context.getApplicationContext());
    }
    return emulatorDetector;
  }

  /**
   * Obtain a {@link RootVerification}.
   *
   * @return RootVerification instance.
   */
  @NonNull
  public RootVerification getRootVerification(@NonNull Context context) {
    if (rootVerification == null) {
      // As with the emulator detector, only the first call's context is used.
      rootVerification = new ProtectedRootVerification(new EnvironmentVerification.HookDetectionHandler(),
              context.getApplicationContext());
    }
    return rootVerification;
  }
}
