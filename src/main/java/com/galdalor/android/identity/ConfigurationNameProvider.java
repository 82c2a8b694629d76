/*
 * A zero-argument function that returns the configuration name for a workspace switcher sheet. It
 * uses the "configurationName" string from the sheet's arguments. If there are no arguments or no
 * such entry, it falls back to WorkspaceSwitcherBottomSheet.h0(sheet).
 */
package com.galdalor.android.identity;

import android.os.BaseBundle;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationNameProvider extends Lambda implements Function0 {

    final WorkspaceSwitcherBottomSheet sheet;

    public ConfigurationNameProvider(WorkspaceSwitcherBottomSheet workspaceSwitcherBottomSheet) {
        super(0);
        sheet = workspaceSwitcherBottomSheet;
    }

    @Override
    @NotNull
    public final String invoke() {
        BaseBundle arguments = this.sheet.getArguments();
        String name;
        if (arguments != null) {
            name = arguments.getString("configurationName");
        } else {
            name = null;
        }

        if (name == null) {
            name = WorkspaceSwitcherBottomSheet.h0(this.sheet);
        }

        // If both sources give null, this throws a NullPointerException instead of returning null.
        Intrinsics.checkNotNullExpressionValue(name, "arguments?.getString(CON\u2026: defaultConfigurationKey");
        return name;
    }
}
