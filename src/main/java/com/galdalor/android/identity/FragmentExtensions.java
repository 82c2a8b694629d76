/*
 * Returns the settings' API version when it is a MetadataVersion, and MetadataVersion.DEFAULT when
 * it is null or of another type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentExtensions {
    @NotNull
    public static final MetadataVersion getFragmentOrEmpty(@NotNull VersionSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "<this>");
        ApiVersion apiVersion = settings.getApiVersion();
        MetadataVersion version;
        if (apiVersion instanceof MetadataVersion) {
            version = (MetadataVersion) apiVersion;
        } else {
            version = null;
        }
        if (version == null) {
            version = MetadataVersion.DEFAULT;
        }
        return version;
    }
}
