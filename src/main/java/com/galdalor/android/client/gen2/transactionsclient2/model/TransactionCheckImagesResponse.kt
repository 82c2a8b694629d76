/*
 * Wraps the list of check images for a transaction. It is parcelable through @Parcelize, maps to
 * JSON under the key "images", and can be built from a lambda through the nested Builder.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionCheckImagesResponse(
  /**
   * Contains the check images associated with the transaction.
   *
   */
  @Json(name = "images")
  public val images: List<TransactionCheckImagesItem>,
) : Parcelable {
  override fun toString(): String = "TransactionCheckImagesResponse(images=$images)"

  /**
   * Equality and hashing follow the list's element-wise comparison, so items match by their image
   * content.
   */
  override fun hashCode(): Int = Objects.hash(images)

  override fun equals(other: Any?): Boolean = other is TransactionCheckImagesResponse &&
      other.images == images

  public class Builder {
      public var images: List<TransactionCheckImagesItem>? = null

      /**
       * Throws NullPointerException when images was not set.
       */
      public fun build(): TransactionCheckImagesResponse = TransactionCheckImagesResponse(images!!)
  }
}

public inline fun TransactionCheckImagesResponse(initializer: TransactionCheckImagesResponse.Builder.() -> Unit):
        TransactionCheckImagesResponse = TransactionCheckImagesResponse.Builder().apply(initializer).build()
