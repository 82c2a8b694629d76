package com.galdalor.android.identity;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Created at start (KoinIdentityModule) for the main activity, which it holds weakly so that the
 * single does not keep the activity alive.
 */
public final class UiService {
    @NotNull
    private final WeakReference<Activity> activityReference;

    public UiService(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityReference = new WeakReference<>(activity);
    }

    /** The activity, or null once it has been collected. */
    @Nullable
    public final Activity getActivity() {
        return this.activityReference.get();
    }
}
