/*
 * Wraps an activity in an untyped field so callers can test its kind with isActivity or
 * isFragmentActivity before casting it back. The Activity constructor first checks its argument
 * with RemoteWrappers.checkNotNull.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class ActivityHolder {
    private final Object value;

    public ActivityHolder(@NonNull Activity activity) {
        RemoteWrappers.checkNotNull(activity, "Activity must not be null");
        this.value = activity;
    }

    @NonNull
    public final Activity getActivity() {
        return (Activity) value;
    }

    @NonNull
    public final FragmentActivity getFragmentActivity() {
        // Call isFragmentActivity first: when the held object is a plain Activity this cast throws
        // ClassCastException.
        return (FragmentActivity) value;
    }

    public final boolean isActivity() {
        return value instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return value instanceof FragmentActivity;
    }

    @KeepForSdk
    public ActivityHolder(@NonNull ContextWrapper wrapper) {
        // This constructor always throws, so a holder can only be built from an Activity.
        throw new UnsupportedOperationException();
    }
}
