/*
 * Exposes location service operations as methods that return Task2. Most calls build an
 * ApiCallSpec whose callback receives the remote service and a TaskResultSource, tag it with their
 * own method key, and pass it to an inherited method whose result is returned. Listener updates go
 * through requestLocationUpdatesInternal instead, which bundles register and unregister steps with
 * a listener holder keyed by the callback and LocationCallbackAdapter2's simple name.
 * removeLocationUpdatesForListener rebuilds that same key, and getCurrentLocation reuses the
 * listener path for a single request.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.location.LocationRequest;

public final class FusedLocationClient extends com.google.android.gms.common.api.b {
    @NonNull
    public static final String KEY_VERTICAL_ACCURACY = "verticalAccuracy";
    @NonNull
    public static final String KEY_MOCK_LOCATION = "mockLocation";

    @VisibleForTesting(otherwise = 3)
    public FusedLocationClient(@NonNull Activity activity) {
        // Both constructors pass the same API handle and error mapper; this one binds to an
        // Activity and the other to a plain Context.
        super(activity, LocationServicesFacade.API, com.google.android.gms.common.api.a.d.z, new ApiErrorMapper());
    }

    @NonNull
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task2 getLocationAvailability() {
        return h(ApiCallSpec.builder().run((service, source) -> {
            RemoteListService remoteService = (RemoteListService) service;
            TaskResultSource taskSource = (TaskResultSource) source;
            // The lambda's parameters arrive untyped and are cast to the service and the result
            // source. The source is then completed directly with the value the service call
            // returns.
            taskSource.setResult(remoteService.fetchLocationAvailability(r()));
        }).setMethodKey(2414).build());
    }

    @NonNull
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task2 flushLocations() {
        return h(ApiCallSpec.builder().run(FlushLocationsCall.INSTANCE).setMethodKey(2416).build());
    }

    @NonNull
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task2 setMockMode(boolean enabled) {
        // The enabled flag here, and the location in setMockLocation, are captured in their call
        // objects when the method runs.
        return n(ApiCallSpec.builder().run(new MockModeCall(enabled)).setMethodKey(2420).build());
    }

    @NonNull
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task2 setMockLocation(@NonNull Location location) {
        return n(ApiCallSpec.builder().run(new LocationRequestCallback(location)).setMethodKey(2421).build());
    }

    @NonNull
    public Task2 getLastLocation() {
        return n(ApiCallSpec.builder().run(GetLastLocationCall.INSTANCE).setMethodKey(2422).build());
    }

    @NonNull
    public Task2 removeLocationUpdatesForIntent(@NonNull PendingIntent pendingIntent) {
        return n(ApiCallSpec.builder().run(new PendingIntentRemoteCall(pendingIntent)).setMethodKey(2418).build());
    }

    @NonNull
    public Task2 removeLocationUpdatesForListener(@NonNull LocationCallbackAdapter2 locationCallback) {
        // The key must be built exactly as in requestLocationUpdatesInternal, from the same
        // callback instance and the same class name, or it will not match the registered holder.
        return TaskAdapters.toVoidTask(l(ListenerHolderFactory.createKey(locationCallback, LocationCallbackAdapter2.class.getSimpleName())));
    }

    @NonNull
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task2 requestLocationUpdatesForIntent(@NonNull LocationRequest locationRequest, @NonNull PendingIntent pendingIntent) {
        // The request is wrapped once outside the lambda, so each run of the lambda reuses the
        // same wrapper and only sets its attribution tag again.
        ServiceLocationRequest serviceRequest = ServiceLocationRequest.wrap(null, locationRequest);
        return n(ApiCallSpec.builder().run((service, source) -> {
            RemoteListService remoteService = (RemoteListService) service;
            TaskResultSource taskSource = (TaskResultSource) source;
            ForwardingCallback forwardingCallback = new ForwardingCallback(taskSource);
            serviceRequest.setAttributionTag(r());
            remoteService.requestUpdatesWithIntent(serviceRequest, pendingIntent, forwardingCallback);
        }).setMethodKey(2417).build());
    }

    private final Task2 requestLocationUpdatesInternal(ServiceLocationRequest serviceRequest, LocationCallbackAdapter2 locationCallback, Looper looper, ReadyCallback readyCallback, int methodKey) {
        // The holder is built with an executor derived from the given looper, and its key uses the
        // class name that removeLocationUpdatesForListener depends on. ServiceCallDispatcher,
        // bound to this same holder, serves as the unregister step.
        ListenerRegistration listenerRegistration = ListenerHolderFactory.createHolder(locationCallback, LooperExecutors.forLooper(looper), LocationCallbackAdapter2.class.getSimpleName());
        ToggleableCallback callbackToggle = new ServiceCallDispatcher(this, listenerRegistration);
        ResultAcceptor futureCoordinator = (service, source) -> {
            RemoteListService remoteService = (RemoteListService) service;
            TaskResultSource taskSource = (TaskResultSource) source;
            // CompletionRunner receives the toggle, the callback and readyCallback. readyCallback
            // is null for requestLocationUpdates and is a CompletionCallback for
            // getCurrentLocation.
            ListenerResultCallback resultCallback = new ListenerResultCallback(taskSource, new CompletionRunner(this, callbackToggle, locationCallback, readyCallback));
            serviceRequest.setAttributionTag(r());
            remoteService.requestUpdatesWithListener(serviceRequest, listenerRegistration, resultCallback);
        };
        // methodKey is 2436 for ordinary updates and 2437 for the inner registration made by
        // getCurrentLocation.
        return k(RegistrationSpec.builder().register(futureCoordinator).unregister(callbackToggle).withListenerHolder(listenerRegistration).setMethodKey(methodKey).build());
    }

    @NonNull
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task2 requestLocationUpdates(@NonNull LocationRequest locationRequest, @NonNull LocationCallbackAdapter2 locationCallback, @NonNull Looper looper) {
        return requestLocationUpdatesInternal(ServiceLocationRequest.wrap(null, locationRequest), locationCallback, looper, null, 2436);
    }

    @NonNull
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task2 getCurrentLocation(int priority, @NonNull CancelToken cancelToken) {
        // A new LocationRequest receives the caller's priority argument and three fixed values
        // before it is wrapped. The wrapper then requires a fresh location and gets a 10000 ms
        // timeout.
        LocationRequest locationRequest = LocationRequest.C();
        locationRequest.s0(priority);
        locationRequest.p0(0L);
        locationRequest.o0(0L);
        locationRequest.m0(30000L);
        ServiceLocationRequest serviceRequest = ServiceLocationRequest.wrap(null, locationRequest);
        serviceRequest.setRequireFreshLocation(true);
        serviceRequest.setTimeoutMillis(10000L);
        ResultAcceptor futureCoordinator = (service, source) -> {
            TaskResultSource taskSource = (TaskResultSource) source;
            // A new callback is made on each run, and the cancel token is combined with a step
            // that unregisters that same callback through its listener key.
            LocationCallbackAdapter2 locationCallback = new CurrentLocationCallback(this, taskSource);
            if (cancelToken != null) {
                cancelToken.combine(() -> removeLocationUpdatesForListener(locationCallback));
            }
            // Delivery uses the main looper. The completion of the registration task is handed to
            // RegistrationFailureForwarder with the same task source the outer call completes.
            requestLocationUpdatesInternal(serviceRequest, locationCallback, Looper.getMainLooper(), new CompletionCallback(taskSource), 2437).addCompletionListener(new RegistrationFailureForwarder(taskSource));
        };
        // The CURRENT_LOCATION feature is attached to the outer call only, which uses method key
        // 2415 while its inner registration uses 2437.
        Task2 task = h(ApiCallSpec.builder().run(futureCoordinator).setFeatures(LocationFeatures.CURRENT_LOCATION).setMethodKey(2415).build());
        if (cancelToken != null) {
            // Route the result through a source bound to the cancellation token.
            TaskResultSource taskResultSource = new TaskResultSource(cancelToken);
            // Without a token the inner task is returned as it is. With a token, the caller gets
            // the new source's task, and LocationTaskCompletion is given the inner task when it
            // completes.
            task.addCompletionListener(new LocationTaskCompletion(taskResultSource));
            return taskResultSource.getTask();
        }
        return task;
    }

    @VisibleForTesting(otherwise = 3)
    public FusedLocationClient(@NonNull Context context) {
        super(context, LocationServicesFacade.API, com.google.android.gms.common.api.a.d.z, new ApiErrorMapper());
    }
}
