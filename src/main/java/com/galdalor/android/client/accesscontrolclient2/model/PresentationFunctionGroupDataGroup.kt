/*
 * Parcelable value type that pairs one required function group identifier with an optional list of
 * data group identifiers; Moshi annotations give both properties JSON names. equals, hashCode and
 * toString are written by hand over the same two properties. The nested Builder holds both values
 * as nullables and checks the required one only when build() is called.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class PresentationFunctionGroupDataGroup(
  @Json(name = "functionGroupIdentifier")
  public val functionGroupIdentifier: PresentationIdentifier,
  @Json(name = "dataGroupIdentifiers")
  public val dataGroupIdentifiers: List<PresentationIdentifier>? = null,
) : Parcelable {
  /**
   * Equal only to another instance of this class whose two properties are equal; the lists are
   * compared element by element, so two null lists also count as equal.
   */
  public override fun equals(other: Any?): Boolean = other is PresentationFunctionGroupDataGroup &&
      functionGroupIdentifier == other.functionGroupIdentifier &&
      dataGroupIdentifiers == other.dataGroupIdentifiers

  /**
   * Hashes the same two properties that equals compares, keeping equal objects' hash codes equal.
   */
  public override fun hashCode(): Int = Objects.hash(functionGroupIdentifier, dataGroupIdentifiers)

  public override fun toString(): String =
      "PresentationFunctionGroupDataGroup(functionGroupIdentifier=$functionGroupIdentifier,dataGroupIdentifiers=$dataGroupIdentifiers)"

  /**
   * A mutable holder that is not synchronised, so one instance should not be filled from several
   * threads at once.
   */
  public class Builder {
    private var functionGroupIdentifier: PresentationIdentifier? =
        null

    private var dataGroupIdentifiers: List<PresentationIdentifier>? = null

    public fun getFunctionGroupIdentifier(): PresentationIdentifier? = this.functionGroupIdentifier

    public fun setFunctionGroupIdentifier(functionGroupIdentifier: PresentationIdentifier?) {
      this.functionGroupIdentifier = functionGroupIdentifier
    }

    /**
     * Unlike the setter, this takes a non-null identifier and returns the builder, so calls can be
     * chained.
     */
    public fun withFunctionGroupIdentifier(functionGroupIdentifier: PresentationIdentifier):
        Builder = apply {
      this.functionGroupIdentifier = functionGroupIdentifier
    }

    public fun getDataGroupIdentifiers(): List<PresentationIdentifier>? = this.dataGroupIdentifiers

    public fun setDataGroupIdentifiers(dataGroupIdentifiers: List<PresentationIdentifier>?) {
      this.dataGroupIdentifiers = dataGroupIdentifiers
    }

    public fun withDataGroupIdentifiers(dataGroupIdentifiers: List<PresentationIdentifier>?):
        Builder = apply {
      this.dataGroupIdentifiers = dataGroupIdentifiers
    }

    /**
     * Throws NullPointerException if functionGroupIdentifier was never set or was set to null.
     * dataGroupIdentifiers passes through as is, including null.
     */
    public fun build(): PresentationFunctionGroupDataGroup = PresentationFunctionGroupDataGroup(
      functionGroupIdentifier = functionGroupIdentifier!!,
      dataGroupIdentifiers = dataGroupIdentifiers,
    )
  }
}
