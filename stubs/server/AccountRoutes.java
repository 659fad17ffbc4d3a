// Stand-in for the app's server: sign-in, the signed-in agent and the app version check.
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
