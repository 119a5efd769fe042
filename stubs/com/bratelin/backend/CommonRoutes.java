/* Backend stand-in (see Backend): what the main screen's tabs read: the home banner's ads, the system messages, and
 * the cloud shop's goods classes and goods pages, and the order counts by state that the home and mine tabs show. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("common.json");
        // The ads of one position, in their order.
        backend.route("GET", "/api/ADPosition/Getadlist", call -> {
            call.member();
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement element : backend.state.getAsJsonArray("ads")) {
                if (element.getAsJsonObject().get("position").getAsString().equals(call.params.get("type"))) {
                    ads.add(element.getAsJsonObject());
                }
            }
            ads.sort(Comparator.comparingInt(ad -> ad.get("orderNo").getAsInt()));
            JsonArray answer = new JsonArray();
            ads.forEach(answer::add);
            return answer;
        });
        // The headlines of the system messages, newest first.
        backend.route("GET", "/api/HomePage/GetAppUnReadMsgList", call -> {
            call.member();
            JsonArray messages = backend.state.getAsJsonArray("sysMessages");
            JsonArray subjects = new JsonArray();
            for (int i = messages.size() - 1; i >= 0; i--) {
                subjects.add(messages.get(i).getAsJsonObject().get("subject"));
            }
            JsonObject answer = new JsonObject();
            answer.add("subjects", subjects);
            return answer;
        });
        // Orders waiting for payment, shipping and receipt: those sold at the member's shop, and those the member bought.
        backend.route("GET", "/api/User/GetMySellFlagCount", call -> flagCounts(backend, "memberShopID",
                AccountRoutes.text(call.member(), "memberShopID")));
        backend.route("GET", "/api/User/GetMyBuyFlagCount", call -> flagCounts(backend, "memberID",
                AccountRoutes.text(call.member(), "id")));
        backend.route("GET", "/api/Goods/GetClassifyTreeList", call -> {
            call.member();
            return backend.state.getAsJsonArray("goodsClasses");
        });
        // One page of the goods of a class (all for an empty one) whose name holds the key; sort type 1 is the price,
        // 2 the sales, anything else the goods' own order.
        backend.route("POST", "/api/Goods/GetCloudShopGoodsPageList", call -> {
            call.member();
            JsonObject body = call.json();
            JsonObject condition = body.has("condition") ? body.getAsJsonObject("condition") : new JsonObject();
            String dept = AccountRoutes.text(condition, "deptID");
            String key = AccountRoutes.text(condition, "name");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement element : backend.state.getAsJsonArray("goods")) {
                JsonObject item = element.getAsJsonObject();
                if ((dept.isEmpty() || dept.equals(item.get("deptID").getAsString()))
                        && item.get("name").getAsString().toLowerCase().contains(key.toLowerCase())) {
                    goods.add(item);
                }
            }
            JsonObject sort = condition.has("sort") ? condition.getAsJsonObject("sort") : new JsonObject();
            int type = sort.has("type") ? sort.get("type").getAsInt() : 0;
            if (type == 1 || type == 2) {
                String field = type == 1 ? "price" : "saleQty";
                Comparator<JsonObject> order = Comparator.comparingDouble(item -> item.get(field).getAsDouble());
                goods.sort(sort.has("desc") && sort.get("desc").getAsBoolean() ? order.reversed() : order);
            }
            int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
            int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(goods.size(), page * pageSize); i++) {
                data.add(goods.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
    }

    /** Counts by state (flag 0: to pay, 20: to ship, 90: shipped) of the orders whose field holds the value; none
     * for an empty value (a member without a shop). */
    private static JsonArray flagCounts(Backend backend, String field, String value) {
        int[] counts = new int[3];
        for (String collection : new String[]{"orders", "shopOrders"}) {
            if (!backend.state.has(collection)) {
                continue;
            }
            for (JsonElement element : backend.state.getAsJsonArray(collection)) {
                JsonObject order = element.getAsJsonObject();
                if (!value.isEmpty() && value.equals(AccountRoutes.text(order, field)) && order.has("flag")) {
                    int flag = order.get("flag").getAsInt();
                    int state = flag == 0 ? 0 : flag == 20 ? 1 : flag == 90 ? 2 : -1;
                    if (state >= 0) {
                        counts[state]++;
                    }
                }
            }
        }
        String[] names = {"待付款", "待发货", "待收货"};
        JsonArray answer = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject count = new JsonObject();
            count.addProperty("flag", names[i]);
            count.addProperty("counts", counts[i]);
            answer.add(count);
        }
        return answer;
    }
}
