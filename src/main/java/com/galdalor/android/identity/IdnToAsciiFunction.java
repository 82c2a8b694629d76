package com.galdalor.android.identity;

import java.net.IDN;

public final class IdnToAsciiFunction
extends ia8
implements x88 {
    public static final IdnToAsciiFunction INSTANCE = new IdnToAsciiFunction();

    public IdnToAsciiFunction() {
        super(1, (Class)IDN.class, "toASCII", "toASCII(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    /**
     * IDN.toASCII throws IllegalArgumentException for a domain it cannot convert; callers receive
     * that exception.
     */
    public final String toAsciiDomain(String domain) {
        return IDN.toASCII((String)domain);
    }

    @Override
    public Object invoke(Object object) {
        return this.toAsciiDomain((String)object);
    }
}
