/*
 * Collects a URL and headers and turns them into a GET Request; callers set the url and add
 * headers, then call build once they are done.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RequestBuilder {
   @NotNull
   private String url = "";
   /**
    * LinkedHashMap keeps headers in insertion order; adding a key again replaces its earlier
    * value.
    */
   @NotNull
   private final Map<String, String> headers = new LinkedHashMap<>();

   @NotNull
   public final Request build() {
      try {
         Request request = new Request();
         request.setRequestMethod(RequestMethods.GET.name());
         request.setUri(new URI(this.url));
         // Drops headers whose value is null or blank before attaching the map. This edits the
         // builder's own map, so getHeaders no longer shows those headers afterwards; for example,
         // a header with value "  " is removed.
         this.headers.values().removeIf(value -> value == null || StringsKt.isBlank(value));
         request.setHeaders(this.headers);
         return request;
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   @NotNull
   public final Map<String, String> getHeaders() {
      return this.headers;
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }

   public final void addHeader(@NotNull String key, @NotNull String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      this.headers.put(key, value);
   }

   public final void setUrl(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "<set-?>");
      this.url = url;
   }

   // Rethrows checked exceptions (such as URISyntaxException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
