/*
 * Produces the workspace switcher configuration for the wrapped bottom sheet. It returns the
 * secondary configuration and falls back to the primary one when the secondary lookup throws
 * NoBeanDefFoundException.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;
import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.koin.core.error.NoBeanDefFoundException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceSwitcherJourneyProvider extends Lambda implements Function0 {
    final WorkspaceSwitcherBottomSheet sheet;

    public WorkspaceSwitcherJourneyProvider(WorkspaceSwitcherBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    @NotNull
    public final WorkspaceSwitcherScreenConfiguration invoke() {
        WorkspaceSwitcherScreenConfiguration conf;
        try {
            // Never runs; lets the checked exception be caught below.
            if (false) {
                throw (NoBeanDefFoundException) null;
            }
            // The error is logged on every call before the lookup, so it also appears when the
            // fallback path is taken.
            BBLogger.error("Possible error", "Usage of deprecated journey instance. Please migrate to WorkspacesJourney.create(WorkspacesJourneyConfiguration)");
            conf = WorkspaceSwitcherBottomSheet.getSecondaryConfigurationFor(sheet);
        } catch (NoBeanDefFoundException e) {
            // Only NoBeanDefFoundException leads here; any other exception from the lookup
            // propagates to the caller.
            conf = WorkspaceSwitcherBottomSheet.getPrimaryConfigurationFor(sheet);
        }

        return conf;
    }
}
