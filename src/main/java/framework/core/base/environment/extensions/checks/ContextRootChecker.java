package framework.core.base.environment.extensions.checks;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.galdalor.android.core.security.environment.EnvironmentVerification;
import com.galdalor.android.core.security.environment.RootChecker;

/**
 * The checks that the context answers: an emulator (the detector of {@link EnvironmentVerification}) or a
 * debuggable build of the app.
 */
public class ContextRootChecker implements RootChecker {

    private final Context context;

    public ContextRootChecker(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        boolean emulator = EnvironmentVerification.getInstance().getEmulatorDetector(context).isEmulator();
        return emulator || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
