/*
 * Declares lookups for a package's known class names, a class descriptor for a Request, and a
 * package's parts, each returning null when nothing is found. Request pairs a class id with
 * optional earlier class-file bytes and an outer class, and compares those bytes by content.
 */
package com.galdalor.android.identity

public interface ClassFinder {
    public fun findKnownClassNames(packageFqName: AnnotationName): Set<String>?
    public fun findKotlinClassOrContent(request: Request): JavaClassDescriptor?
    public fun findPackageParts(packageFqName: AnnotationName, packageFiles: Boolean): PackageParts?

    public class Request(
        public val classId: ClassId,
        public val previouslyFoundClassFileContent: ByteArray? = null,
        public val outerClass: JavaClassDescriptor? = null,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request) return false

            if (classId != other.classId) return false
            // Arrays compare by identity by default, so contents are compared here, and two null
            // arrays count as equal.
            if (!previouslyFoundClassFileContent.contentEquals(other.previouslyFoundClassFileContent)) return false
            if (outerClass != other.outerClass) return false

            return true
        }

        override fun hashCode(): Int {
            var result = classId.hashCode()
            // Hashes array contents, with null as 0, so requests equal by content hash alike.
            result = 31 * result + (previouslyFoundClassFileContent?.contentHashCode() ?: 0)
            result = 31 * result + (outerClass?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Request(classId=$classId, previouslyFoundClassFileContent=${previouslyFoundClassFileContent?.contentToString()}, outerClass=$outerClass)"
    }
}
