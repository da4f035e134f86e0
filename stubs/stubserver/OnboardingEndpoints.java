// Part of the server stand-in (see StubServer): phone check, SMS code, security code, password reset, login and register, with their in-memory state.
package stubserver;

import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class OnboardingEndpoints {
    /** A registered account; a new one has no password until a reset sets it. */
    private static final class Account {
        final String phone;
        final String userName;
        final String fullName;
        String password;

        Account(String phone, String userName, String fullName, String password) {
            this.phone = phone;
            this.userName = userName;
            this.fullName = fullName;
            this.password = password;
        }
    }

    /** The lowest app version the login accepts. */
    public int minAppVersion = 20;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> securityCodes = new HashMap<>();
    private final Map<String, String> deviceIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public OnboardingEndpoints(StubServer server) {
        add(new Account("5550000000", "test", "Test User", "123456"));
        add(new Account("771234567", "ali", "Ali Saleh", "ali12345"));
        add(new Account("733123456", "sara", "Sara Ahmed", ""));
        server.route("/api/CheckPhoneNumber", this::checkPhone);
        server.route("/api/CheckSMSCode", this::checkSmsCode);
        server.route("/api/Login", this::login);
        server.route("/api/VerifySecurityCode", this::verifySecurityCode);
        server.route("/api/ResetPassword", this::resetPassword);
        server.route("/api/Register", this::register);
    }

    /** The SMS code last sent to a number, as its owner reads it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The security code last sent to a number for a password reset. */
    public synchronized String securityCode(String phone) {
        return securityCodes.get(phone);
    }

    /** The device id the last phone check or password reset of a number came from. */
    public synchronized String deviceId(String phone) {
        return deviceIds.get(phone);
    }

    public synchronized boolean isRegistered(String phone) {
        return accounts.containsKey(phone);
    }

    private void add(Account account) {
        accounts.put(account.phone, account);
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** Whether the request's encrypted code field holds the code last sent to its number field's number. */
    private static boolean sentCode(Map<String, String> codes, JsonObject request, String codeField, String phoneField) throws Exception {
        return StubServer.decrypt(request.get(codeField).getAsString()).equals(codes.get(request.get(phoneField).getAsString()));
    }

    /**
     * A known number gets an SMS code. A number that does not decrypt with the shared key is
     * unauthorized; one that is not 9 or 10 digits is a bad request.
     */
    private synchronized StubServer.Reply checkPhone(String body) throws Exception {
        JsonObject request = StubServer.json(body);
        String phone;
        try {
            phone = StubServer.decrypt(request.get("phoneNumber").getAsString());
        } catch (GeneralSecurityException e) {
            return new StubServer.Reply(401, "");
        }
        if (!phone.matches("\\d{9,10}")) {
            return new StubServer.Reply(400, "");
        }
        deviceIds.put(phone, StubServer.decrypt(request.get("deviceID").getAsString()));
        boolean known = accounts.containsKey(phone);
        if (known) {
            smsCodes.put(phone, newCode());
        }
        return StubServer.Reply.ok("{\"resultPhone\":" + known + "}");
    }

    private synchronized StubServer.Reply checkSmsCode(String body) throws Exception {
        boolean accepted = sentCode(smsCodes, StubServer.json(body), "smsCode", "phoneNumber");
        return StubServer.Reply.ok("{\"resultSMSCode\":" + accepted + "}");
    }

    /**
     * The user's password must match, and the user must be the owner of the verified number the
     * app sends. A user without a password is sent a security code to set one.
     */
    private synchronized StubServer.Reply login(String body) throws Exception {
        JsonObject request = StubServer.json(body);
        if (Integer.parseInt(StubServer.decrypt(request.get("App_VERSION").getAsString())) < minAppVersion) {
            return loginFailure("تتوفر نسخة محدثة من التطبيق، يرجى تحديث التطبيق");
        }
        String userName = StubServer.decrypt(request.get("UserName").getAsString());
        Account account = accounts.values().stream().filter(a -> a.userName.equals(userName)).findFirst().orElse(null);
        if (account == null) {
            return loginFailure("Wrong user name or password");
        }
        if (!account.phone.equals(request.get("PhoneNumber").getAsString())) {
            return loginFailure("انتهت الجلسة، يرجى التحقق من رقم الهاتف");
        }
        if (account.password.isEmpty()) {
            securityCodes.put(account.phone, newCode());
            return loginFailure("Password Is Empty");
        }
        if (!account.password.equals(StubServer.decrypt(request.get("Password").getAsString()))) {
            return loginFailure("Wrong user name or password");
        }
        Map<String, Object> reply = new HashMap<>();
        reply.put("result", true);
        reply.put("userName", account.userName);
        reply.put("fullName", account.fullName);
        reply.put("branchName", "Main branch");
        reply.put("accountName", "Account " + account.phone);
        return StubServer.Reply.ok(StubServer.GSON.toJson(reply));
    }

    private StubServer.Reply loginFailure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", false);
        reply.addProperty("message", message);
        return StubServer.Reply.ok(reply.toString());
    }

    private synchronized StubServer.Reply verifySecurityCode(String body) throws Exception {
        boolean accepted = sentCode(securityCodes, StubServer.json(body), "SecurityCode", "PhoneNumber");
        return StubServer.Reply.ok("{\"resultSecurityCode\":" + accepted + "}");
    }

    /** The security code sent to the user's number sets the new password, once. */
    private synchronized StubServer.Reply resetPassword(String body) throws Exception {
        JsonObject request = StubServer.json(body);
        String userName = StubServer.decrypt(request.get("UserName").getAsString());
        Account account = accounts.get(request.get("PhoneNumber").getAsString());
        if (account == null || !account.userName.equals(userName) || !sentCode(securityCodes, request, "SecurityCode", "PhoneNumber")) {
            return new StubServer.Reply(400, "");
        }
        account.password = StubServer.decrypt(request.get("NewPassword").getAsString());
        deviceIds.put(account.phone, StubServer.decrypt(request.get("DeviceID").getAsString()));
        securityCodes.remove(account.phone);
        return StubServer.Reply.text("تم تغيير كلمة المرور بنجاح");
    }

    /** A new account's user name is its number; it gets a password through a reset. */
    private synchronized StubServer.Reply register(String body) throws Exception {
        JsonObject request = StubServer.json(body);
        String fullName = StubServer.decrypt(request.get("FullName").getAsString()).trim();
        String phone = StubServer.decrypt(request.get("PhoneNumber").getAsString());
        if (fullName.isEmpty()) {
            return StubServer.Reply.text("الاسم الكامل مطلوب");
        }
        if (!phone.matches("\\d{9,10}")) {
            return StubServer.Reply.text("رقم الهاتف غير صحيح");
        }
        if (accounts.containsKey(phone)) {
            return StubServer.Reply.text("رقم الهاتف مسجل مسبقا");
        }
        add(new Account(phone, phone, fullName, ""));
        return StubServer.Reply.ok("true");
    }
}
