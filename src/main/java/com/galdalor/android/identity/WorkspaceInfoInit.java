/*
 * Builder initializer that fills a UserEntitlementsHolder builder with two values. The account
 * comes from the workspace switcher sheet, and the entitlement list is the one captured at
 * construction. It must run after the sheet can supply its account.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;
import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceInfoInit extends Lambda implements Function1 {
    final WorkspaceSwitcherBottomSheet sheet;
    final List<UserEntitlement> entitlements;

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument other than a
        // UserEntitlementsHolder.Builder.
        configureWorkspace((UserEntitlementsHolder.Builder) obj);
        return Unit.INSTANCE;
    }

    public WorkspaceInfoInit(WorkspaceSwitcherBottomSheet sheet, List<UserEntitlement> list) {
        super(1);
        this.sheet = sheet;
        this.entitlements = list;
    }

    public final void configureWorkspace(@NotNull UserEntitlementsHolder.Builder WorkspaceInfo) {
        Intrinsics.checkNotNullParameter(WorkspaceInfo, "$this$WorkspaceInfo");
        // The account is read from the sheet when the initializer runs, not when it is
        // constructed, so it reflects the sheet's state at that moment.
        WorkspaceInfo.setAccount(WorkspaceSwitcherBottomSheet.t0(sheet).O());
        // The captured list is handed over as is, so later changes to it are visible through the
        // builder.
        WorkspaceInfo.setEntitlements(entitlements);
    }
}
