/*
 * Decides whether an initial view is shown and builds it from flags for the logo, the powered-by
 * label and the imprint.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.InitialView;

import org.jetbrains.annotations.NotNull;

public interface InitialViewProvider {
    @NotNull
    InitialView getInitialView(boolean logoHidden, boolean poweredByHidden, boolean imprintRequired, boolean imprintHidden);

    boolean shouldShowInitialView(boolean enableFixedInitialView);
}
