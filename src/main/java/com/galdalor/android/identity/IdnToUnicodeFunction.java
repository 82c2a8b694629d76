/*
 * Function object wrapping java.net.IDN.toUnicode as a Kotlin function reference. Invoke casts its
 * argument to String and returns the Unicode form; labels that cannot be decoded are left
 * unchanged.
 */
package com.galdalor.android.identity;

import java.net.IDN;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IdnToUnicodeFunction
extends FunctionReferenceImpl
implements Function1 {
    /**
     * Shared instance used when decoding e-mail domains.
     */
    public static final IdnToUnicodeFunction INSTANCE = new IdnToUnicodeFunction();

    public IdnToUnicodeFunction() {
        super(1, (Class)IDN.class, "toUnicode", "toUnicode(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    public final String toUnicodeDomain(String domain) {
        return IDN.toUnicode(domain);
    }

    @Override
    public Object invoke(Object object) {
        return this.toUnicodeDomain((String)object);
    }
}
