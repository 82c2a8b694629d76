/*
 * Two-argument function that passes a setup item and its action type to the router's onItemAction,
 * then returns Unit.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetupItemActionHandler extends Lambda implements Function2 {

    final SddSetupRouter router;

    public SetupItemActionHandler(SddSetupRouter router) {
        super(2);
        this.router = router;
    }

    public final void onItemAction(@NotNull SddSetupItem item, @NotNull SddSetupRouter.ItemActionType type) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(type, "type");
        // Both arguments are null-checked first, so a null never reaches the router.
        this.router.onItemAction(item, type);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments are cast without checks: the first must be an SddSetupItem and the second an
        // ItemActionType, or ClassCastException follows.
        onItemAction((SddSetupItem) p1, (SddSetupRouter.ItemActionType) p2);
        return Unit.INSTANCE;
    }
}
