// Stands in for the bank's REST APIs that the app's clients call (app status, remote config,
// arrangement-manager, transaction-manager, payment orders, account statements, cards and the
// cards-presentation service, user profile, common client, PPI, spend alerts, SDD, SCT, SCA, push
// tokens, banners, benefits, user context). Paths are matched by their end, so any base prefix fits.
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;
import static standin.StandInServer.str;
import static standin.StandInServer.sub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import standin.Bank.Account;
import standin.Bank.Card;
import standin.Bank.Limit;
import standin.Bank.Tx;
import standin.Bank.User;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

final class BankApi {
    static final String CURRENT_VERSION = "2.0.0";
    /**
     * The rates here are fixed against the euro, unlike market rates, which move. rate() divides
     * the target rate by the source rate to six places, e.g. EUR to USD gives 1.08 / 1 = 1.080000
     * and USD to GBP gives 0.86 / 1.08 = 0.796296.
     */
    private static final Map<String, BigDecimal> EUR_RATES = Map.of("EUR", BigDecimal.ONE, "USD", new BigDecimal("1.08"),
            "GBP", new BigDecimal("0.86"), "CHF", new BigDecimal("0.95"));

    private final Bank bank;
    private final Identity identity;
    private final Map<String, String> profileOtps = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> travelNotices = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, List<String>> archives = new java.util.concurrent.ConcurrentHashMap<>();   // archiveId -> userId, uids
    private final Map<String, int[]> bannerMetrics = new java.util.concurrent.ConcurrentHashMap<>();     // banner -> {impressions, clicks}
    private final Analytics analytics;
    private final AccessControl accessControl;
    private final UserManager users;
    private final Notifications notifications;
    private final Contacts contacts = new Contacts();
    private final Places places = new Places();
    private final Messages messages;

    BankApi(Bank bank, Identity identity) {
        this.bank = bank; this.identity = identity;
        this.analytics = new Analytics(bank); this.accessControl = new AccessControl(bank); this.users = new UserManager(bank, identity); this.notifications = new Notifications(bank);
        this.messages = new Messages(bank);
    }

    Res handle(Req r) {
        String[] m;
        // ---- app start: experience status and remote config need no sign-in
        if ((m = r.at("GET", "/v1/experiences/([^/]+)/status$")) != null)
            return Res.ok(obj("status", appStatus(r.q("version")), "link", "https://play.google.com/store/apps/details?id=com.zaldedor.mobile"));
        if ((m = r.at("GET", "/client-api/v1/projects/([^/]+)/applications/([^/]+)/releases/([^/]*)/status$")) != null)
            return Res.ok(obj("status", appStatus(m[3]), "versions", obj("minimum", bank.minimumAppVersion, "current", CURRENT_VERSION)));
        if ((m = r.at(r.method, "/remote-config/.*?releases/([^/]*)/(config|configuration|parameters)$")) != null)
            return Res.ok(remoteConfig(m[1]));

        synchronized (bank) {
            User u = null;
            if (r.path.contains("/client-api/") || r.path.contains("/sdd/") || r.path.contains("/sct/") || r.path.contains("/client/example-sca")
                    || r.path.contains("/ppi/") || r.path.contains("/notifications/preference") || r.path.contains("/user-profile")
                    || r.path.matches(".*/(documents.*|contactform/.*|referral/details|customer/refer|embedinfo|benefits|card/image)$"))
                u = identity.userOf(r);
            if (u == null) return null;
            // Scheduled orders run here only when a signed-in request comes in: the first one on
            // or after the execution date books them, not a run at a set time of day.
            runDueOrders();
            return bankCall(r, u);
        }
    }

    /** The user's contacts at the contact manager: name to IBAN. */
    Map<String, String> contactsOf(User u) { synchronized (bank) { return contacts.ibansOf(u); } }

    private Res bankCall(Req r, User u) {
        String[] m;
        Res contact = contacts.handle(r, u);
        if (contact != null) return contact;
        Res place = places.handle(r);
        if (place != null) return place;
        // ---- arrangements
        if (r.at("GET", "/client-api/v2/productsummary$") != null) return Res.ok(productSummary(u, r));
        if (r.at("GET", "/client-api/v2/productsummary/context/arrangements$") != null) {
            List<JsonObject> items = new ArrayList<>();
            for (Account a : filterAccounts(u, r)) items.add(product(a));
            return page(r, items);
        }
        if (r.at("GET", "/client-api/v2/arrangements/user-preferences$") != null) {
            Account a = account(u, r.q("arrangementId"));
            return Res.ok(obj("arrangementId", a.id, "alias", a.alias, "visible", a.visible, "favorite", a.favorite));
        }
        if (r.at("PUT", "/client-api/v2/arrangements/user-preferences$") != null) {
            JsonObject b = r.jsonObject();
            Account a = account(u, str(b, "arrangementId"));
            if (b.has("alias")) a.alias = str(b, "alias") == null || str(b, "alias").isBlank() ? null : str(b, "alias").trim();
            if (b.has("visible") && !b.get("visible").isJsonNull()) a.visible = b.get("visible").getAsBoolean();
            if (b.has("favorite") && !b.get("favorite").isJsonNull()) a.favorite = b.get("favorite").getAsBoolean();
            return Res.noContent();
        }
        if (r.at("GET", "/client-api/v2/arrangements/linked$") != null) return Res.ok(obj("totalElements", 0, "arrangementElements", arr(List.of())));
        if (r.at("POST", "/client-api/v2/arrangements/(link|unlink)/.*$") != null)
            throw new Fail(403, obj("message", "A retail user cannot link arrangements of other legal entities", "key", "FORBIDDEN"));
        if ((m = r.at("GET", "/client-api/v2/arrangements/([^/]+)/children$")) != null) {
            account(u, m[1]);
            return Res.ok(arr(List.of())); // no account of this bank has sub-accounts
        }
        if ((m = r.at("GET", "/client-api/v2/arrangements/([^/]+)/unmasked-attributes/([^/]+)$")) != null) {
            Account a = account(u, m[1]);
            String v = m[2].equalsIgnoreCase("IBAN") || m[2].equals("number") ? a.iban : m[2].equalsIgnoreCase("BBAN") ? a.iban.substring(4) : null;
            if (v == null) throw Fail.notFound("Attribute " + m[2]);
            return Res.ok(new com.google.gson.JsonPrimitive(v));
        }
        if ((m = r.at("GET", "/client-api/v2/arrangements/([^/]+)$")) != null) return Res.ok(product(account(u, m[1])));
        if (r.at("GET", "/client-api/v2/productsummary/configuration$") != null)
            return page(r, configured(u, r.qs("arrangementIds"), r.qs("ignoredArrangementIds"), r.q("searchTerm")));
        if (r.at("POST", "/client-api/v2/productsummary/configuration/filter$") != null) {
            JsonObject b = r.body.isBlank() ? new JsonObject() : r.jsonObject();
            List<JsonObject> all = configured(u, strings(b.get("arrangementIds")), strings(b.get("ignoredArrangementIds")), str(b, "searchTerm"));
            all.removeIf(p -> strings(b.get("ignoredProductKindNames")).contains(str(p, "productKindName")));
            int size = b.has("size") ? Math.max(1, b.get("size").getAsInt()) : Math.max(1, all.size()), from = b.has("from") ? b.get("from").getAsInt() : 0;
            int start = Math.min(from * size, all.size());
            return Res.ok(obj("totalCount", all.size(), "items", arr(all.subList(start, Math.min(all.size(), start + size)))));
        }
        if (r.at("POST", "/client-api/v2/accounts/filter$") != null) {
            JsonObject b = r.body.isBlank() ? new JsonObject() : r.jsonObject();
            String id = str(b, "identifier") == null ? null : str(b, "identifier").replace(" ", "").toUpperCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (Account a : id == null ? bank.accountsOf(u) : new ArrayList<>(bank.accounts.values())) {
                if (id != null && !a.iban.equals(id)) continue;
                out.add(obj("externalId", a.id, "currency", a.currency, "name", a.name, "IBAN", a.iban, "BBAN", a.iban.substring(4), "BIC", a.bic,
                        "externalTransferAllowed", !a.kind.equals("creditCard"), "urgentTransferAllowed", false, "number", a.iban,
                        "accountHolderNames", bank.users.get(a.userId).fullName, "creditAccount", true, "debitAccount", a.userId.equals(u.id) && !a.kind.equals("savings")));
            }
            return page(r, out);
        }
        // ---- transactions
        if (r.at("GET", "/client-api/v2/transactions$") != null) return page(r, txList(u, r));
        if (r.at("POST", "/client-api/v2/transactions$") != null) return page(bodyAsQuery(r), txList(u, r));
        if (r.at("POST", "/client-api/v2/transactions/export$") != null) return export(u, bodyAsQuery(r));
        if (r.at("PATCH", "/client-api/v2/transactions$") != null) return Res.ok(arr(patchTxs(u, r.json())));
        if ((m = r.at("GET", "/client-api/v2/transactions/enumValues/([^/]+)$")) != null) return Res.ok(arr(enumValues(u, m[1])));
        if (r.at("GET", "/client-api/v2/transactions/export$") != null) return export(u, r);
        if ((m = r.at("GET", "/client-api/v2/transactions/([^/]+)/check-images$")) != null) return Res.ok(checkImages(u, m[1]));
        // ---- pockets: arrangements of the user kept apart from the accounts
        if (r.at("GET", "/client-api/v2/pockets$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (Bank.Pocket p : bank.pocketsOf(u)) out.add(pocket(p));
            return Res.ok(obj("pockets", arr(out)));
        }
        if (r.at("POST", "/client-api/v2/pockets$") != null) {
            JsonObject in = r.jsonObject(), goal = in.has("goal") && in.get("goal").isJsonObject() ? in.getAsJsonObject("goal") : null;
            String name = str(in, "name");
            if (name == null || name.isBlank()) return Res.json(400, obj("message", "A pocket needs a name", "key", "NAME_REQUIRED"));
            JsonObject amount = goal != null && goal.has("amountCurrency") && goal.get("amountCurrency").isJsonObject() ? goal.getAsJsonObject("amountCurrency") : null;
            String deadline = goal == null ? null : str(goal, "deadline");
            Bank.Pocket p = bank.openPocket(u, name.trim(), str(in, "icon"), amount == null ? null : new BigDecimal(str(amount, "amount")),
                    deadline == null ? null : LocalDate.parse(deadline));
            return Res.json(201, pocket(p));
        }
        if ((m = r.at("GET", "/client-api/v2/pockets/([^/]+)/transactions$")) != null) {
            List<JsonObject> out = new ArrayList<>();
            for (Tx t : bank.txsOf(List.of(userPocket(u, m[1]).arrangement))) out.add(tx(t));
            return page(r, out);
        }
        // money moved between one of the user's accounts and a pocket: both sides booked, the source's funds checked
        if ((m = r.at("POST", "/client-api/v2/pockets/([^/]+)/transfers$")) != null) {
            JsonObject in = r.jsonObject();
            Bank.Pocket p = userPocket(u, m[1]);
            Account acc = account(u, str(in, "accountId"));
            BigDecimal amount = num(str(in, "amount"));
            boolean toPocket = !"OUT".equals(str(in, "direction"));
            Account from = toPocket ? acc : p.arrangement, to = toPocket ? p.arrangement : acc;
            if (amount == null || amount.signum() <= 0) return Res.json(400, obj("message", "The amount must be positive", "key", "INVALID_AMOUNT"));
            if (amount.compareTo(toPocket ? from.available() : from.balance) > 0)
                return Res.json(400, obj("message", "Insufficient funds", "key", "INSUFFICIENT_FUNDS"));
            String id = bank.nextId("po");
            bank.book(from, false, amount, toPocket ? "To pocket " + p.arrangement.name : "From pocket " + p.arrangement.name,
                    to.name, to.iban, "POCKET_TRANSFER", "Transfers", LocalDate.now()).batchOrderId = id;
            bank.book(to, true, amount, toPocket ? "From " + acc.name : "From pocket " + p.arrangement.name,
                    from.name, from.iban, "POCKET_TRANSFER", "Transfers", LocalDate.now()).batchOrderId = id;
            return Res.json(201, obj("id", id, "pocket", pocket(p)));
        }
        // closing a pocket: only an empty one
        if ((m = r.at("DELETE", "/client-api/v2/pockets/([^/]+)$")) != null) {
            Bank.Pocket p = userPocket(u, m[1]);
            if (p.arrangement.balance.signum() != 0)
                return Res.json(409, obj("message", "Withdraw the pocket's money first", "key", "POCKET_NOT_EMPTY"));
            bank.pockets.remove(p.arrangement.id);
            return Res.noContent();
        }
        // ---- payment orders
        if (r.at("POST", "/client-api/v2/payment-orders/validate$") != null) return Res.ok(validatePayment(u, r.jsonObject()));
        if (r.at("POST", "/client-api/v2/payment-orders$") != null) return Res.json(201, createPayment(u, r.jsonObject()));
        if (r.at("GET", "/client-api/v2/payment-orders$") != null) return page(r, paymentOrders(u, r));
        if (r.at("GET", "/client-api/v2/payment-orders/currencies$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (String c : EUR_RATES.keySet()) out.add(obj("code", c, "default", c.equals("EUR")));
            return Res.ok(arr(out));
        }
        if (r.at("GET", "/client-api/v2/payment-orders/rate$") != null) return Res.ok(obj("rate", rate(r.q("currencyFrom"), r.q("currencyTo"))));
        if (r.at("GET", "/client-api/v2/payment-orders/approvals$") != null) return Res.ok(arr(List.of())); // retail orders need no approval
        if (r.at("PUT", "/client-api/v2/payment-orders/bulk-approvals$") != null || r.at("PUT", "/client-api/v2/payment-orders/([^/]+)/approvals$") != null)
            throw Fail.bad("Payment orders of a retail user need no approval");
        if ((m = r.at("PUT", "/client-api/v2/payment-orders/([^/]+)$")) != null) {
            JsonObject o = order(u, m[1]);
            if (!"READY".equals(str(o, "status"))) throw Fail.bad("Only scheduled payment orders can be changed");
            JsonObject p = r.jsonObject();
            if (str(p, "requestedExecutionDate") == null || !LocalDate.parse(str(p, "requestedExecutionDate")).isAfter(LocalDate.now()))
                throw Fail.bad("requestedExecutionDate must be in the future");
            JsonObject made = createPayment(u, p);            // checks the new order like a new one
            JsonObject fresh = bank.paymentOrders.remove(str(made, "id"));
            fresh.addProperty("id", m[1]);
            fresh.addProperty("version", o.get("version").getAsInt() + 1);
            fresh.addProperty("createdAt", str(o, "createdAt"));
            bank.paymentOrders.put(m[1], fresh);
            made.addProperty("id", m[1]);
            return Res.ok(made);
        }
        if ((m = r.at("GET", "/client-api/v2/payment-orders/([^/]+)/progress-status$")) != null)
            return Res.ok(obj("progressStatus", Map.of("PROCESSED", "PROCESSED", "READY", "ACCEPTED", "REJECTED", "REJECTED", "CANCELLED", "USER_DECLINED")
                    .getOrDefault(str(order(u, m[1]), "status"), "NO_PROGRESS")));
        if ((m = r.at("GET", "/client-api/v2/payment-orders/([^/]+)$")) != null) return Res.ok(order(u, m[1]));
        if ((m = r.at("POST", "/client-api/v2/payment-orders/([^/]+)/cancel$")) != null
                || (m = r.at("DELETE", "/client-api/v2/payment-orders/([^/]+)$")) != null) {
            JsonObject o = order(u, m[1]);
            boolean ok = List.of("READY", "ENTERED", "DRAFT").contains(str(o, "status"));
            if (ok) o.addProperty("status", "CANCELLED");
            return r.method.equals("DELETE") ? (ok ? Res.noContent() : Res.json(400, obj("message", "Payment can no longer be cancelled")))
                    : Res.ok(obj("accepted", ok));
        }
        // ---- account statements
        if (r.at("GET", "/client-api/v2/account/statements$") != null)
            return page(r, statements(r, u, r.q("accountId") == null ? List.of() : List.of(r.q("accountId")), r.q("dateFrom"), r.q("dateTo"), r.qs("category")));
        if (r.at("POST", "/client-api/v2/account/statements$") != null) {
            JsonObject b = r.body.isBlank() ? new JsonObject() : r.jsonObject();
            return page(r, statements(r, u, strings(b.get("accountIds")), str(b, "dateFrom"), str(b, "dateTo"), strings(b.get("category"))));
        }
        if (r.at("GET", "/client-api/v2/account/statements/arrangements$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (Account a : bank.accountsOf(u))
                if (r.q("searchTerm") == null || (a.name + " " + a.iban).toLowerCase(Locale.ROOT).contains(r.q("searchTerm").toLowerCase(Locale.ROOT)))
                    out.add(obj("id", a.id, "IBAN", a.iban, "BBAN", a.iban.substring(4), "number", a.iban, "productKindName", kindName(a),
                            "displayName", a.alias == null ? a.name : a.alias, "bookedBalance", money(a.balance), "currency", a.currency, "favorite", a.favorite));
            if ("true".equals(r.q("favoriteFirst"))) out.sort((x, y) -> Boolean.compare(y.get("favorite").getAsBoolean(), x.get("favorite").getAsBoolean()));
            return Res.ok(obj("arrangements", arr(out)));
        }
        if (r.at("GET", "/client-api/v2/account/statements/preferences$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (Account a : bank.accountsOf(u))
                out.add(obj("accountId", a.id, "accountName", a.name, "accountNumber", a.iban, "IBAN", a.iban, "BBAN", a.iban.substring(4),
                        "productKindName", kindName(a), "displayName", a.alias == null ? a.name : a.alias, "accountType", a.kind,
                        "onlineStatement", a.onlineStatement, "paperStatement", a.paperStatement));
            return page(r, out);
        }
        if (r.at("POST", "/client-api/v2/account/statements/preferences/bulk-update$") != null) {
            JsonArray prefs = list(r.jsonObject().get("preferences"));
            for (JsonElement e : prefs) account(u, str(e.getAsJsonObject(), "accountId"));
            for (JsonElement e : prefs) {
                JsonObject p = e.getAsJsonObject();
                Account a = account(u, str(p, "accountId"));
                if (p.has("onlineStatement")) a.onlineStatement = p.get("onlineStatement").getAsBoolean();
                if (p.has("paperStatement")) a.paperStatement = p.get("paperStatement").getAsBoolean();
                if (!a.onlineStatement && !a.paperStatement) a.onlineStatement = true; // one way of receiving statements stays on
            }
            return Res.noContent();
        }
        if (r.at("POST", "/client-api/v2/account/statements/archive$") != null) {
            List<String> entry = new ArrayList<>(List.of(u.id));
            for (JsonElement e : list(r.jsonObject().get("items"))) {
                JsonObject item = e.getAsJsonObject();
                account(u, str(item, "accountId"));
                for (String uid : strings(item.get("uids"))) {
                    if (!uid.startsWith(str(item, "accountId") + "_")) throw Fail.notFound("Statement " + uid);
                    entry.add(uid);
                }
            }
            if (entry.size() == 1) throw Fail.bad("items must name at least one statement");
            String id = bank.nextId("archive");
            archives.put(id, entry);
            return Res.json(201, obj("archiveId", id));
        }
        if ((m = r.at("GET", "/client-api/v2/account/statements/archive/([^/]+)$")) != null) {
            List<String> entry = archives.get(m[1]);
            if (entry == null || !entry.get(0).equals(u.id)) throw Fail.notFound("Archive " + m[1]);
            java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(zip)) {
                for (String uid : entry.subList(1, entry.size())) {
                    z.putNextEntry(new java.util.zip.ZipEntry(uid + ".pdf"));
                    z.write(statementPdf(u, uid).body);
                    z.closeEntry();
                }
            } catch (IOException e) { throw new IllegalStateException(e); }
            return Res.bytes("application/zip", zip.toByteArray()).header("Content-Disposition", "attachment; filename=\"" + m[1] + ".zip\"");
        }
        if (r.at("GET", "/client-api/v2/account/statements/categories$") != null) return Res.ok(obj("categories", arr(List.of("Monthly", "Annual"))));
        if ((m = r.at("GET", "/client-api/v2/account/statements/download/([^/]+)$")) != null) return statementPdf(u, m[1]);
        // ---- cards
        if (r.at("GET", "/client-api/v2/cards$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (Card c : bank.cardsOf(u))
                if ((r.qs("ids").isEmpty() || r.qs("ids").contains(c.id)) && (r.qs("status").isEmpty() || r.qs("status").contains(c.status))
                        && (r.qs("types").isEmpty() || r.qs("types").contains(c.type))) out.add(card(c));
            return Res.ok(arr(out));
        }
        if ((m = r.at("GET", "/client-api/v2/cards/([^/]+)$")) != null) return Res.ok(card(card(u, m[1])));
        if ((m = r.at("POST", "/client-api/v2/cards/([^/]+)/lock-status$")) != null) {
            Card c = card(u, m[1]);
            String s = str(r.jsonObject(), "lockStatus");
            if (!"LOCKED".equals(s) && !"UNLOCKED".equals(s)) throw Fail.bad("lockStatus must be LOCKED or UNLOCKED");
            if (!s.equals(c.lockStatus)) notifications.add(u, "WARNING", "cards", "Card " + s.toLowerCase(Locale.ROOT), "Your card " + c.masked() + " is now " + s.toLowerCase(Locale.ROOT));
            c.lockStatus = s;
            return Res.ok(card(c));
        }
        if ((m = r.at("POST", "/client-api/v2/cards/([^/]+)/activation$")) != null) {
            Card c = card(u, m[1]);
            String token = str(r.jsonObject(), "token");
            if (token == null || token.isBlank()) throw Fail.bad("token is required");
            if (!c.status.equals("Inactive")) throw Fail.bad("Card is already " + c.status);
            if (!token.equals(c.cvv)) throw Fail.bad("The CVV does not match the card");
            c.status = "Active";
            return Res.ok(card(c));
        }
        if ((m = r.at("POST", "/client-api/v2/cards/([^/]+)/limits$")) != null
                || (m = r.at("POST", "/cards-presentation-service/client-api/v2/cards/([^/]+)/limits$")) != null) {
            Card c = card(u, m[1]);
            // a card's own limits answer the card; a credit limit (the app's client) answers no content
            return setLimits(c, r.json(), r.path.contains("cards-presentation-service")) ? Res.noContent() : Res.ok(card(c));
        }
        if ((m = r.at("POST", "/client-api/v2/cards/([^/]+)/pin/request$")) != null) {
            Card c = card(u, m[1]);
            // the CVV entered before the request authorizes it: a new PIN goes to the card holder's address
            if (!c.cvv.equals(str(r.jsonObject(), "token"))) throw Fail.bad("The CVV does not match the card");
            return Res.ok(card(c));
        }
        if ((m = r.at("POST", "/client-api/v2/cards/([^/]+)/pin/reset$")) != null) {
            Card c = card(u, m[1]);
            String pin = str(r.jsonObject(), "pin");
            if (pin == null || !pin.matches("\\d{4}")) throw Fail.bad("pin must be 4 digits");
            // the CVV entered before the new PIN authorizes it, as for the activation
            if (!c.cvv.equals(str(r.jsonObject(), "token"))) throw Fail.bad("The CVV does not match the card");
            c.pin = pin;
            notifications.add(u, "ALERT", "security", "PIN changed", "The PIN of your card " + c.masked() + " was changed");
            return Res.ok(card(c));
        }
        if ((m = r.at("POST", "/client-api/v2/cards/([^/]+)/replacement$")) != null) {
            Card c = card(u, m[1]);
            String reason = str(r.jsonObject(), "replacementReason");
            if (reason == null) throw Fail.bad("replacementReason is required");
            c.replacementStatus = "UnderReplacement";
            c.replacementReason = reason;
            if (reason.matches("(?i).*(lost|stolen).*")) c.lockStatus = "LOCKED";
            return Res.ok(card(c));
        }
        if ((m = r.at("POST", "/client-api/v2/cards/([^/]+)/authorized-user$")) != null) {
            card(u, m[1]);
            throw Fail.bad("Additional cardholders are not offered for this card");
        }
        if ((m = r.at("GET", "/client-api/v2/cards/([^/]+)/fees/replacement$")) != null) {
            card(u, m[1]);
            return Res.ok(obj("amount", "0.00", "currencyCode", "EUR"));
        }
        if (r.at("GET", "/client-api/v2/travel-notices$") != null) return Res.ok(arr(travelNotices.getOrDefault(u.id, List.of())));
        if ((m = r.at("GET", "/client-api/v2/travel-notices/([^/]+)$")) != null) return Res.ok(travelNotice(u, m[1]));
        if ((m = r.at("PUT", "/client-api/v2/travel-notices/([^/]+)$")) != null) {
            JsonObject n = travelNotice(u, m[1]), b = checkedNotice(u, r.jsonObject());
            for (String k : b.keySet()) if (!k.equals("id")) n.add(k, b.get(k));
            return Res.ok(n);
        }
        if (r.at("POST", "/client-api/v2/travel-notices$") != null) {
            JsonObject n = checkedNotice(u, r.jsonObject());
            n.addProperty("id", bank.nextId("tn"));
            travelNotices.computeIfAbsent(u.id, k -> new ArrayList<>()).add(n);
            return Res.ok(n);
        }
        if ((m = r.at("DELETE", "/client-api/v2/travel-notices/([^/]+)$")) != null) {
            String id = m[1];
            if (!travelNotices.getOrDefault(u.id, new ArrayList<>()).removeIf(n -> id.equals(str(n, "id")))) throw Fail.notFound("Travel notice");
            return Res.noContent();
        }
        if ((m = r.at("GET", "/cards/([^/]+)/postaddress$")) != null) {
            // the card management module passes the card's id (CardManagementNavigator stores cardItem.id); its account's id names the same card
            User owner = bank.users.get(bank.accounts.get(cardOrByAccount(u, m[1]).accountId).userId);
            String[] street = owner.street.split(" (?=\\d+$)");
            return Res.ok(obj("cardDeliveryAddress", obj("embossingName", owner.fullName.toUpperCase(), "buildingNumber",
                    street.length > 1 ? street[1] : "", "streetName", street[0], "townName", owner.town, "postalCode", owner.postCode, "country", owner.country)));
        }
        if ((m = r.at("POST", "/cards/([^/]+)/csdtoken$")) != null) {
            Card c = cardOrByAccount(u, m[1]);
            return Res.ok(obj("cardReferenceId", "ref-" + c.id, "userAuthorization", java.util.UUID.randomUUID().toString()));
        }
        if ((m = r.at("POST", "/cards/([^/]+)/referenceid$")) != null) {
            Card c = cardOrByAccount(u, m[1]);
            return Res.ok(obj("cardReferenceId", "ref-" + c.id + "-" + wallet(r)));
        }
        if ((m = r.at("POST", "/cards/([^/]+)/digitise$")) != null) {
            Card c = cardOrByAccount(u, m[1]);
            if (!c.status.equals("Active") || c.lockStatus.equals("LOCKED")) throw Fail.bad("Only an active, unlocked card can be added to a wallet");
            return Res.ok(obj("cardReferenceId", "ref-" + c.id + "-" + wallet(r), "userAuthorization", java.util.UUID.randomUUID().toString()));
        }
        if (r.at("GET", "/card/image$") != null) return cardImage(cardOrByAccount(u, r.q("arrangementId")));
        // ---- user profile
        if ((m = r.at("GET", "/user-profile/([^/]+)$")) != null) return Res.ok(profile(u));
        if ((m = r.at("PUT", "/user-profile/([^/]+)$")) != null) return updateProfile(u, r);
        // ---- common client: documents, contact form, referral
        if (r.at("GET", "/documents$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (String t : List.of("contract", "privacy", "fees")) out.add(obj("documentId", u.id + "-" + t, "documentType", t));
            return Res.ok(arr(out));
        }
        if ((m = r.at("GET", "/documents/([^/]+)$")) != null)
            return Res.bytes("application/pdf", Pdf.of("Zaldedor - " + m[1], List.of("Customer: " + u.fullName, "Document: " + m[1], "Issued: " + LocalDate.now())));
        if (r.at("GET", "/contactform/topics$") != null) return Res.ok(arr(topics(r.q("language"))));
        if (r.at("POST", "/contactform/message$") != null) {
            JsonObject b = r.jsonObject();
            String topic = str(b, "topic"), content = str(b, "content");
            if (topics("en").stream().noneMatch(t -> str(t, "code").equals(topic))) throw Fail.bad("Unknown topic " + topic);
            if (content == null || content.isBlank()) throw Fail.bad("content is required");
            if (str(b, "arrangementId") != null) account(u, str(b, "arrangementId"));
            u.messages.add(Map.of("topic", topic, "content", content, "channel", String.valueOf(str(b, "channel"))));
            return Res.noContent();
        }
        if (r.at("GET", "/referral/details$") != null) {
            String code = "ZAL" + Integer.toHexString(u.id.hashCode() & 0xfffff).toUpperCase(Locale.ROOT);
            return Res.ok(obj("referralCode", code, "referralUrl", bank.referralPage, "campaignDetails",
                    obj("startDate", bank.referralStart.toString(), "endDate", bank.referralEnd.toString(),
                            "refererAmount", "50", "refereeAmount", "25", "url", "https://zaldedor.example/referral",
                            "title", "Invite friends", "body", u.referrals.size() + " friends invited so far")));
        }
        if (r.at("POST", "/customer/refer$") != null) {
            if (OffsetDateTime.now().isBefore(bank.referralStart) || OffsetDateTime.now().isAfter(bank.referralEnd)) throw Fail.bad("The referral campaign is not running");
            JsonObject b = r.jsonObject();
            JsonElement refs = b.get("referrals");
            if (refs == null || !refs.isJsonArray() || refs.getAsJsonArray().isEmpty()) throw Fail.bad("referrals are required");
            for (JsonElement e : refs.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                if (!String.valueOf(str(f, "email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.bad("Invalid email " + str(f, "email"));
                u.referrals.add(Map.of("firstName", String.valueOf(str(f, "firstName")), "lastName", String.valueOf(str(f, "lastName")), "email", str(f, "email"),
                        "note", String.valueOf(str(b, "additionalRecipientNote"))));
            }
            return Res.noContent();
        }
        if (r.at("GET", "/embedinfo$") != null)
            return Res.ok(obj("marketDomain", "zaldedor.example", "market", u.realm.replace("zaldedor-", ""), "campaignSlug", "invite-friends",
                    "customerId", u.id, "fullName", u.fullName, "emailAddress", u.email,
                    "signature", Integer.toHexString((u.id + u.email).hashCode())));
        // ---- PPI
        if (r.at("GET", "/ppi/details$") != null) return Res.ok(obj("status", u.ppiStatus, "date", u.ppiDate == null ? null : u.ppiDate.toString()));
        if (r.at("POST", "/ppi/subscribe$") != null) {
            JsonObject b = r.jsonObject();
            if (!b.has("termsAndConditionAccepted") || !b.get("termsAndConditionAccepted").getAsBoolean()) throw Fail.bad("Terms and conditions must be accepted");
            if ("Active".equals(u.ppiStatus)) throw Fail.bad("Payment protection is already active");
            u.ppiStatus = "Active";
            u.ppiDate = OffsetDateTime.now();
            return Res.noContent();
        }
        if (r.at("POST", "/ppi/acceptancemail$") != null) {
            // the German opt-in asks for the terms by mail when its first box is ticked, before subscribing
            System.out.println("PPI acceptance mail sent to " + u.email);
            return Res.noContent();
        }
        // ---- spend alerts
        if (r.at("GET", "/notifications/preferences$") != null) {
            // Without an arrangementId the app asks for the user's own preference: the first account's.
            List<Account> own = bank.accountsOf(u);
            Account a = r.q("arrangementId") == null && !own.isEmpty() ? own.get(0) : account(u, r.q("arrangementId"));
            List<JsonObject> out = new ArrayList<>();
            a.alerts.forEach((type, on) -> out.add(obj("preferenceType", type, "isActive", on, "notificationTypes", arr(a.alertTypes.get(type)))));
            return Res.ok(obj("preferences", arr(out)));
        }
        if (r.at("POST", "/notifications/preference$") != null) {
            JsonObject b = r.jsonObject();
            String type = str(b, "preferenceType");
            if (type == null) throw Fail.bad("preferenceType is required");
            // Without an arrangementId the preference is the user's own: it applies to all their accounts.
            List<Account> targets = str(b, "arrangementId") == null ? bank.accountsOf(u) : List.of(account(u, str(b, "arrangementId")));
            for (Account a : targets) {
                a.alerts.put(type, b.has("isActive") && b.get("isActive").getAsBoolean());
                if (b.has("notificationTypes") && !b.get("notificationTypes").isJsonNull()) a.alertTypes.put(type, strings(b.get("notificationTypes")));
                else a.alertTypes.putIfAbsent(type, new ArrayList<>(List.of("Push")));
            }
            return Res.noContent();
        }
        // ---- SEPA direct debit, SEPA credit transfer terms
        if (r.path.matches(".*/sdd/(get-configuration|get-ownaccounts|create-mandate|remove-mandate|mandate/download|configure)$") && r.method.equals("POST"))
            return sdd(u, r.path.substring(r.path.indexOf("/sdd/") + 5), r.jsonObject());
        if (r.at("POST", "/sct/termsandconditions$") != null) {
            account(u, str(r.jsonObject(), "internalAccountId")).sctAcceptedAt = OffsetDateTime.now().toString();
            return Res.noContent();
        }
        // ---- SCA
        if (r.at("GET", "/client/example-sca$") != null) return Res.ok(scaToAuthorize(u, r.q("transactionId")));
        if (r.at("POST", "/client/example-sca$") != null) return processSca(u, r.jsonObject());
        if (r.at("POST", "/client/example-sca/configure$") != null) {
            JsonObject b = r.jsonObject();
            String code = str(b, "scaCode");
            if (code == null || !code.matches("\\d{4,6}")) throw Fail.bad("scaCode must be 4 to 6 digits");
            // The card option hands on the card's id: the code is set on that card's account.
            String id = str(b, "arrangementId");
            Card card = id == null ? null : bank.cards.get(id);
            account(u, card != null && card.userId.equals(u.id) ? card.accountId : id).scaCode = code;
            return Res.noContent();
        }
        // ---- devices, banners, benefits, user context
        if ((m = r.at("PUT", "/client-api/v1/users/me/devices/([^/]+)/push-tokens$")) != null) {
            JsonObject b = r.jsonObject();
            if (str(b, "token") == null) throw Fail.bad("token is required");
            u.pushTokens.put(m[1], str(b, "platform") + ":" + str(b, "token"));
            return Res.noContent();
        }
        if (r.at("GET", "/client-api/v1/banner$") != null) return banner(u, r);
        if (r.at("GET", "/client-api/v1/banner/redirect$") != null) {
            String banner = String.valueOf(r.q("utmBanner")).contains("ppi") ? "ppi" : "referral";
            bannerMetrics.computeIfAbsent(banner, k -> new int[2])[1]++;
            String target = "https://zaldedor.example/" + banner;
            return new Res(302, null, null).header("Location", target + "?utm_content=" + r.q("utmContent"));
        }
        if ((m = r.at("GET", "/client-api/v1/engagements/custom/([^/]+)/channels/([^/]+)/metrics$")) != null) {
            int[] c = bannerMetrics.get(m[1]);
            if (c == null) throw Fail.notFound("Engagement " + m[1]);
            JsonObject counts = obj("clicks", c[1], "impressions", c[0]);
            return Res.ok(obj("unit", "COUNT", "metrics", obj(m[2], counts), "consolidated", counts, "creatives", obj(m[1], counts)));
        }
        // the app's BenefitsClientApi sends its language tag (e.g. "es-ES") as Accept-Language
        if (r.at("GET", "/benefits$") != null) return Res.ok(obj("benefits", arr(benefits(firstNonNull(r.q("language"), r.header("Accept-Language"))))));
        if (r.at("GET", "/client-api/v2/accessgroups/usercontext/serviceagreements$") != null
                || r.at("GET", "/client-api/v3/accessgroups/user-context/service-agreements$") != null)
            return Res.ok(arr(List.of(AccessControl.agreement(u))));
        if (r.at("POST", "/client-api/v2/accessgroups/usercontext$") != null || r.at("POST", "/client-api/v3/accessgroups/user-context$") != null) {
            String sa = str(r.jsonObject(), "serviceAgreementId");
            if (sa != null && !sa.equals("sa-" + u.id)) throw new Fail(403, obj("message", "Not a participant of " + sa));
            u.userContext = sa;
            return Res.noContent();
        }
        Res more = analytics.handle(r, u);
        if (more == null) more = users.handle(r, u);
        if (more == null) more = notifications.handle(r, u);
        if (more == null) more = messages.handle(r, u);
        if (more == null) more = accessControl.handle(r, u);
        return more;
    }

    // ------------------------------------------------------------------ app status and remote config

    private String appStatus(String version) {
        if (version == null || version.isBlank()) return "OK";
        if (compareVersions(version, bank.minimumAppVersion) < 0) return "OBSOLETE";
        return compareVersions(version, CURRENT_VERSION) < 0 ? "DEPRECATED" : "OK";
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]"), y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject remoteConfig(String version) {
        String status = appStatus(version);
        return obj("version", version, "status", status, "parameters", obj("sddOption", true, "ppiOption", true, "referralsOption", true,
                "maintenance", false, "updateRequired", status.equals("OBSOLETE"), "minimumVersion", bank.minimumAppVersion, "currentVersion", CURRENT_VERSION));
    }

    // ------------------------------------------------------------------ arrangements

    private JsonObject productSummary(User u, Req r) {
        Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Account a : filterAccounts(u, r)) {
            kinds.computeIfAbsent(a.kind, k -> new ArrayList<>()).add(product(a));
            total = total.add(a.balance);
        }
        JsonObject o = obj("customProductKinds", arr(List.of()), "aggregatedBalance", obj("currency", "EUR", "value", money(total)), "additions", obj());
        Map<String, String[]> names = Map.of("current", new String[]{"currentAccounts", "Current Accounts"},
                "savings", new String[]{"savingsAccounts", "Savings Accounts"}, "creditCard", new String[]{"creditCards", "Credit Cards"});
        kinds.forEach((kind, items) -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject i : items) sum = sum.add(new BigDecimal(str(i, "bookedBalance")));
            o.add(names.get(kind)[0], obj("name", names.get(kind)[1], "products", arr(items), "aggregatedBalance", obj("currency", "EUR", "value", money(sum))));
        });
        return o;
    }

    private List<Account> filterAccounts(User u, Req r) {
        List<Account> out = new ArrayList<>();
        List<String> ignored = r.qs("ignoredProductKindNames");
        for (Account a : bank.accountsOf(u)) {
            boolean debit = !a.kind.equals("savings"), credit = true;
            if ("true".equals(r.q("debitAccount")) && !debit || "true".equals(r.q("creditAccount")) && !credit) continue;
            if (ignored.contains(kindName(a)) || r.q("productKindName") != null && !r.q("productKindName").equals(kindName(a))) continue;
            out.add(a);
        }
        return out;
    }

    private static String kindName(Account a) {
        return a.kind.equals("current") ? "Current Account" : a.kind.equals("savings") ? "Savings Account" : "Credit Card";
    }

    private Bank.Pocket userPocket(User u, String id) {
        Bank.Pocket p = bank.pockets.get(id);
        if (p == null || !p.arrangement.userId.equals(u.id)) throw Fail.notFound("Pocket " + id);
        return p;
    }

    private JsonObject pocket(Bank.Pocket p) {
        Account a = p.arrangement;
        // a goal is an amount to save, a deadline, or both
        JsonObject goal = p.goal == null && p.deadline == null ? null : obj(
                "amountCurrency", p.goal == null ? null : obj("amount", money(p.goal), "currencyCode", a.currency),
                "progress", p.goal == null ? null : a.balance.multiply(new BigDecimal(100)).divide(p.goal, 0, java.math.RoundingMode.DOWN),
                "deadline", p.deadline == null ? null : p.deadline.toString());
        return obj("id", a.id, "arrangementId", a.id, "name", a.name, "icon", p.icon,
                "balance", obj("amount", money(a.balance), "currencyCode", a.currency), "goal", goal);
    }

    private JsonObject product(Account a) {
        List<JsonObject> debitCards = new ArrayList<>();
        for (Card c : bank.cards.values())
            if (c.accountId.equals(a.id)) debitCards.add(obj("number", c.number.substring(c.number.length() - 4), "expiryDate",
                    java.time.YearMonth.of(c.expYear, c.expMonth).atEndOfMonth().atStartOfDay().atOffset(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")), "cardId", c.id, "cardholderName", c.holder, "cardType", c.type, "cardStatus", c.status));
        boolean card = a.kind.equals("creditCard");
        String number = !card ? a.iban : debitCards.isEmpty() ? "**** " + a.iban.substring(a.iban.length() - 4)
                : "************" + debitCards.get(0).get("number").getAsString();
        return obj("id", a.id, "productId", "prod-" + a.kind, "name", a.name, "displayName", a.alias == null ? a.name : a.alias, "productKindName", kindName(a),
                "productTypeName", kindName(a), "legalEntityIds", arr(List.of("le-" + a.userId)), "currency", a.currency,
                "bookedBalance", money(a.balance), "availableBalance", money(a.available()), "creditLimit", card ? money(a.creditLimit) : null,
                "remainingCredit", card ? money(a.available()) : null, "outstandingPayment", card ? money(a.balance.negate().max(BigDecimal.ZERO)) : null,
                "creditLimitUsage", card ? money(a.balance.negate().max(BigDecimal.ZERO)) : null, "accountInterestRate", a.interestRate,
                "accruedInterest", a.accruedInterest, "minimumRequiredBalance", a.minimumBalance,
                "IBAN", a.iban, "BBAN", a.iban.substring(4), "BIC", a.bic, "number", number, "productNumber", card ? number : null,
                "accountOpeningDate", a.opened.atStartOfDay().atOffset(java.time.ZoneOffset.UTC).toString(), "externalTransferAllowed", !card,
                "urgentTransferAllowed", false, "crossCurrencyAllowed", false, "debitAccount", !a.kind.equals("savings"), "creditAccount", true,
                "visible", a.visible, "favorite", a.favorite, "userPreferences", obj("arrangementId", a.id, "alias", a.alias, "visible", a.visible, "favorite", a.favorite), "accountHolderNames", bank.users.get(a.userId).fullName, "debitCards", arr(debitCards),
                "debitCardsItems", arr(debitCards), "state", obj("state", "Active"), "additions", obj("IBAN", a.iban,
                "last4DigitsCardNumber", card && !debitCards.isEmpty() ? debitCards.get(0).get("number").getAsString() : null));
    }

    /** The user's products for the entitlements screens, by ids (or all but the ignored ones) and a search term. */
    private List<JsonObject> configured(User u, List<String> ids, List<String> ignored, String term) {
        List<JsonObject> out = new ArrayList<>();
        for (Account a : bank.accountsOf(u))
            if ((ids.isEmpty() || ids.contains(a.id)) && !ignored.contains(a.id)
                    && (term == null || (a.name + " " + a.iban).toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT)))) out.add(product(a));
        return out;
    }

    private Account account(User u, String id) {
        Account a = id == null ? null : bank.accountOf(u, id);
        if (a == null) throw Fail.notFound("Arrangement " + id);
        return a;
    }

    // ------------------------------------------------------------------ transactions

    private List<JsonObject> txList(User u, Req r) {
        List<Account> of = new ArrayList<>();
        List<String> ids = new ArrayList<>(r.qs("arrangementsIds"));
        if (r.q("arrangementId") != null) ids.add(r.q("arrangementId"));
        for (Account a : bank.accountsOf(u)) if (ids.isEmpty() || ids.contains(a.id)) of.add(a);
        Predicate<Tx> keep = t -> true;
        String query = lower(r.q("query")), desc = lower(r.q("description")), cp = lower(r.q("counterPartyName"));
        BigDecimal gt = num(r.q("amountGreaterThan")), lt = num(r.q("amountLessThan"));
        String from = r.q("bookingDateGreaterThan"), to = r.q("bookingDateLessThan"), cdi = r.q("creditDebitIndicator");
        keep = keep.and(t -> query == null || (t.description + " " + t.counterPartyName + " " + t.reference + " " + t.category + " " + money(t.amount)).toLowerCase().contains(query));
        keep = keep.and(t -> desc == null || t.description.toLowerCase().contains(desc));
        keep = keep.and(t -> cp == null || String.valueOf(t.counterPartyName).toLowerCase().contains(cp));
        keep = keep.and(t -> gt == null || t.amount.compareTo(gt) >= 0).and(t -> lt == null || t.amount.compareTo(lt) <= 0);
        keep = keep.and(t -> from == null || !t.bookingDate.isBefore(LocalDate.parse(from.substring(0, 10))));
        keep = keep.and(t -> to == null || !t.bookingDate.isAfter(LocalDate.parse(to.substring(0, 10))));
        keep = keep.and(t -> cdi == null || cdi.equals(t.credit ? "CRDT" : "DBIT"));
        keep = keep.and(t -> r.qs("types").isEmpty() || r.qs("types").contains(t.type));
        keep = keep.and(t -> r.qs("categories").isEmpty() || r.qs("categories").contains(t.category));
        keep = keep.and(t -> r.q("state") == null || r.q("state").equals(t.state));
        keep = keep.and(t -> r.q("id") == null || r.q("id").equals(t.id));
        List<JsonObject> out = new ArrayList<>();
        for (Tx t : bank.txsOf(of)) if (keep.test(t)) out.add(tx(t));
        if ("ASC".equalsIgnoreCase(r.q("direction"))) java.util.Collections.reverse(out);
        return out;
    }

    private static JsonObject tx(Tx t) {
        return obj("id", t.id, "arrangementId", t.accountId, "description", t.description, "typeGroup", t.typeGroup, "type", t.type,
                "bookingDate", t.bookingDate.toString(), "valueDate", t.bookingDate.toString(), "creditDebitIndicator", t.credit ? "CRDT" : "DBIT",
                "transactionAmountCurrency", obj("amount", money(t.amount), "currencyCode", t.currency), "state", t.state,
                "reference", t.reference, "category", t.category, "counterPartyName", t.counterPartyName,
                "counterPartyAccountNumber", t.counterPartyAccount, "runningBalance", t.runningBalance, "batchOrderId", t.batchOrderId,
                "creationTime", t.created.toString(), "notes", t.notes, "billingStatus", t.billingStatus, "additions", obj());
    }

    /**
     * A cheque transaction's images, front and back, drawn from the cheque (PNG; the content as the client reads a byte
     * array: a JSON array of numbers); other transactions have none.
     */
    private JsonObject checkImages(User u, String id) {
        Tx t = bank.txsOf(bank.accountsOf(u)).stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> Fail.notFound("Transaction " + id));
        List<JsonObject> images = new ArrayList<>();
        if (t.type.equals("Check")) {
            for (boolean front : new boolean[] {true, false}) {
                JsonArray content = new JsonArray();
                for (byte b : chequeImage(u, t, front)) content.add(b);
                images.add(obj("side", front ? "FRONT" : "BACK", "mimeType", "image/png", "content", content));
            }
        }
        return obj("images", arr(images));
    }

    /**
     * A cheque's images are scans at a bank. Here both sides are drawn again on each request from
     * the transaction's counterparty, date, amount, reference and the account's IBAN.
     */
    private byte[] chequeImage(User u, Tx t, boolean front) {
        BufferedImage img = new BufferedImage(480, 216, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(front ? new Color(0xe3f2e1) : new Color(0xf1efe6));
        g.fillRect(0, 0, 480, 216);
        g.setColor(new Color(0x2e4a36));
        g.drawRect(6, 6, 467, 203);
        if (front) {
            g.drawString(t.counterPartyName, 20, 34);
            g.drawString(t.bookingDate.toString(), 370, 34);
            g.drawString("Pay to the order of " + u.fullName, 20, 90);
            g.drawString(money(t.amount) + " " + t.currency, 370, 90);
            g.drawLine(280, 170, 450, 170);
            g.drawString(t.reference, 20, 196);
        } else {
            g.drawString("For deposit only", 20, 40);
            g.drawString(bank.accounts.get(t.accountId).iban, 20, 64);
            g.drawLine(20, 100, 300, 100);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /** POST variants of the transaction search carry the filters in a JSON body: they are read as the query. */
    private static Req bodyAsQuery(Req r) {
        if (r.body.isBlank()) return r;
        for (Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
            List<String> v = new ArrayList<>();
            if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) v.add(x.getAsString());
            else if (!e.getValue().isJsonNull()) v.add(e.getValue().getAsString());
            r.query.put(e.getKey(), v);
        }
        return r;
    }

    /** Changes category, notes or billing status of the user's transactions; answers the changed items. */
    private List<JsonObject> patchTxs(User u, JsonElement body) {
        List<Tx> mine = bank.txsOf(bank.accountsOf(u));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(body)) {
            JsonObject p = e.getAsJsonObject();
            Tx t = mine.stream().filter(x -> x.id.equals(str(p, "id"))).findFirst().orElseThrow(() -> Fail.notFound("Transaction " + str(p, "id")));
            if (str(p, "category") != null) t.category = str(p, "category");
            if (p.has("notes")) t.notes = str(p, "notes");
            if (str(p, "billingStatus") != null) t.billingStatus = str(p, "billingStatus");
            out.add(obj("id", t.id, "arrangementId", t.accountId, "category", t.category, "billingStatus", t.billingStatus, "notes", t.notes,
                    "creationTime", t.created.toString()));
        }
        return out;
    }

    private List<String> enumValues(User u, String attribute) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (Tx t : bank.txsOf(bank.accountsOf(u))) {
            switch (attribute) {
                case "type": out.add(t.type); break;
                case "typeGroup": out.add(t.typeGroup); break;
                case "category": out.add(t.category); break;
                case "creditDebitIndicator": out.add(t.credit ? "CRDT" : "DBIT"); break;
                case "state": out.add(t.state); break;
                default: throw Fail.bad("Unknown attribute " + attribute);
            }
        }
        return new ArrayList<>(out);
    }

    private Res export(User u, Req r) {
        StringBuilder csv = new StringBuilder("bookingDate,arrangementId,description,counterPartyName,creditDebitIndicator,amount,currency\n");
        for (JsonObject t : txList(u, r))
            csv.append(String.join(",", str(t, "bookingDate"), str(t, "arrangementId"), '"' + str(t, "description") + '"',
                    '"' + String.valueOf(str(t, "counterPartyName")) + '"', str(t, "creditDebitIndicator"),
                    str(sub(t, "transactionAmountCurrency"), "amount"), str(sub(t, "transactionAmountCurrency"), "currencyCode"))).append('\n');
        return Res.bytes("text/csv", csv.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ payment orders

    private JsonObject validatePayment(User u, JsonObject p) {
        Object[] c = checkPayment(u, p);
        Account from = (Account) c[0];
        BigDecimal amount = (BigDecimal) c[1];
        Account to = (Account) c[2];
        JsonObject tti = sub(p, "transferTransactionInformation");
        return obj("isIntraLegalEntityPaymentOrder", to != null && to.userId.equals(u.id), "canApprove", true, "finalApprover", true,
                "originatorAccount", originator(from), "requestedExecutionDate", str(p, "requestedExecutionDate"), "paymentMode", str(p, "paymentMode"),
                "paymentType", paymentType(p, to), "transferTransactionInformation", identifiedTx(tti, to),
                "originator", obj("name", u.fullName, "role", "DEBTOR"), "totalAmount", obj("amount", money(amount), "currencyCode", from.currency), "additions", obj());
    }

    /** Checks a payment order body against the bank; returns {from account, amount, internal target or null}. */
    private Object[] checkPayment(User u, JsonObject p) {
        JsonObject origin = sub(sub(p, "originatorAccount"), "identification"), tti = sub(p, "transferTransactionInformation");
        if (origin == null || tti == null || str(p, "requestedExecutionDate") == null)
            throw Fail.bad("originatorAccount, requestedExecutionDate and transferTransactionInformation are required");
        Account from = "IBAN".equals(str(origin, "schemeName")) ? bank.accountByIban(str(origin, "identification")) : bank.accounts.get(str(origin, "identification"));
        if (from == null || !from.userId.equals(u.id)) throw Fail.notFound("Originator account");
        JsonObject instructed = sub(tti, "instructedAmount");
        BigDecimal amount = num(str(instructed, "amount"));
        if (amount == null || amount.signum() <= 0 || amount.scale() > 2) throw Fail.bad("instructedAmount must be a positive amount");
        if (!from.currency.equals(str(instructed, "currencyCode"))) throw Fail.bad("Only " + from.currency + " payments from this account");
        JsonObject target = sub(sub(tti, "counterpartyAccount"), "identification");
        if (target == null || str(target, "identification") == null) throw Fail.bad("counterpartyAccount is required");
        Account to = "ID".equals(str(target, "schemeName")) ? bank.accounts.get(str(target, "identification")) : bank.accountByIban(str(target, "identification"));
        // an own-account transfer names the counterparty arrangement under BBAN: its id or the account's BBAN
        if (to == null && "BBAN".equals(str(target, "schemeName"))) to = bank.accounts.values().stream().filter(a -> a.id.equals(str(target, "identification")) || a.iban.substring(4).equals(str(target, "identification"))).findFirst().orElse(null);
        if ("ID".equals(str(target, "schemeName")) && to == null) throw Fail.notFound("Counterparty account");
        // Only the shape of the IBAN is checked here, after spaces are removed: two capital
        // letters, two digits, then 10 to 30 capitals or digits. The mod-97 check digits that ISO
        // 13616 defines are not verified.
        if (to == null && !String.valueOf(str(target, "identification")).replace(" ", "").matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}"))
            throw Fail.bad("Counterparty IBAN is not valid");
        if (to == from) throw Fail.bad("Originator and counterparty accounts are the same");
        if (amount.compareTo(from.available()) > 0)
            throw new Fail(400, obj("message", "Insufficient funds", "key", "INSUFFICIENT_FUNDS", "errors",
                    arr(List.of(obj("message", "Available balance is " + money(from.available()), "key", "INSUFFICIENT_FUNDS")))));
        return new Object[]{from, amount, to};
    }

    private JsonObject createPayment(User u, JsonObject p) {
        Object[] c = checkPayment(u, p);
        Account from = (Account) c[0], to = (Account) c[2];
        BigDecimal amount = (BigDecimal) c[1];
        JsonObject tti = sub(p, "transferTransactionInformation");
        String id = bank.nextId("po");
        LocalDate date = LocalDate.parse(str(p, "requestedExecutionDate"));
        boolean now = !date.isAfter(LocalDate.now());
        String counterparty = String.valueOf(str(sub(tti, "counterparty"), "name"));
        String remittance = str(tti, "remittanceInformation");
        if (now) execute(id, u, from, to, amount, counterparty, str(sub(sub(tti, "counterpartyAccount"), "identification"), "identification"), remittance);
        String status = now ? "PROCESSED" : "READY";
        OffsetDateTime ts = OffsetDateTime.now();
        bank.paymentOrders.put(id, obj("id", id, "status", status, "version", 1, "createdBy", u.id, "createdAt", ts.toString(),
                "updatedBy", u.id, "updatedAt", ts.toString(), "originatorAccountCurrency", from.currency, "originator", obj("name", u.fullName),
                "originatorAccount", originator(from), "requestedExecutionDate", date.toString(), "paymentMode", firstNonNull(str(p, "paymentMode"), "SINGLE"),
                "paymentType", paymentType(p, to), "transferTransactionInformation", identifiedTx(tti, to),
                "totalAmount", obj("amount", money(amount), "currencyCode", from.currency), "confirmationId", "CONF-" + id.substring(3), "additions", obj()));
        // The create response tells that the bank accepted the order; the stored order keeps its execution status.
        return obj("id", id, "status", "ACCEPTED", "bankStatus", now ? "BOOKED" : "SCHEDULED", "nextExecutionDate", now ? null : date.toString(),
                "transferFee", obj("amount", "0.00", "currencyCode", from.currency), "additions", obj());
    }

    private void execute(String id, User u, Account from, Account to, BigDecimal amount, String counterparty, String target, String remittance) {
        notifications.add(u, "SUCCESS", "transactions", "Transfer sent", money(amount) + " " + from.currency + " sent to " + counterparty);
        if (to != null) notifications.add(bank.users.get(to.userId), "INFO", "transactions", "Money received", money(amount) + " " + to.currency + " received from " + u.fullName);
        bank.book(from, false, amount, remittance == null ? "Transfer to " + counterparty : remittance, counterparty,
                to == null ? target : to.iban, "SEPA CT", "Transfers", LocalDate.now()).batchOrderId = id;
        if (to != null) bank.book(to, true, amount, remittance == null ? "Transfer from " + u.fullName : remittance, u.fullName,
                from.iban, "SEPA CT", "Transfers", LocalDate.now()).batchOrderId = id;
    }

    /** Runs scheduled orders whose execution date has come: booked if funds allow, else rejected. */
    private void runDueOrders() {
        for (JsonObject o : bank.paymentOrders.values()) {
            if (!"READY".equals(str(o, "status")) || LocalDate.parse(str(o, "requestedExecutionDate")).isAfter(LocalDate.now())) continue;
            User u = bank.users.get(str(o, "createdBy"));
            Account from = bank.accounts.get(str(sub(o, "originatorAccount"), "arrangementId"));
            JsonObject tti = sub(o, "transferTransactionInformation"), acc = sub(tti, "counterpartyAccount");
            BigDecimal amount = new BigDecimal(str(sub(o, "totalAmount"), "amount"));
            boolean funds = amount.compareTo(from.available()) <= 0;
            if (funds) execute(str(o, "id"), u, from, str(acc, "arrangementId") == null ? null : bank.accounts.get(str(acc, "arrangementId")), amount,
                    String.valueOf(str(sub(tti, "counterparty"), "name")), str(sub(acc, "identification"), "identification"), str(sub(tti, "remittanceInformation"), "content"));
            o.addProperty("status", funds ? "PROCESSED" : "REJECTED");
            if (!funds) o.addProperty("reasonText", "Insufficient funds on execution date");
            if (!funds) notifications.add(u, "ALERT", "transactions", "Transfer rejected", "The transfer of " + money(amount) + " " + from.currency + " could not be made: insufficient funds");
        }
    }

    private List<JsonObject> paymentOrders(User u, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : bank.paymentOrders.values())
            if (u.id.equals(str(o, "createdBy")) && (r.qs("status").isEmpty() || r.qs("status").contains(str(o, "status")))) out.add(o);
        java.util.Collections.reverse(out);
        return out;
    }

    private JsonObject order(User u, String id) {
        JsonObject o = bank.paymentOrders.get(id);
        if (o == null || !u.id.equals(str(o, "createdBy"))) throw Fail.notFound("Payment order " + id);
        return o;
    }

    private static JsonObject originator(Account a) {
        return obj("arrangementId", a.id, "name", a.name, "identification", obj("identification", a.iban, "schemeName", "IBAN"));
    }

    private static String paymentType(JsonObject p, Account to) {
        return firstNonNull(str(p, "paymentType"), to != null ? "INTERNAL_TRANSFER" : "SEPA_CREDIT_TRANSFER");
    }

    private static JsonObject identifiedTx(JsonObject tti, Account to) {
        JsonObject account = sub(tti, "counterpartyAccount").deepCopy();
        if (to != null) account.addProperty("arrangementId", to.id);
        String rem = str(tti, "remittanceInformation");
        return obj("counterparty", sub(tti, "counterparty"), "counterpartyAccount", account, "instructedAmount", sub(tti, "instructedAmount"),
                "remittanceInformation", rem == null ? null : obj("type", "UNSTRUCTURED", "content", rem), "endToEndIdentification", str(tti, "endToEndIdentification"),
                "transferFee", obj("amount", "0.00", "currencyCode", str(sub(tti, "instructedAmount"), "currencyCode")), "additions", obj());
    }

    private static BigDecimal rate(String from, String to) {
        BigDecimal f = from == null ? null : EUR_RATES.get(from), t = to == null ? null : EUR_RATES.get(to);
        if (f == null || t == null) throw Fail.bad("Unsupported currency pair " + from + "/" + to);
        return t.divide(f, 6, java.math.RoundingMode.HALF_UP);
    }

    // ------------------------------------------------------------------ statements

    private List<JsonObject> statements(Req r, User u, List<String> accountIds, String dateFrom, String dateTo, List<String> categories) {
        List<JsonObject> out = new ArrayList<>();
        // a document's link is a full one, on the host and path prefix the list was asked on
        String base = "http://" + r.header("Host") + r.path.substring(0, r.path.indexOf("/client-api/"));
        for (Account a : bank.accountsOf(u)) {
            if (!accountIds.isEmpty() && !accountIds.contains(a.id)) continue;
            // the last six months' statements, then the last full year's
            List<String> periods = new ArrayList<>();
            for (YearMonth ym = YearMonth.now().minusMonths(1); !ym.isBefore(YearMonth.now().minusMonths(6)); ym = ym.minusMonths(1)) periods.add(ym.toString());
            periods.add(String.valueOf(java.time.Year.now().getValue() - 1));
            for (String period : periods) {
                boolean annual = period.length() == 4;
                String category = annual ? "Annual" : "Monthly";
                if (!categories.isEmpty() && !categories.contains(category)) continue;
                LocalDate end = annual ? LocalDate.of(Integer.parseInt(period), 12, 31) : YearMonth.parse(period).atEndOfMonth();
                if (end.isBefore(a.opened)) continue; // no statement for a period before the account was opened
                if (dateFrom != null && end.isBefore(LocalDate.parse(dateFrom.substring(0, 10))) || dateTo != null && end.isAfter(LocalDate.parse(dateTo.substring(0, 10))))
                    continue;
                String uid = a.id + "_" + period;
                out.add(obj("date", end.toString(), "accountId", a.id, "accountName", a.name, "accountNumber", a.iban, "category", category,
                        "description", "Statement " + period, "documents", arr(List.of(obj("uid", uid, "url", base + "/client-api/v2/account/statements/download/" + uid,
                                "contentType", "application/pdf"))), "additions", obj()));
            }
        }
        return out;
    }

    private Res statementPdf(User u, String uid) {
        int cut = uid.lastIndexOf('_');
        if (cut < 0) throw Fail.notFound("Statement " + uid);
        Account a = account(u, uid.substring(0, cut));
        String ym = uid.substring(cut + 1);
        // a month (yyyy-MM) or, for an annual statement, a year (yyyy)
        try { if (ym.length() == 4) java.time.Year.parse(ym); else YearMonth.parse(ym); } catch (RuntimeException e) { throw Fail.notFound("Statement " + uid); }
        List<String> lines = new ArrayList<>(List.of(a.name + "  " + a.iban, "Holder: " + u.fullName, "Period: " + ym, ""));
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        List<Tx> txs = bank.txsOf(List.of(a));
        java.util.Collections.reverse(txs);
        for (Tx t : txs) {
            if (!t.bookingDate.toString().startsWith(ym)) continue;
            lines.add(t.bookingDate + "  " + (t.credit ? "+" : "-") + money(t.amount) + " " + t.currency + "  " + t.description + "  balance " + money(t.runningBalance));
            if (t.credit) in = in.add(t.amount); else out = out.add(t.amount);
        }
        lines.add("");
        lines.add("Total in: " + money(in) + "   Total out: " + money(out));
        return Res.bytes("application/pdf", Pdf.of("Account statement " + ym, lines)).header("Content-Disposition", "inline; filename=\"" + uid + ".pdf\"");
    }

    // ------------------------------------------------------------------ cards

    private Card card(User u, String id) {
        Card c = bank.cards.get(id);
        if (c == null || !c.userId.equals(u.id)) throw Fail.notFound("Card " + id);
        return c;
    }

    private JsonObject travelNotice(User u, String id) {
        for (JsonObject n : travelNotices.getOrDefault(u.id, List.of())) if (id.equals(str(n, "id"))) return n;
        throw Fail.notFound("Travel notice " + id);
    }

    private JsonObject checkedNotice(User u, JsonObject n) {
        for (String id : strings(n.get("cardIds"))) card(u, id);
        if (str(n, "departureDate") == null || str(n, "arrivalDate") == null || str(n, "departureDate").compareTo(str(n, "arrivalDate")) > 0)
            throw Fail.bad("departureDate must be on or before arrivalDate");
        return n;
    }

    private Card cardOrByAccount(User u, String id) {
        for (Card c : bank.cardsOf(u)) if (c.id.equals(id) || c.accountId.equals(id)) return c;
        throw Fail.notFound("Card " + id);
    }

    private static JsonObject card(Card c) {
        List<JsonObject> limits = new ArrayList<>();
        for (Limit l : c.limits) limits.add(obj("id", l.id, "channel", l.channel, "frequency", l.frequency, "amount", l.amount, "minAmount", l.min, "maxAmount", l.max));
        return obj("id", c.id, "brand", c.brand, "type", c.type, "subType", c.subType, "name", c.name, "status", c.status,
                "lockStatus", c.lockStatus, "maskedNumber", c.masked(), "currency", "EUR", "holder", obj("name", c.holder),
                "expiryDate", obj("year", String.valueOf(c.expYear), "month", String.format("%02d", c.expMonth)),
                "replacement", obj("status", c.replacementStatus, "reason", c.replacementReason), "limits", arr(limits),
                "additions", obj("arrangementId", c.accountId));
    }

    /** Sets the card's limits (or, with [creditLimit], its account's credit limit); true when a credit limit was set. */
    private boolean setLimits(Card c, JsonElement body, boolean creditLimit) {
        boolean credit = false;
        if (!body.isJsonArray()) throw Fail.bad("A list of limits is required");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            BigDecimal amount = num(str(item, "amount"));
            if (amount == null || amount.signum() < 0) throw Fail.bad("amount must not be negative");
            Limit l = c.limits.stream().filter(x -> x.id.equals(str(item, "id"))).findFirst().orElse(null);
            if (l != null) {
                if (amount.compareTo(l.min) < 0 || amount.compareTo(l.max) > 0) throw Fail.bad("amount must be between " + l.min + " and " + l.max);
                l.amount = amount;
                if (str(item, "frequency") != null) l.frequency = str(item, "frequency");
            } else if (creditLimit) {
                Account a = bank.accounts.get(c.accountId);
                if (amount.compareTo(new BigDecimal("10000")) > 0 || amount.add(a.balance).signum() < 0)
                    throw Fail.bad("Credit limit must cover the amount used and be at most 10000");
                a.creditLimit = amount;
                credit = true;
            } else throw Fail.notFound("Limit " + str(item, "id"));
        }
        return credit;
    }

    private static String wallet(Req r) {
        String w = str(r.jsonObject(), "wallet");
        if (w == null || w.isBlank()) throw Fail.bad("wallet is required");
        return w.toLowerCase(Locale.ROOT);
    }

    private static Res cardImage(Card c) {
        BufferedImage img = new BufferedImage(340, 214, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c.brand.equals("visa") ? new Color(0x1a1f71) : new Color(0xeb001b));
        g.fillRect(0, 0, 340, 214);
        g.setColor(Color.WHITE);
        g.drawString(c.masked(), 24, 130);
        g.drawString(c.holder, 24, 170);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return Res.bytes("image/png", out.toByteArray());
    }

    // ------------------------------------------------------------------ profile

    private static JsonObject profile(User u) {
        // numbers as the app stores them: the dial code's digits, without "+", then the local number
        List<JsonObject> phones = new ArrayList<>(List.of(obj("value", u.mobile.replaceFirst("^\\+", ""), "type", "mobile")));
        if (u.landline != null) phones.add(obj("value", u.landline.replaceFirst("^\\+", ""), "type", "landline"));
        return obj("fullName", u.fullName, "emails", arr(List.of(obj("value", u.email, "type", "personal"))), "phoneNumbers", arr(phones),
                "addresses", arr(List.of(obj("streetAddress", u.street, "locality", u.town, "region", u.region, "postalCode", u.postCode,
                        "country", u.country, "type", "home"))));
    }

    /**
     * A change of e-mail or mobile needs the OTP sent to the mobile: without header OTP one is sent (400, challengeType validateOTP,
     * as the app asks for the code then), a wrong one is refused (400, invalidOTP); a landline or an address is
     * changed at once.
     */
    private Res updateProfile(User u, Req r) {
        JsonObject b = r.jsonObject();
        String otp = r.header("OTP");
        boolean confirm = list(b.get("emails")).size() > 0;
        for (JsonElement e : list(b.get("phoneNumbers"))) confirm |= !"landline".equals(str(e.getAsJsonObject(), "type"));
        if (confirm && otp == null) {
            String fresh = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            profileOtps.put(u.id, fresh);
            System.out.println("OTP (by SMS to " + u.mobile + ") for " + u.username + ": " + fresh);
            return Res.json(400, obj("challengeType", "validateOTP")).header("X-Stand-In-Otp", fresh);
        }
        if (confirm && !otp.equals(profileOtps.get(u.id))) return Res.json(400, obj("challengeType", "invalidOTP"));
        profileOtps.remove(u.id);
        for (JsonElement e : list(b.get("emails"))) {
            String v = str(e.getAsJsonObject(), "value");
            if (v == null || !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.bad("Invalid email " + v);
            u.email = v;
        }
        for (JsonElement e : list(b.get("phoneNumbers"))) {
            JsonObject p = e.getAsJsonObject();
            String v = str(p, "value");
            if (v == null || !v.matches("\\+?[0-9 ]{6,20}")) throw Fail.bad("Invalid phone number " + v);
            v = v.startsWith("+") ? v : "+" + v;
            if ("landline".equals(str(p, "type"))) u.landline = v; else u.mobile = v;
        }
        for (JsonElement e : list(b.get("addresses"))) {
            JsonObject a = e.getAsJsonObject();
            u.street = firstNonNull(str(a, "streetAddress"), u.street); u.town = firstNonNull(str(a, "locality"), u.town);
            u.postCode = firstNonNull(str(a, "postalCode"), u.postCode); u.country = firstNonNull(str(a, "country"), u.country); u.region = firstNonNull(str(a, "region"), u.region);
        }
        return Res.noContent();
    }

    // ------------------------------------------------------------------ SDD, SCA

    private Res sdd(User u, String op, JsonObject b) {
        Account a = account(u, str(b, "internalAccountId"));
        switch (op) {
            case "get-ownaccounts": {
                List<JsonObject> out = new ArrayList<>();
                for (Account o : bank.accountsOf(u)) if (o.kind.equals("current")) out.add(obj("iban", o.iban, "bic", o.bic, "ownAccountId", o.id));
                return Res.ok(arr(out));
            }
            case "get-configuration": {
                List<JsonObject> own = new ArrayList<>();
                for (Account o : bank.accountsOf(u))
                    if (o.kind.equals("current")) own.add(obj("ownAccountId", o.id, "mandateStatus", o.id.equals(a.sddOwnAccount) ? mandateStatus(a) : "None"));
                Account active = a.sddOwnAccount == null ? null : bank.accounts.get(a.sddOwnAccount);
                return Res.ok(obj("isActive", a.sddActive, "termsAndConditionsAccepted", a.sddTerms, "amountType", a.sddAmountType,
                        "customAmount", a.sddCustomAmount, "isCustomAmountRecurring", a.sddRecurring, "ownAccounts", arr(own),
                        "activeOwnAccount", active == null ? null : obj("ownAccountId", active.id, "iban", active.iban,
                                "mandateStatus", mandateStatus(a), "mandateFileReference", a.sddMandateFile)));
            }
            case "create-mandate": {
                Account own = account(u, str(b, "ownAccountId"));
                a.sddOwnAccount = own.id;
                a.sddMandateId = bank.nextId("mandate");
                a.sddMandateFile = a.sddMandateId;
                return Res.ok(obj("mandateId", a.sddMandateId));
            }
            case "remove-mandate":
                if (a.sddMandateId == null) throw Fail.notFound("Mandate");
                a.sddMandateId = null; a.sddMandateFile = null; a.sddOwnAccount = null; a.sddActive = false;
                return Res.noContent();
            case "mandate/download": {
                if (a.sddMandateFile == null || !a.sddMandateFile.equals(str(b, "fileReference"))) throw Fail.notFound("Mandate file");
                Account own = bank.accounts.get(a.sddOwnAccount);
                return Res.bytes("application/pdf", Pdf.of("SEPA Direct Debit mandate " + a.sddMandateId, List.of("Debtor: " + u.fullName,
                        "Debtor IBAN: " + own.iban, "Creditor: Zaldedor Bank", "For: " + a.name, "Signed: " + (a.sddActive ? "yes" : "no"))));
            }
            default: { // configure
                String type = str(b, "amountType");
                if (!List.of("MIN", "CUSTOM", "FULL").contains(type)) throw Fail.bad("amountType must be MIN, CUSTOM or FULL");
                Account own = account(u, str(b, "ownAccountId"));
                if (a.sddMandateId == null || !own.id.equals(a.sddOwnAccount)) throw Fail.bad("Create the mandate for this own account first");
                if (!b.has("termsAndConditionAccepted") || !b.get("termsAndConditionAccepted").getAsBoolean()) throw Fail.bad("Terms must be accepted");
                BigDecimal custom = num(str(b, "customAmount"));
                // as the app's rule: an account without a credit limit leaves the custom amount unbounded above
                if (type.equals("CUSTOM") && (custom == null || custom.compareTo(new BigDecimal("25")) < 0
                        || a.creditLimit.signum() > 0 && custom.compareTo(a.creditLimit) > 0))
                    throw Fail.bad("customAmount must be at least 25 and within the credit limit");
                a.sddAmountType = type; a.sddCustomAmount = type.equals("CUSTOM") ? custom : null;
                a.sddRecurring = b.has("customRecurrence") && b.get("customRecurrence").getAsBoolean();
                a.sddTerms = true; a.sddActive = true;
                return Res.noContent();
            }
        }
    }

    private static String mandateStatus(Account a) { return a.sddMandateId == null ? "None" : a.sddActive ? "Active" : "Pending"; }

    private JsonObject scaToAuthorize(User u, String transactionId) {
        JsonObject pending = pendingSca(u, transactionId);
        if (pending == null) throw Fail.notFound("Payment to authorize");
        return pending;
    }

    /** The user's first payment still waiting for authorization (the one with [transactionId] when given), or null. */
    private JsonObject pendingSca(User u, String transactionId) {
        for (Bank.Sca s : bank.scas.values())
            if (s.userId.equals(u.id) && s.status.equals("PENDING") && s.expiry > System.currentTimeMillis() && (transactionId == null || transactionId.equals(s.id))) {
                Account a = bank.accounts.get(s.accountId);
                Card c = cardOrByAccount(u, a.id);
                return obj("id", s.id, "amount", s.amount, "currency", s.currency, "description", s.description, "expiry", s.expiry,
                        "maskedAccount", c.masked(), "merchant", s.merchant, "transactionTimeStamp", s.timestamp, "cardType", c.brand.toUpperCase(Locale.ROOT),
                        "callbackUrl", null);
            }
        return null;
    }

    private Res processSca(User u, JsonObject b) {
        Bank.Sca s = bank.scas.get(str(b, "id"));
        if (s == null || !s.userId.equals(u.id) || !s.status.equals("PENDING") || s.expiry <= System.currentTimeMillis())
            throw Fail.notFound("Payment to authorize");
        if (!s.amount.equals(str(b, "amount")) || !s.currency.equals(str(b, "currency"))) throw Fail.bad("Amount does not match the payment");
        String status = String.valueOf(str(b, "status")).toUpperCase(Locale.ROOT);
        // the app sends "confirm" or "decline"
        if (status.matches("CONFIRM|CONFIRMED|ACCEPTED|APPROVED|AUTHORIZED")) {
            Account a = bank.accounts.get(s.accountId);
            BigDecimal amount = new BigDecimal(s.amount);
            if (amount.compareTo(a.available()) > 0) { s.status = "DECLINED"; throw Fail.bad("Insufficient funds"); }
            bank.book(a, false, amount, s.merchant, s.merchant, null, "Card payment", "Shopping", LocalDate.now());
            s.status = "APPROVED";
        } else if (status.matches("DECLINE|DECLINED|REJECTED|DENIED|CANCELLED")) {
            s.status = "REJECTED";
        } else throw Fail.bad("status must be confirm or decline");
        // the answer carries the next payment waiting for authorization, if there is one
        JsonObject next = pendingSca(u, null);
        return next == null ? Res.noContent() : Res.ok(next);
    }

    // ------------------------------------------------------------------ content

    private static List<JsonObject> topics(String language) {
        boolean es = "es".equals(language), it = "it".equals(language), de = "de".equals(language);
        return List.of(obj("code", "CARD", "display", es ? "Tarjeta" : it ? "Carta" : de ? "Karte" : "Card"),
                obj("code", "PAYMENTS", "display", es ? "Pagos" : it ? "Pagamenti" : de ? "Zahlungen" : "Payments"),
                obj("code", "ACCOUNT", "display", es ? "Cuenta" : it ? "Conto" : de ? "Konto" : "Account"),
                obj("code", "OTHER", "display", es ? "Otros" : it ? "Altro" : de ? "Sonstiges" : "Other"));
    }

    private static List<JsonObject> benefits(String language) {
        boolean es = language != null && language.startsWith("es");
        return List.of(obj("benefitId", "travel-insurance", "link", "https://zaldedor.example/benefits/travel", "title", es ? "Seguro de viaje" : "Travel insurance",
                        "description", es ? "Incluido con tu tarjeta" : "Included with your card", "buttonLabel", es ? "Ver más" : "Learn more", "iconReference", "ic_travel"),
                obj("benefitId", "no-fees", "link", "https://zaldedor.example/benefits/fees", "title", es ? "Sin comisiones" : "No fees",
                        "description", es ? "Pagos en el extranjero sin comisión" : "No fees on payments abroad", "buttonLabel", es ? "Ver más" : "Learn more", "iconReference", "ic_fees"));
    }

    private Res banner(User u, Req r) {
        boolean ppi = !"Active".equals(u.ppiStatus);
        String target = ppi ? "https://zaldedor.example/ppi" : "https://zaldedor.example/referral";
        String html = ppi ? "<h3>Protect your payments</h3><p>Payment protection for " + u.fullName + "</p>"
                : "<h3>Invite friends</h3><p>" + u.referrals.size() + " invited so far</p>";
        bannerMetrics.computeIfAbsent(ppi ? "ppi" : "referral", k -> new int[2])[0]++;
        return Res.ok(obj("targetUrl", target, "targetUrlDisplayMode", "EXTERNAL", "creative", obj("uuid",
                java.util.UUID.nameUUIDFromBytes(target.getBytes(StandardCharsets.UTF_8)).toString(), "dimensions", firstNonNull(r.q("dimensions"), "320x100"),
                "filename", ppi ? "ppi.html" : "referral.html", "content", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)))));
    }

    // ------------------------------------------------------------------ helpers

    /** Pages a list with from (page index) and size, and gives the total in X-Total-Count. */
    private static Res page(Req r, List<JsonObject> all) {
        int size = r.q("size") == null ? all.size() : Math.max(1, Integer.parseInt(r.q("size")));
        int from = r.q("from") == null ? 0 : Integer.parseInt(r.q("from"));
        int start = (int) Math.min((long) from * size, all.size());
        return Res.ok(arr(all.subList(start, Math.min(all.size(), start + size)))).header("X-Total-Count", String.valueOf(all.size()));
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        for (JsonElement x : list(e)) out.add(x.getAsString());
        return out;
    }

    private static JsonArray list(JsonElement e) { return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }

    static String money(BigDecimal v) { return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    private static BigDecimal num(String s) {
        try { return s == null || s.isBlank() ? null : new BigDecimal(s.trim()); } catch (NumberFormatException e) { throw Fail.bad("Not a number: " + s); }
    }

    private static String lower(String s) { return s == null || s.isBlank() ? null : s.toLowerCase(Locale.ROOT); }

    @SafeVarargs
    private static <T> T firstNonNull(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    /** A one-page PDF of text lines (Helvetica), enough for statements, mandates and documents. */
    static final class Pdf {
        static byte[] of(String title, List<String> lines) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td (" + esc(title) + ") Tj /F1 10 Tf");
            for (String l : lines) text.append(" 0 -16 Td (").append(esc(l)).append(") Tj");
            text.append(" ET");
            String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objs.length; i++) {
                offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
                pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
            pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }

        private static String esc(String s) {
            return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\xFF]", "?");
        }
    }
}
