/*
 * Describes an optional set of paging and sorting options for a conversations query: mailbox type,
 * page, size, ordering and direction. The constructor is private, so instances come only from the
 * nested builder. Each of the builder's with-methods sets one field and returns the same builder
 * for chaining, and build then copies the current values. Fields that are never set stay null.
 * Equality, hashing and toString all cover the same five fields.
 */
package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.Direction
import com.galdalor.engagementchannels.messages.dto.MailboxType
import com.galdalor.engagementchannels.messages.dto.OrderBy

public class GetConversationsRequest private constructor(
    val mailboxType: MailboxType?,
    val page: Int?,
    val size: Int?,
    val orderBy: OrderBy?,
    val direction: Direction?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetConversationsRequest) return false
        if (mailboxType != other.mailboxType) return false
        if (page != other.page) return false
        if (size != other.size) return false
        if (orderBy != other.orderBy) return false
        return direction == other.direction
    }

    /**
     * Folds the five fields with multiplier 31, counting a null as 0. A request with every field
     * null hashes to 0, and one with only page = 2 hashes to 2 × 31³ = 59582, because each later
     * null field multiplies the running value by 31 again.
     */
    override fun hashCode(): Int {
        var result = mailboxType?.hashCode() ?: 0
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        result = 31 * result + (direction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetConversationsRequest(mailboxType=$mailboxType, page=$page, size=$size, orderBy=$orderBy" +
                ", direction=$direction)"
    }

    /**
     * The builder is reusable: build may be called again after further with-calls. Requests built
     * earlier keep the values they were built with, because their properties are vals.
     */
    public class GetConversationsRequestBuilder {
        var mailboxType: MailboxType? = null
        var page: Int? = null
        var size: Int? = null
        var orderBy: OrderBy? = null
        var direction: Direction? = null

        public fun withMailboxType(mailboxType: MailboxType?): GetConversationsRequestBuilder {
            this.mailboxType = mailboxType
            return this
        }

        public fun withPage(page: Int?): GetConversationsRequestBuilder {
            this.page = page
            return this
        }

        public fun withSize(size: Int?): GetConversationsRequestBuilder {
            this.size = size
            return this
        }

        public fun withOrderBy(orderBy: OrderBy?): GetConversationsRequestBuilder {
            this.orderBy = orderBy
            return this
        }

        public fun withDirection(direction: Direction?): GetConversationsRequestBuilder {
            this.direction = direction
            return this
        }

        public fun build(): GetConversationsRequest {
            return GetConversationsRequest(
                mailboxType = this.mailboxType,
                page = this.page,
                size = this.size,
                orderBy = this.orderBy,
                direction = this.direction
            )
        }
    }
}
