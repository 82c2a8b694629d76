/*
 * Google Play services API client bound to LocationServicesFacade.API with no options and default
 * settings, and constructible from either an Activity or a Context. Its one operation sends a
 * ServiceRequest as a call and returns a task.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public final class CredentialsApiClient extends com.google.android.gms.common.api.GoogleApi {
    public static final int VERSION = 0;

    public CredentialsApiClient(@NonNull Activity activity) {
        super(activity, LocationServicesFacade.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public CredentialsApiClient(@NonNull Context context) {
        super(context, LocationServicesFacade.API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @NonNull
    public Task2 submit(@NonNull ServiceRequest request) {
        // The request is wrapped in a ServiceCallConsumer and tagged with method key 2426. The
        // built spec is handed to the inherited h, whose returned task goes straight to the
        // caller.
        return h(ApiCallSpec.builder().run(new ServiceCallConsumer(request)).setMethodKey(2426).build());
    }
}
