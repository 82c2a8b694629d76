/*
 * Wraps CharSequence.toString as a one-argument function object, and INSTANCE gives callers one
 * shared instance instead of a new allocation.
 */
package com.galdalor.android.identity

import kotlin.jvm.internal.Lambda

public class CharSequenceToString3 : Lambda<String>(1), Function1<CharSequence, String> {
  public fun convert(it: CharSequence): String = it.toString()

  public override fun invoke(p1: CharSequence): String = convert(p1)

  public companion object {
    @JvmField
    public val INSTANCE: CharSequenceToString3 = CharSequenceToString3()
  }
}
