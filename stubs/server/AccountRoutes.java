// Stand-in for the app's server: sign-in, register, SMS code, passwords, the signed-in agent, feedback and
// the app version check.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer s) {
        // Sign-in service: the RSA-encrypted form is accepted as is (not decrypted); the answer is
        // the seeded agent's session (UserEntity: token + agent).
        s.openRoute("api/app/login", call -> {
            call.need("data");
            call.need("encrypted");
            JsonObject signIn = call.state.getAsJsonObject("signIn");
            JsonObject user = new JsonObject();
            user.addProperty("token", StubServer.str(signIn, "token"));
            user.add("agent", call.find("agents", "id", StubServer.str(signIn, "agentId")));
            return user;
        });
        s.route("api/app/refreshUser", call -> call.agent);
        // The SMS code request comes RSA-encrypted: a code is issued to the phone for its use (smsType).
        s.openRoute("api/app/verifcode/get", call -> {
            JsonObject code = new JsonObject();
            code.addProperty("mobilePhone", call.secret().need("mobilePhone"));
            code.addProperty("smsType", call.need("smsType"));
            code.addProperty("smsCode", WalletRoutes.smsCode());
            call.list("smsCodes").add(code);
            return null;
        });
        // Register and password changes come RSA-encrypted too: accepted as is.
        for (String path : new String[]{"api/app/register", "api/app/password/reset"}) {
            s.openRoute(path, AccountRoutes::encrypted);
        }
        s.route("api/app/password/modify", AccountRoutes::encrypted);
        s.route("api/feedback/submit", call -> {
            call.need("feedbackContent");
            JsonObject feedback = new JsonObject();
            for (String field : new String[]{"userId", "realName", "mobilePhone", "email", "feedbackType", "feedbackContent"}) {
                feedback.addProperty(field, call.opt(field, ""));
            }
            call.list("feedbacks").add(feedback);
            return null;
        });
        // The newest release for the app and client type, or no data when appVersion is not older.
        s.openRoute("api/Version/get", call -> {
            String appType = call.need("appType");
            String clientType = call.need("clientType");
            String appVersion = call.need("appVersion");
            JsonObject newest = null;
            for (JsonElement e : call.list("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (appType.equals(StubServer.str(v, "appType")) && clientType.equals(StubServer.str(v, "clientType"))
                        && (newest == null || compare(StubServer.str(v, "releaseName"), StubServer.str(newest, "releaseName")) > 0)) {
                    newest = v;
                }
            }
            if (newest == null || compare(StubServer.str(newest, "releaseName"), appVersion) <= 0) {
                call.msg = "已是最新版本";
                return null;
            }
            return newest;
        });
    }

    private static Object encrypted(StubServer.Call call) {
        call.need("data");
        call.need("encrypted");
        return null;
    }

    /** Compares dotted version numbers, e.g. 1.10.0 > 1.9.2. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
