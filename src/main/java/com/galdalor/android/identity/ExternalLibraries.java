/*
 * Process-wide holder for user groups and a security violation listener, all kept in static
 * fields. getInstance lazily creates a single instance under the class lock, and
 * notifySecurityViolation forwards an error Response to the listener when one is set.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.listeners.SecurityViolationListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

public final class ExternalLibraries {

    private static ExternalLibraries instance;
    /**
     * Static and written without locking; null is accepted and handed back as is.
     */
    private static List<String> userGroups;
    private static volatile SecurityViolationListener securityViolationListener;

    private ExternalLibraries() {
    }

    @NonNull
    public static ExternalLibraries getInstance() {
        synchronized (ExternalLibraries.class) {
            if (instance == null) {
                instance = new ExternalLibraries();
            }
        }
        return instance;
    }

    public static void setUserGroups(@Nullable List<String> groups) {
        userGroups = groups;
    }

    @Nullable
    public static List<String> getUserGroups() {
        return userGroups;
    }

    /**
     * Set listener for device Security violation errors
     *
     * @param listener an instance of {@link SecurityViolationListener}
     */
    public void setSecurityViolationListener(@Nullable final SecurityViolationListener listener) {
        synchronized (ExternalLibraries.class) {
            securityViolationListener = listener;
        }
    }

    public void notifySecurityViolation(@NonNull final Response errorResponse) {
        // The volatile field is read once into a local, so a listener that another thread clears
        // between the null check and the call cannot cause a NullPointerException. When no
        // listener is set, the violation is dropped.
        SecurityViolationListener listener = securityViolationListener;
        if (listener != null) {
            listener.onSecurityViolation(errorResponse);
        }
    }
}
