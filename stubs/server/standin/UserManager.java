// Stands in for the user-manager service (usermanagerclient2): the signed-in user, their legal entity,
// their profile with its electronic, phone and postal addresses, and their own identity (password,
// sessions). The primary address entries are the user's own fields, so /user-profile sees the same data.
// A retail user manages only themselves; other users, approvals and admin actions are refused.
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;
import static standin.StandInServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.Bank.User;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

/**
 * Answers requests under the client-api v2 users path for the signed-in user, and returns null for
 * any path or method it does not serve. Ids in the path must be "me" or the user's own id (checked
 * by self), and an external-id lookup succeeds only when that name resolves to the very same User.
 * The primary email, mobile, landline and home address are read from and written to the User's
 * fields, so changes made here show wherever those fields are used. Further addresses live in the
 * added map per user and kind, in insertion order, keyed by ids from bank.nextId. A password
 * change needs the existing password, at least 8 characters with a letter and a digit, and a value
 * different from the old one.
 */
final class UserManager {
    private final Bank bank;
    private final Identity identity;
    /** Addresses added beyond the primary ones: userId -> kind (electronic|phone|postal) -> key -> address. */
    private final Map<String, Map<String, Map<String, JsonObject>>> added = new ConcurrentHashMap<>();

    UserManager(Bank bank, Identity identity) { this.bank = bank; this.identity = identity; }

    Res handle(Req r, User u) {
        String[] m;
        if (!r.path.contains("/client-api/v2/users")) return null;
        if (r.at("GET", "/client-api/v2/users/me$") != null)
            return Res.ok(obj("id", u.id, "externalId", u.username, "legalEntityId", legalEntityId(u), "fullName", u.fullName,
                    "legalEntityName", u.fullName, "preferredLanguage", language(u), "additions", obj()));
        // ---- profile and addresses: "me" or the user's own id
        if ((m = r.at(r.method, "/client-api/v2/users/([^/]+)/profile(?:/(electronic|phone|postal)-addresses(?:/([^/]+))?)?$")) != null) {
            self(u, m[1]);
            if (m[2] == null) {
                if (r.method.equals("GET")) return Res.ok(profile(u));
                if (!r.method.equals("PUT")) return null;
                JsonElement add = r.jsonObject().get("additions");
                if (add != null && add.isJsonObject() && add.getAsJsonObject().has("preferredLanguage"))
                    u.language = str(add.getAsJsonObject(), "preferredLanguage");
                return Res.noContent();
            }
            return address(r, u, m[2], m[3]);
        }
        // ---- users of the legal entity (only the user)
        if (r.at("GET", "/client-api/v2/users$") != null) {
            List<JsonObject> out = new ArrayList<>();
            if (legalEntityId(u).equals(r.q("entityId")) && (r.q("query") == null || u.fullName.toLowerCase().contains(r.q("query").toLowerCase())))
                out.add(user(u));
            return Res.ok(arr(out)).header("X-Total-Count", String.valueOf(out.size()));
        }
        if (r.at("POST", "/client-api/v2/users/legalentityids$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(r.jsonObject().get("legalEntityIds"))) if (e.getAsString().equals(legalEntityId(u))) out.add(user(u));
            return Res.ok(obj("totalElements", out.size(), "users", arr(out)));
        }
        if ((m = r.at("GET", "/client-api/v2/users/existing/externalids/([^/]+)$")) != null) {
            byExternalId(u, m[1]);
            return Res.noContent();
        }
        if ((m = r.at("GET", "/client-api/v2/users/externalids/([^/]+)/legalentities$")) != null) {
            byExternalId(u, m[1]);
            return Res.ok(obj("id", legalEntityId(u), "externalId", "le-ext-" + u.id, "name", u.fullName, "parentId", null,
                    "isParent", false, "type", "CUSTOMER", "additions", obj()));
        }
        if ((m = r.at("GET", "/client-api/v2/users/externalids/([^/]+)$")) != null) return Res.ok(user(byExternalId(u, m[1])));
        // ---- the user's own identity
        if (r.at("POST", "/client-api/v2/users/identities/password$") != null) {
            JsonObject b = r.jsonObject();
            String old = str(b, "existingPassword"), fresh = str(b, "newPassword");
            if (old == null || !old.equals(u.password)) throw Fail.bad("The existing password is not correct");
            if (fresh == null || fresh.length() < 8 || !fresh.matches(".*\\d.*") || !fresh.matches(".*[A-Za-z].*"))
                throw Fail.bad("The new password needs at least 8 characters with letters and digits");
            if (fresh.equals(old)) throw Fail.bad("The new password must differ from the existing one");
            u.password = fresh;
            return Res.noContent();
        }
        if (r.at("GET", "/client-api/v2/users/identities$") != null)
            return Res.ok(obj("totalElements", 1, "identities", arr(List.of(identityOf(u)))));
        if ((m = r.at("GET", "/client-api/v2/users/identities/([^/]+)$")) != null) { self(u, m[1]); return Res.ok(identityOf(u)); }
        if ((m = r.at("PUT", "/client-api/v2/users/identities/([^/]+)$")) != null) {
            self(u, m[1]);
            JsonObject b = r.jsonObject();
            if (str(b, "fullName") != null) u.fullName = str(b, "fullName");
            if (str(b, "emailAddress") != null) u.email = email(str(b, "emailAddress"));
            if (str(b, "mobileNumber") != null) u.mobile = phone(str(b, "mobileNumber"));
            return Res.noContent();
        }
        if ((m = r.at("GET", "/client-api/v2/users/identities/([^/]+)/sessions$")) != null) {
            self(u, m[1]);
            List<JsonObject> out = new ArrayList<>();
            u.sessions.forEach((id, t) -> out.add(obj("id", id, "ipAddress", "127.0.0.1", "start", time(t[0]), "lastAccess", time(t[1]), "client", "mobile-client")));
            return Res.ok(obj("sessions", arr(out)));
        }
        if ((m = r.at("POST", "/client-api/v2/users/identities/([^/]+)/sessions/logout$")) != null) {
            self(u, m[1]);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : list(r.body.isBlank() ? null : r.jsonObject().get("sessionIds"))) ids.add(e.getAsString());
            if (ids.isEmpty()) ids.addAll(u.sessions.keySet());
            for (String id : ids) identity.endSession(u, id);
            return Res.noContent();
        }
        // Approvals are never pending here: the list is always empty, and any request for an
        // approval's details or decision answers not found.
        if ((m = r.at("GET", "/client-api/v2/users/identities/([^/]+)/approvals$")) != null) { self(u, m[1]); return Res.ok(arr(List.of())); }
        if ((m = r.at("GET", "/client-api/v2/users/approvals/([^/]+)/details$")) != null
                || (m = r.at("POST", "/client-api/v2/users/approvals/([^/]+)/(approve|reject)$")) != null) throw Fail.notFound("Approval " + m[1]);
        if ((m = r.at("GET", "/client-api/v2/users/([^/]+)$")) != null) { self(u, m[1]); return Res.ok(user(u)); }
        // creating identities, changing status, access or required actions: administrators only
        if (r.path.contains("/client-api/v2/users/identities"))
            throw new Fail(403, obj("message", "A retail user cannot administer identities", "key", "FORBIDDEN"));
        return null;
    }

    static String legalEntityId(User u) { return "le-" + u.id; }

    static String language(User u) {
        if (u.language != null) return u.language;
        String r = u.realm.replace("zaldedor-", "");
        return r.equals("esp") ? "es" : r.equals("ita") ? "it" : r.equals("deu") || r.equals("aut") ? "de" : r.equals("fra") ? "fr" : "en";
    }

    private static void self(User u, String id) {
        if (!id.equals("me") && !id.equals(u.id)) throw new Fail(403, obj("message", "A retail user can only manage their own data", "key", "FORBIDDEN"));
    }

    private User byExternalId(User me, String externalId) {
        User u = bank.userByName(externalId);
        if (u == null || u != me) throw Fail.notFound("User " + externalId);
        return u;
    }

    private static JsonObject user(User u) {
        return obj("id", u.id, "externalId", u.username, "legalEntityId", legalEntityId(u), "fullName", u.fullName,
                "preferredLanguage", language(u), "additions", obj());
    }

    private static String time(long epochSecond) { return java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(java.time.OffsetDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), java.time.ZoneOffset.UTC)); }

    private static JsonObject identityOf(User u) {
        String[] names = u.fullName.split(" ", 2);
        // emailVerified is always true, and createdDate is made up as two years before the moment
        // of the request rather than stored; status turns DISABLED once failedLogins reaches 5.
        return obj("externalId", u.username, "legalEntityInternalId", legalEntityId(u), "fullName", u.fullName, "givenName", names[0],
                "familyName", names.length > 1 ? names[1] : "", "preferredLanguage", language(u), "emailAddress", u.email,
                "mobileNumber", u.mobile, "status", u.failedLogins >= 5 ? "DISABLED" : "ENABLED", "emailVerified", true,
                "createdDate", time(Instant.now().getEpochSecond() - 2L * 365 * 86400), "requiredActions", arr(List.of()), "attributes", obj());
    }

    // ------------------------------------------------------------------ profile

    private JsonObject profile(User u) {
        return obj("fullName", u.fullName, "phone-addresses", arr(entries(u, "phone")), "electronic-addresses", arr(entries(u, "electronic")),
                "postal-addresses", arr(entries(u, "postal")), "additions", obj("preferredLanguage", language(u),
                        "SctGtcAccepted", String.valueOf(sctAccepted(u)), "SddPossible", String.valueOf(sddPossible(u)),
                        "PpiPossible", String.valueOf(ppiPossible(u)), "C2CPossible", String.valueOf(referralsPossible(u))));
    }

    /** Payment protection insures a card's repayments: it is offered to the holders of a credit card account. */
    private boolean ppiPossible(User u) {
        return sddPossible(u);
    }

    /** A referral's reward is paid into the referrer's current account, so the program is open to its holders while the campaign runs. */
    private boolean referralsPossible(User u) {
        java.time.OffsetDateTime now = java.time.OffsetDateTime.now();
        if (now.isBefore(bank.referralStart) || now.isAfter(bank.referralEnd)) return false;
        for (Bank.Account a : bank.accountsOf(u)) if (a.kind.equals("current")) return true;
        return false;
    }

    /** A direct debit settles a card's statement, so it is offered to the holders of a credit card account. */
    private boolean sddPossible(User u) {
        for (Bank.Account a : bank.accountsOf(u)) if (a.kind.equals("creditCard")) return true;
        return false;
    }

    /** The SEPA credit transfer terms count as accepted once they were accepted for one of the user's accounts. */
    private boolean sctAccepted(User u) {
        for (Bank.Account a : bank.accountsOf(u)) if (a.sctAcceptedAt != null) return true;
        return false;
    }

    /** The addresses of a kind: the primary ones held on the user, then those added. */
    private List<JsonObject> entries(User u, String kind) {
        List<JsonObject> out = new ArrayList<>();
        switch (kind) {
            case "electronic": out.add(obj("key", "email", "type", "personal", "address", u.email, "primary", true)); break;
            case "phone":
                out.add(obj("key", "mobile", "type", "mobile", "number", u.mobile, "primary", true));
                if (u.landline != null) out.add(obj("key", "landline", "type", "landline", "number", u.landline, "primary", false));
                break;
            default: {
                String[] street = u.street.split(" (?=\\d+\\w?$)");
                out.add(obj("key", "home", "type", "home", "primary", true, "streetName", street[0], "buildingNumber", street.length > 1 ? street[1] : null,
                        "townName", u.town, "postalCode", u.postCode, "country", u.country));
            }
        }
        out.addAll(kindOf(u, kind).values());
        return out;
    }

    private Map<String, JsonObject> kindOf(User u, String kind) {
        return added.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>()).computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    private Res address(Req r, User u, String kind, String key) {
        Map<String, JsonObject> extra = kindOf(u, kind);
        if (key == null) {
            if (r.method.equals("GET")) return Res.ok(obj(kind + "-addresses", arr(entries(u, kind))));
            if (!r.method.equals("POST")) return null;
            JsonObject a = checked(kind, r.jsonObject());
            String k = bank.nextId(kind.substring(0, 1));
            a.addProperty("key", k);
            if (a.has("primary") && a.get("primary").getAsBoolean()) { setPrimary(u, kind, a); a.addProperty("primary", false); }
            extra.put(k, a);
            return Res.noContent();
        }
        JsonObject found = entries(u, kind).stream().filter(a -> key.equals(str(a, "key"))).findFirst().orElse(null);
        if (found == null) throw Fail.notFound("Address " + key);
        switch (r.method) {
            case "GET": return Res.ok(found);
            case "PUT": {
                JsonObject a = checked(kind, r.jsonObject());
                a.addProperty("key", key);
                if (extra.containsKey(key)) extra.put(key, a);
                else if (key.equals("landline")) u.landline = str(a, "number");
                else setPrimary(u, kind, a);
                return Res.noContent();
            }
            case "DELETE":
                if (extra.remove(key) != null) return Res.noContent();
                if (key.equals("landline")) { u.landline = null; return Res.noContent(); }
                throw Fail.bad("The primary address cannot be removed; replace it instead");
            default: return null;
        }
    }

    private static void setPrimary(User u, String kind, JsonObject a) {
        if (kind.equals("electronic")) u.email = str(a, "address");
        else if (kind.equals("phone")) u.mobile = str(a, "number");
        else {
            String street = str(a, "streetName") == null ? str(a, "addressLine") : str(a, "streetName");
            if (street != null) u.street = str(a, "buildingNumber") == null ? street : street + " " + str(a, "buildingNumber");
            if (str(a, "townName") != null) u.town = str(a, "townName");
            if (str(a, "postalCode") != null) u.postCode = str(a, "postalCode");
            if (str(a, "country") != null) u.country = str(a, "country");
        }
    }

    private static JsonObject checked(String kind, JsonObject a) {
        if (str(a, "type") == null) throw Fail.bad("type is required");
        if (kind.equals("electronic")) email(str(a, "address"));
        if (kind.equals("phone")) phone(str(a, "number"));
        if (kind.equals("postal") && str(a, "streetName") == null && str(a, "addressLine") == null) throw Fail.bad("streetName or addressLine is required");
        return a.deepCopy();
    }

    private static String email(String v) {
        if (v == null || !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.bad("Invalid email " + v);
        return v;
    }

    private static String phone(String v) {
        if (v == null || !v.matches("\\+?[0-9 ]{6,20}")) throw Fail.bad("Invalid phone number " + v);
        return v;
    }

    private static com.google.gson.JsonArray list(JsonElement e) { return e != null && e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray(); }
}
