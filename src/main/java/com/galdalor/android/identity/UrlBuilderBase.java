/*
 * Base for builders that turn a path and repository into a URL and open a GET connector to it;
 * subclasses supply buildUrl.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.io.UnsupportedEncodingException;

public abstract class UrlBuilderBase {
   BBConfiguration configuration;

   public abstract String buildUrl(String path, String repository) throws UnsupportedEncodingException;

   public NetworkConnector createConnector(String path, String repository) throws UnsupportedEncodingException {
      NetworkConnectorBuilder builder = new NetworkConnectorBuilder(this.buildUrl(path, repository));
      // setConfiguration must be called first, or this throws NullPointerException; caching is
      // turned on only when debug mode is off.
      if (!this.configuration.getDevelopment().isDebugEnabled()) {
         builder.enableCache(true);
      }

      builder.addRequestMethod(RequestMethods.GET);
      return builder.buildConnection();
   }

   public void setConfiguration(BBConfiguration configuration) {
      this.configuration = configuration;
   }
}
