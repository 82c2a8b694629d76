/*
 * Client contract that extends the Play services interface com.google.android.gms.common.api.a.f.
 * It redeclares that interface's short-named methods with @KeepForSdk and nullability annotations.
 * It also adds four methods of its own: prepareConnect, finishDisconnect, bindWithFlag and
 * setCallbacks. The nullability annotations set what implementations may return and what callers
 * may pass.
 */
package com.galdalor.android.identity;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public interface ServiceConnectionClient extends com.google.android.gms.common.api.a.f {
    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    boolean a();

    @Override  // com.google.android.gms.common.api.a$f
    @NonNull
    @KeepForSdk
    FeatureVersionInfo[] b();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    void c();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    boolean d();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    boolean e();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    void f(@Nullable SignInAccount arg1, @Nullable Set arg2);

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    void g(@NonNull String arg1);

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    boolean h();

    @Override  // com.google.android.gms.common.api.a$f
    @NonNull
    @KeepForSdk
    String i();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    boolean j();

    void prepareConnect();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    boolean l();

    @Override  // com.google.android.gms.common.api.a$f
    @Nullable
    @KeepForSdk
    IBinder m();

    void finishDisconnect();

    @Override  // com.google.android.gms.common.api.a$f
    @NonNull
    @KeepForSdk
    Set o();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    void p(@NonNull BaseClient.ConnectionProgressCallbacks arg1);

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    void q(@NonNull String arg1, @Nullable FileDescriptor arg2, @NonNull PrintWriter arg3, @Nullable String[] arg4);

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    int r();

    @Override  // com.google.android.gms.common.api.a$f
    @NonNull
    @KeepForSdk
    FeatureVersionInfo[] s();

    @Override  // com.google.android.gms.common.api.a$f
    @Nullable
    @KeepForSdk
    String t();

    @Override  // com.google.android.gms.common.api.a$f
    @NonNull
    @KeepForSdk
    Intent u();

    @Override  // com.google.android.gms.common.api.a$f
    @KeepForSdk
    void v(@NonNull BaseClient.SignOutCallbacks arg1);

    /**
     * Takes the account together with a flag telling whether an additional scope is enabled.
     */
    void bindWithFlag(SignInAccount signInAccount, boolean isAdditionalScopeEnabled);

    void setCallbacks(SignInResolveRequest signInResolveRequest);
}
