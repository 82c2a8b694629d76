/*
 * A shared navOptions block that makes a navigation pop the back stack up to launch_navigation.
 * PopUpToInclusiveBlock supplies the inclusive flag.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavOptionsBuilder;

import com.zaldedor.mobile.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavOptionsBlock extends Lambda implements Function1 {
    public static final NavOptionsBlock INSTANCE = new NavOptionsBlock();

    public NavOptionsBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((NavOptionsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull NavOptionsBuilder $this$navOptions) {
        Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
        // With inclusive set, launch_navigation is removed as well, along with every entry above
        // it on the stack.
        $this$navOptions.popUpTo(R.id.launch_navigation, PopUpToInclusiveBlock.INSTANCE);
    }
}
