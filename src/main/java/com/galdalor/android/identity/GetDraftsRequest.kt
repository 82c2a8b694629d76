package com.galdalor.android.identity

/**
 * -- Interface Summary  --
 *
 *
 * - Immutable pagination request for drafts.
 * - Fields: page?, size?; both Int?.
 * - Builder sets optional page(int) and size(int).
 * - build() returns Immutable instance (includes nulls).
 * - withX() mutate and return builder for chaining.
 * - Classification: IMMUTABLE DTO + BUILDER API.
 */
data class GetDraftsRequest private constructor(
    val page: Int?,
    val size: Int?
) {

    class Builder internal constructor() {

        internal var page: Int? = null

        internal var size: Int? = null

        /**
         * An unset page or size stays null. No range check is made, so zero or negative values
         * pass through.
         */
        internal fun build(): GetDraftsRequest = GetDraftsRequest(page, size)

        /**
         * A repeated call overwrites the earlier value and returns the same builder.
         */
        internal fun withPage(page: Int): Builder = apply {
            this.page = page
        }

        internal fun withSize(size: Int): Builder = apply {
            this.size = size
        }
    }
}
