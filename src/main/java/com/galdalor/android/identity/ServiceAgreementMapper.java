/*
 * A Kotlin extension-style mapping from a ServiceAgreementPartialItem to a Workspace.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPartialItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceAgreementMapper {
    @NotNull
    public static final Workspace toFlow(@NotNull final ServiceAgreementPartialItem $this$toFlow) {
        // "<this>" is the Kotlin receiver name, and a null item throws here.
        Intrinsics.checkNotNullParameter($this$toFlow, "<this>");
        // The item is wrapped in a WorkspaceInitializer, and SettingsInitializerKt.initialize
        // produces the Workspace from it.
        return SettingsInitializerKt.initialize(new WorkspaceInitializer($this$toFlow));
    }
}
