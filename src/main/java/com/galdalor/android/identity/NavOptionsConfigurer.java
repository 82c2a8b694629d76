/*
 * Shared stateless function that sets navigation options so the back stack is popped up to the
 * userProfileGraph destination, with PopUpToConfigurer making that pop inclusive.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavOptionsBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavOptionsConfigurer extends Lambda implements Function1 {
    public static final NavOptionsConfigurer INSTANCE = new NavOptionsConfigurer();

    public NavOptionsConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((NavOptionsBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
        // Because the pop is inclusive, the graph itself is removed too, so the next destination
        // replaces the whole profile flow on the stack.
        navOptionsBuilder.popUpTo(com.zaldedor.mobile.userprofile.R.id.userProfileGraph, PopUpToConfigurer.INSTANCE);
    }
}
