/*
 * Part of the backend stand-in (stubs/server): accounts, sign-in, e-mailed codes and profiles.
 * Passwords are kept as SHA-256 of a per-user salt and the password; codes go to the outbox.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

/**
 * Registers the account routes and keeps their rows in the server's shared Store: users, plus
 * codes keyed "email/type". A new code replaces any earlier row with the same key and counts as
 * live for 30 minutes from sentAt. Sign-up needs a live type "1" code. A reset needs a type "3"
 * code that validateUser has first marked verified; findPassword then uses it up. Sign-in and
 * sign-up both return the profile without salt or hash, plus a token from store.login. updateUser
 * changes only the PROFILE fields and sex, under the store lock.
 */
public class AccountApi implements StubServer.Api {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_LIFE_MS = 30 * 60 * 1000;
    /** Profile fields a user may change through updateUser. */
    private static final String[] PROFILE = {"headerUrl", "nickName", "passportFirstName", "passportLastName",
            "nationality", "address", "occupation", "birthday", "phone"};

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store;
        server.route("/managerNationality/getList", call -> store.table("nationalities"));
        server.route("/ssoLogin/login", call -> {
            JsonObject user = store.find("users", "userName", call.required("account").toLowerCase());
            if (user == null || !hash(user.get("salt").getAsString(), call.required("password"))
                    .equals(user.get("passwordHash").getAsString())) {
                throw new StubServer.ApiError(403, "Wrong account or password");
            }
            return session(user);
        });
        server.route("/ssoLogin/sendVCodeEmail", this::sendCode);
        server.route("/ssoLogin/registAndLogin", this::registerUser);
        server.route("/ssoUser/validateUser", call -> {
            JsonObject code = checkCode(call.required("account"), "3", call.required("verifyCode"));
            code.addProperty("verified", true);
            return null;
        });
        server.route("/ssoUser/findPassword", call -> {
            String account = call.required("account").toLowerCase();
            JsonObject code = liveCode(account, "3");
            if (code == null || !code.has("verified")) {
                throw new StubServer.ApiError(403, "Verify the e-mail code first");
            }
            setPassword(store.find("users", "userName", account), call.required("newPassword"));
            store.remove("codes", code);
            return null;
        });
        server.route("/managerUser/getUserInfo", call -> profile(call.user()));
        server.route("/ssoUser/updateUser", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                for (String field : PROFILE) {
                    JsonElement v = call.json == null ? null : call.json.getAsJsonObject().get(field);
                    if (v != null && !v.isJsonNull()) {
                        user.addProperty(field, v.getAsString().trim());
                    }
                }
                if (call.param("sex") != null) {
                    user.addProperty("sex", call.intParam("sex", 0));
                }
            }
            return null;
        });
        server.route("/managerFile/fdfs_upload", call -> {
            call.user();
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) {
                throw new StubServer.ApiError(400, "file is required");
            }
            return call.url(store.saveUpload(call.fileNames.get("file"), file));
        });
    }

    /** type "1": code to register a new e-mail; type "3": code to reset the password of one. */
    private Object sendCode(Call call) throws StubServer.ApiError {
        String email = call.required("email").toLowerCase();
        String type = call.required("type");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.ApiError(400, "Invalid e-mail address");
        }
        boolean taken = store.find("users", "userName", email) != null;
        if (type.equals("1") && taken) {
            throw new StubServer.ApiError(409, "This e-mail is already registered");
        } else if (type.equals("3") && !taken) {
            throw new StubServer.ApiError(404, "No account with this e-mail");
        } else if (!type.equals("1") && !type.equals("3")) {
            throw new StubServer.ApiError(400, "Unknown code type");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        synchronized (store) {
            JsonObject old = store.find("codes", "key", email + "/" + type);
            if (old != null) {
                store.remove("codes", old);
            }
            JsonObject row = new JsonObject();
            row.addProperty("key", email + "/" + type);
            row.addProperty("code", code);
            row.addProperty("sentAt", System.currentTimeMillis());
            store.insert("codes", row);
        }
        store.mail(email, type.equals("1") ? "Your registration code" : "Your password reset code",
                "Your verification code is " + code + ". It is valid for 30 minutes.");
        return null;
    }

    private Object registerUser(Call call) throws StubServer.ApiError {
        String account = call.required("account").toLowerCase();
        String password = call.required("password");
        JsonObject code = checkCode(account, "1", call.required("verifyCode"));
        JsonObject user = new JsonObject();
        synchronized (store) {
            if (store.find("users", "userName", account) != null) {
                throw new StubServer.ApiError(409, "This e-mail is already registered");
            }
            user.addProperty("id", String.valueOf(store.nextId()));
            user.addProperty("userName", account);
            user.addProperty("email", account);
            for (String field : PROFILE) {
                if (!user.has(field)) {
                    user.addProperty(field, call.param(field, "").trim());
                }
            }
            user.addProperty("nickName", call.param("passportFirstName", account.replaceFirst("@.*", "")).trim());
            user.addProperty("sex", 0);
            for (String field : new String[]{"referralSource", "interestCourse", "orgCode"}) {
                user.addProperty(field, call.param(field, ""));
            }
            setPassword(user, password);
            store.insert("users", user);
            store.remove("codes", code);
        }
        MiscApi.welcome(store, user);
        return session(user);
    }

    /** The unexpired code of this kind sent to the account, else code 403. */
    private JsonObject checkCode(String account, String type, String given) throws StubServer.ApiError {
        JsonObject code = liveCode(account.toLowerCase(), type);
        if (code == null || !code.get("code").getAsString().equals(given.trim())) {
            throw new StubServer.ApiError(403, "Wrong or expired verification code");
        }
        return code;
    }

    private JsonObject liveCode(String account, String type) {
        JsonObject code = store.find("codes", "key", account + "/" + type);
        return code != null && System.currentTimeMillis() - code.get("sentAt").getAsLong() < CODE_LIFE_MS ? code : null;
    }

    private static void setPassword(JsonObject user, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        String s = hex(salt);
        user.addProperty("salt", s);
        user.addProperty("passwordHash", hash(s, password));
    }

    static String hash(String salt, String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    /** A new token with what the app keeps of the user after signing in. */
    private JsonObject session(JsonObject user) {
        JsonObject o = profile(user);
        o.addProperty("token", store.login(user));
        o.addProperty("userId", user.get("id").getAsString());
        return o;
    }

    /** The user's record without its password fields. */
    static JsonObject profile(JsonObject user) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("salt") && !e.getKey().equals("passwordHash")) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return o;
    }
}
