/*
 * Zero-argument function that builds a message naming the spied class, the given name and the
 * extra interfaces, assembling the text only when invoked.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class SpykCreationMessage2 extends LambdaBase implements Function0 {
    final ClassDescriptor3 kClass;
    final String name;
    final ClassDescriptor3[] moreInterfaces;

    public SpykCreationMessage2(ClassDescriptor3 classDescriptor3, String str, ClassDescriptor3[] classDescriptor3Arr) {
        super(0);
        this.kClass = classDescriptor3;
        this.name = str;
        this.moreInterfaces = classDescriptor3Arr;
    }

    @Override
    public final @NotNull String invoke() {
        String className = KClassFormatter.Companion.format(this.kClass);
        String str = this.name;
        // Arrays.toString gives "null" for a null array and bracketed elements otherwise, e.g. [A,
        // B]; a null name prints as "null".
        String arrays = Arrays.toString(this.moreInterfaces);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
        return "Creating spyk for " + className + " name=" + str + ", moreInterfaces=" + arrays;
    }
}
