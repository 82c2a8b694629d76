/*
 * Carries a loaded KotlinJvmBinaryClass, with optional raw bytes, as a ContentSource load result.
 */
package com.galdalor.android.identity

class KotlinClassFileData(
    val kotlinJvmBinaryClass: KotlinJvmBinaryClass,
    private val data: ByteArray? = null,
) : ContentSource.LoadResult()
