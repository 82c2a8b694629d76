/*
 * Contract for building the initial consent view from CCPA settings, which may be null, and a
 * flag, and for reporting whether it is enabled.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.InitialView;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CcpaViewProvider {
    @NotNull
    InitialView createInitialView(@Nullable CCPASettings cCPASettings, boolean bl);

    boolean isEnabled();
}
