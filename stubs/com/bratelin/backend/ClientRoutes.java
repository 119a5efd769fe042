/* Backend stand-in (see Backend): the customers of the member's shop, their orders at that shop and the shop's note on
 * each. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ClientRoutes {
    private ClientRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("client.json");
        backend.route("GET", "/api/User/GetMyCustomerlist", call -> {
            JsonObject member = call.member();
            JsonArray answer = new JsonArray();
            for (JsonElement element : backend.state.getAsJsonArray("customers")) {
                if (shopOf(member).equals(element.getAsJsonObject().get("memberShopID").getAsString())) {
                    answer.add(customer(backend, element.getAsJsonObject()));
                }
            }
            return answer;
        });
        backend.route("GET", "/api/User/GetShopMemberDetail/{id}",
                call -> customer(backend, find(backend, shopOf(call.member()), call.params.get("id"))));
        backend.route("POST", "/api/Order/GetOrderFromMemberId", call -> {
            String shop = shopOf(call.member());
            String memberId = AccountRoutes.text(call.json(), "id");
            JsonArray answer = new JsonArray();
            for (JsonObject order : orders(backend, shop, memberId)) {
                answer.add(order(order));
            }
            return answer;
        });
        // The note must not be empty, and only the shop's own customers take one.
        backend.route("POST", "/api/User/EditNote", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            JsonObject customer = find(backend, shopOf(member), AccountRoutes.text(body, "memberShopMemberID"));
            String note = AccountRoutes.text(body, "note").trim();
            if (note.isEmpty()) {
                throw new Backend.Failure("请输入备注");
            }
            customer.addProperty("note", note);
            return "";
        });
    }

    private static String shopOf(JsonObject member) {
        return AccountRoutes.text(member, "memberShopID");
    }

    private static JsonObject find(Backend backend, String shop, String memberShopMemberId) throws Backend.Failure {
        for (JsonElement element : backend.state.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (shop.equals(customer.get("memberShopID").getAsString())
                    && customer.get("memberShopMemberID").getAsString().equals(memberShopMemberId)) {
                return customer;
            }
        }
        throw new Backend.Failure("客户不存在");
    }

    private static List<JsonObject> orders(Backend backend, String shop, String memberId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : backend.state.getAsJsonArray("shopOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (shop.equals(order.get("memberShopID").getAsString()) && order.get("memberID").getAsString().equals(memberId)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The customer as the app reads it, with what they have paid for at this shop. */
    private static JsonObject customer(Backend backend, JsonObject customer) {
        double spent = 0;
        for (JsonObject order : orders(backend, customer.get("memberShopID").getAsString(), customer.get("memberID").getAsString())) {
            if (order.get("flag").getAsInt() >= 20) {
                spent += order(order).get("totalAmount").getAsDouble();
            }
        }
        JsonObject answer = customer.deepCopy();
        answer.addProperty("consumeAmonut", spent);
        return answer;
    }

    /** An order with its items' amounts and its total (items plus postage). */
    private static JsonObject order(JsonObject order) {
        JsonObject answer = order.deepCopy();
        double total = order.get("postFee").getAsDouble();
        for (JsonElement element : answer.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            double amount = item.get("price").getAsDouble() * item.get("qty").getAsInt();
            item.addProperty("amount", amount);
            total += amount;
        }
        answer.addProperty("totalAmount", total);
        return answer;
    }
}
