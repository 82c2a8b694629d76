package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for one stack frame: class, file and method names, a line number and a
 * native flag. It provides data-class behaviour over all five fields, namely equality, hashing, a
 * readable toString, copy with optional defaults, and positional accessors in constructor order.
 */
public final class StackElement {

    @org.jetbrains.annotations.NotNull
    private final String className;

    @org.jetbrains.annotations.NotNull
    private final String fileName;

    @org.jetbrains.annotations.NotNull
    private final String methodName;

    private final int line;

    private final boolean nativeMethod;

    public StackElement(@org.jetbrains.annotations.NotNull String className, @org.jetbrains.annotations.NotNull String fileName, @org.jetbrains.annotations.NotNull String methodName, int line, boolean nativeMethod) {
        // All three names are rejected if null, so the getters can be annotated NotNull.
        StringBuilders.checkNotNullParameters(className, "className", fileName, "fileName", methodName, "methodName");
        this.className = className;
        this.fileName = fileName;
        this.methodName = methodName;
        this.line = line;
        this.nativeMethod = nativeMethod;
    }

    // Each set bit of i2 takes the matching value from stackElement instead of the argument.
    public static StackElement copy$default(StackElement stackElement, String str, String str2, String str3, int i, boolean z, int i2, Object obj) {
        // Bits 1, 2, 4, 8 and 16 select className, fileName, methodName, line and nativeMethod.
        // For example, i2 = 6 keeps the given className, line and flag but takes fileName and
        // methodName from stackElement.
        if ((i2 & 1) != 0) {
            str = stackElement.className;
        }
        if ((i2 & 2) != 0) {
            str2 = stackElement.fileName;
        }
        if ((i2 & 4) != 0) {
            str3 = stackElement.methodName;
        }
        if ((i2 & 8) != 0) {
            i = stackElement.line;
        }
        if ((i2 & 16) != 0) {
            z = stackElement.nativeMethod;
        }
        // copy checks the names for null again before building the new instance.
        return stackElement.copy(str, str2, str3, i, z);
    }

    @org.jetbrains.annotations.NotNull
    public final String getClassName() {
        return this.className;
    }

    @org.jetbrains.annotations.NotNull
    public final String getFileName() {
        return this.fileName;
    }

    @org.jetbrains.annotations.NotNull
    public final String getMethodName() {
        return this.methodName;
    }

    /**
     * The line is stored as given, with no range check, so zero or negative values are kept.
     */
    public final int getLine() {
        return this.line;
    }

    public final boolean isNativeMethod() {
        return this.nativeMethod;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackElement)) {
            return false;
        }
        StackElement otherStackElement = (StackElement) other;
        // The names are compared null-safely by value, then line and flag are compared. Two
        // elements are equal only when all five fields match.
        if (!Intrinsics.areEqual(this.className, otherStackElement.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, otherStackElement.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.methodName, otherStackElement.methodName)) {
            return false;
        }
        if (this.line != otherStackElement.line) {
            return false;
        }
        return this.nativeMethod == otherStackElement.nativeMethod;
    }

    @org.jetbrains.annotations.NotNull
    public final StackElement copy(@org.jetbrains.annotations.NotNull String className, @org.jetbrains.annotations.NotNull String fileName, @org.jetbrains.annotations.NotNull String methodName, int line, boolean nativeMethod) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        return new StackElement(className, fileName, methodName, line, nativeMethod);
    }

    @org.jetbrains.annotations.NotNull
    public final String component1() {
        return this.className;
    }

    @org.jetbrains.annotations.NotNull
    public final String component2() {
        return this.fileName;
    }

    @org.jetbrains.annotations.NotNull
    public final String component3() {
        return this.methodName;
    }

    public final int component4() {
        return this.line;
    }

    public final boolean component5() {
        return this.nativeMethod;
    }

    @Override
    public int hashCode() {
        // The name hashes are folded in order with multiplier 31. With class hash 1, file hash 2
        // and method hash 3, this gives (2 + 31) × 31 = 1023, then (3 + 1023) × 31 = 31806. That
        // value is combined with line, and 1 is added when the frame is native.
        int hash = (this.fileName.hashCode() + (this.className.hashCode() * 31)) * 31;
        int i = this.line;
        // The hash uses exactly the fields equals compares, so equal elements hash alike.
        return HashCombiner.combineInt(i, (this.methodName.hashCode() + hash) * 31, 31) + (this.nativeMethod ? 1 : 0);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Output starts "StackElement(className=…, fileName=" and lists the fields in constructor
        // order. The last field and the closing parenthesis are appended by
        // ParcelHelper.appendAndClose.
        StringBuilder builder = new StringBuilder("StackElement(className=").append(this.className).append(", fileName=");
        builder.append(this.fileName);
        builder.append(", methodName=");
        builder.append(this.methodName);
        builder.append(", line=");
        builder.append(this.line);
        builder.append(", nativeMethod=");
        return ParcelHelper.appendAndClose(builder, this.nativeMethod, ')');
    }
}
