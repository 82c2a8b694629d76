// Stands in for the access-control service (accesscontrolclient2, gen2 accesscontrolclient3), seen by a
// retail user: their own legal entity and one service agreement in which they are the only participant,
// one data group holding their accounts and one function group granting the bank's retail functions.
// All of it is read from the bank; creating or changing entitlements is for administrators (403).
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Bank.Account;
import standin.Bank.User;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

/**
 * Every answer is rebuilt on each call from the signed-in user and the fixed FUNCTIONS table, with
 * ids made from the user's id (the sa-, dg-, fg- and le-ext- prefixes). Nothing is stored, so no
 * write here changes what a later read returns.
 */
final class AccessControl {
    /** The bank's retail business functions: {functionId, code, name, resource, privileges...}. */
    private static final String[][] FUNCTIONS = {
            {"1001", "product.summary", "Product Summary", "Product Summary", "view"},
            {"1002", "transactions", "Transactions", "Transactions", "view", "edit"},
            {"1003", "sepa.credit.transfer", "SEPA CT", "Payments", "view", "create", "edit", "delete"},
            {"1004", "manage.statements", "Manage Statements", "Account Statements", "view"},
            {"1005", "manage.cards", "Manage Cards", "Cards", "view", "edit"},
            {"1006", "manage.own.profile", "Manage Own Profile", "User Profile", "view", "edit"}};

    private final Bank bank;

    AccessControl(Bank bank) { this.bank = bank; }

    Res handle(Req r, User u) {
        // v2 and v3 name the same resources differently; both are read from one form
        String p = r.path.replace("/serviceagreements", "/service-agreements").replace("/legalentities", "/legal-entities")
                .replace("/usercontext", "/user-context");
        if (!p.contains("/client-api/v2/") && !p.contains("/client-api/v3/")
                || !p.contains("/accessgroups/") && !p.contains("/legal-entities") && !p.contains("/wizard/")) return null;
        String[] m;
        String le = UserManager.legalEntityId(u), sa = "sa-" + u.id;
        if (r.method.equals("GET")) {
            if ((m = at(p, "/legal-entities/(me|[^/]+)$")) != null && !m[1].matches("segmentation|external-data")) {
                if (!m[1].equals("me") && !m[1].equals(le)) throw Fail.notFound("Legal entity " + m[1]);
                return Res.ok(legalEntity(u));
            }
            if ((m = at(p, "/legal-entities/external/([^/]+)$")) != null) {
                if (!m[1].equals("le-ext-" + u.id)) throw Fail.notFound("Legal entity " + m[1]);
                return Res.ok(legalEntity(u));
            }
            if (at(p, "/legal-entities(/segmentation)?$") != null) return Res.ok(arr(List.of(legalEntity(u))));
            if (at(p, "/legal-entities/external-data$") != null)
                return Res.ok(arr(List.of(obj("id", le, "externalId", "le-ext-" + u.id, "name", u.fullName, "type", "CUSTOMER"))));
            if ((m = at(p, "/legal-entities/([^/]+)/service-agreements/master$")) != null) {
                if (!m[1].equals(le)) throw Fail.notFound("Legal entity " + m[1]);
                return Res.ok(agreement(u));
            }
            if (at(p, "/accessgroups/service-agreements/context$") != null) return Res.ok(agreement(u));
            if (at(p, "/accessgroups/service-agreements(/hierarchy)?$") != null) {
                JsonObject a = agreement(u);
                a.addProperty("numberOfParticipants", 1);
                a.addProperty("creatorLegalEntityName", u.fullName);
                return Res.ok(arr(List.of(a)));
            }
            if ((m = at(p, "/accessgroups/service-agreements/(context|[^/]+)/(participants|users|admins|users/unexposed|business-functions)$")) != null
                    || (m = at(p, "/accessgroups/service-agreements/(user-context)/(participants)$")) != null) {
                mine(sa, m[1]);
                switch (m[2]) {
                    case "participants": return Res.ok(arr(List.of(obj("id", le, "externalId", "le-ext-" + u.id, "name", u.fullName,
                            "sharingUsers", true, "sharingAccounts", true, "customerCategory", "RETAIL"))));
                    case "users": {
                        JsonObject user = obj("id", u.id, "externalId", u.username, "legalEntityId", le, "fullName", u.fullName, "legalEntityName", u.fullName);
                        if ("true".equals(r.q("showUserPermissions")))
                            user.add("assignedFunctionGroups", arr(List.of(obj("functionGroupId", "fg-" + u.id, "functionGroupName", "Retail"))));
                        return Res.ok(arr(List.of(user)));
                    }
                    case "business-functions": return Res.ok(arr(functions()));
                    default: return Res.ok(arr(List.of()));  // a retail agreement has no admins and no unexposed users
                }
            }
            if ((m = at(p, "/accessgroups/service-agreements/([^/]+)$")) != null) { mine(sa, m[1]); return Res.ok(agreement(u)); }
            if (at(p, "/accessgroups/business-functions$") != null) return Res.ok(arr(functions()));
            if ((m = at(p, "/accessgroups/data-groups(?:/([^/]+))?$")) != null) {
                if (m[1] != null && !m[1].equals("dg-" + u.id)) throw Fail.notFound("Data group " + m[1]);
                JsonObject g = dataGroup(u);
                return Res.ok(m[1] != null ? g : r.q("serviceAgreementId") != null && !sa.equals(r.q("serviceAgreementId")) ? arr(List.of()) : arr(List.of(g)));
            }
            if ((m = at(p, "/accessgroups/function-groups(?:/([^/]+))?$")) != null) {
                if (m[1] != null && !m[1].equals("fg-" + u.id)) throw Fail.notFound("Function group " + m[1]);
                JsonObject g = functionGroup(u);
                return Res.ok(m[1] != null ? g : r.q("serviceAgreementId") != null && !sa.equals(r.q("serviceAgreementId")) ? arr(List.of()) : arr(List.of(g)));
            }
            if (at(p, "/accessgroups/users/permissions/summary$") != null) {
                List<JsonObject> out = new ArrayList<>();
                for (String[] f : FUNCTIONS) {
                    JsonObject perms = new JsonObject();
                    for (String priv : List.of("view", "create", "edit", "delete", "approve")) perms.addProperty(priv, has(f, priv));
                    out.add(obj("resource", f[3], "function", f[2], "permissions", perms));
                }
                return Res.ok(arr(out));
            }
            if (at(p, "/accessgroups/users/user-privileges$") != null) {
                List<JsonObject> out = new ArrayList<>();
                for (String priv : privileges(r.q("functionName"), r.q("resourceName"))) out.add(obj("privilege", priv));
                return Res.ok(arr(out));
            }
            if ((m = at(p, "/accessgroups/users/user-privileges/arrangements(?:/([^/]+))?$")) != null) {
                List<JsonObject> out = new ArrayList<>();
                List<String> privs = privileges(r.q("functionName") == null ? r.q("function") : r.q("functionName"),
                        r.q("resourceName") == null ? r.q("resource") : r.q("resourceName"));
                for (Account a : bank.accountsOf(u)) {
                    if (m[1] != null && !m[1].equals(a.id)) continue;
                    List<JsonObject> p2 = new ArrayList<>();
                    for (String priv : privs) p2.add(obj("privilege", priv));
                    out.add(obj("arrangementId", a.id, "privileges", arr(p2)));
                }
                if (m[1] != null && out.isEmpty()) throw Fail.notFound("Arrangement " + m[1]);
                return Res.ok(m[1] != null ? out.get(0) : arr(out));
            }
            if (at(p, "/accessgroups/users/user-permissions$") != null) {
                String priv = r.q("privileges");
                boolean ok = priv == null || privileges(r.q("functionName"), r.q("resourceName")).containsAll(List.of(priv.split(",")));
                return ok ? Res.noContent() : Res.json(403, obj("message", "Permission denied", "key", "FORBIDDEN"));
            }
            if (at(p, "/accessgroups/users/data-item-permissions$") != null) {
                List<JsonObject> out = new ArrayList<>();
                List<String> privs = privileges(r.q("functionName"), r.q("resourceName"));
                for (Account a : bank.accountsOf(u))
                    if (r.q("dataItemId") == null || r.q("dataItemId").equals(a.id))
                        out.add(obj("dataItem", obj("id", a.id, "dataType", "ARRANGEMENTS"), "permissions",
                                arr(List.of(obj("resource", r.q("resourceName"), "functionName", r.q("functionName"), "privileges", arr(privs))))));
                return Res.ok(arr(out));
            }
            if (at(p, "/accessgroups/users/by-permissions$") != null) {
                boolean ok = privileges(r.q("functionName"), null).contains(String.valueOf(r.q("privilege")));
                return Res.ok(obj("userIds", arr(ok ? List.of(u.id) : List.of())));
            }
            // Approvals are never pending here: the list is always empty, and a single approval,
            // or a request to approve or reject one, is always not found.
            if (at(p, "/accessgroups/approvals$") != null) return Res.ok(arr(List.of()));
            if ((m = at(p, "/accessgroups/approvals/([^/]+)/.*$")) != null) throw Fail.notFound("Approval " + m[1]);
        }
        if ((m = at(p, "/accessgroups/approvals/([^/]+)/(approve|reject)$")) != null) throw Fail.notFound("Approval " + m[1]);
        if (at(p, "/legal-entities/sub-entities$") != null && r.method.equals("POST")) return Res.ok(arr(List.of()));
        if (at(p, "/legal-entities/as-participant$") != null && r.method.equals("POST")) return Res.ok(arr(List.of(legalEntity(u))));
        if (at(p, "/accessgroups/user-context/data-group-permissions$") != null && r.method.equals("POST")) {
            JsonObject b = r.body.isBlank() ? new JsonObject() : r.jsonObject();
            List<JsonObject> perms = new ArrayList<>();
            for (String[] f : FUNCTIONS) {
                if (b.has("resourceName") && !f[3].equalsIgnoreCase(b.get("resourceName").getAsString())) continue;
                if (b.has("functionNames") && !b.get("functionNames").toString().toLowerCase().contains('"' + f[2].toLowerCase() + '"')) continue;
                List<String> privs = new ArrayList<>();
                for (int i = 4; i < f.length; i++) privs.add(f[i]);
                perms.add(obj("resourceName", f[3], "functionName", f[2], "privileges", arr(privs)));
            }
            JsonObject dg = dataGroup(u);
            return Res.ok(obj("permissionsData", arr(List.of(obj("permissions", arr(perms), "dataGroups",
                    arr(List.of(arr(List.of(obj("dataGroupType", "ARRANGEMENTS", "dataGroupIds", arr(List.of("dg-" + u.id)))))))))),
                    "dataGroupsData", arr(List.of(obj("dataGroupId", "dg-" + u.id, "dataItemIds", dg.get("items"))))));
        }
        if (p.contains("/user-context")) return null;   // listing and selecting the context: BankApi
        // Any other write, and any unmatched request under these paths, ends here with 403. The
        // service this imitates instead lets the bank's administrators create and change
        // entitlements.
        throw new Fail(403, obj("message", "Entitlements are managed by the bank's administrators", "key", "FORBIDDEN"));
    }

    private static String[] at(String path, String regex) {
        java.util.regex.Matcher x = java.util.regex.Pattern.compile(regex).matcher(path);
        if (!x.find()) return null;
        String[] g = new String[x.groupCount() + 1];
        for (int i = 0; i <= x.groupCount(); i++) g[i] = x.group(i);
        return g;
    }

    private static void mine(String sa, String id) {
        if (!id.equals(sa) && !id.equals("context") && !id.equals("user-context")) throw Fail.notFound("Service agreement " + id);
    }

    private static boolean has(String[] f, String privilege) {
        for (int i = 4; i < f.length; i++) if (f[i].equals(privilege)) return true;
        return false;
    }

    /** What the retail user may do in a function (by function name and/or resource; all functions if neither). */
    private static List<String> privileges(String function, String resource) {
        List<String> out = new ArrayList<>();
        for (String[] f : FUNCTIONS)
            if ((function == null || function.equalsIgnoreCase(f[2])) && (resource == null || resource.equalsIgnoreCase(f[3])))
                for (int i = 4; i < f.length; i++) if (!out.contains(f[i])) out.add(f[i]);
        return out;
    }

    private static JsonObject legalEntity(User u) {
        return obj("id", UserManager.legalEntityId(u), "externalId", "le-ext-" + u.id, "name", u.fullName, "type", "CUSTOMER",
                "parentId", null, "isParent", false, "customerCategory", "RETAIL", "additions", obj());
    }

    static JsonObject agreement(User u) {
        return obj("id", "sa-" + u.id, "externalId", "sa-ext-" + u.id, "name", u.fullName, "description", "Personal banking",
                "creatorLegalEntity", UserManager.legalEntityId(u), "isMaster", true, "status", "ENABLED", "customerCategory", "RETAIL", "additions", obj());
    }

    private JsonObject dataGroup(User u) {
        List<String> ids = new ArrayList<>();
        for (Account a : bank.accountsOf(u)) ids.add(a.id);
        return obj("id", "dg-" + u.id, "serviceAgreementId", "sa-" + u.id, "name", "Own accounts", "description", "The accounts of " + u.fullName,
                "type", "ARRANGEMENTS", "items", arr(ids));
    }

    private static JsonObject functionGroup(User u) {
        List<JsonObject> perms = new ArrayList<>();
        for (String[] f : FUNCTIONS) {
            List<JsonObject> privs = new ArrayList<>();
            for (int i = 4; i < f.length; i++) privs.add(obj("privilege", f[i]));
            perms.add(obj("functionId", f[0], "assignedPrivileges", arr(privs)));
        }
        return obj("id", "fg-" + u.id, "name", "Retail", "description", "Retail banking", "serviceAgreementId", "sa-" + u.id,
                "permissions", arr(perms), "type", "REGULAR");
    }

    private static List<JsonObject> functions() {
        List<JsonObject> out = new ArrayList<>();
        for (String[] f : FUNCTIONS) {
            List<JsonObject> privs = new ArrayList<>();
            for (int i = 4; i < f.length; i++) privs.add(obj("privilege", f[i], "supportsLimit", false));
            out.add(obj("functionId", f[0], "functionCode", f[1], "name", f[2], "resource", f[3], "resourceCode", f[3].toLowerCase().replace(' ', '.'),
                    "privileges", arr(privs)));
        }
        return out;
    }
}
