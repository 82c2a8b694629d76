/*
 * Holds a merchant's id, name and optional logo and website, which can be read from JSON through
 * Moshi and passed between Android components as a Parcelable. Instances come from the
 * constructor, from the mutable Builder, or from transactionMerchant, which runs a configuration
 * block on a fresh Builder and then calls build.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionMerchant(

  @Json(name = "id")
  public val id: Int,

  @Json(name = "name")
  public val name: String,

  @Json(name = "logo")
  public val logo: String? = null,

  @Json(name = "website")
  public val website: String? = null
) : Parcelable {
  public override fun toString(): String = "TransactionMerchant(id=" +
      "$id,name=$name,logo=$logo,website=$website)"

  /**
   * Zero means the parcel carries no file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * Equality and hashCode both use all four properties, so two merchants with the same id but a
   * different logo are unequal.
   */
  public override fun equals(other: Any?): Boolean = other is TransactionMerchant &&
      this.id == other.id &&
      this.name == other.name &&
      this.logo == other.logo &&
      this.website == other.website

  public override fun hashCode(): Int = Objects.hash(this.id, this.name, this.logo, this.website)

  public class Builder {
    private var id: Int? = null

    private var name: String? = null

    private var logo: String? = null

    private var website: String? = null

    // The !! checks throw NullPointerException if id or name was never set or was cleared through
    // setId(null) or setName(null), while logo and website may stay null.
    public fun build(): TransactionMerchant = TransactionMerchant(this.id!!, this.name!!, logo, website)

    public fun getId(): Int? = this.id

    public fun getLogo(): String? = this.logo

    public fun getName(): String? = this.name

    public fun getWebsite(): String? = this.website

    public fun id(id: Int): Builder = apply {
      this.id = id
    }

    public fun setId(id: Int?) {
      this.id = id
    }

    public fun logo(logo: String?): Builder = apply {
      this.logo = logo
    }

    public fun setLogo(logo: String?) {
      this.logo = logo
    }

    public fun name(name: String): Builder = apply {
      this.name = name
    }

    public fun setName(name: String?) {
      this.name = name
    }

    public fun website(website: String?): Builder = apply {
      this.website = website
    }

    public fun setWebsite(website: String?) {
      this.website = website
    }
  }
}

/**
 * For example transactionMerchant { id(7); name("Shop") } yields a merchant whose logo and website
 * are null.
 */
public fun transactionMerchant(initializer: TransactionMerchant.Builder.() -> Unit): TransactionMerchant {
  val builder = TransactionMerchant.Builder()
  builder.initializer()
  return builder.build()
}
