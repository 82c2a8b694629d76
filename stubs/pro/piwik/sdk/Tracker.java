// Stand-in for pro.piwik.sdk.Tracker (Piwik PRO SDK), which the registry does not serve.
// The tracker of one site: it queues the hits it is given (maps of tracking parameters, see
// QueryParams), adds the site, this install's visitor id, the user id and the start of a session,
// and sends them in order, one form post each, to "piwik.php" under the API URL. Sending runs on a
// thread of its own and only while the device has a network (tools.Connectivity); a hit that
// fails stays first in the queue for the next one. An opted-out tracker drops its hits.
package pro.piwik.sdk;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pro.piwik.sdk.tools.Connectivity;

public class Tracker {
    private static final String TAG = "PiwikTracker";

    private final URL endpoint;
    private final String siteId;
    private final Connectivity connectivity;
    private final String visitorId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    private final Deque<Map<String, String>> queue = new ArrayDeque<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private volatile String userId;
    private volatile boolean optOut;
    private volatile boolean sessionStart = true;

    public Tracker(Context context, String apiUrl, String siteId) throws MalformedURLException {
        this.endpoint = new URL(new URL(apiUrl), "piwik.php");
        this.siteId = siteId;
        this.connectivity = new Connectivity(context);
    }

    /** The user the next hits are counted for; null for nobody. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** An opted-out tracker sends nothing and drops the hits still queued. */
    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
        if (optOut) {
            synchronized (queue) {
                queue.clear();
            }
        }
    }

    /** The next hit starts a new visit. */
    public void startNewSession() {
        sessionStart = true;
    }

    public void track(Map<String, String> params) {
        if (optOut) return;
        Map<String, String> hit = new LinkedHashMap<>(params);
        hit.put(QueryParams.SITE_ID.toString(), siteId);
        hit.put(QueryParams.RECORD.toString(), "1");
        hit.put(QueryParams.VISITOR_ID.toString(), visitorId);
        String user = userId;
        if (user != null) hit.put(QueryParams.USER_ID.toString(), user);
        if (sessionStart) {
            sessionStart = false;
            hit.put(QueryParams.SESSION_START.toString(), "1");
        }
        synchronized (queue) {
            queue.add(hit);
        }
        sender.execute(this::sendQueued);
    }

    private void sendQueued() {
        while (!optOut && connectivity.isConnected()) {
            Map<String, String> hit;
            synchronized (queue) {
                hit = queue.peek();
            }
            if (hit == null || !send(hit)) return;
            synchronized (queue) {
                if (queue.peek() == hit) queue.poll();
            }
        }
    }

    private boolean send(Map<String, String> hit) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : hit.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            connection = (HttpURLConnection) endpoint.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            return status >= 200 && status < 300;
        } catch (IOException e) {
            Log.w(TAG, "Hit not sent to " + endpoint + ": " + e);
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
