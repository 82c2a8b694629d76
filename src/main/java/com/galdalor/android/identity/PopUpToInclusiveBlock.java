/*
 * A shared popUpTo block that sets inclusive to true, so the target destination is popped along
 * with everything above it. NavOptionsBlock passes it for its pop to launch_navigation.
 */
package com.galdalor.android.identity;

import androidx.navigation.PopUpToBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpToInclusiveBlock extends Lambda implements Function1 {
    public static final PopUpToInclusiveBlock INSTANCE = new PopUpToInclusiveBlock();

    public PopUpToInclusiveBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped invoke casts its argument, passes it to the typed overload, and returns Unit
        // as Function1 requires.
        this.invoke((PopUpToBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PopUpToBuilder $this$popUpTo) {
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(true);
    }
}
