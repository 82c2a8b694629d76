/*
 * An illegal-state exception that carries a Response as errorResponse.
 */
package com.galdalor.android.business.journey.workspaces.data

import com.galdalor.android.utils.net.response.Response

class CallStateException(val errorResponse: Response) : IllegalStateException()
