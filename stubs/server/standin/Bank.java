// Stands in for the bank's back end behind its APIs: an in-memory bank (users, accounts, cards,
// transactions, payment orders and per-user settings), seeded at start with a few users.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class Bank {

    public static final class User {
        public String id, username, password, realm, partnerCode, fullName, email, mobile, landline;
        public String street = "Calle Mayor 1", town = "Madrid", postCode = "28013", country = "ES", region;   // region: the code the app picks the country by
        public String regCardDigits, regCardExpiry, dob;     // what card registration asks for
        public boolean registered;                            // has chosen credentials
        public int failedLogins;
        public String ppiStatus = "Pending";
        public OffsetDateTime ppiDate;
        public final Map<String, String> devices = new LinkedHashMap<>();      // deviceId -> aaid
        public final Map<String, String> pushTokens = new LinkedHashMap<>();   // deviceId -> token
        public final List<Map<String, String>> messages = new ArrayList<>();
        public final List<Map<String, String>> referrals = new ArrayList<>();
        public final Map<String, long[]> sessions = new java.util.concurrent.ConcurrentHashMap<>(); // session_state -> {start, last access} (epoch s)
        public String language;                                               // preferred language, null = the realm's
        public String userContext;                                            // the service agreement chosen as the user's context
        public final java.util.Set<String> requiredActions = java.util.concurrent.ConcurrentHashMap.newKeySet(); // asked at the next sign-in: "update-password", "terms-and-conditions"
        User(String id) { this.id = id; }
    }

    public static final class Account {
        public String id, userId, kind, name, iban, bic = "ZALDESMMXXX", currency = "EUR";
        public BigDecimal balance, creditLimit = BigDecimal.ZERO;
        public BigDecimal interestRate, accruedInterest, minimumBalance;      // a savings account's: % a year, interest earned, balance to keep
        public LocalDate opened;
        public String scaCode, sctAcceptedAt;
        public String alias;                                                   // the user's own name for it
        public boolean visible = true, favorite, onlineStatement = true, paperStatement;
        public boolean sddActive, sddTerms, sddRecurring;
        public String sddOwnAccount, sddAmountType = "MIN", sddMandateId, sddMandateFile;
        public BigDecimal sddCustomAmount;
        public final Map<String, Boolean> alerts = new LinkedHashMap<>();      // preferenceType -> active
        public final Map<String, List<String>> alertTypes = new LinkedHashMap<>();
        public BigDecimal available() { return balance.add(creditLimit); }
    }

    public static final class Card {
        public String id, userId, accountId, brand, type, subType, name, status, lockStatus = "UNLOCKED";
        /**
         * Every card gets PIN 1234 and CVV 123 here, unlike issued cards, which each have their
         * own. BankApi's activation, PIN request and PIN reset compare the token sent against this
         * CVV.
         */
        public String number, pin = "1234", cvv = "123", holder, replacementStatus = "NotUnderReplacement", replacementReason;
        public int expYear, expMonth;
        public final List<Limit> limits = new ArrayList<>();
        public String masked() { return "**** **** **** " + number.substring(number.length() - 4); }
    }

    public static final class Limit {
        public String id, channel, frequency;
        public BigDecimal amount, min, max;
        Limit(String id, String channel, String frequency, String amount, String max) {
            this.id = id; this.channel = channel; this.frequency = frequency;
            this.amount = new BigDecimal(amount); this.min = BigDecimal.ZERO; this.max = new BigDecimal(max);
        }
    }

    /** A pocket: an arrangement of its user, kept apart from the accounts, with an image key and a savings goal. */
    public static final class Pocket {
        public final Account arrangement = new Account();   // its id, name, balance and bookings
        public String icon;
        public BigDecimal goal;                              // null: no goal
        public LocalDate deadline;
    }

    public static final class Tx {
        public String id, accountId, description, typeGroup, type, counterPartyName, counterPartyAccount;
        public String reference, category, state = "COMPLETED", currency = "EUR", batchOrderId, notes, billingStatus = "BILLED";
        public boolean credit;
        public BigDecimal amount, runningBalance;
        public LocalDate bookingDate;
        public OffsetDateTime created;
    }

    public static final class Sca {
        public String id, userId, accountId, merchant, amount, currency = "EUR", description, status = "PENDING";
        public long timestamp, expiry;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Tx> txs = new ArrayList<>();
    public final Map<String, com.google.gson.JsonObject> paymentOrders = new LinkedHashMap<>();
    public final Map<String, Sca> scas = new LinkedHashMap<>();
    public final Map<String, Pocket> pockets = new LinkedHashMap<>();
    /**
     * One counter serves every prefix and lives only in memory. The first nextId call gives
     * "<prefix>-1001", and a new Bank starts again at 1000, so nothing here survives a restart,
     * unlike a bank's own store.
     */
    private final AtomicLong seq = new AtomicLong(1000);
    /** The referral campaign ("invite friends"): a referral counts while it runs. */
    public OffsetDateTime referralStart = OffsetDateTime.now().minusMonths(1), referralEnd = OffsetDateTime.now().plusMonths(2);
    /** The campaign's web page where friends are invited, or null while the app invites them itself (friends list, referral form). */
    public String referralPage;
    /** The oldest app release the bank still serves: the release status of an older one is OBSOLETE (the app sends it to its updater). */
    public String minimumAppVersion = "1.0.0";

    public String nextId(String prefix) { return prefix + "-" + seq.incrementAndGet(); }

    public synchronized User userByName(String username) {
        if (username == null) return null;
        for (User u : users.values()) if (username.equalsIgnoreCase(u.username)) return u;
        return null;
    }

    public synchronized List<Account> accountsOf(User u) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.userId.equals(u.id)) out.add(a);
        return out;
    }

    public synchronized Account accountOf(User u, String id) {
        Account a = accounts.get(id);
        return a != null && a.userId.equals(u.id) ? a : null;
    }

    public synchronized Account accountByIban(String iban) {
        if (iban == null) return null;
        String n = iban.replace(" ", "");
        for (Account a : accounts.values()) if (a.iban.equals(n)) return a;
        return null;
    }

    public synchronized List<Card> cardsOf(User u) {
        List<Card> out = new ArrayList<>();
        for (Card c : cards.values()) if (c.userId.equals(u.id)) out.add(c);
        return out;
    }

    public synchronized List<Pocket> pocketsOf(User u) {
        List<Pocket> out = new ArrayList<>();
        for (Pocket p : pockets.values()) if (p.arrangement.userId.equals(u.id)) out.add(p);
        return out;
    }

    public synchronized Pocket openPocket(User u, String name, String icon, BigDecimal goal, LocalDate deadline) {
        Pocket p = new Pocket();
        Account a = p.arrangement;
        a.id = nextId("pocket"); a.userId = u.id; a.kind = "pocket"; a.name = name; a.iban = "";
        a.balance = BigDecimal.ZERO.setScale(2); a.opened = LocalDate.now();
        p.icon = icon; p.goal = goal; p.deadline = deadline;
        pockets.put(a.id, p);
        return p;
    }

    /** Transactions of the given accounts, newest first. */
    public synchronized List<Tx> txsOf(List<Account> of) {
        List<Tx> out = new ArrayList<>();
        for (Tx t : txs) for (Account a : of) if (t.accountId.equals(a.id)) out.add(t);
        out.sort(Comparator.comparing((Tx t) -> t.bookingDate).thenComparing(t -> t.created).reversed());
        return out;
    }

    /** Books a movement on an account, updating its balance; the caller checks funds first. */
    public synchronized Tx book(Account a, boolean credit, BigDecimal amount, String description, String counterParty,
                                String counterPartyAccount, String type, String category, LocalDate date) {
        Tx t = new Tx();
        t.id = nextId("tx"); t.accountId = a.id; t.credit = credit; t.amount = amount.setScale(2, RoundingMode.HALF_UP);
        t.description = description; t.counterPartyName = counterParty; t.counterPartyAccount = counterPartyAccount;
        t.typeGroup = type.startsWith("Card") ? "Payment" : "Payment"; t.type = type; t.category = category;
        t.bookingDate = date; t.created = OffsetDateTime.now(); t.currency = a.currency;
        a.balance = credit ? a.balance.add(t.amount) : a.balance.subtract(t.amount);
        t.runningBalance = a.balance;
        t.reference = "REF" + t.id.substring(3);
        txs.add(t);
        return t;
    }

    /** A card payment at [merchant] that waits for its holder's authorization (SCA) for an hour; none is seeded. */
    public synchronized Sca cardPaymentToAuthorize(Card c, String merchant, String amount) {
        Sca sca = new Sca();
        sca.id = nextId("sca"); sca.userId = c.userId; sca.accountId = c.accountId; sca.merchant = merchant;
        sca.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        sca.description = "Online card payment"; sca.timestamp = System.currentTimeMillis();
        sca.expiry = sca.timestamp + 3_600_000L;
        scas.put(sca.id, sca);
        return sca;
    }

    // ------------------------------------------------------------------ seed
    public static Bank seeded() {
        Bank b = new Bank();
        User ana = b.user("u-1", "ana", "Passw0rd1", "zaldedor-esp", "Ana García López", "ana@example.com", "+34600111222",
                "4111", "12/28", "01/02/1985");
        User marco = b.user("u-2", "marco", "Passw0rd2", "zaldedor-ita", "Marco Rossi", "marco@example.com", "+39333444555",
                "5222", "06/27", "15/07/1990");
        marco.street = "Via Roma 10"; marco.town = "Milano"; marco.postCode = "20121"; marco.country = "IT";
        User lena = b.user("u-3", "lena", null, "zaldedor-deu", "Lena Schmidt", "lena@example.com", "+4915112345678",
                "4333", "03/29", "30/11/1979");
        lena.registered = false; lena.street = "Hauptstraße 5"; lena.town = "Berlin"; lena.postCode = "10115"; lena.country = "DE";
        // registered users of the Austrian and German realms (their own features: documents, referrals, the German PPI)
        User lukas = b.user("u-4", "lukas", "Passw0rd4", "zaldedor-aut", "Lukas Gruber", "lukas@example.com", "+436641234567",
                "5444", "09/28", "12/04/1988");
        lukas.street = "Mariahilfer Straße 20"; lukas.town = "Wien"; lukas.postCode = "1070"; lukas.country = "AT";
        User jonas = b.user("u-5", "jonas", "Passw0rd5", "zaldedor-deu", "Jonas Becker", "jonas@example.com", "+4917198765432",
                "4555", "05/28", "22/08/1983");
        jonas.street = "Marienplatz 3"; jonas.town = "München"; jonas.postCode = "80331"; jonas.country = "DE";

        Account a1 = b.account("acc-1", ana, "current", "Cuenta Corriente", "ES9121000418450200051332", "1000.00", "0");
        Account a2 = b.account("acc-2", ana, "creditCard", "Tarjeta YOU", "ES7921000813610123456789", "0.00", "3000");
        Account a3 = b.account("acc-3", ana, "savings", "Ahorro", "ES1000492352082414205416", "10000.00", "0");
        b.openPocket(ana, "Summer trip", "holidays", new BigDecimal("1500.00"), LocalDate.now().plusMonths(6)).arrangement.balance = new BigDecimal("300.00");
        a3.interestRate = new BigDecimal("1.50"); a3.accruedInterest = new BigDecimal("37.50"); a3.minimumBalance = new BigDecimal("100.00");
        Account m1 = b.account("acc-4", marco, "current", "Conto Corrente", "IT60X0542811101000000123456", "1320.50", "0");
        Account m2 = b.account("acc-5", marco, "creditCard", "Carta YOU", "IT02A0301503200000003517230", "0.00", "2500");
        Account l1 = b.account("acc-6", lena, "creditCard", "Gebührenfrei Mastercard", "DE89370400440532013000", "0.00", "5000");
        Account k1 = b.account("acc-7", lukas, "creditCard", "Free Mastercard", "AT611904300234573201", "0.00", "4000");
        Account k2 = b.account("acc-8", lukas, "current", "Girokonto", "AT483200000012345864", "2480.00", "0");
        Account j1 = b.account("acc-9", jonas, "creditCard", "Gebührenfrei Mastercard Gold", "DE75512108001245126199", "0.00", "6000");
        Account j2 = b.account("acc-10", jonas, "current", "Girokonto", "DE02120300000000202051", "3150.00", "0");

        b.card("card-1", ana, a2, "visa", "Credit", "4111111111114111", 2028, 12);
        b.card("card-2", ana, a1, "mastercard", "Debit", "5500000000005500", 2027, 3);
        b.card("card-3", marco, m2, "mastercard", "Credit", "5222000000005222", 2027, 6);
        Card lc = b.card("card-4", lena, l1, "mastercard", "Credit", "4333000000004333", 2029, 3);
        lc.status = "Inactive";
        b.card("card-5", lukas, k1, "mastercard", "Credit", "5444000000005444", 2028, 9);
        b.card("card-6", jonas, j1, "mastercard", "Credit", "4555000000004555", 2028, 5);

        LocalDate today = LocalDate.now();
        String[][] shop = {{"Mercadona", "Groceries"}, {"Repsol", "Fuel"}, {"Amazon EU", "Shopping"},
                {"Renfe", "Transport"}, {"Zara", "Clothing"}, {"Netflix", "Entertainment"}};
        for (int i = 0; i < 24; i++) {
            String[] s = shop[i % shop.length];
            BigDecimal amt = new BigDecimal(12 + (i * 37) % 90 + "." + (10 + i * 7) % 100);
            b.book(a2, false, amt, s[0], s[0], null, "Card payment", s[1], today.minusDays(60 - i * 2L));
            if (i % 3 == 0) b.book(m2, false, amt, s[0] + " Italia", s[0], null, "Card payment", s[1], today.minusDays(50 - i * 2L));
            if (i % 4 == 0) b.book(l1, false, amt, s[0] + " DE", s[0], null, "Card payment", s[1], today.minusDays(55 - i * 2L));
        }
        for (int m = 2; m >= 0; m--) {
            b.book(a1, true, new BigDecimal("2100.00"), "Nómina", "Empresa S.L.", "ES7620770024003102575766", "SEPA CT", "Income", today.minusMonths(m).withDayOfMonth(1));
            b.book(a1, false, new BigDecimal("750.00"), "Alquiler", "Inmobiliaria Sol", "ES6621000418401234567891", "SEPA DD", "Housing", today.minusMonths(m).withDayOfMonth(3));
            b.book(m1, true, new BigDecimal("1800.00"), "Stipendio", "Azienda SpA", "IT40S0542811101000000123456", "SEPA CT", "Income", today.minusMonths(m).withDayOfMonth(1));
        }
        // a cheque ana paid into her savings: the bank keeps its images (front and back)
        Tx cheque = b.book(a3, true, new BigDecimal("1250.00"), "Cheque deposit", "Seguros Atlántico S.A.", null, "Check", "Income", today.minusDays(5));
        cheque.typeGroup = "Deposit";
        // a debit card payment the card network has not settled yet: pending, the balance not yet moved
        Tx pending = b.book(a1, false, new BigDecimal("4.50"), "Cafetería Central", "Cafetería Central", null, "Card payment", "Food", today);
        a1.balance = a1.balance.add(pending.amount);
        pending.runningBalance = a1.balance;
        pending.state = "UNCOMPLETED";
        pending.billingStatus = "PENDING";
        for (int i = 0; i < 6; i++) {
            String[] s = shop[i];
            b.book(k1, false, new BigDecimal(20 + i * 13 + ".40"), s[0] + " AT", s[0], null, "Card payment", s[1], today.minusDays(30 - i * 4L));
            b.book(j1, false, new BigDecimal(15 + i * 11 + ".90"), s[0] + " DE", s[0], null, "Card payment", s[1], today.minusDays(28 - i * 4L));
        }

        return b;
    }

    private User user(String id, String username, String password, String realm, String name, String email,
                      String mobile, String cardDigits, String expiry, String dob) {
        User u = new User(id);
        u.username = username; u.password = password; u.realm = realm; u.partnerCode = "ADVZ"; u.fullName = name;
        u.email = email; u.mobile = mobile; u.regCardDigits = cardDigits; u.regCardExpiry = expiry; u.dob = dob;
        u.registered = password != null;
        users.put(id, u);
        return u;
    }

    private Account account(String id, User u, String kind, String name, String iban, String balance, String limit) {
        Account a = new Account();
        a.id = id; a.userId = u.id; a.kind = kind; a.name = name; a.iban = iban;
        a.balance = new BigDecimal(balance); a.creditLimit = new BigDecimal(limit); a.opened = LocalDate.now().minusYears(2);
        a.alerts.put("SpentAlert", false); a.alertTypes.put("SpentAlert", new ArrayList<>(List.of("Push")));
        accounts.put(id, a);
        return a;
    }

    private Card card(String id, User u, Account a, String brand, String type, String number, int y, int m) {
        Card c = new Card();
        c.id = id; c.userId = u.id; c.accountId = a.id; c.brand = brand; c.type = type; c.subType = "Standard";
        c.name = a.name; c.status = "Active"; c.number = number; c.holder = u.fullName.toUpperCase(); c.expYear = y; c.expMonth = m;
        c.limits.add(new Limit(id + "-atm-daily", "ATM", "DAILY", "600", "1000"));
        c.limits.add(new Limit(id + "-pos-daily", "POS", "DAILY", "1500", "3000"));
        c.limits.add(new Limit(id + "-online-monthly", "ONLINE", "MONTHLY", "2000", "5000"));
        cards.put(id, c);
        return c;
    }
}
