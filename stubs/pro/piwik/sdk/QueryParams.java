// Stand-in for pro.piwik.sdk.QueryParams (Piwik PRO SDK), which the registry does not serve.
// A tracking parameter; toString() gives the key it is sent under (names of the public Matomo
// HTTP tracking API). Tracker sends them.
package pro.piwik.sdk;

public enum QueryParams {
    SITE_ID("idsite"),
    RECORD("rec"),
    VISITOR_ID("_id"),
    SESSION_START("new_visit"),
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    USER_ID("uid"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v");

    private final String key;

    QueryParams(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
