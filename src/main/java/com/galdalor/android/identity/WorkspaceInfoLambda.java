/*
 * Configures a UserEntitlementsHolder.Builder for a workspace. It sets the account from the
 * fragment's view model and the entitlements list captured at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;
import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceInfoLambda extends Lambda implements Function1 {
   final WorkspaceSelectorFragment fragment;
   final List<UserEntitlement> entitlements;

   public WorkspaceInfoLambda(WorkspaceSelectorFragment fragment, List<UserEntitlement> entitlements) {
      super(1);
      this.fragment = fragment;
      this.entitlements = entitlements;
   }

   public final void configure(@NotNull UserEntitlementsHolder.Builder $this$WorkspaceInfo) {
      Intrinsics.checkNotNullParameter($this$WorkspaceInfo, "$this$WorkspaceInfo");
      // The account is read when the function is invoked, not when it is constructed, so it
      // reflects the view model's state at that time.
      $this$WorkspaceInfo.setAccount(WorkspaceSelectorFragment.getViewModelOf(this.fragment).getAccount());
      List<UserEntitlement> entitlements = this.entitlements;
      // The captured list object is handed to the builder as-is.
      $this$WorkspaceInfo.setEntitlements(entitlements);
   }

   @Override
   public Object invoke(Object arg) {
      // A non-Builder argument throws ClassCastException; otherwise the result is always Unit.
      this.configure((UserEntitlementsHolder.Builder)arg);
      return Unit.INSTANCE;
   }
}
