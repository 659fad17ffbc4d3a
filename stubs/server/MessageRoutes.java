// Stand-in for the app's server: the messages tab (latest notice and message), notice and message
// lists (listing marks them read), and the invite link.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(StubServer s) {
        // MessageEntity: the newest notice and my newest message, each with its unread count.
        s.route("api/message/index", call -> {
            String me = StubServer.str(call.agent, "id");
            List<JsonObject> notices = newestFirst(call.list("notices"));
            List<JsonObject> messages = newestFirst(call.rows("messages", "agentId", me));
            int unreadNotices = 0, unreadMessages = 0;
            for (JsonObject n : notices) {
                if (!read(call, me, StubServer.str(n, "id"))) unreadNotices++;
            }
            for (JsonObject m : messages) {
                if (!m.get("read").getAsBoolean()) unreadMessages++;
            }
            JsonObject index = new JsonObject();
            if (!notices.isEmpty()) index.add("headNotice", head(notices.get(0), unreadNotices));
            if (!messages.isEmpty()) index.add("headMessage", head(messages.get(0), unreadMessages));
            return index;
        });
        // ItemNoticeEntity rows from the 1-based start; the listed ones count as read by me.
        s.route("api/message/noticeList", call -> {
            String me = StubServer.str(call.agent, "id");
            JsonArray page = new JsonArray();
            for (JsonObject n : page(call, newestFirst(call.list("notices")))) {
                if (!read(call, me, StubServer.str(n, "id"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("agentId", me);
                    r.addProperty("noticeId", StubServer.str(n, "id"));
                    call.list("noticeReads").add(r);
                }
                page.add(row(n, "title", "content"));
            }
            return page;
        });
        // MessageListEntity rows of mine from the 1-based start; the listed ones become read.
        s.route("api/message/messageList", call -> {
            JsonArray page = new JsonArray();
            for (JsonObject m : page(call, newestFirst(call.rows("messages", "agentId", StubServer.str(call.agent, "id"))))) {
                m.addProperty("read", true);
                page.add(row(m, "title", "content", "stressWord", "styleType"));
            }
            return page;
        });
        // InvitePartnerInfo: the agent's invite code and name, and the register link carrying the code.
        s.route("api/agent/invite/agent", call -> {
            JsonObject agent = call.find("agents", "id", call.need("agentId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("inviteCode", StubServer.str(agent, "inviteCode"));
            bean.addProperty("realName", StubServer.str(agent, "realName"));
            JsonObject info = new JsonObject();
            info.addProperty("userInviteUrl", "https://www.service-host.example/h5/register.html?inviteCode=" + StubServer.str(agent, "inviteCode"));
            info.add("agent", bean);
            return info;
        });
    }

    private static List<JsonObject> newestFirst(Iterable<? extends JsonElement> rows) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : rows) sorted.add(e.getAsJsonObject());
        sorted.sort((a, b) -> StubServer.str(b, "sendTime").compareTo(StubServer.str(a, "sendTime")));
        return sorted;
    }

    private static List<JsonObject> page(StubServer.Call call, List<JsonObject> rows) {
        int from = Math.min(Math.max(Integer.parseInt(call.need("start")) - 1, 0), rows.size());
        return rows.subList(from, Math.min(from + Integer.parseInt(call.need("length")), rows.size()));
    }

    private static boolean read(StubServer.Call call, String agentId, String noticeId) {
        for (JsonObject r : call.rows("noticeReads", "agentId", agentId)) {
            if (noticeId.equals(StubServer.str(r, "noticeId"))) return true;
        }
        return false;
    }

    private static JsonObject head(JsonObject row, int toReadCount) {
        JsonObject head = row(row, "content");
        head.addProperty("toReadCount", toReadCount);
        return head;
    }

    /** The named fields of a row, with its sendTime in milliseconds. */
    private static JsonObject row(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String f : fields) to.addProperty(f, StubServer.str(from, f));
        to.addProperty("sendTime", LevelRoutes.millis(StubServer.str(from, "sendTime")));
        return to;
    }
}
