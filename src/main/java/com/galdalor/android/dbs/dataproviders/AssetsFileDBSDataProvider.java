/*
 * Serves requests from JSON files bundled in the app's assets instead of the network. execute
 * accepts only the GET method. It turns the request URI path into an asset name by appending
 * ".json", reads the file through readFile and hands the text to buildAndPassResponse, which wraps
 * it in a Response with a status code. Every outcome, including a missing file and a rejected
 * method, reaches the listener through onSuccess, so callers must check the response code rather
 * than wait for onError.
 */
package com.galdalor.android.dbs.dataproviders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.dbs.DBSDataProvider;
import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.io.IOException;
import java.io.InputStream;

/**
 * DBSDataProvider implementation that answers GET requests with the correspondent asset file. The body of the
 * response in this case is the content of the file. Other request methods get a 405 response.
 *
 * Example: a request path 'example/simple' corresponds to the 'example/simple.json' file in the assets folder.
 */
@DoNotObfuscate
public class AssetsFileDBSDataProvider implements DBSDataProvider {

    private static final String LOGTAG = AssetsFileDBSDataProvider.class.getSimpleName();
    private Context context;

    public AssetsFileDBSDataProvider(@NonNull Context context){
        this.context = context;
    }

    /**
     * Encodes body with the platform default charset and delivers it as a success callback
     * whatever the code, so a 405 still arrives through onSuccess.
     */
    public void buildAndPassResponse (@NonNull String body, @NonNull DBSDataProviderListener requestListener, int code){
        Response response = new Response();
        response.setResponseCode(code);
        response.setByteResponse(body.getBytes());
        requestListener.onSuccess(response);
    }

    @Override
    public void execute(@NonNull Request request, @NonNull DBSDataProviderListener requestListener) {
        // Compares against the enum constant name, so the method string must be exactly "GET" in
        // upper case; "get" falls through to the 405 branch.
        if(request.getRequestMethod().equals(RequestMethods.GET.name())){
            try {
                buildAndPassResponse(readFile(request.getUri().getPath()), requestListener, 200);
            } catch (IOException e) {
                buildAndPassResponse("CANNOT PARSE FILE", requestListener, ErrorCodes.CANNOT_PARSE.getCode());
                BBLogger.debug(LOGTAG, e, "Asset cannot be read or found");
            }
        }else{
            buildAndPassResponse("METHOD '" + request.getRequestMethod() + "' IS NOT ALLOWED", requestListener, 405);
        }
    }

    @Nullable
    public String readFile (@NonNull String path) throws IOException {
        InputStream stream = context.getAssets().open(path + ".json");
        String output = StringUtils.getString(stream);
        stream.close();
        return output;
    }
}
