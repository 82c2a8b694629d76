package com.galdalor.android.identity

/**
 * Represents the configuration settings used for observing accounts-related screens.
 * Instances are created using a builder pattern.
 *
 * @property listScreenName The name of the screen displaying a list of accounts.
 * @property editScreenName The name of the screen allowing users to edit accounts.
 * @property detailsScreenName The name of the screen displaying detailed information about an account.
 */
public class AccountsObservabilityConfiguration private constructor(
    public val listScreenName: String,
    public val editScreenName: String,
    public val detailsScreenName: String,
) {

    /**
     * The constructor is private and build() sets this on every instance.
     */
    private lateinit var builder: Builder

    /**
     * Applies the initializer to a new builder holding this instance's values and builds a new instance.
     *
     * @param initializer The builder block used for configuring the instance.
     * @return A new instance of `AccountsObservabilityConfiguration`.
     */
    public fun configure(initializer: Builder.() -> Unit): AccountsObservabilityConfiguration {
        // The initializer changes a new builder that starts from these values, so the builder that
        // made this instance stays as it is.
        return Builder().apply {
            listScreenName = this@AccountsObservabilityConfiguration.listScreenName
            editScreenName = this@AccountsObservabilityConfiguration.editScreenName
            detailsScreenName = this@AccountsObservabilityConfiguration.detailsScreenName
        }.apply(initializer).build()
    }

    /**
     * Compares only the three screen names; the linked builder takes no part in equality or
     * hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsObservabilityConfiguration) return false
        if (listScreenName != other.listScreenName) return false
        if (editScreenName != other.editScreenName) return false
        if (detailsScreenName != other.detailsScreenName) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = listScreenName.hashCode()
        result = 31 * result + editScreenName.hashCode()
        result = 31 * result + detailsScreenName.hashCode()
        return result
    }

    public override fun toString(): String {
        return "AccountsObservabilityConfiguration(" +
            "listScreenName=$listScreenName, " +
            "editScreenName=$editScreenName, " +
            "detailsScreenName=$detailsScreenName" +
            ")"
    }

    /**
     * Builder class for `AccountsObservabilityConfiguration`.
     * Allows setting screen names for lists, editing, and details.
     */
    public class Builder {

        /**
         * Defaults apply to any screen name the initializer leaves unset.
         */
        public var listScreenName: String = ACCOUNTS_SCREEN_NAME
        public var editScreenName: String = EDIT_ACCOUNTS_SCREEN_NAME
        public var detailsScreenName: String = ACCOUNT_DETAILS_SCREEN_NAME

        public fun build(): AccountsObservabilityConfiguration {
            return AccountsObservabilityConfiguration(
                listScreenName,
                editScreenName,
                detailsScreenName,
            ).also {
                // Links the new instance to this builder.
                it.builder = this
            }
        }

        public companion object {

            public const val ACCOUNTS_SCREEN_NAME: String = "accounts"
            public const val EDIT_ACCOUNTS_SCREEN_NAME: String = "edit_accounts"
            public const val ACCOUNT_DETAILS_SCREEN_NAME: String = "account_details"
        }
    }
}

/**
 * Builds an [AccountsObservabilityConfiguration] by applying [initializer] to a new builder.
 */
public fun AccountsObservabilityConfiguration(
    initializer: AccountsObservabilityConfiguration.Builder.() -> Unit,
): AccountsObservabilityConfiguration = AccountsObservabilityConfiguration.Builder().apply(initializer).build()
