/*
 * Supplies the workspace selector's screen configuration: a Koin root-scope definition named by
 * the fragment's configuration key when one exists, otherwise the fragment's static default.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.QualifierKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WorkspaceViewModelProvider extends Lambda implements Function0 {
    final WorkspaceSelectorFragment this$0;

    public WorkspaceViewModelProvider(WorkspaceSelectorFragment workspaceSelectorFragment) {
        super(0);
        this.this$0 = workspaceSelectorFragment;
    }

    @Override
    @NotNull
    public final WorkspaceSelectorScreenConfiguration invoke() {
        String configurationKeyOf = WorkspaceSelectorFragment.getConfigurationKeyOf(this.this$0);
        // The default is read before the lookup and returned whenever the key is null or the named
        // definition is absent.
        WorkspaceSelectorScreenConfiguration screenConfiguration = WorkspaceSelectorFragment.getScreenConfiguration();
        if (configurationKeyOf != null) {
            // getOrNull returns null rather than throwing when nothing is registered under that
            // name, which makes the fallback reachable.
            Object configured = ComponentCallbackExtKt.getKoin(this.this$0).getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(WorkspaceSelectorScreenConfiguration.class), QualifierKt.named(configurationKeyOf), null);
            if (configured != null) {
                return (WorkspaceSelectorScreenConfiguration) configured;
            }
        }
        return screenConfiguration;
    }
}
