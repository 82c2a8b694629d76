/*
 * Carries the fields sent to patch a transaction: the required transaction and arrangement ids,
 * plus an optional category, category id, billing status, notes, extra string fields and creation
 * time. It is read and written by Moshi and can be passed as a Parcelable. Instances come from the
 * constructor, where every optional field defaults to null, or from the mutable Builder, whose
 * fluent methods and setters write the same private fields.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.android.parcel.Parcelize

/**
 * Patch Transactions Request Body
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionsClientPatchRequestBody(
  /**
   * The id of the transaction
   */
  @Json(name = "id")
  public val id: String,

  @Json(name = "arrangementId")
  public val arrangementId: String,

  @Json(name = "category")
  public val category: String? = null,

  @Json(name = "categoryId")
  public val categoryId: Int? = null,

  @Json(name = "billingStatus")
  public val billingStatus: String? = null,

  @Json(name = "notes")
  public val notes: String? = null,

  /**
   * transaction additional fields
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,

  /**
   * Date and time when transaction was created
   */
  @Json(name = "creationTime")
  public val creationTime: OffsetDateTime? = null
) : Parcelable {
  /**
   * The text includes every field, with the notes and all additions entries.
   */
  public override fun toString(): String = "TransactionsClientPatchRequestBody(id=" +
      "$id,arrangementId=$arrangementId,category=$category,categoryId=$categoryId," +
      "billingStatus=$billingStatus,notes=$notes,additions=$additions,creationTime=$creationTime)"

  public override fun describeContents(): Int = 0

  /**
   * additions compare as maps, entry by entry. creationTime compares through
   * OffsetDateTime.equals, which also checks the offset, so the same instant at +00:00 and at
   * +01:00 makes two bodies unequal.
   */
  public override fun equals(other: Any?): Boolean = other is TransactionsClientPatchRequestBody &&
      this.id == other.id &&
      this.arrangementId == other.arrangementId &&
      this.category == other.category &&
      this.categoryId == other.categoryId &&
      this.billingStatus == other.billingStatus &&
      this.notes == other.notes &&
      this.additions == other.additions &&
      this.creationTime == other.creationTime

  /**
   * Hashes the same eight fields that equals compares, so equal bodies always produce equal hash
   * codes.
   */
  public override fun hashCode(): Int = Objects.hash(this.id, this.arrangementId, this.category, this.categoryId, this.billingStatus, this.notes, this.additions, this.creationTime)

  /**
   * Every field starts as null. The fluent methods return the builder for chaining, and the setX
   * methods return nothing.
   */
  public class Builder {
    private var id: String? = null

    private var arrangementId: String? = null

    private var category: String? = null

    private var categoryId: Int? = null

    private var billingStatus: String? = null

    private var notes: String? = null

    private var additions: Map<String, String>? = null

    private var creationTime: OffsetDateTime? = null

    // Throws NullPointerException if id or arrangementId is still null. The other six fields pass
    // through unchanged, nulls included.
    public fun build(): TransactionsClientPatchRequestBody = TransactionsClientPatchRequestBody(this.id!!, this.arrangementId!!, category, categoryId, billingStatus, notes, additions, creationTime)

    public fun getAdditions(): Map<String, String>? = this.additions

    public fun getArrangementId(): String? = this.arrangementId

    public fun getBillingStatus(): String? = this.billingStatus

    public fun getCategory(): String? = this.category

    public fun getCategoryId(): Int? = this.categoryId

    public fun getCreationTime(): OffsetDateTime? = this.creationTime

    public fun getId(): String? = this.id

    public fun getNotes(): String? = this.notes

    public fun additions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }

    public fun setAdditions(additions: Map<String, String>?) {
      this.additions = additions
    }

    // This method takes only a non-null value, but a later setArrangementId(null) still clears the
    // field and makes build fail.
    public fun arrangementId(arrangementId: String): Builder = apply {
      this.arrangementId = arrangementId
    }

    public fun setArrangementId(arrangementId: String?) {
      this.arrangementId = arrangementId
    }

    public fun billingStatus(billingStatus: String?): Builder = apply {
      this.billingStatus = billingStatus
    }

    public fun setBillingStatus(billingStatus: String?) {
      this.billingStatus = billingStatus
    }

    public fun category(category: String?): Builder = apply {
      this.category = category
    }

    public fun setCategory(category: String?) {
      this.category = category
    }

    // Passing null here gives the same built body as never calling this method.
    public fun categoryId(categoryId: Int?): Builder = apply {
      this.categoryId = categoryId
    }

    public fun setCategoryId(categoryId: Int?) {
      this.categoryId = categoryId
    }

    public fun creationTime(creationTime: OffsetDateTime?): Builder = apply {
      this.creationTime = creationTime
    }

    public fun setCreationTime(creationTime: OffsetDateTime?) {
      this.creationTime = creationTime
    }

    // As with arrangementId, the fluent form rejects null at compile time, while setId accepts it.
    public fun id(id: String): Builder = apply {
      this.id = id
    }

    public fun setId(id: String?) {
      this.id = id
    }

    public fun notes(notes: String?): Builder = apply {
      this.notes = notes
    }

    public fun setNotes(notes: String?) {
      this.notes = notes
    }
  }
}
