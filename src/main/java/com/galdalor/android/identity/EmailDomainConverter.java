/*
 * Converts the domain part of an e-mail address between Unicode and ASCII (IDN) form and leaves
 * the local part untouched. Both public paths split the address at one separator, run the domain
 * through a java.net.IDN function object, and join the parts back with the same separator. The
 * $default variants fill in '@' when bit 2 of the mask is set.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import com.galdalor.android.identity.journey.userprofile.email.InvalidEmailFormatException;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmailDomainConverter {
    @NotNull
    public static final EmailDomainConverter INSTANCE = new EmailDomainConverter();

    private EmailDomainConverter() {
    }

    public static String decodeEmailDomain$default(EmailDomainConverter emailDomainConverter, CharSequence charSequence, char c, int n, Object object) {
        if ((n & 2) != 0) {
            c = '@';
        }
        return emailDomainConverter.decodeEmailDomain(charSequence, c);
    }

    public static String encodeEmailDomain$default(EmailDomainConverter emailDomainConverter, CharSequence charSequence, char c, int n, Object object) {
        if ((n & 2) != 0) {
            c = '@';
        }
        return emailDomainConverter.encodeEmailDomain(charSequence, c);
    }

    private final List<String> splitEmail(CharSequence charSequence, char c) {
        List list = StringsKt.split(charSequence, new char[]{c}, false, 0);
        // Exactly one separator is required. For example, "user" gives one part and "a@b@c" gives
        // three, so both throw InvalidEmailFormatException.
        if (list.size() != 2) {
            throw new InvalidEmailFormatException("Invalid email format: " + charSequence);
        }
        return list;
    }

    private final String transformDomain(CharSequence charSequence, char c, Function1 converter) {
        List<String> list = this.splitEmail(charSequence, c);
        // Index 1 is the domain. IDN.toASCII throws IllegalArgumentException for input it cannot
        // convert, and that exception reaches the caller.
        String domain = (String)converter.invoke(list.get(1));
        // Rebuilds the address with the same separator, for example "user" + '@' + the converted
        // domain.
        return list.get(0) + c + domain;
    }

    @NotNull
    public final String decodeEmailDomain(@NotNull CharSequence charSequence, char c) {
        Intrinsics.checkNotNullParameter((Object)charSequence, "email");
        return this.transformDomain(charSequence, c, IdnToUnicodeFunction.INSTANCE);
    }

    @NotNull
    public final String encodeEmailDomain(@NotNull CharSequence charSequence, char c) {
        Intrinsics.checkNotNullParameter((Object)charSequence, "email");
        return this.transformDomain(charSequence, c, IdnToAsciiFunction.INSTANCE);
    }

    /** The address with its domain IDN-encoded (at '@'), as the edit e-mail screen's view model calls it. */
    @NotNull
    public static String encodeEmailDomain(@NotNull CharSequence email) {
        return INSTANCE.encodeEmailDomain(email, '@');
    }
}
