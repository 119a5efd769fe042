/* Backend stand-in (see Backend): sign-in and the member's own details. */
package com.bratelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Backend backend) {
        // OAuth2 password grant: a bare token, or {"error": ...} without the envelope.
        backend.route("POST", "/oauth2/token", call -> {
            JsonObject answer = new JsonObject();
            JsonObject member = find(backend, call.params.get("username"));
            if (!"password".equals(call.params.get("grant_type"))) {
                answer.addProperty("error", "unsupported_grant_type");
            } else if (member == null || !member.get("password").getAsString().equals(call.params.get("password"))) {
                answer.addProperty("error", "用户名或密码错误");
            } else {
                answer.addProperty("access_token", backend.openSession(member));
                answer.addProperty("token_type", "bearer");
                answer.addProperty("expires_in", 7200);
            }
            return new Backend.Raw(answer);
        });
        backend.route("GET", "/api/User/GetUserInfo", call -> profile(call.member()));
    }

    static JsonObject find(Backend backend, String phone) {
        for (JsonElement element : backend.state.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("phone").getAsString().equals(phone)) {
                return member;
            }
        }
        return null;
    }

    /** The member as the app reads it: everything but the password. */
    static JsonObject profile(JsonObject member) {
        JsonObject profile = member.deepCopy();
        profile.remove("password");
        return profile;
    }
}
