/*
 * Exposes a loaded JVM class as a KotlinJvmBinaryClass by reading its annotations through
 * ClassPartReader.reader rather than from class-file bytes. create first reads the class
 * annotations into a header visitor and returns null when no header results, so every instance
 * holds a header. Both annotation methods ignore the byteArray argument and read straight from
 * klass. Equality and hashing depend on klass alone, and getLocation turns a name like a.b.C into
 * a/b/C.class.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor

class ReflectKotlinClass private constructor(
  val klass: Class<*>,
  private val header: KotlinClassHeader
) : KotlinJvmBinaryClass {

  override fun processClassAnnotations(
    visitor: KotlinJvmBinaryClass.ClassAnnotationVisitor,
    byteArray: ByteArray?
  ) {
    ClassPartReader.reader.readClassAnnotations(klass, visitor)
  }

  override fun processMemberAnnotations(
    visitor: KotlinJvmBinaryClass.MemberAnnotationVisitor,
    byteArray: ByteArray?
  ) {
    ClassPartReader.reader.readMemberAnnotations(klass, visitor)
  }

  override fun getClassHeader(): KotlinClassHeader = header
  override fun getClassId(): ClassId = JavaClassIds.classId(klass)
  override fun getLocation() = klass.name.replace('.', '/') + ".class"
  override fun equals(other: Any?): Boolean = other is ReflectKotlinClass && klass == other.klass
  override fun hashCode(): Int = klass.hashCode()
  override fun toString(): String = ReflectKotlinClass::class.java.name + ": " + klass

  companion object {
    fun create(klass: Class<*>): ReflectKotlinClass? {
      val headerVisitor = ReadKotlinClassHeaderAnnotationVisitor()
      ClassPartReader.reader.readClassAnnotations(klass, headerVisitor)
      val header = headerVisitor.createHeader() ?: return null
      return ReflectKotlinClass(klass, header)
    }
  }
}
