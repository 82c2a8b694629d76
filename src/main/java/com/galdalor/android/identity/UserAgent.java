/*
 * Builds a User-Agent of the form "CxpMobile/9.8.1 (<system details>) <app agent>/<app version>".
 * The bracketed part comes from the http.agent system property and the rest from Backbase.
 */
package com.galdalor.android.identity;

import com.galdalor.android.Backbase;

public abstract class UserAgent {
  public static String buildUserAgent() {
    String packageName = Backbase.getAppUserAgent();
    String versionName = Backbase.getAppVersion();
    String system = System.getProperty("http.agent");
    StringBuilder agent =
        new StringBuilder("CxpMobile/9.8.1 ");
    if (system != null) {
      // Keeps the text from the first '(' to the first ')', so "Dalvik/2.1.0 (Linux; U; Android
      // 13)" yields "(Linux; U; Android 13)". A value with no '(' makes indexOf return -1 and
      // substring throw.
      agent.append(system.substring(system.indexOf('('), system.indexOf(')') + 1));
      agent.append(' ');
    }
    agent.append(packageName).append('/').append(versionName);
    return agent.toString();
  }
}
