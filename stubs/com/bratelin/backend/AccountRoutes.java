/* Backend stand-in (see Backend): sign-in, the member's own details, SMS codes and the password reset. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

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
        // The member with the count of their unused coupons and their shop's sales total.
        backend.route("GET", "/api/User/GetUserInfo", call -> {
            JsonObject profile = profile(call.member());
            profile.addProperty("couponQty", MineRoutes.unusedCoupons(backend, profile));
            profile.addProperty("sellTotalAmount", OrderRoutes.sales(backend, text(profile, "memberShopID")));
            return profile;
        });
        // A code for a mobile number (type 2: reset the password, of a member; 3: bind a new number). The code goes to
        // the phone: the stand-in's SMS inbox below.
        backend.route("POST", "/api/Common/SendSmsCode", call -> {
            JsonObject body = call.json();
            String mobile = text(body, "mobile");
            if (mobile.length() != 11) {
                throw new Backend.Failure("手机号码不正确");
            }
            if (body.has("type") && body.get("type").getAsInt() == 2 && find(backend, mobile) == null) {
                throw new Backend.Failure("该手机号未注册");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("type", body.has("type") ? body.get("type").getAsInt() : 0);
            collection(backend, "smsCodes").add(sms);
            return "";
        });
        // Not the app's: the phone's inbox, where a person or a test reads the last code sent to a number.
        backend.route("GET", "/sms/inbox", call -> {
            JsonObject last = lastCode(backend, call.params.get("mobile"));
            if (last == null) {
                throw new Backend.Failure("没有短信");
            }
            return last.get("code").getAsString();
        });
        // The right code, once, buys a key that ResetPwd (or UpdateMobile) takes.
        backend.route("POST", "/api/Account/GetResetPwdKey", call -> {
            JsonObject body = call.json();
            String mobile = text(body, "mobile");
            JsonObject last = lastCode(backend, mobile);
            if (last == null || last.has("used") || !last.get("code").getAsString().equals(text(body, "code"))) {
                throw new Backend.Failure("验证码错误");
            }
            last.addProperty("used", true);
            JsonObject key = new JsonObject();
            key.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
            key.addProperty("mobile", mobile);
            collection(backend, "resetKeys").add(key);
            return key.get("key").getAsString();
        });
        backend.route("POST", "/api/Account/ResetPwd", call -> {
            JsonObject body = call.json();
            JsonArray keys = collection(backend, "resetKeys");
            for (int i = 0; i < keys.size(); i++) {
                JsonObject key = keys.get(i).getAsJsonObject();
                if (key.get("key").getAsString().equals(text(body, "key"))) {
                    String pwd = text(body, "pwd");
                    if (pwd.isEmpty() || !pwd.equals(text(body, "pwdAgain"))) {
                        throw new Backend.Failure("两次输入的密码不一致");
                    }
                    JsonObject member = find(backend, key.get("mobile").getAsString());
                    if (member == null) {
                        throw new Backend.Failure("该手机号未注册");
                    }
                    member.addProperty("password", pwd);
                    keys.remove(i);
                    return "";
                }
            }
            throw new Backend.Failure("验证已失效，请重新获取验证码");
        });
        // The member's sign-in for the chat pages (the chat tab, customer service).
        backend.route("GET", "/api/Account/GetMemberLoginForOtherApplication",
                call -> call.member().get("id").getAsString() + "." + call.authorization.trim().substring("bearer ".length()));
        // The member's shop page; a member without a shop is refused, as by GetShopDetail.
        backend.route("GET", "/api/User/GetShopUrl",
                call -> "http://shop.example/shop?id=" + PopularizeRoutes.shop(backend, call.member()).get("memberShopID").getAsString());
    }

    private static final Random RANDOM = new Random();

    static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** A collection of the state, made empty the first time. */
    static JsonArray collection(Backend backend, String name) {
        if (!backend.state.has(name)) {
            backend.state.add(name, new JsonArray());
        }
        return backend.state.getAsJsonArray(name);
    }

    private static JsonObject lastCode(Backend backend, String mobile) {
        JsonObject last = null;
        for (JsonElement element : collection(backend, "smsCodes")) {
            if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                last = element.getAsJsonObject();
            }
        }
        return last;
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
