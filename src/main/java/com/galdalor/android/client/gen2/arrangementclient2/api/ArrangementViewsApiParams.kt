package com.galdalor.android.client.gen2.arrangementclient2.api

import dev.drewhamilton.extracare.DataApi

object ArrangementViewsApiParams {
  /**
   * The lambda sets builder fields and build() then validates them; it throws
   * IllegalArgumentException if viewName was never set.
   */
  inline fun getArrangementView(initializer: GetArrangementView.Builder.() -> Unit): GetArrangementView {
    return GetArrangementView.Builder().apply(initializer).build()
  }

  /**
   * Parameters for [ArrangementViewsApi.getArrangementView].
   */
  @DataApi
  class GetArrangementView(
    /** Name of the arrangement view to retrieve
     */
    val viewName: kotlin.String,
    /** Optional filter expression
     */
    val filter: kotlin.String? = null,
    /** Optional limit on the number of results
     */
    val limit: kotlin.Int? = null,
    /** Optional pagination cursor
     */
    val cursor: kotlin.String? = null,
    /** Optional sort fields
     */
    val sort: kotlin.collections.List<kotlin.String>? = null
  ) {
    class Builder {
      var viewName: kotlin.String? = null
      var filter: kotlin.String? = null
      var limit: kotlin.Int? = null
      var cursor: kotlin.String? = null
      var sort: kotlin.collections.List<kotlin.String>? = null
      /**
       * viewName is the only required field; the others stay null and are then omitted from the
       * query.
       */
      fun build(): GetArrangementView = GetArrangementView(
        viewName = viewName ?: throw IllegalArgumentException("Required value was null."),
        filter = filter,
        limit = limit,
        cursor = cursor,
        sort = sort
      )
    }
  }

  inline fun getArrangementViewGroup(initializer: GetArrangementViewGroup.Builder.() -> Unit):
      GetArrangementViewGroup {
    // Both viewName and groupName must be set inside the lambda, or build() throws.
    return GetArrangementViewGroup.Builder().apply(initializer).build()
  }

  /**
   * Parameters for [ArrangementViewsApi.getArrangementViewGroup].
   */
  @DataApi
  class GetArrangementViewGroup(
    /** Name of the arrangement view
     */
    val viewName: kotlin.String,
    /** Name of the group within the arrangement view
     */
    val groupName: kotlin.String,
    /** Optional filter expression
     */
    val filter: kotlin.String? = null,
    /** Optional limit on the number of results
     */
    val limit: kotlin.Int? = null,
    /** Optional pagination cursor
     */
    val cursor: kotlin.String? = null,
    /** Optional sort fields
     */
    val sort: kotlin.collections.List<kotlin.String>? = null
  ) {
    class Builder {
      var viewName: kotlin.String? = null
      var groupName: kotlin.String? = null
      var filter: kotlin.String? = null
      var limit: kotlin.Int? = null
      var cursor: kotlin.String? = null
      var sort: kotlin.collections.List<kotlin.String>? = null
      /**
       * viewName is checked before groupName, and both failures use the same message.
       */
      fun build(): GetArrangementViewGroup = GetArrangementViewGroup(
        viewName = viewName ?: throw IllegalArgumentException("Required value was null."),
        groupName = groupName ?: throw IllegalArgumentException("Required value was null."),
        filter = filter,
        limit = limit,
        cursor = cursor,
        sort = sort
      )
    }
  }
}
