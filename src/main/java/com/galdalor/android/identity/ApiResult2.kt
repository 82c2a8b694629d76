/*
 * The private constructor lets only nested classes extend it; ApiResponseResult carries an
 * optional Response that defaults to null.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

open class ApiResult2 private constructor() {
    class ApiResponseResult @JvmOverloads constructor(val response: Response? = null) : ApiResult2()
}
