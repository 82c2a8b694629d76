// Stands in for the bank's contact manager: each user's saved contacts (a name and the IBAN of their
// account), paged and searched by name, created, changed and deleted.
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import standin.Bank.User;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

final class Contacts {
    private final Map<String, Map<String, JsonObject>> byUser = new LinkedHashMap<>();   // user id -> contact id -> contact
    private final AtomicLong ids = new AtomicLong(1);

    /** Answers the contact manager's calls, or null for any other path. */
    Res handle(Req r, User u) {
        String[] m;
        Map<String, JsonObject> contacts = of(u);
        if (r.at("GET", "/client-api/v2/contacts$") != null) {
            String query = r.q("query") == null ? "" : r.q("query").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : contacts.values())
                if (str(c, "name").toLowerCase(Locale.ROOT).contains(query)) found.add(c);
            found.sort((a, b) -> str(a, "name").compareToIgnoreCase(str(b, "name")));
            int size = r.q("size") == null ? Math.max(1, found.size()) : Math.max(1, Integer.parseInt(r.q("size")));
            int from = r.q("from") == null ? 0 : Integer.parseInt(r.q("from"));
            int start = Math.min(from * size, found.size());
            return Res.ok(arr(found.subList(start, Math.min(found.size(), start + size)))).header("X-Total-Count", String.valueOf(found.size()));
        }
        if (r.at("POST", "/client-api/v2/contacts$") != null) {
            JsonObject c = valid(r.jsonObject());
            String id = "contact-" + ids.getAndIncrement();
            c.addProperty("id", id);
            contacts.put(id, c);
            return Res.json(201, obj("id", id));
        }
        if ((m = r.at("GET", "/client-api/v2/contacts/([^/]+)$")) != null) return Res.ok(find(contacts, m[1]));
        if ((m = r.at("PUT", "/client-api/v2/contacts/([^/]+)$")) != null) {
            find(contacts, m[1]);
            JsonObject c = valid(r.jsonObject());
            c.addProperty("id", m[1]);
            contacts.put(m[1], c);
            return Res.ok(c);
        }
        if ((m = r.at("DELETE", "/client-api/v2/contacts/([^/]+)$")) != null) {
            find(contacts, m[1]);
            contacts.remove(m[1]);
            return Res.noContent();
        }
        return null;
    }

    /** The user's contacts: each name with the IBAN of its account. */
    Map<String, String> ibansOf(User u) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonObject c : of(u).values()) {
            JsonArray accounts = c.has("accounts") ? c.getAsJsonArray("accounts") : new JsonArray();
            out.put(str(c, "name"), accounts.size() == 0 ? null : str(accounts.get(0).getAsJsonObject(), "IBAN"));
        }
        return out;
    }

    private Map<String, JsonObject> of(User u) {
        return byUser.computeIfAbsent(u.id, id -> {
            Map<String, JsonObject> seeded = new LinkedHashMap<>();
            // ana's address book at the start: two people she has paid before
            if ("ana".equals(u.username)) {
                for (String[] c : new String[][] {{"Carlos Ruiz", "ES7921000813610123456789"}, {"Beatriz Gómez", "ES9121000418450200051332"}}) {
                    String cid = "contact-" + ids.getAndIncrement();
                    seeded.put(cid, contact(cid, c[0], c[1]));
                }
            }
            return seeded;
        });
    }

    private static JsonObject contact(String id, String name, String iban) {
        JsonObject account = obj("IBAN", iban);
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        return obj("id", id, "name", name, "accounts", accounts);
    }

    private static JsonObject find(Map<String, JsonObject> contacts, String id) {
        JsonObject c = contacts.get(id);
        if (c == null) throw Fail.notFound("Contact");
        return c;
    }

    /** A contact as sent: a name and accounts whose IBANs are well formed, with their check digits right. */
    private static JsonObject valid(JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.isBlank()) throw Fail.bad("The contact's name is required");
        JsonArray accounts = body.has("accounts") && body.get("accounts").isJsonArray() ? body.getAsJsonArray("accounts") : new JsonArray();
        for (JsonElement a : accounts) {
            String iban = a.isJsonObject() ? str(a.getAsJsonObject(), "IBAN") : null;
            if (iban != null && !ibanValid(iban)) throw Fail.bad("The IBAN is not valid");
        }
        return contact(null, name.trim(), accounts.size() == 0 ? null : str(accounts.get(0).getAsJsonObject(), "IBAN"));
    }

    static boolean ibanValid(String iban) {
        String s = iban.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!s.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) return false;
        StringBuilder digits = new StringBuilder();
        for (char ch : (s.substring(4) + s.substring(0, 4)).toCharArray())
            digits.append(Character.isDigit(ch) ? String.valueOf(ch) : String.valueOf(ch - 'A' + 10));
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }
}
