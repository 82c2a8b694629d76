/*
 * Builder lambda that configures the SDK. It sets the config asset path from the file path in the
 * application's basic data storage, and it marks the asset as encrypted according to a feature
 * check on the application. It also turns logging off. invoke runs configureSdk on the builder and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.retail.journey.app.common.BackbaseSdkConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SdkConfigurator extends Lambda<Unit> implements Function1<BackbaseSdkConfiguration.Builder, Unit> {
    final ZaldedorApplication application;

    public SdkConfigurator(ZaldedorApplication zaldedorApplication) {
        super(1);
        this.application = zaldedorApplication;
    }

    public final void configureSdk(@org.jetbrains.annotations.NotNull BackbaseSdkConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$BackbaseSdkConfiguration");
        ConfigPreferences appBasicDataStorage = ZaldedorApplication.getAppBasicDataStorage(this.application);
        // When the storage is not set, throwUninitializedPropertyAccessException always throws, so
        // the null assignment is never reached and the path is never read from null.
        if (appBasicDataStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBasicDataStorage");
            appBasicDataStorage = null;
        }
        builder.setConfigAssetPath(appBasicDataStorage.getConfigFilePath());
        builder.setConfigAssetEncrypted(ZaldedorApplication.isFeatureEnabled(this.application));
        builder.setLogLevel(BBLogger.LogLevel.NONE);
    }

    @Override
    public Unit invoke(BackbaseSdkConfiguration.Builder o) {
        configureSdk(o);
        return Unit.INSTANCE;
    }
}
