// Stands in for the figures the arrangement and transaction services compute from the bank's books:
// product kinds, aggregated balances, balance history, turnovers, category totals (also per period)
// and left-to-spend. Everything is summed from the user's accounts and transactions at request time.
package standin;

import static standin.BankApi.money;
import static standin.StandInServer.arr;
import static standin.StandInServer.obj;
import static standin.StandInServer.str;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Bank.Account;
import standin.Bank.Tx;
import standin.Bank.User;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

/**
 * Product kinds are a fixed list of three, with ids 1 to 3 in KINDS order. Every amount built by
 * amount() is labelled EUR whatever the accounts' currencies, so totals over accounts in other
 * currencies are added together and reported as euros.
 */
final class Analytics {
    static final String[] KINDS = {"current", "savings", "creditCard"};
    static final String[] KIND_NAMES = {"Current Account", "Savings Account", "Credit Card"};

    private final Bank bank;

    Analytics(Bank bank) { this.bank = bank; }

    Res handle(Req r, User u) {
        String[] m;
        if (r.at("GET", "/client-api/v2/product-kinds$") != null) {
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < KINDS.length; i++)
                out.add(obj("id", i + 1, "kindName", KIND_NAMES[i], "externalKindId", "kind" + (i + 1), "kindUri", KINDS[i]));
            return Res.ok(obj("productKinds", arr(out)));
        }
        if (r.at("GET", "/client-api/v2/balances/aggregations$") != null) {
            List<String> kinds = r.qs("productKindIds");
            List<JsonObject> out = new ArrayList<>();
            List<Account> all = new ArrayList<>();
            for (int i = 0; i < KINDS.length; i++) {
                if (!kinds.isEmpty() && !kinds.contains(String.valueOf(i + 1))) continue;
                List<Account> of = new ArrayList<>();
                for (Account a : bank.accountsOf(u)) if (a.kind.equals(KINDS[i])) of.add(a);
                if (of.isEmpty()) continue;
                all.addAll(of);
                out.add(obj("id", String.valueOf(i + 1), "productKindName", KIND_NAMES[i], "balanceType", "BOOKED",
                        "numberOfArrangements", of.size(), "aggregatedBalances", arr(byCurrency(of))));
            }
            if ("true".equals(r.q("includeTotals")))
                out.add(obj("id", "total", "productKindName", "Total", "balanceType", "BOOKED", "numberOfArrangements", all.size(),
                        "aggregatedBalances", arr(byCurrency(all))));
            return Res.ok(arr(out));
        }
        if (r.at("GET", "/client-api/v2/balances/aggregations/favorites/currencies$") != null)
            return Res.ok(arr(byCurrency(bank.accountsOf(u))));
        if ((m = r.at("GET", "/client-api/v2/accounts/balance-history/arrangement/([^/]+)$")) != null)
            return Res.ok(arr(history(r, List.of(account(u, m[1])))));
        if ((m = r.at("GET", "/client-api/v2/accounts/balance-history/([^/]+)$")) != null) {
            List<Account> of = new ArrayList<>();
            for (String id : m[1].split(",")) of.add(account(u, id.trim()));
            return Res.ok(obj("items", arr(history(r, of))));
        }
        if (r.at("GET", "/client-api/v2/turnovers$") != null) return Res.ok(turnovers(r, u));
        if (r.at("GET", "/client-api/v2/categorytotals$") != null) {
            LocalDate from = date(r, "periodStartDate"), to = date(r, "periodEndDate");
            List<Tx> txs = txs(r, u, from, to);
            long days = ChronoUnit.DAYS.between(from, to) + 1;
            Map<String, BigDecimal> before = totals(txs(r, u, from.minusDays(days), from.minusDays(1)));
            return Res.ok(categoryItems(totals(txs), before));
        }
        if (r.at("GET", "/client-api/v2/category-period-totals$") != null) {
            LocalDate from = date(r, "periodStartDate"), to = date(r, "periodEndDate");
            String unit = interval(r);
            List<JsonObject> periods = new ArrayList<>();
            BigDecimal all = BigDecimal.ZERO;
            Map<String, BigDecimal> previous = new LinkedHashMap<>();
            for (LocalDate start = from; !start.isAfter(to); start = next(start, unit)) {
                LocalDate end = next(start, unit).minusDays(1);
                Map<String, BigDecimal> now = totals(txs(r, u, start, end.isAfter(to) ? to : end));
                JsonObject p = categoryItems(now, previous);
                p.addProperty("intervalStartDate", start.toString());
                all = all.add(new BigDecimal(str(p.getAsJsonObject("total"), "amount")));
                periods.add(p);
                previous = now;
            }
            return Res.ok(obj("total", amount(all), "intervalDuration", unit, "periods", arr(periods)));
        }
        if (r.at("GET", "/client-api/v2/left-to-spend$") != null) return Res.ok(leftToSpend(r, u));
        if ((m = r.at("GET", "/client-api/v2/arrangement-views/([^/]+)(?:/groups/([^/]+))?$")) != null) return Res.ok(view(r, u, m[2]));
        return null;
    }

    // ------------------------------------------------------------------ arrangement views

    private static final List<String> VIEW_ATTRIBUTES = List.of("name", "IBAN", "currency", "bookedBalance", "availableBalance", "productKindName");

    /** The user's accounts grouped by product kind, each group filtered (filter = part of name or IBAN), sorted and paged (limit, cursor). */
    private JsonObject view(Req r, User u, String onlyGroup) {
        String filter = r.q("filter") == null ? "" : r.q("filter").toLowerCase();
        int limit = r.q("limit") == null ? Integer.MAX_VALUE : Math.max(0, Integer.parseInt(r.q("limit")));
        int offset = r.q("cursor") == null ? 0 : Integer.parseInt(r.q("cursor"));
        JsonObject groups = new JsonObject(), sums = new JsonObject(), projections = new JsonObject();
        int total = 0;
        for (int i = 0; i < KINDS.length; i++) {
            if (onlyGroup != null && !onlyGroup.equals(KINDS[i])) continue;
            List<Account> of = new ArrayList<>();
            for (Account a : bank.accountsOf(u))
                if (a.kind.equals(KINDS[i]) && a.visible && (a.name + " " + a.iban).toLowerCase().contains(filter)) of.add(a);
            if (r.qs("sort").contains("bookedBalance")) of.sort((x, y) -> y.balance.compareTo(x.balance)); else of.sort((x, y) -> x.name.compareTo(y.name));
            List<JsonObject> elements = new ArrayList<>();
            for (Account a : of.subList(Math.min(offset, of.size()), (int) Math.min(of.size(), (long) offset + limit))) {
                JsonObject attrs = new JsonObject();
                String[] values = {a.alias == null ? a.name : a.alias, a.iban, a.currency, money(a.balance), money(a.available()), KIND_NAMES[i]};
                for (int k = 0; k < values.length; k++) attrs.add(VIEW_ATTRIBUTES.get(k), obj("type", "STRING", "key", VIEW_ATTRIBUTES.get(k), "value", values[k]));
                elements.add(obj("id", a.id, "attributes", attrs));
            }
            int next = offset + elements.size();
            groups.add(KINDS[i], obj("metadata", obj("totalCount", of.size(), "prevCursor", offset > 0 ? String.valueOf(Math.max(0, offset - limit)) : null,
                    "nextCursor", next < of.size() ? String.valueOf(next) : null), "elements", arr(elements)));
            JsonObject byCurrency = new JsonObject();
            for (JsonObject c : byCurrency(of)) byCurrency.add(str(c, "currencyCode"), obj("amount", str(c, "amount"), "numberOfAccounts", c.get("numberOfArrangements")));
            sums.add(KINDS[i], byCurrency);
            projections.add(KINDS[i], arr(VIEW_ATTRIBUTES));
            total += of.size();
        }
        if (onlyGroup != null) {
            if (groups.size() == 0) throw Fail.notFound("Group " + onlyGroup);
            return groups.getAsJsonObject(onlyGroup);
        }
        return obj("metadata", obj("totalCount", total, "balanceAggregations", sums, "projections", projections), "groups", groups);
    }

    // ------------------------------------------------------------------ balances

    private static List<JsonObject> byCurrency(List<Account> of) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Account a : of) { sums.merge(a.currency, a.balance, BigDecimal::add); counts.merge(a.currency, 1, Integer::sum); }
        List<JsonObject> out = new ArrayList<>();
        sums.forEach((c, v) -> out.add(obj("numberOfArrangements", counts.get(c), "amount", money(v), "currencyCode", c)));
        return out;
    }

    /** The balance of the accounts at the end of each interval (timePeriod DAY, WEEK or MONTH; default the last 6 months). */
    private List<JsonObject> history(Req r, List<Account> of) {
        String unit = r.q("timePeriod") == null ? "MONTH" : r.q("timePeriod").toUpperCase();
        LocalDate to = r.q("dateTo") == null ? LocalDate.now() : LocalDate.parse(r.q("dateTo").substring(0, 10));
        LocalDate from = r.q("dateFrom") == null ? to.minusMonths(6) : LocalDate.parse(r.q("dateFrom").substring(0, 10));
        if (from.isAfter(to)) throw Fail.bad("dateFrom must be on or before dateTo");
        List<JsonObject> out = new ArrayList<>();
        BigDecimal last = null;
        for (LocalDate start = from; !start.isAfter(to); start = next(start, unit)) {
            LocalDate end = next(start, unit).minusDays(1);
            if (end.isAfter(to)) end = to;
            BigDecimal v = BigDecimal.ZERO;
            for (Account a : of) v = v.add(balanceAt(a, end));
            String ptc = last == null || last.signum() == 0 ? null
                    : v.subtract(last).multiply(new BigDecimal(100)).divide(last.abs(), 2, RoundingMode.HALF_UP).toPlainString();
            out.add(obj("dateFrom", start.toString(), "dateTo", end.toString(), "value", obj("currency", of.get(0).currency, "balance", money(v)),
                    "valuePtc", ptc));
            last = v;
        }
        return out;
    }

    /** An account's balance at the end of a day: today's balance less what was booked after it. */
    private BigDecimal balanceAt(Account a, LocalDate day) {
        BigDecimal v = a.balance;
        for (Tx t : bank.txsOf(List.of(a))) if (t.bookingDate.isAfter(day)) v = t.credit ? v.subtract(t.amount) : v.add(t.amount);
        return v;
    }

    // ------------------------------------------------------------------ turnovers, categories, left to spend

    private JsonObject turnovers(Req r, User u) {
        LocalDate from = date(r, "periodStartDate"), to = date(r, "periodEndDate");
        String unit = interval(r);
        List<Account> of = accounts(r, u);
        List<JsonObject> out = new ArrayList<>();
        BigDecimal in = BigDecimal.ZERO, outs = BigDecimal.ZERO;
        for (LocalDate start = from; !start.isAfter(to); start = next(start, unit)) {
            LocalDate end = next(start, unit).minusDays(1);
            if (end.isAfter(to)) end = to;
            BigDecimal credit = BigDecimal.ZERO, debit = BigDecimal.ZERO, balance = BigDecimal.ZERO;
            for (Tx t : bank.txsOf(of))
                if (!t.bookingDate.isBefore(start) && !t.bookingDate.isAfter(end)) { if (t.credit) credit = credit.add(t.amount); else debit = debit.add(t.amount); }
            for (Account a : of) balance = balance.add(balanceAt(a, end));
            out.add(obj("intervalStartDate", java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(start.atStartOfDay().atOffset(ZoneOffset.UTC)), "creditAmount", amount(credit),
                    "debitAmount", amount(debit), "balance", amount(balance)));
            in = in.add(credit); outs = outs.add(debit);
        }
        List<String> ids = new ArrayList<>();
        for (Account a : of) ids.add(a.id);
        BigDecimal n = new BigDecimal(Math.max(1, out.size()));
        return obj("turnovers", arr(out), "arrangementIds", arr(ids), "intervalDuration", unit,
                "avgCreditAmount", amount(in.divide(n, 2, RoundingMode.HALF_UP)), "avgDebitAmount", amount(outs.divide(n, 2, RoundingMode.HALF_UP)));
    }

    /** Items per category with each one's portion of the total and its trend (% change) against the previous totals. */
    private static JsonObject categoryItems(Map<String, BigDecimal> totals, Map<String, BigDecimal> previous) {
        BigDecimal all = BigDecimal.ZERO;
        for (BigDecimal v : totals.values()) all = all.add(v);
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : totals.entrySet()) {
            BigDecimal before = previous.get(e.getKey());
            BigDecimal trend = before == null || before.signum() == 0 ? BigDecimal.ZERO
                    : e.getValue().subtract(before).multiply(new BigDecimal(100)).divide(before, 0, RoundingMode.HALF_UP);
            BigDecimal portion = all.signum() == 0 ? BigDecimal.ZERO : e.getValue().multiply(new BigDecimal(100)).divide(all, 0, RoundingMode.HALF_UP);
            items.add(obj("category", e.getKey(), "totalAmount", amount(e.getValue()), "trend", trend, "portion", portion));
        }
        return obj("items", arr(items), "total", amount(all));
    }

    /** Sums per category, largest first. */
    private static Map<String, BigDecimal> totals(List<Tx> txs) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Tx t : txs) sums.merge(t.category == null ? "Uncategorised" : t.category, t.amount, BigDecimal::add);
        Map<String, BigDecimal> sorted = new LinkedHashMap<>();
        sums.entrySet().stream().sorted(Map.Entry.<String, BigDecimal>comparingByValue().reversed()).forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** The transactions between two days of the chosen accounts, with the chosen side (creditDebitIndicator, default DBIT) and categories. */
    private List<Tx> txs(Req r, User u, LocalDate from, LocalDate to) {
        boolean credit = "CRDT".equals(r.q("creditDebitIndicator"));
        List<String> cats = r.qs("categories");
        List<Tx> out = new ArrayList<>();
        for (Tx t : bank.txsOf(accounts(r, u)))
            if (t.credit == credit && !t.bookingDate.isBefore(from) && !t.bookingDate.isAfter(to) && (cats.isEmpty() || cats.contains(t.category))) out.add(t);
        return out;
    }

    private JsonObject leftToSpend(Req r, User u) {
        LocalDate day = r.q("date") == null ? LocalDate.now() : LocalDate.parse(r.q("date").substring(0, 10));
        LocalDate first = day.withDayOfMonth(1), last = day.with(TemporalAdjusters.lastDayOfMonth());
        List<Account> of = accounts(r, u);
        BigDecimal income = BigDecimal.ZERO, spent = BigDecimal.ZERO, scheduled = BigDecimal.ZERO;
        for (Tx t : bank.txsOf(of))
            if (!t.bookingDate.isBefore(first) && !t.bookingDate.isAfter(day)) { if (t.credit) income = income.add(t.amount); else spent = spent.add(t.amount); }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : bank.paymentOrders.values()) {
            if (!u.id.equals(str(o, "createdBy")) || !"READY".equals(str(o, "status"))) continue;
            LocalDate when = LocalDate.parse(str(o, "requestedExecutionDate"));
            String from = str(o.getAsJsonObject("originatorAccount"), "arrangementId");
            if (when.isAfter(day) && !when.isAfter(last) && of.stream().anyMatch(a -> a.id.equals(from))) {
                BigDecimal v = new BigDecimal(str(o.getAsJsonObject("totalAmount"), "amount"));
                scheduled = scheduled.add(v);
                items.add(obj("name", str(o.getAsJsonObject("transferTransactionInformation").getAsJsonObject("counterparty"), "name"), "total", amount(v)));
            }
        }
        return obj("daysLeft", (int) ChronoUnit.DAYS.between(day, last), "incomeToDate", amount(income), "spentToDate", amount(spent),
                "schedulePayments", obj("paymentItems", arr(items), "total", amount(scheduled)),
                "leftToSpend", amount(income.subtract(spent).subtract(scheduled)));
    }

    // ------------------------------------------------------------------ helpers

    private List<Account> accounts(Req r, User u) {
        List<String> ids = r.qs("arrangementIds");
        List<Account> out = new ArrayList<>();
        for (Account a : bank.accountsOf(u)) if (ids.isEmpty() || ids.contains(a.id)) out.add(a);
        if (!ids.isEmpty() && out.size() < ids.size()) throw Fail.notFound("Arrangement " + ids);
        return out;
    }

    private Account account(User u, String id) {
        Account a = bank.accountOf(u, id);
        if (a == null) throw Fail.notFound("Arrangement " + id);
        return a;
    }

    private static LocalDate date(Req r, String name) {
        if (r.q(name) == null) throw Fail.bad(name + " is required");
        return LocalDate.parse(r.q(name).substring(0, 10));
    }

    private static String interval(Req r) {
        String d = r.q("intervalDuration") == null ? "MONTH" : r.q("intervalDuration").toUpperCase();
        if (!List.of("DAY", "WEEK", "MONTH", "YEAR").contains(d)) throw Fail.bad("intervalDuration must be DAY, WEEK, MONTH or YEAR");
        return d;
    }

    private static LocalDate next(LocalDate d, String unit) {
        switch (unit) {
            case "DAY": return d.plusDays(1);
            case "WEEK": return d.plusWeeks(1);
            case "YEAR": return d.plusYears(1);
            default: return d.plusMonths(1);
        }
    }

    private static JsonObject amount(BigDecimal v) { return obj("amount", money(v), "currencyCode", "EUR"); }
}
