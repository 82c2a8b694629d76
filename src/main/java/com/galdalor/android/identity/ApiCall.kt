package com.galdalor.android.identity

import com.galdalor.android.clients.common.Call
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.utils.net.request.Request

import java.lang.reflect.Type

/**
 * One request built by a generated DBS client, not yet sent. [enqueue] sends it through the data
 * provider and hands the body, parsed to [type], to the listener; an error response, an unparsable
 * body or a blank body with a code other than 201, 204 or 205 goes to onError (see [Call]).
 * A call may be enqueued more than once; each time sends the request again.
 */
public class ApiCall<T : Any>(
    public val request: Request,
    public val dataProvider: DBSDataProvider,
    public val responseBodyParser: ResponseBodyParser,
    public val type: Type,
) {

    public fun enqueue(listener: ResponseListener<T>) {
        Call<T>(request, dataProvider, responseBodyParser, type).execute(listener)
    }

    /**
     * Asks the data provider to drop the request. Returns false when the provider cannot cancel
     * it, for example because it was already answered.
     */
    public fun cancel(): Boolean = dataProvider.cancel(request)
}
