/*
 * Part of the server stand-in (StubServer): SMS codes and sign-in. A code is issued for a phone (kept in the
 * outbox, where a test or the README's start command reads it as a phone would), only that code signs the phone
 * in, and then only the token it issued is accepted.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Accounts {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    /** Issues a new six-digit code for PHONE. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        outbox.put(phone, code);
        return code;
    }

    /** The code last sent to PHONE (what the phone received), or null. */
    public synchronized String lastCode(String phone) {
        return outbox.get(phone);
    }

    /** A token for PHONE when CODE is the code sent to it (the code is used up), else null. */
    public synchronized String login(String phone, String code) {
        if (phone == null || code == null || !code.equals(outbox.get(phone))) return null;
        outbox.remove(phone);
        return issue(phone);
    }

    /** A token for a user who is known without a code (a visitor, or a test's own sign-in). */
    public synchronized String issue(String user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Ends the sessions of USER: its tokens are no longer accepted (as when they expire). */
    public synchronized void expire(String user) {
        tokens.values().removeIf(user::equals);
    }

    /** The user of TOKEN, or null when the server did not issue it. */
    public synchronized String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The user whose token the request carries in one of HEADERS (or a "token" parameter); 401 without one. */
    public String require(StubServer.Request request, String... headers) {
        for (String header : headers) {
            String user = userOf(request.header(header));
            if (user != null) return user;
        }
        String user = userOf(request.param("token"));
        if (user == null) throw new StubServer.Failure(401, "not signed in");
        return user;
    }
}
