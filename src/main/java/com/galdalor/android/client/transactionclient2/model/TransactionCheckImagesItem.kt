/*
 * Holds one check image: its side, its image type and its raw bytes. Moshi serializes it through
 * the generated adapter, and it can pass through Android parcels. Because content is a ByteArray,
 * equality and hashing compare the array contents rather than its identity, while toString prints
 * only the array's type and identity hash. The nested Builder collects fields as nullable vars,
 * and build() insists that all three were set.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionCheckImagesItem internal constructor(
  @Json(name = "side")
  public val side: CheckImageSide,
  @Json(name = "mimeType")
  public val mimeType: CheckImageType,
  @Json(name = "content")
  public val content: ByteArray
) : Parcelable {
  override fun toString(): String = buildString(47) {
      append("TransactionCheckImagesItem(")
      append("side=").append(side)
      append(',').append("mimeType=").append(mimeType)
      append(',').append("content=").append(content)
      append(')') }

  /**
   * contentHashCode makes two items with equal bytes hash alike, which keeps hashCode consistent
   * with equals.
   */
  override fun hashCode(): Int = Objects.hash(this.side, this.mimeType, this.content.contentHashCode())

  override fun equals(other: Any?): Boolean {
    return if(other is TransactionCheckImagesItem) {
          this@TransactionCheckImagesItem.side == other.side &&
          this@TransactionCheckImagesItem.mimeType == other.mimeType &&
          this@TransactionCheckImagesItem.content.contentEquals(other.content)
          } else false
  }

  public class Builder {
    public var side: CheckImageSide? = null

    public var mimeType: CheckImageType? = null

    public var content: ByteArray? = null

      public fun side(side: CheckImageSide): Builder {
          this.side = side
          return this
        }

        public fun mimeType(mimeType: CheckImageType): Builder {
          this.mimeType = mimeType
          return this
        }

        public fun content(content: ByteArray): Builder {
          this.content = content
          return this
        }

        /**
         * Each unset field throws NullPointerException through !!. The checks run in the order
         * side, mimeType, content, so the first unset one is the one reported.
         */
        public fun build(): TransactionCheckImagesItem {
          val sideNonNull = side!!

          val mimeTypeNonNull = mimeType!!

          val contentNonNull = content!!

          return TransactionCheckImagesItem(side = sideNonNull, mimeType = mimeTypeNonNull, content
              = contentNonNull)
        }
      }
}
