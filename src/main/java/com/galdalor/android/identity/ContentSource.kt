package com.galdalor.android.identity

import java.io.InputStream

/**
 * A source of classfile contents that can resolve names of classes to their corresponding [LoadResult]s.
 */
interface ContentSource : ContentFinder {
    override fun findStream(name: QualifiedName): InputStream?

    fun resolveRequest(descriptor: JavaClassDescriptor, version: MetadataVersion): LoadResult?
    fun resolveAlternative(classId: ClassId, version: MetadataVersion): LoadResult?

    sealed class LoadResult {
        // Only a KotlinClassFileData result carries a binary class. Every other LoadResult subtype
        // gives null.
        fun toWorkState(): KotlinJvmBinaryClass? {
            return (this as? KotlinClassFileData)?.kotlinJvmBinaryClass
        }
    }
}
