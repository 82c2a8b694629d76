package com.galdalor.android.identity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.galdalor.android.rendering.inner.web.WebViewAdapter;
import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class NetworkUtils {
   /**
    * Helper method to check connectivity status
    *
    * @param context Context
    * @return Connectivity status
    */
   public static boolean isNetworkAvailable(@NonNull
                                                    final Context context) {
      // getSystemService may return null, and that case counts as no network.
      final ConnectivityManager connectivityManager =
                     (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      final NetworkInfo networkInfo =
                     connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
      // A connection that is still being set up also counts as available, so true does not mean
      // traffic can flow yet.
      return networkInfo != null && networkInfo.isConnectedOrConnecting();

   }

   public static WebViewAdapter createWebView(Context context) {
      return new WebViewAdapterImpl(context);
   }

   /**
    * Reads the contents of a {@link InputStream} into a byte array
    *
    * @param inputStream input stream
    * @return the bytes read from the stream
    *
    * @throws IOException Failed to read the input stream
    */
   @NonNull
   public static byte[] readBytes(@NonNull
                                  final InputStream inputStream) throws IOException {
      // The whole stream is held in memory. The stream is not closed here, so the caller must
      // close it.
      final ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // Reads in 32-byte chunks; for example, a 100-byte stream takes four reads.
      final byte[] buf = new byte[32];

      int read;
      while ((read = inputStream.read(buf, 0, buf.length)) != -1) {
         bos.write(buf, 0, read);
      }
      bos.flush();

      return bos.toByteArray();
   }
}
