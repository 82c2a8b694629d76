/*
 * Request body holding an optional list of required user actions. It is serialised as JSON and can
 * be passed as a Parcelable. The field defaults to null, so an instance with no actions is valid
 * and the Builder's build() never throws.
 */
package com.galdalor.android.client.usermanagerclient2.model

@kotlinx.parcelize.Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
public class IdentityRequiredActionsRequest(

  /**
   * List of user required actions.
   */
  @com.squareup.moshi.Json(name = "actions") public val actions: List<String>? = null
) : android.os.Parcelable {
  /**
   * Compares list contents, so two instances whose actions are both null are equal.
   */
  public override fun equals(other: Any?): Boolean = other is IdentityRequiredActionsRequest &&
      actions == other.actions

  public override fun hashCode(): Int = java.util.Objects.hash(actions)

  public override fun toString(): String = "IdentityRequiredActionsRequest(actions=$actions)"

  public class Builder {
    public var actions: List<String>? = null

    public fun withActions(actions: List<String>?): Builder = apply {
      this.actions = actions
    }

    /**
     * No checks here: an unset actions simply stays null.
     */
    public fun build(): IdentityRequiredActionsRequest = IdentityRequiredActionsRequest(
      actions = actions,
    )
  }
}
