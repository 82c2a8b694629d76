package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Only the builder can create this class. Equality, hash code and text form all depend only on
 * screenViewEventName.
 */
class ContactFormScreenObservabilityConfiguration private constructor(
  val screenViewEventName: DeferredText,
) {

  class ObservabilityConfigurationBuilder {

    /**
     * This default event name applies unless the caller assigns a different one before build().
     */
    var screenViewEventName: DeferredText =
      DeferredText.Constant("contacts_add")

    fun build(): ContactFormScreenObservabilityConfiguration =
      ContactFormScreenObservabilityConfiguration(
        screenViewEventName = screenViewEventName,
      )
  }

  /**
   * Returns the string representation of the [ContactFormScreenObservabilityConfiguration] object.
   *
   * @return The string representation of the [ContactFormScreenObservabilityConfiguration] object.
   */
  override fun toString(): String = "ContactFormScreenObservabilityConfiguration(screenViewEventName=$screenViewEventName)"

  /**
   * Returns a hash code value for the [ContactFormScreenObservabilityConfiguration] object.
   *
   * @return A hash code value for the [ContactFormScreenObservabilityConfiguration] object.
   */
  override fun hashCode(): Int = screenViewEventName.hashCode()

  /**
   * Indicates whether some other object is "equal to" this [ContactFormScreenObservabilityConfiguration] object.
   *
   * @param other The [Any] to be compared for equality.
   * @return _true_ if this [ContactFormScreenObservabilityConfiguration] object is "equal to" the [other] object's
   * [ContactFormScreenObservabilityConfiguration] object or they're the same object instance; _false_ otherwise.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Subclasses or other types are never equal, even when they hold the same event name.
    if (other !is ContactFormScreenObservabilityConfiguration) return false

    if (screenViewEventName != other.screenViewEventName) return false

    return true
  }
}

/**
 * Builds a [ContactFormScreenObservabilityConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ContactFormScreenObservabilityConfiguration(initializer: ContactFormScreenObservabilityConfiguration.ObservabilityConfigurationBuilder.() -> Unit): ContactFormScreenObservabilityConfiguration = ContactFormScreenObservabilityConfiguration.ObservabilityConfigurationBuilder().apply(initializer).build()
