/*
 * Holds a regex pattern string and int flags. c compiles them and wraps the Pattern in ire, while
 * a returns the flags and b the pattern.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class kre implements Serializable {
    private static final long serialVersionUID = 0L;
    @NotNull
    public static final jre c = new jre(null);
    @NotNull
    private final String a;
    private final int b;

    public kre(@NotNull String pattern, int b) {
        qa9.p(pattern, "pattern");
        a = pattern;
        this.b = b;
    }

    private final Object c() {
        // Compilation throws PatternSyntaxException for an invalid pattern, and
        // IllegalArgumentException for undefined flag bits.
        Pattern pattern = Pattern.compile(a, b);
        qa9.o(pattern, "compile(pattern, flags)");
        return new ire(pattern);
    }

    public final int a() {
        return b;
    }

    @NotNull
    public final String b() {
        return a;
    }
}
