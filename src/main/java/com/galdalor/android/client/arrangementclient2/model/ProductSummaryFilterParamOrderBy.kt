package com.galdalor.android.client.arrangementclient2.model

/**
 * The orderBy fields of a filter body are the same fields, with the same JSON names, as the
 * orderBy query parameter.
 */
public typealias ProductSummaryFilterParamOrderBy = OrderByField
