// Stands in for the bank's secure mailbox (the messages journey's use case): each user's conversations with the
// bank under topics, their messages, read status, attachments uploaded before a message names them, and new
// conversations the user starts, replies in them and deletes them. The first look finds two conversations from the bank, unread (the first, a notice, read-only and kept).
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;
import static standin.StandInServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.Bank.User;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

final class Messages {
    static final String BASE = "/client-api/v4/message-center/users/me";
    /** The topics a user may write about: id -> name. */
    private static final Map<String, String> TOPICS = new LinkedHashMap<>();
    static {
        TOPICS.put("general", "General");
        TOPICS.put("cards", "Cards");
        TOPICS.put("payments", "Payments");
    }
    private static final int SUBJECT_MAX = 100, BODY_MAX = 1000;

    /** A conversation and its messages (oldest first). */
    static final class Conversation {
        final String id, topic, subject;
        final List<JsonObject> messages = new ArrayList<>();
        boolean unread, readOnly, deletable = true;
        Conversation(String id, String topic, String subject) { this.id = id; this.topic = topic; this.subject = subject; }
    }

    private final Bank bank;
    private final Map<String, List<Conversation>> byUser = new ConcurrentHashMap<>();
    /** Uploaded attachments: id -> {owner, filename, contentType, size, createdAt, content (Base64)}. */
    private final Map<String, JsonObject> attachments = new ConcurrentHashMap<>();

    Messages(Bank bank) { this.bank = bank; }

    Res handle(Req r, User u) {
        if (!r.path.startsWith(BASE + "/")) return null;
        String[] m;
        if (r.at("GET", "/topics$") != null) {
            List<JsonObject> out = new ArrayList<>();
            TOPICS.forEach((id, name) -> out.add(obj("id", id, "name", name)));
            return Res.ok(arr(out));
        }
        if (r.at("GET", "/conversations$") != null) {
            // INBOX: conversations with a message from the bank; SENT (or OUTBOX): with one from the user; no mailbox: all;
            // with page and size, that page of them
            String box = r.q("mailboxType");
            if ("OUTBOX".equals(box)) box = "SENT";
            List<JsonObject> out = new ArrayList<>();
            for (Conversation c : of(u)) {
                boolean fromBank = c.messages.stream().anyMatch(x -> !x.get("isMyMessage").getAsBoolean());
                boolean fromUser = c.messages.stream().anyMatch(x -> x.get("isMyMessage").getAsBoolean());
                if (box == null || (box.equals("INBOX") && fromBank) || (box.equals("SENT") && fromUser)) out.add(summary(c));
            }
            if (r.q("page") != null && r.q("size") != null) {
                int size = Integer.parseInt(r.q("size")), from = Math.min(out.size(), Integer.parseInt(r.q("page")) * size);
                out = out.subList(from, Math.min(out.size(), from + size));
            }
            return Res.ok(arr(out));
        }
        if ((m = r.at("GET", "/conversations/([^/]+)/messages$")) != null) return Res.ok(arr(find(u, m[1]).messages));
        if ((m = r.at("GET", "/conversations/([^/]+)$")) != null) {
            // one conversation as its screen shows it: the summary with its messages
            Conversation c = find(u, m[1]);
            JsonObject out = summary(c);
            out.add("messages", arr(c.messages));
            return Res.ok(out);
        }
        if (r.at("PUT", "/conversations/read-status$") != null) {
            JsonObject b = r.jsonObject();
            String status = str(b, "status");
            if (!"READ".equals(status) && !"UNREAD".equals(status)) throw Fail.bad("status must be READ or UNREAD");
            List<Conversation> found = new ArrayList<>();
            for (JsonElement id : b.has("ids") && b.get("ids").isJsonArray() ? b.getAsJsonArray("ids") : new com.google.gson.JsonArray())
                found.add(find(u, id.getAsString()));
            for (Conversation c : found) c.unread = status.equals("UNREAD");
            return Res.noContent();
        }
        if (r.at("POST", "/attachments$") != null) {
            JsonObject b = r.jsonObject();
            String filename = str(b, "filename"), content = str(b, "content");
            if (filename == null || filename.isBlank()) throw Fail.bad("filename is required");
            byte[] bytes;
            try { bytes = Base64.getDecoder().decode(content == null ? "" : content); }
            catch (IllegalArgumentException e) { throw Fail.bad("content is not Base64"); }
            if (bytes.length == 0) throw Fail.bad("The attachment is empty");
            String id = bank.nextId("att");
            JsonObject a = obj("id", id, "filename", filename, "size", bytes.length, "createdAt", OffsetDateTime.now().toString());
            JsonObject stored = a.deepCopy();
            stored.addProperty("owner", u.id);
            stored.addProperty("contentType", str(b, "contentType"));
            stored.addProperty("content", content);
            attachments.put(id, stored);
            return Res.json(201, a);
        }
        if ((m = r.at("GET", "/attachments/([^/]+)$")) != null) {
            JsonObject a = attachment(u, m[1]);
            return Res.bytes(str(a, "contentType") == null ? "application/octet-stream" : str(a, "contentType"),
                    Base64.getDecoder().decode(str(a, "content")));
        }
        if ((m = r.at("POST", "/conversations/([^/]+)/messages$")) != null) {
            // a reply in one of the user's conversations: {body (Base64, as a new conversation's), attachments: [ids]}
            Conversation c = find(u, m[1]);
            if (c.readOnly) throw Fail.bad("The conversation is read-only");
            JsonObject b = r.jsonObject();
            String body = text(str(b, "body"));
            List<JsonObject> files = new ArrayList<>();
            for (JsonElement id : b.has("attachments") && b.get("attachments").isJsonArray() ? b.getAsJsonArray("attachments") : new com.google.gson.JsonArray())
                files.add(attachment(u, id.getAsString()));
            JsonObject reply = message(u.fullName, true, body, files);
            c.messages.add(reply);
            return Res.json(201, reply);
        }
        if ((m = r.at("DELETE", "/conversations/([^/]+)$")) != null) {
            Conversation c = find(u, m[1]);
            if (!c.deletable) throw Fail.bad("The conversation cannot be deleted");
            of(u).remove(c);
            return Res.noContent();
        }
        if (r.at("POST", "/conversations$") != null) {
            // a new conversation: {topic, subject, body (Base64 of the text, line breaks as <br>), attachments: [ids]}
            JsonObject b = r.jsonObject();
            String topic = str(b, "topic"), subject = str(b, "subject");
            if (topic == null || !TOPICS.containsKey(topic)) throw Fail.bad("Unknown topic " + topic);
            if (subject == null || subject.isBlank()) throw Fail.bad("The subject is required");
            if (subject.length() > SUBJECT_MAX) throw Fail.bad("The subject is longer than " + SUBJECT_MAX);
            String body = text(str(b, "body"));
            List<JsonObject> files = new ArrayList<>();
            for (JsonElement id : b.has("attachments") && b.get("attachments").isJsonArray() ? b.getAsJsonArray("attachments") : new com.google.gson.JsonArray())
                files.add(attachment(u, id.getAsString()));
            Conversation c = new Conversation(bank.nextId("cnv"), topic, subject);
            c.messages.add(message(u.fullName, true, body, files));
            of(u).add(0, c);
            return Res.json(201, summary(c));
        }
        return null;
    }

    /** The text of a Base64 body; refused when missing, empty or too long. */
    private static String text(String base64) {
        String t;
        try { t = new String(Base64.getDecoder().decode(base64 == null ? "" : base64), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { throw Fail.bad("The body is not Base64"); }
        if (t.isBlank()) throw Fail.bad("The body is required");
        if (t.length() > BODY_MAX) throw Fail.bad("The body is longer than " + BODY_MAX);
        return t;
    }

    private JsonObject message(String sender, boolean mine, String body, List<JsonObject> files) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject a : files) shown.add(obj("id", str(a, "id"), "filename", str(a, "filename"), "size", a.get("size"), "createdAt", str(a, "createdAt")));
        return obj("id", bank.nextId("msg"), "sender", sender, "isMyMessage", mine, "body", body,
                "timestamp", OffsetDateTime.now().toString(), "attachments", arr(shown));
    }

    private JsonObject summary(Conversation c) {
        JsonObject last = c.messages.get(c.messages.size() - 1);
        return obj("id", c.id, "topic", obj("id", c.topic, "name", TOPICS.get(c.topic)), "subject", c.subject, "unread", c.unread,
                "deletable", c.deletable, "readOnly", c.readOnly, "sender", str(last, "sender"), "preview", str(last, "body"),
                "timestamp", str(last, "timestamp"), "hasAttachments", last.getAsJsonArray("attachments").size() > 0);
    }

    private JsonObject attachment(User u, String id) {
        JsonObject a = attachments.get(id);
        if (a == null || !u.id.equals(str(a, "owner"))) throw Fail.notFound("Attachment " + id);
        return a;
    }

    private Conversation find(User u, String id) {
        for (Conversation c : of(u)) if (c.id.equals(id)) return c;
        throw Fail.notFound("Conversation " + id);
    }

    /** The user's conversations, newest first; the first time, two unread ones from the bank. */
    private List<Conversation> of(User u) {
        return byUser.computeIfAbsent(u.id, k -> {
            List<Conversation> out = java.util.Collections.synchronizedList(new ArrayList<>());
            Conversation welcome = new Conversation(bank.nextId("cnv"), "general", "Welcome to your secure mailbox");
            welcome.unread = true;
            // the bank's notice: no reply, kept
            welcome.readOnly = true;
            welcome.deletable = false;
            welcome.messages.add(message("Your bank", false, "Dear " + u.fullName + ",<br>you can write to us here about your accounts and cards.", List.of()));
            Conversation cards = new Conversation(bank.nextId("cnv"), "cards", "Your new card is on its way");
            cards.unread = true;
            cards.messages.add(message("Your bank", false, "Your new card was sent to your postal address.", List.of()));
            out.add(welcome);
            out.add(cards);
            return out;
        });
    }
}
