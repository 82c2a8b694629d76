/*
 * Builds the JVM binary name of a class id.
 */
package com.galdalor.android.identity;

public abstract class ClassIdNames {
    public static final String getJvmName(ClassId classId) {
        return buildJvmName(classId);
    }

    private static final String buildJvmName(ClassId classId) {
        String relativeName = classId.getRelativeClassName().asString();
        Intrinsics.checkNotNullExpressionValue(relativeName, "relativeClassName.asString()");
        // Nested-class dots become '$', e.g. relative name Outer.Inner in package a.b gives
        // a.b.Outer$Inner; in the root package the prefix and its dot are left out.
        String classPart = StringUtils2.replace(relativeName, '.', '$', false, 4, null);
        if (classId.getPackageFqName().isRoot()) {
            return classPart;
        }
        return classId.getPackageFqName() + "." + classPart;
    }
}
