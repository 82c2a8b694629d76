/*
 * LatentMatcher that wraps another. For a given type, it resolves a combined ElementMatcher built
 * from Byte Buddy factory calls and from the wrapped matcher's own result for that type. Equality
 * and hash code depend only on the wrapped matcher, so wrappers around equal matchers are
 * interchangeable as keys.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.matcher.LatentMatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class LatentMatcherWrapper implements LatentMatcher {
    private final LatentMatcher matcher;

    public LatentMatcherWrapper(LatentMatcher matcher) {
        this.matcher = matcher;
    }

    @Override // java.lang.Object
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && LatentMatcherWrapper.class == obj.getClass() && this.matcher.equals(((LatentMatcherWrapper) obj).matcher);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Adds the matcher hash to the class hash times 31, which stays consistent with equals
        // comparing only the matcher.
        return this.matcher.hashCode() + (LatentMatcherWrapper.class.hashCode() * 31);
    }

    @Override // net.bytebuddy.matcher.LatentMatcher
    public ElementMatcher resolve(TypeDescription typeDescription) {
        return ElementMatchers.M1().N(ElementMatchers.i2(ElementMatchers.L0())).N(ElementMatchers.O1(typeDescription)).N(ElementMatchers.i2(this.matcher.resolve(typeDescription))).O(ElementMatchers.A0(typeDescription));
    }
}
