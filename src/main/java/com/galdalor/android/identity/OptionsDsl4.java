/*
 * One-argument function block holding two strings; invoke casts its argument to ejg.a.a_2 and
 * passes it to configure, which calls b with first and d0e.c(), then c with second, d0e.b() and
 * d0e.a(), and finally returns KotlinUnit.UNIT.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class OptionsDsl4 extends LambdaBase implements SingleArgBlock {
    final String first;
    final String second;

    public OptionsDsl4(String str, String str2) {
        super(1);
        this.first = str;
        this.second = str2;
    }

    public final void configure(@NotNull ejg.a.a_2 function) {
        Intrinsics.p(function, "$this$function");
        function.b(this.first, d0e.c());
        function.c(this.second, d0e.b(), d0e.a());
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((ejg.a.a_2) obj);
        return KotlinUnit.UNIT;
    }
}
