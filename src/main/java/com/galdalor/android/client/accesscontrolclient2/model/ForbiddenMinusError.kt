package com.galdalor.android.client.accesscontrolclient2.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Forbidden response
 */
@JsonClass(generateAdapter = true)
public data class ForbiddenMinusError(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "errors")
  public val errors: List<ErrorMinusItem>? = null,
) : Parcelable {

  /**
   * Equality uses only message and errors, the same fields hashCode uses, so equal objects hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (other is ForbiddenMinusError) {
      return this.message == other.message &&
          this.errors == other.errors
    }
    return false
  }

  override fun hashCode(): Int = Objects.hash(message, errors)

  public override fun toString(): String =
  "ForbiddenMinusError(" +
    "message=$message," +
      "errors=$errors" + ')'


  /**
   * A type-safe Builder for the [ForbiddenMinusError] class.
   */
  public class Builder {
    /**
     * Both builder fields are optional, and build() passes them through unchanged, so an untouched
     * builder yields an instance with both null.
     */
    private var message: String? = null
    private var errors: List<ErrorMinusItem>? = null

    public fun build(): ForbiddenMinusError = ForbiddenMinusError(
      message = message,
      errors = errors
    )

    public fun getErrors(): List<ErrorMinusItem>? = errors

    public fun getMessage(): String? = message

    public fun errors(errors: List<ErrorMinusItem>?): Builder = apply { this.errors = errors }

    public fun setErrors(errors: List<ErrorMinusItem>?) {this.errors = errors}

    public fun message(message: String?): Builder = apply { this.message = message }

    public fun setMessage(message: String?) {this.message = message}
  }


  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ForbiddenMinusError> = Creator()
  }
  /**
   * Writes the contents of this type to a [Parcel][parcel].
   */
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The write order must match Creator.createFromParcel exactly: message string, then errors
    // flag, then size, then items. Reordering either side corrupts every field read after the
    // change.
    val message = this.message
    parcel.writeString(message)
    val errors = this.errors
    // A 1/0 flag comes before the list, so null and empty stay distinct. Null writes just 0; an
    // empty list writes 1 then size 0.
    if (errors != null) {
      parcel.writeInt(1)
      parcel.writeInt(errors.size)
      errors.forEach {
        // Each item is written with flags 0, whatever flags were passed in, and is read back by
        // parcelableCreator<ErrorMinusItem>().
        it.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
  }


  /**
   * No file descriptors are written, so the content mask is 0.
   */
  public override fun describeContents(): Int = 0

  /**
   * Reads fields in write order. A nonzero flag means a list follows, preceded by its size.
   */
  public class Creator : Parcelable.Creator<ForbiddenMinusError> {
    /**
     * Creates a new instance of the [ForbiddenMinusError] class, instantiating it from the given
     * [Parcel][parcel]  whose data had previously been written by  [ForbiddenMinusError.writeToParcel].
     */
    public override fun createFromParcel(parcel: Parcel): ForbiddenMinusError = ForbiddenMinusError(parcel.readString(),  parcel.takeIf {  it.readInt() != 0 }?.let { source -> val size = source.readInt(); ArrayList<ErrorMinusItem>(size).also { list -> repeat(size) { list.add(parcelableCreator<ErrorMinusItem>().createFromParcel(source)) } } })

    /**
     * Creates a typed array of the [ForbiddenMinusError] class, with every entry in the array
     * being `null`.
     */
    public override fun newArray(size: Int): Array<ForbiddenMinusError?> = arrayOfNulls(size)
  }
}
