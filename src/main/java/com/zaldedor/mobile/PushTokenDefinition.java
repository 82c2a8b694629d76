/*
 * Koin definition lambda that builds a PushTokenClient. create reads the server URL from the
 * shared configuration instance and appends the device management service path. It pairs that URL
 * with a network data provider built on the Android application held by the Koin scope. invoke is
 * the untyped Function2 entry point that casts its arguments and forwards them to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.Backbase;
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider;
import org.koin.android.ext.koin.ModuleExtKt;
import com.galdalor.android.push.token.PushTokenClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushTokenDefinition extends Lambda implements Function2 {
    public static final PushTokenDefinition INSTANCE = new PushTokenDefinition();

    public PushTokenDefinition() {
        super(2);
    }

    @NotNull
    public final PushTokenClient create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The client talks to the device management service of the configured server, through a
        // network data provider on the scope's Android context (as PushTokenManagerFactory does).
        String apiUrl = Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getServerURL()
                + "/api/device-management-service";
        // androidApplication(scope) needs an Application registered with Koin. The path is
        // appended as is, so a server URL that already ends in a slash gives a doubled slash
        // before api.
        return new PushTokenClient(new NetworkDBSDataProvider(ModuleExtKt.androidApplication(scope)), apiUrl);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
