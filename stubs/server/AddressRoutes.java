// Stand-in for the app's server: shipping addresses (the former open-host receiver endpoints, by userId / id;
// the default address is in MallRoutes).
package server;

import com.google.gson.JsonObject;

final class AddressRoutes {
    private static final String[] FIELDS = {"userId", "consignee", "phone", "province", "city", "area", "address", "defaultStatus"};

    private AddressRoutes() {
    }

    static void register(StubServer s) {
        s.openRoute("api/receiver/list", call -> call.rows("addresses", "userId", call.need("userId")));
        s.openRoute("api/receiver/save", call -> {
            JsonObject a = new JsonObject();
            int n = call.list("addresses").size() + 1;
            while (!call.rows("addresses", "id", "a" + n).isEmpty()) n++;
            a.addProperty("id", "a" + n);
            fill(call, a);
            call.list("addresses").add(a);
            call.msg = "保存成功";
            return null;
        });
        s.openRoute("api/receiver/modify", call -> {
            fill(call, call.find("addresses", "id", call.need("id")));
            call.msg = "修改成功";
            return null;
        });
        s.openRoute("api/receiver/delete", call -> {
            call.list("addresses").remove(call.find("addresses", "id", call.need("id")));
            call.msg = "删除成功";
            return null;
        });
    }

    /** Copies the form into the address; a new default clears the user's other defaults. */
    private static void fill(StubServer.Call call, JsonObject a) {
        for (String f : FIELDS) a.addProperty(f, f.equals("city") || f.equals("area") ? call.opt(f, "") : call.need(f));
        if ("Y".equals(StubServer.str(a, "defaultStatus"))) {
            for (JsonObject o : call.rows("addresses", "userId", StubServer.str(a, "userId"))) {
                if (o != a) o.addProperty("defaultStatus", "N");
            }
        }
    }
}
