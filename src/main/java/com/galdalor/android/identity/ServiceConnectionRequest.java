/*
 * Parcelable connection request for Google Play services, with each field tagged by a
 * SafeParcelable id that the creator reads and writes. The constructor replaces a null bundle and
 * null arrays with defaults and normalizes the package name. For versions below 2, it derives the
 * account from the binder instead of storing either. Writing to a parcel is handed to the creator
 * class.
 */
package com.galdalor.android.identity;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ServiceConnectionRequest extends AbstractSafeParcelable
{
    @NonNull
    public static final Parcelable.Creator<ServiceConnectionRequest> CREATOR;
    /**
     * Shared zero-length arrays used as null defaults, so every instance can reuse the same empty
     * array instead of allocating one.
     */
    static final Scope[] EMPTY_SCOPES;
    static final FeatureVersionInfo[] EMPTY_FEATURES;
    @SafeParcelable.Field(defaultValueUnchecked = "new android.os.Bundle()", id = 7)
    Bundle extras;
    @Nullable
    @SafeParcelable.Field(id = 8)
    Account account;
    @Nullable
    @SafeParcelable.Field(getter = "getAttributionTag", id = 15)
    private String attributionTag;
    @SafeParcelable.Field(id = 2)
    final int minApkVersion;
    @SafeParcelable.Field(id = 4)
    String packageName;
    @SafeParcelable.Field(defaultValue = "0", id = 13)
    int connectionFlags;
    @SafeParcelable.Field(id = 3)
    int sessionId;
    @Nullable
    @SafeParcelable.Field(id = 5)
    IBinder serviceBinder;
    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_SCOPES", id = 6)
    Scope[] scopes;
    /**
     * The constructor uses the version to decide whether the binder and the given account are
     * stored.
     */
    @SafeParcelable.VersionField(id = 1)
    final int version;
    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 11)
    FeatureVersionInfo[] callingFeatures;
    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 10)
    FeatureVersionInfo[] features;
    @SafeParcelable.Field(id = 12)
    boolean includeRequestedFeatures;
    @SafeParcelable.Field(getter = "isRequestingTelemetryConfiguration", id = 14)
    boolean requestingTelemetryConfiguration;
    
    static {
        CREATOR = new ServiceConnectionRequestCreator();
        EMPTY_SCOPES = new Scope[0];
        EMPTY_FEATURES = new FeatureVersionInfo[0];
    }
    
    @SafeParcelable.Constructor
    public ServiceConnectionRequest(@SafeParcelable.Param(id = 1) final int version, @SafeParcelable.Param(id = 2) final int minApkVersion, @SafeParcelable.Param(id = 3) final int sessionId, @SafeParcelable.Param(id = 4) final String packageName, @SafeParcelable.Param(id = 5) @Nullable final IBinder serviceBinder, @SafeParcelable.Param(id = 6) Scope[] scopes, @SafeParcelable.Param(id = 7) Bundle extras, @SafeParcelable.Param(id = 8) @Nullable final Account account, @SafeParcelable.Param(id = 10) FeatureVersionInfo[] features, @SafeParcelable.Param(id = 11) FeatureVersionInfo[] callingFeatures, @SafeParcelable.Param(id = 12) final boolean includeRequestedFeatures, @SafeParcelable.Param(id = 13) final int connectionFlags, @SafeParcelable.Param(id = 14) final boolean requestingTelemetryConfiguration, @SafeParcelable.Param(id = 15) @Nullable final String attributionTag) {
        // Null scopes, extras, features and calling features are replaced before assignment, so
        // those four fields are never null after construction.
        if (scopes == null) {
            scopes = ServiceConnectionRequest.EMPTY_SCOPES;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        if (features == null) {
            features = ServiceConnectionRequest.EMPTY_FEATURES;
        }
        if (callingFeatures == null) {
            callingFeatures = ServiceConnectionRequest.EMPTY_FEATURES;
        }
        this.version = version;
        this.minApkVersion = minApkVersion;
        this.sessionId = sessionId;
        // An equal string is swapped for the literal, so every instance from that package shares
        // one string. Other names, including null, are kept as given.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        }
        else {
            this.packageName = packageName;
        }
        // For versions 0 and 1, the binder is read only to look up the account and is not kept,
        // and the account parameter is ignored. From version 2 on, both are stored as passed.
        if (version < 2) {
            // Older versions carry the account only through the binder.
            this.account = serviceBinder != null ? AccountAccessor.getAccountBinderSafe(AccountAccessorStub.asInterface(serviceBinder)) : null;
        }
        else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.callingFeatures = callingFeatures;
        this.includeRequestedFeatures = includeRequestedFeatures;
        this.connectionFlags = connectionFlags;
        this.requestingTelemetryConfiguration = requestingTelemetryConfiguration;
        this.attributionTag = attributionTag;
    }
    
    @NonNull
    @KeepForSdk
    public Bundle getExtras() {
        // Returns the stored bundle itself, so changes the caller makes to it show up in this
        // request.
        return this.extras;
    }
    
    @Nullable
    public final String getAttributionTag() {
        return this.attributionTag;
    }
    
    @Override
    public final void writeToParcel(@NonNull final Parcel parcel, final int n) {
        // The creator decides the field order and ids written to the parcel.
        ServiceConnectionRequestCreator.writeToParcel(this, parcel, n);
    }
}
