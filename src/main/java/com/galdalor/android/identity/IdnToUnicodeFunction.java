package com.galdalor.android.identity;

import java.net.IDN;

/**
 * Function object wrapping IDN.toUnicode, turning ASCII-compatible domain labels back into
 * Unicode.
 */
public final class IdnToUnicodeFunction
extends ia8
implements x88 {
    public static final IdnToUnicodeFunction INSTANCE = new IdnToUnicodeFunction();

    public IdnToUnicodeFunction() {
        super(1, (Class)IDN.class, "toUnicode", "toUnicode(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public final String toUnicodeDomain(String domain) {
        return IDN.toUnicode((String)domain);
    }

    @Override
    public Object invoke(Object object) {
        return this.toUnicodeDomain((String)object);
    }
}
