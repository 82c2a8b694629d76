/*
 * Wraps a list of TransactionCheckImagesItem, delegating equality to the list, which in turn
 * compares items by their byte contents. Its Builder requires images: build() throws
 * NullPointerException if it was never set.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionCheckImagesResponse internal constructor(
  @Json(name = "images")
  public val images: List<TransactionCheckImagesItem>
) : Parcelable {
  override fun toString(): String = buildString(57) {
      append("TransactionCheckImagesResponse(")
      append("images=").append(images)
      append(')') }

  /**
   * Objects.hash with one argument gives 31 plus images.hashCode(), not the list's hash itself.
   */
  override fun hashCode(): Int = Objects.hash(this.images)

  override fun equals(other: Any?): Boolean {
    return if(other is TransactionCheckImagesResponse) {
          this@TransactionCheckImagesResponse.images == other.images
          } else false
  }

  public class Builder {
    public var images: List<TransactionCheckImagesItem>? = null

      public fun images(images: List<TransactionCheckImagesItem>): Builder {
          this.images = images
          return this
        }

        public fun build(): TransactionCheckImagesResponse {
          val imagesNonNull = images!!

          return TransactionCheckImagesResponse(images = imagesNonNull)
        }
      }
}
