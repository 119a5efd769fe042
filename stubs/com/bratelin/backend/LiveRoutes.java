/* Backend stand-in (see Backend): live videos (LiveVideoApi) and their chat service (TisRoutes), and the member's shop
 * goods a live shows (GoodsApi's page of them); the cover's upload is PopularizeRoutes'. A live is made with its stream
 * addresses and a TIS chat instance; its watchers are the other accounts that joined that chat; asking for its end
 * figures ends it. Seeded from live.json, whose shop goods refer to the goods of common.json. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("live.json");
        TisRoutes.register(backend);
        // A seeded live without a start has been on air since the stand-in started.
        for (JsonElement element : AccountRoutes.collection(backend, "lives")) {
            if (!element.getAsJsonObject().has("startTime")) {
                element.getAsJsonObject().addProperty("startTime", System.currentTimeMillis());
            }
        }
        // A page of the lives, newest first.
        backend.route("POST", "/api/LiveVideo/GetLiveVedioAppPageList", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            List<JsonObject> lives = new ArrayList<>();
            for (JsonElement element : AccountRoutes.collection(backend, "lives")) {
                lives.add(element.getAsJsonObject());
            }
            lives.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
            int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
            int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(lives.size(), page * pageSize); i++) {
                data.add(listed(backend, lives.get(i), member));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            answer.addProperty("totalCount", lives.size());
            return answer;
        });
        // A new live of the member: its title, cover, description, audio-only flag and the shop goods it shows.
        backend.route("POST", "/api/LiveVideo/Save", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            if (AccountRoutes.text(body, "name").isEmpty()) {
                throw new Backend.Failure("请输入直播标题");
            }
            JsonArray goodIds = body.has("goodIdList") && body.get("goodIdList").isJsonArray() ? body.getAsJsonArray("goodIdList") : new JsonArray();
            for (JsonElement id : goodIds) {
                JsonObject shopGoods = shopGoods(backend, id.getAsString());
                if (shopGoods == null || !shopGoods.get("memberShopID").getAsString().equals(member.get("memberShopID").getAsString())) {
                    throw new Backend.Failure("商品不在您的店铺中");
                }
            }
            String id = "L" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            JsonObject live = new JsonObject();
            live.addProperty("liveVideID", id);
            live.add("memberId", member.get("id"));
            live.add("memberName", member.get("name"));
            live.addProperty("name", AccountRoutes.text(body, "name"));
            live.addProperty("description", AccountRoutes.text(body, "description"));
            live.addProperty("liveImgUrl", AccountRoutes.text(body, "liveVedioImgUrl"));
            live.addProperty("audioFlag", body.has("audioFlag") ? body.get("audioFlag").getAsInt() : 0);
            live.add("goodIdList", goodIds);
            // The push and play addresses are built locally from the live id on a fixed example
            // host, not issued by a streaming service, so nothing can actually be pushed to or
            // played from them.
            live.addProperty("publishStream", "rtmp://live.example/live/" + id);
            live.addProperty("lssplay", "rtmp://live.example/live/" + id);
            live.addProperty("hlsplay", "http://live.example/live/" + id + ".m3u8");
            live.addProperty("tisId", TisRoutes.newInstance(backend, TisRoutes.account(backend, member).get("accessId").getAsString()));
            live.addProperty("startTime", System.currentTimeMillis());
            live.add("thumbs", new JsonArray());
            live.add("favorites", new JsonArray());
            AccountRoutes.collection(backend, "lives").add(live);
            JsonObject answer = new JsonObject();
            for (String name : new String[] {"publishStream", "lssplay", "hlsplay", "tisId", "liveVideID"}) {
                answer.add(name, live.get(name));
            }
            return answer;
        });
        // The member's own live, deleted.
        backend.route("GET", "/api/LiveVideo/Delete/{id}", call -> {
            JsonObject live = own(call.member(), live(backend, call.params.get("id")));
            AccountRoutes.collection(backend, "lives").remove(live);
            return "";
        });
        // The member's own live ends (if it has not yet) and its figures.
        backend.route("GET", "/api/LiveVideo/GetLiveVedioEndInfo/{id}", call -> {
            JsonObject live = own(call.member(), live(backend, call.params.get("id")));
            if (!live.has("endTime")) {
                live.addProperty("endTime", System.currentTimeMillis());
            }
            JsonObject answer = new JsonObject();
            answer.add("liveVideID", live.get("liveVideID"));
            answer.addProperty("playDuration", duration(live));
            answer.addProperty("watchCount", TisRoutes.viewers(backend, live.get("tisId").getAsString()));
            return answer;
        });
        backend.route("GET", "/api/LiveVideo/GetLiveVedioWatchCount/{id}",
                call -> {
                    call.member();
                    return TisRoutes.viewers(backend, live(backend, call.params.get("id")).get("tisId").getAsString());
                });
        // The goods the live shows, from the owner's shop.
        backend.route("GET", "/api/LiveVideo/GetLiveVedioGoodList/{id}", call -> {
            call.member();
            JsonArray answer = new JsonArray();
            for (JsonElement id : live(backend, call.params.get("id")).getAsJsonArray("goodIdList")) {
                JsonObject shopGoods = shopGoods(backend, id.getAsString());
                JsonObject goods = shopGoods == null ? null : goods(backend, shopGoods.get("goodsId").getAsString());
                if (goods != null) {
                    JsonObject item = new JsonObject();
                    item.add("title", goods.get("name"));
                    item.add("price", goods.get("price"));
                    item.add("goodImgUrl", goods.get("imgUrl"));
                    answer.add(item);
                }
            }
            return answer;
        });
        // Likes and favourites: the member is added to or taken from the live's list.
        mark(backend, "/api/LiveVideo/Thumb/{id}", "thumbs", true);
        mark(backend, "/api/LiveVideo/CancelThumb/{id}", "thumbs", false);
        mark(backend, "/api/LiveVideo/Favority/{id}", "favorites", true);
        mark(backend, "/api/LiveVideo/CancelFavority/{id}", "favorites", false);
        // The page that shows the live, to share.
        backend.route("POST", "/api/LiveVideo/GetWeChatViedoLink", call -> {
            call.member();
            JsonObject live = live(backend, AccountRoutes.text(call.json(), "liveVideID"));
            return "http://mall.example/liveRoom?hlsplay=" + URLEncoder.encode(live.get("hlsplay").getAsString(), "UTF-8")
                    + "&tisId=" + live.get("tisId").getAsString() + "&liveVideID=" + live.get("liveVideID").getAsString();
        });
        // The member's account of the live chat service.
        backend.route("GET", "/api/LiveVideo/GetAuthInfo", call -> {
            JsonObject account = TisRoutes.account(backend, call.member());
            JsonObject answer = new JsonObject();
            answer.add("accessId", account.get("accessId"));
            answer.add("accessKey", account.get("accessKey"));
            return answer;
        });
        // A page of the goods in the member's shop.
        backend.route("POST", "/api/Goods/GetMemberShopGoodsPageList", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : AccountRoutes.collection(backend, "memberShopGoods")) {
                JsonObject shopGoods = element.getAsJsonObject();
                JsonObject goods = goods(backend, shopGoods.get("goodsId").getAsString());
                if (goods != null && shopGoods.get("memberShopID").getAsString().equals(member.get("memberShopID").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.add("memberShopGoodsID", shopGoods.get("memberShopGoodsID"));
                    item.add("goodsId", goods.get("goodsId"));
                    item.add("title", goods.get("name"));
                    item.add("imgUrl", goods.get("imgUrl"));
                    item.addProperty("url", "http://shop.example/goods?id=" + goods.get("goodsId").getAsString());
                    MineRoutes.shopFields(backend, item, goods, shopGoods);
                    items.add(item);
                }
            }
            int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
            int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(items.size(), page * pageSize); i++) {
                data.add(items.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            answer.addProperty("totalCount", items.size());
            return answer;
        });
    }

    private static void mark(Backend backend, String path, String list, boolean add) {
        backend.route("GET", path, call -> {
            String memberId = call.member().get("id").getAsString();
            JsonArray members = live(backend, call.params.get("id")).getAsJsonArray(list);
            for (int i = members.size() - 1; i >= 0; i--) {
                if (members.get(i).getAsString().equals(memberId)) {
                    members.remove(i);
                }
            }
            if (add) {
                members.add(memberId);
            }
            return "";
        });
    }

    /** The live as the list shows it to the member. */
    private static JsonObject listed(Backend backend, JsonObject live, JsonObject member) throws Exception {
        JsonObject item = new JsonObject();
        for (String name : new String[] {"liveVideID", "name", "memberName", "liveImgUrl", "tisId"}) {
            item.add(name, live.get(name));
        }
        item.add("mobileUrl", live.get("hlsplay"));
        item.addProperty("playDuration", duration(live));
        item.addProperty("watchCount", TisRoutes.viewers(backend, live.get("tisId").getAsString()));
        item.addProperty("isThumb", has(live.getAsJsonArray("thumbs"), member) ? 1 : 0);
        item.addProperty("isFavority", has(live.getAsJsonArray("favorites"), member) ? 1 : 0);
        return item;
    }

    private static boolean has(JsonArray members, JsonObject member) {
        for (JsonElement element : members) {
            if (element.getAsString().equals(member.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** How long the live has been (or was) on air, as h:mm:ss. */
    private static String duration(JsonObject live) {
        long end = live.has("endTime") ? live.get("endTime").getAsLong() : System.currentTimeMillis();
        long seconds = Math.max(0, (end - live.get("startTime").getAsLong()) / 1000);
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static JsonObject live(Backend backend, String id) throws Backend.Failure {
        for (JsonElement element : AccountRoutes.collection(backend, "lives")) {
            if (element.getAsJsonObject().get("liveVideID").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("直播不存在");
    }

    private static JsonObject own(JsonObject member, JsonObject live) throws Backend.Failure {
        if (!live.get("memberId").getAsString().equals(member.get("id").getAsString())) {
            throw new Backend.Failure("不是您的直播");
        }
        return live;
    }

    private static JsonObject shopGoods(Backend backend, String id) {
        for (JsonElement element : AccountRoutes.collection(backend, "memberShopGoods")) {
            if (element.getAsJsonObject().get("memberShopGoodsID").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject goods(Backend backend, String goodsId) {
        for (JsonElement element : AccountRoutes.collection(backend, "goods")) {
            if (element.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
