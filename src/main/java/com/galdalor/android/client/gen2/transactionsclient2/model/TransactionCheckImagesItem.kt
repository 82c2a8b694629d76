/*
 * Holds one check image: its side, its type and its raw bytes. The class is parcelable through
 * @Parcelize and maps to JSON through the annotated names. A nested Builder and an inline function
 * of the same name let callers construct it from a lambda.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionCheckImagesItem(
  /**
   * Specifies which side of the check the image is for.
   */
  @Json(name = "side")
  public val side: CheckImageSide,
  /**
   * Specifies the check image type.
   *
   */
  @Json(name = "mimeType")
  public val mimeType: CheckImageType,
  /**
   * Holds the check image.
   *
   */
  @Json(name = "content")
  public val content: ByteArray,
) : Parcelable {
  override fun toString(): String = "TransactionCheckImagesItem(side=$side,mimeType=$mimeType," +
      "content=$content)"

  /**
   * The byte array is hashed and compared by content, because arrays otherwise use identity; this
   * keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = Objects.hash(side, mimeType, content.contentHashCode())

  override fun equals(other: Any?): Boolean = other is TransactionCheckImagesItem &&
      other.side == side && other.mimeType == mimeType && other.content.contentEquals(content)

  public class Builder {
      public var side: CheckImageSide? = null

      public var mimeType: CheckImageType? = null

      public var content: ByteArray? = null

      // Throws NullPointerException if any of the three properties was left unset.
      public fun build(): TransactionCheckImagesItem {
          return TransactionCheckImagesItem(side!!, mimeType!!, content!!)
      }
  }
}

public inline fun TransactionCheckImagesItem(initializer: TransactionCheckImagesItem.Builder.() -> Unit):
        TransactionCheckImagesItem = TransactionCheckImagesItem.Builder().apply(initializer).build()
