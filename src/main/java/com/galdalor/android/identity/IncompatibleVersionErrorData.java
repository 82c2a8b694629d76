/*
 * Immutable value holding four version values plus the file path and ClassId of an
 * incompatible-version error, with value-based equality, hashing and a readable string form. The
 * version fields may be null; the path and class id are checked for null at construction, which
 * throws and names the parameter.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncompatibleVersionErrorData {
    private final Object actualVersion;
    private final Object compilerVersion;
    private final Object languageVersion;
    private final Object expectedVersion;
    @NotNull
    private final String filePath;
    @NotNull
    private final ClassId classId;

    public IncompatibleVersionErrorData(Object actualVersion2, Object compilerVersion2, Object languageVersion2, Object expectedVersion2, @NotNull String filePath, @NotNull ClassId classId) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.actualVersion = actualVersion2;
        this.compilerVersion = compilerVersion2;
        this.languageVersion = languageVersion2;
        this.expectedVersion = expectedVersion2;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same instance is equal at once. Otherwise the other object must be an
        // IncompatibleVersionErrorData and every field must match, where Intrinsics.areEqual
        // treats two nulls as equal and otherwise uses equals.
        if (this != obj) {
            if (obj instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
                if (Intrinsics.areEqual(this.actualVersion, incompatibleVersionErrorData.actualVersion) && Intrinsics.areEqual(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) && Intrinsics.areEqual(this.languageVersion, incompatibleVersionErrorData.languageVersion) && Intrinsics.areEqual(this.expectedVersion, incompatibleVersionErrorData.expectedVersion) && Intrinsics.areEqual(this.filePath, incompatibleVersionErrorData.filePath) && Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier, counting a null as
        // 0. For example, with all four versions null, hashCode4 is 0 before the path and class id
        // are mixed in. Every field compared in equals takes part, so equal objects hash alike.
        Object actual = this.actualVersion;
        int hashCode = (actual != null ? actual.hashCode() : 0) * 31;
        Object compiler = this.compilerVersion;
        int hashCode2 = (hashCode + (compiler != null ? compiler.hashCode() : 0)) * 31;
        Object language = this.languageVersion;
        int hashCode3 = (hashCode2 + (language != null ? language.hashCode() : 0)) * 31;
        Object expected = this.expectedVersion;
        int hashCode4 = (hashCode3 + (expected != null ? expected.hashCode() : 0)) * 31;
        int hashCode5 = HashCombiner.combine(this.filePath, hashCode4, 31);
        return this.classId.hashCode() + hashCode5;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field; null versions appear as the text null through string concatenation.
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ")";
    }
}
