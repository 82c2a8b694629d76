/*
 * Builds the consent manager configuration from a setting id, the app flavor and a
 * default-language provider, and picks the Usercentrics version from the flavor.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.AppFlavor;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UsercentricsConfigFactory {
    @NotNull
    public static final UsercentricsConfigFactory INSTANCE = new UsercentricsConfigFactory();

    private UsercentricsConfigFactory() {
    }

    @NotNull
    public final ConsentManagerConfig buildConfig(@NotNull String usercentricsSettingId, @NotNull AppFlavor appFlavor, @NotNull Function0 defaultLanguageProvider) {
        Intrinsics.checkNotNullParameter(usercentricsSettingId, "usercentricsSettingId");
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        Intrinsics.checkNotNullParameter(defaultLanguageProvider, "defaultLanguageProvider");
        ConsentManagerConfig.Builder builder = new ConsentManagerConfig.Builder().setSettingId(usercentricsSettingId);
        String version;
        // Only Prod maps to "latest"; any other AppFlavor value, including one added to the enum,
        // gets "preview".
        switch (appFlavor) {
            case Prod:
                version = "latest";
                break;
            default:
                version = "preview";
                break;
        }
        // The language provider is passed through without being invoked here.
        return builder.setUsercentricsVersion(version).setProvider(defaultLanguageProvider).build();
    }
}
