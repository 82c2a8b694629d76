package com.galdalor.android.dbs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Defines the requirements of an object that holds a base URI and the {@link DBSDataProvider} passed to the
 * {@link #setDataProvider(DBSDataProvider)}
 */
@DoNotObfuscate
public interface DBSClient {

    /**
     * @param provider refers to the object that is responsible for passing the request to the server and receiving the
     *                 response
     */
    void setDataProvider(@Nullable DBSDataProvider provider);

    /**
     * @return object which can receive requests
     */
    @Nullable
    DBSDataProvider getDataProvider();

    /**
     * The base URL common to all {@link com.galdalor.android.utils.net.request.Request}s
     *
     * @param baseURL refers to the base URL
     */
    void setBaseURI(@NonNull final URI baseURL);

    /**
     * @return the base URL
     */
    @Nullable
    URI getBaseURI() throws URISyntaxException;
}
