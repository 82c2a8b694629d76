/*
 * Declares two methods on an ls8 argument, one taking and one returning a List of xq4. It also
 * exposes a jr4 instance in b.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public interface kr4 {
    @NotNull
    a a_4 = a.a;
    @JvmField
    @NotNull
    kr4 b = new jr4();

    void a(@NotNull ls8 p0, @NotNull List<xq4> p1);

    @NotNull
    List<xq4> b(@NotNull ls8 p0);

    final class a {
        static final a a = new a();

        private a() {}
    }
}
