// Stands in for the Piwik analytics server's collector (POST or GET .../piwik.php, the parameters of the
// public Matomo HTTP tracking API): it records each hit it receives, so a run can see what the app tracked.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer.Req;
import standin.StandInServer.Res;

public final class PiwikCollector {
    /** The hits received, in order: parameter name to value. */
    public final List<Map<String, String>> hits = new CopyOnWriteArrayList<>();

    /** Records a hit to piwik.php (a site id is required); null for any other request. */
    Res handle(Req req) {
        if (!req.path.endsWith("/piwik.php") || !(req.method.equals("POST") || req.method.equals("GET"))) return null;
        Map<String, String> hit = new LinkedHashMap<>();
        req.query.forEach((k, v) -> hit.put(k, v.get(0)));
        req.form.forEach((k, v) -> hit.put(k, v.get(0)));
        if (hit.get("idsite") == null) throw StandInServer.Fail.bad("idsite is required");
        hits.add(hit);
        return Res.noContent();
    }
}
