/*
 * Single-method contract for building a ConsentLayer from Usercentrics settings, the list of
 * services, their legal-basis localization and an optional string value that may be null.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentLayerFactory {
    @NotNull
    public ConsentLayer buildLayer(@NotNull UsercentricsSettings settings, @NotNull List<UsercentricsService> services, @NotNull LegalBasisLocalization legalBasis, @Nullable String value);
}
