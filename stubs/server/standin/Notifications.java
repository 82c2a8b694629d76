// Stands in for the notifications service (notificationclient2) and the engagement service's general
// notifications and notification preferences: each user's in-app notifications, raised by what happens
// in the bank (payments, card changes; the first look shows the latest card payments), read, counted
// and removed; preferences switch a kind of notification off, for all the user's accounts or, with conditions naming an
// account, for that account (each account starts with the bank's defaults: low balance off, new transactions by push).
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;
import static standin.StandInServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import standin.Bank.Tx;
import standin.Bank.User;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

final class Notifications {
    /** The kinds of notification the bank sends (general notifications); the origin of each notification is one of them. */
    private static final Map<String, String> KINDS = Map.of("transactions", "Payments and transfers", "cards", "Card changes",
            "security", "Security alerts", "account-balance-low", "Low balance", "new-transaction-occurred", "New transaction");
    /** The kinds each account has a preference of from the start, and whether that one is on. */
    private static final Map<String, Boolean> ACCOUNT_DEFAULTS = Map.of("account-balance-low", false, "new-transaction-occurred", true);

    private final Bank bank;
    private final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> preferences = new ConcurrentHashMap<>();  // userId -> kind (@ conditions) -> preference

    Notifications(Bank bank) { this.bank = bank; }

    /** Raises a notification for the user, unless they switched its kind off. */
    void add(User u, String level, String origin, String title, String message) {
        JsonObject p = preferencesOf(u).get(origin);
        if (p != null && !p.get("active").getAsBoolean()) return;
        String now = OffsetDateTime.now().toString();
        of(u).add(0, obj("id", bank.nextId("ntf"), "level", level, "createdOn", now, "read", false, "origin", origin, "validFrom", now,
                "title", title, "message", message, "routing", obj("where-to", origin, "data", null), "additions", obj()));
    }

    Res handle(Req r, User u) {
        String[] m;
        if (r.path.contains("/client-api/v2/employee/notifications"))
            throw new Fail(403, obj("message", "Employee notifications are for bank staff", "key", "FORBIDDEN"));
        if (r.at("GET", "/client-api/v2/notifications$") != null) {
            List<JsonObject> out = new ArrayList<>();
            String from = r.q("fromDate"), to = r.q("toDate"), read = r.q("read");
            for (JsonObject n : filtered(u, r))
                if ((from == null || str(n, "createdOn").compareTo(from) >= 0) && (to == null || str(n, "createdOn").compareTo(to) <= 0)
                        && (read == null || read.equals(str(n, "read")))) out.add(n);
            int size = r.q("size") == null ? out.size() : Math.max(1, Integer.parseInt(r.q("size")));
            int start = (int) Math.min((long) (r.q("from") == null ? 0 : Integer.parseInt(r.q("from"))) * size, out.size());
            return Res.ok(arr(out.subList(start, Math.min(out.size(), start + size)))).header("X-Total-Count", String.valueOf(out.size()));
        }
        if (r.at("GET", "/client-api/v2/notifications/categories$") != null) {
            LinkedHashSet<String> cats = new LinkedHashSet<>();
            for (JsonObject n : of(u)) cats.add(str(n, "origin"));
            return Res.ok(obj("categories", arr(cats)));
        }
        if (r.at("GET", "/client-api/v2/notifications/unread-count$") != null) {
            int unread = 0;
            for (JsonObject n : filtered(u, r)) if (!n.get("read").getAsBoolean()) unread++;
            return Res.ok(obj("unread", unread));
        }
        if (r.at("GET", "/client-api/v2/notifications/stream$") != null) {
            // what arrived in the last interval seconds (60 if not given)
            String since = OffsetDateTime.now().minusSeconds(r.q("interval") == null ? 60 : Long.parseLong(r.q("interval"))).toString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : filtered(u, r)) if (str(n, "createdOn").compareTo(since) >= 0) {
                JsonObject s = n.deepCopy();
                s.remove("read");
                out.add(s);
            }
            return Res.ok(arr(out));
        }
        if (r.at("GET", "/client-api/v2/notifications/stream/digest$") != null) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            int total = 0;
            for (JsonObject n : of(u)) if (!n.get("read").getAsBoolean()) { counts.merge(str(n, "origin"), 1, Integer::sum); total++; }
            List<JsonObject> byCategory = new ArrayList<>();
            counts.forEach((c, n) -> byCategory.add(obj("category", c, "unreadCount", n)));
            return Res.ok(obj("totalUnreadCount", total, "countByCategory", arr(byCategory)));
        }
        if (r.at("PUT", "/client-api/v2/notifications/read$") != null) {
            for (JsonObject n : of(u)) n.addProperty("read", true);
            return Res.noContent();
        }
        if ((m = r.at("PUT", "/client-api/v2/notifications/([^/]+)/read$")) != null) {
            JsonObject b = r.body.isBlank() ? new JsonObject() : r.jsonObject();
            find(u, m[1]).addProperty("read", !b.has("read") || b.get("read").getAsBoolean());
            return Res.noContent();
        }
        if ((m = r.at("DELETE", "/client-api/v2/notifications/([^/]+)$")) != null) {
            of(u).remove(find(u, m[1]));
            return Res.noContent();
        }
        // ---- general notifications and preferences (engagement)
        if (r.at("GET", "/client-api/v1/general-notifications$") != null) {
            List<JsonObject> out = new ArrayList<>();
            KINDS.forEach((id, name) -> out.add(obj("id", id, "name", name, "deliveryOptions", arr(List.of("PUSH", "IN_APP")))));
            return Res.ok(arr(out));
        }
        if ((m = r.at("GET", "/client-api/v1/general-notifications/([^/]+)$")) != null) {
            if (!KINDS.containsKey(m[1])) throw Fail.notFound("General notification " + m[1]);
            return Res.ok(obj("id", m[1], "name", KINDS.get(m[1]), "preferencesEnabled", !m[1].equals("security")));
        }
        if (r.at("GET", "/client-api/v1/notification-preferences$") != null) {
            List<JsonObject> out = new ArrayList<>();
            String kind = r.q("generalNotificationId"), active = r.q("active");
            for (JsonObject p : preferencesOf(u).values())
                if ((kind == null || kind.equals(str(p, "generalNotificationId"))) && (active == null || active.equals(str(p, "active")))) out.add(p);
            return Res.ok(obj("totalCount", out.size(), "notificationPreferences", arr(out)));
        }
        if (r.at("POST", "/client-api/v1/notification-preferences$") != null) {
            JsonObject b = r.jsonObject();
            String kind = String.valueOf(str(b, "generalNotificationId"));
            if (!KINDS.containsKey(kind)) throw Fail.notFound("General notification " + kind);
            if (kind.equals("security")) throw Fail.bad("Security alerts cannot be switched off");
            String key = key(kind, b.get("conditions"));
            if (preferencesOf(u).containsKey(key)) throw new Fail(409, obj("message", "A preference for " + kind + " exists", "key", "CONFLICT"));
            String now = OffsetDateTime.now().toString();
            JsonObject p = obj("id", UUID.randomUUID().toString(), "generalNotificationId", kind, "createdOn", now);
            update(p, b, now);
            preferencesOf(u).put(key, p);
            return Res.json(201, p);
        }
        if ((m = r.at("PUT", "/client-api/v1/notification-preferences/([^/]+)$")) != null) {
            String id = m[1];
            JsonObject p = preferencesOf(u).values().stream().filter(x -> id.equals(str(x, "id"))).findFirst()
                    .orElseThrow(() -> Fail.notFound("Notification preference " + id));
            update(p, r.jsonObject(), OffsetDateTime.now().toString());
            return Res.ok(p);
        }
        return null;
    }

    private static void update(JsonObject p, JsonObject b, String now) {
        p.addProperty("active", !b.has("active") || b.get("active").getAsBoolean());
        List<JsonObject> channels = new ArrayList<>();
        for (JsonElement e : b.has("channels") && b.get("channels").isJsonArray() ? b.getAsJsonArray("channels") : new com.google.gson.JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            channels.add(obj("channel", str(c, "channel"), "enabled", !c.has("enabled") || c.get("enabled").getAsBoolean(), "userCanChange", true));
        }
        if (channels.isEmpty()) channels.add(obj("channel", "PUSH", "enabled", true, "userCanChange", true));
        p.add("channels", arr(channels));
        if (b.has("conditions")) p.add("userConditions", obj("eType", "CONDITIONS", "conditions", b.get("conditions")));
        p.addProperty("lastUpdatedAt", now);
    }

    /** The user's preferences; the first time, the bank's defaults for each of their accounts. */
    private Map<String, JsonObject> preferencesOf(User u) {
        Map<String, JsonObject> known = preferences.get(u.id);
        if (known != null) return known;
        List<Bank.Account> accounts = bank.accountsOf(u);
        return preferences.computeIfAbsent(u.id, k -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            String now = OffsetDateTime.now().toString();
            for (Bank.Account a : accounts)
                ACCOUNT_DEFAULTS.forEach((kind, on) -> {
                    JsonObject conditions = obj("arrangementId", a.id);
                    JsonObject p = obj("id", UUID.randomUUID().toString(), "generalNotificationId", kind, "createdOn", now);
                    update(p, obj("active", on, "channels", arr(List.of(obj("channel", "PUSH", "enabled", on))), "conditions", conditions), now);
                    out.put(key(kind, conditions), p);
                });
            return out;
        });
    }

    /** A preference's key: its kind, and the account its conditions name (a preference for all accounts has none). */
    private static String key(String kind, JsonElement conditions) {
        return conditions == null || conditions.isJsonNull() ? kind : kind + "@" + conditions;
    }

    /** The user's notifications, newest first; the first time, one for each of their five latest card payments. */
    private List<JsonObject> of(User u) {
        return byUser.computeIfAbsent(u.id, k -> {
            List<JsonObject> out = new ArrayList<>();
            for (Tx t : bank.txsOf(bank.accountsOf(u))) {
                if (t.credit || !t.type.equals("Card payment")) continue;
                String at = java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.bookingDate.atTime(12, 0).atOffset(java.time.ZoneOffset.UTC));
                out.add(obj("id", "ntf-" + t.id, "level", "INFO", "createdOn", at, "read", false, "origin", "transactions", "validFrom", at,
                        "title", "Card payment", "message", "You paid " + BankApi.money(t.amount) + " " + t.currency + " at " + t.counterPartyName,
                        "routing", obj("where-to", "transactions", "data", obj("transactionId", t.id)), "additions", obj()));
                if (out.size() == 5) break;
            }
            return java.util.Collections.synchronizedList(out);
        });
    }

    private List<JsonObject> filtered(User u, Req r) {
        List<String> levels = r.qs("levels"), origins = r.qs("origins");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : of(u))
            if ((levels.isEmpty() || levels.contains(str(n, "level"))) && (origins.isEmpty() || origins.contains(str(n, "origin")))) out.add(n);
        return out;
    }

    private JsonObject find(User u, String id) {
        for (JsonObject n : of(u)) if (id.equals(str(n, "id"))) return n;
        throw Fail.notFound("Notification " + id);
    }
}
