/*
 * Function object wrapping java.net.IDN.toASCII as a Kotlin function reference. Invoke casts its
 * argument to String, and IDN.toASCII throws IllegalArgumentException for input it cannot convert.
 */
package com.galdalor.android.identity;

import java.net.IDN;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IdnToAsciiFunction
extends FunctionReferenceImpl
implements Function1 {
    /**
     * Shared instance used when encoding e-mail domains.
     */
    public static final IdnToAsciiFunction INSTANCE = new IdnToAsciiFunction();

    public IdnToAsciiFunction() {
        super(1, (Class)IDN.class, "toASCII", "toASCII(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public final String toAsciiDomain(String domain) {
        return IDN.toASCII(domain);
    }

    @Override
    public Object invoke(Object object) {
        return this.toAsciiDomain((String)object);
    }
}
