/* Backend stand-in (see Backend): the cloud shop: a goods' detail (pictures, specs and SKUs, coupons to receive),
 * the two carts (0: the cloud shop's, 1: the team's), previews of what an order would cost, placing orders and the
 * WeChat pay sign. Seeded from clound.json (goodsDetails beside the goods of common.json, carts). Rules: an order
 * costs its goods at the SKU prices, less one usable coupon of the member and, when asked, the member's dollars
 * (rebate) up to a tenth of the goods; the post fee is 10, nothing from 99 on. Paying from the balance (pay mode 0)
 * pays at once; WeChat (pay mode 6) leaves the order unpaid until WeChat's notice, which never comes here. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class CloundRoutes {
    static final double FREE_POST_FROM = 99;
    static final double POST_FEE = 10;

    private CloundRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("clound.json");
        goods(backend);
        carts(backend);
        orders(backend);
    }

    private static void goods(Backend backend) {
        backend.route("POST", "/api/Goods/GetCloudShopGoodsDetail", call -> {
            call.member();
            JsonObject goods = goods(backend, AccountRoutes.text(call.json(), "id"));
            JsonObject detail = detail(backend, goods.get("goodsId").getAsString()).deepCopy();
            detail.addProperty("name", goods.get("name").getAsString());
            detail.addProperty("price", goods.get("price").getAsDouble());
            detail.addProperty("saleQty", goods.get("saleQty").getAsDouble());
            double stock = 0;
            for (JsonElement sku : detail.getAsJsonArray("skus")) {
                stock += sku.getAsJsonObject().get("stockQty").getAsDouble();
            }
            detail.addProperty("stockQty", stock);
            JsonArray coupons = detail.getAsJsonArray("couponList");
            detail.addProperty("couponName", coupons.size() == 0 ? "" : coupons.get(0).getAsJsonObject().get("name").getAsString());
            return detail;
        });
        // A coupon of a goods' detail, once per member.
        backend.route("POST", "/api/Coupon/ReceiveCoupon", call -> {
            JsonObject member = call.member();
            String couponId = AccountRoutes.text(call.json(), "id");
            JsonObject coupon = null;
            for (JsonElement detail : AccountRoutes.collection(backend, "goodsDetails")) {
                for (JsonElement element : detail.getAsJsonObject().getAsJsonArray("couponList")) {
                    if (element.getAsJsonObject().get("couponID").getAsString().equals(couponId)) {
                        coupon = element.getAsJsonObject();
                    }
                }
            }
            if (coupon == null) {
                throw new Backend.Failure("优惠券不存在");
            }
            for (JsonElement element : AccountRoutes.collection(backend, "coupons")) {
                JsonObject mine = element.getAsJsonObject();
                if (id(member).equals(AccountRoutes.text(mine, "memberID")) && couponId.equals(AccountRoutes.text(mine, "couponID"))) {
                    throw new Backend.Failure("您已领取过该优惠券");
                }
            }
            JsonObject mine = new JsonObject();
            mine.addProperty("memberID", id(member));
            mine.addProperty("couponID", couponId);
            mine.addProperty("couponMemberID", "CM" + UUID.randomUUID().toString().substring(0, 8));
            mine.addProperty("name", coupon.get("name").getAsString());
            mine.addProperty("value", coupon.get("value").getAsDouble());
            mine.addProperty("amountCondition", coupon.get("amountCondition").getAsDouble());
            mine.addProperty("goodsFlag", 0);
            mine.addProperty("beginTime", coupon.get("beginTime").getAsString().substring(0, 10));
            mine.addProperty("endTime", coupon.get("endTime").getAsString().substring(0, 10));
            mine.addProperty("useFlag", 0);
            AccountRoutes.collection(backend, "coupons").add(mine);
            return "";
        });
    }

    private static void carts(Backend backend) {
        backend.route("GET", "/api/Cart/GetQty", call -> {
            int qty = 0;
            for (JsonObject item : cart(backend, id(call.member()), -1)) {
                qty += item.get("qty").getAsInt();
            }
            return qty;
        });
        for (int group = 0; group < 2; group++) {
            final int cart = group;
            // With the ids of some items (and an address) it is the preview of ordering them, else the whole cart.
            backend.route("POST", cart == 0 ? "/api/Cart/GetList" : "/api/Cart/GetListForGroup", call -> {
                JsonObject member = call.member();
                JsonObject body = call.body.length == 0 ? new JsonObject() : call.json();
                List<JsonObject> items = cart(backend, id(member), cart);
                if (array(body, "listCart") == null) {
                    JsonObject answer = preview(backend, member, items);
                    for (JsonElement item : answer.getAsJsonArray("items")) {
                        item.getAsJsonObject().addProperty("isSelect", false);
                    }
                    return answer;
                }
                return preview(backend, member, chosen(items, array(body, "listCart")));
            });
            // An item of the cart (id) takes the quantity as a change; goods (barcode) add to their item or make one.
            backend.route("POST", cart == 0 ? "/api/Cart/Save" : "/api/Cart/SaveForGroup", call -> {
                JsonObject member = call.member();
                JsonObject body = call.json();
                int qty = body.has("qty") ? body.get("qty").getAsInt() : 0;
                JsonObject item = null;
                for (JsonObject mine : cart(backend, id(member), cart)) {
                    if (mine.get("id").getAsString().equals(AccountRoutes.text(body, "id"))
                            || AccountRoutes.text(body, "id").isEmpty() && mine.get("barcodeId").getAsString().equals(AccountRoutes.text(body, "barcodeId"))) {
                        item = mine;
                    }
                }
                if (item == null) {
                    if (!AccountRoutes.text(body, "id").isEmpty()) {
                        throw new Backend.Failure("购物车中没有该商品");
                    }
                    sku(backend, AccountRoutes.text(body, "goodsId"), AccountRoutes.text(body, "barcodeId"));
                    item = new JsonObject();
                    item.addProperty("id", "K" + UUID.randomUUID().toString().substring(0, 8));
                    item.addProperty("memberID", id(member));
                    item.addProperty("group", cart);
                    item.addProperty("goodsId", AccountRoutes.text(body, "goodsId"));
                    item.addProperty("barcodeId", AccountRoutes.text(body, "barcodeId"));
                    item.addProperty("qty", 0);
                }
                int total = item.get("qty").getAsInt() + qty;
                if (total < 1) {
                    throw new Backend.Failure("购买数量不能低于1");
                }
                if (total > sku(backend, item.get("goodsId").getAsString(), item.get("barcodeId").getAsString()).get("stockQty").getAsInt()) {
                    throw new Backend.Failure("库存不足");
                }
                if (item.get("qty").getAsInt() == 0) {
                    AccountRoutes.collection(backend, "carts").add(item);
                }
                item.addProperty("qty", total);
                return "";
            });
        }
        backend.route("POST", "/api/Cart/DeleteItem", call -> {
            String member = id(call.member());
            JsonArray ids = array(call.json(), "ids");
            JsonArray carts = AccountRoutes.collection(backend, "carts");
            for (int i = carts.size() - 1; i >= 0; i--) {
                JsonObject item = carts.get(i).getAsJsonObject();
                if (member.equals(item.get("memberID").getAsString()) && ids != null && ids.contains(item.get("id"))) {
                    carts.remove(i);
                }
            }
            return "";
        });
        // Buying one goods at once.
        backend.route("POST", "/api/Cart/GetOrderPeview", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            items.add(line(AccountRoutes.text(body, "goodsID"), AccountRoutes.text(body, "barcodeID"), body.get("qty").getAsInt()));
            return preview(backend, member, items);
        });
        // Buying again the goods of an order.
        backend.route("POST", "/api/Cart/GetGoodsPreviewDependOnOrderID", call -> {
            JsonObject member = call.member();
            JsonObject order = OrderRoutes.order(backend, member, AccountRoutes.text(call.json(), "memberOrderID"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                items.add(line(AccountRoutes.text(item, "goodsId"), AccountRoutes.text(item, "barcodeId"), item.get("qty").getAsInt()));
            }
            return preview(backend, member, items);
        });
    }

    private static void orders(Backend backend) {
        for (int group = 0; group < 2; group++) {
            final int cart = group;
            // The chosen items of a cart become the order and leave the cart.
            backend.route("POST", cart == 0 ? "/api/Order/CreateOrder" : "/api/Order/CreateGroupOrder", call -> {
                JsonObject member = call.member();
                JsonObject body = call.json();
                List<JsonObject> items = chosen(cart(backend, id(member), cart), array(body, "cartIds"));
                JsonObject order = place(backend, member, body, items);
                JsonArray carts = AccountRoutes.collection(backend, "carts");
                for (JsonObject item : items) {
                    carts.remove(item);
                }
                return order.get("sheet").getAsString();
            });
        }
        backend.route("POST", "/api/Order/CreateOrderFromGoodsForApp", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            items.add(line(AccountRoutes.text(body, "goodsID"), AccountRoutes.text(body, "barcodeID"), body.get("qty").getAsInt()));
            return place(backend, member, body, items).get("sheet").getAsString();
        });
        backend.route("POST", "/api/Order/CreateOrderFromMultipleGoodsForApp", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            if (array(body, "listGoods") != null) {
                for (JsonElement element : array(body, "listGoods")) {
                    JsonObject goods = element.getAsJsonObject();
                    items.add(line(AccountRoutes.text(goods, "goodsID"), AccountRoutes.text(goods, "barcodeID"), goods.get("qty").getAsInt()));
                }
            }
            return place(backend, member, body, items).get("sheet").getAsString();
        });
        // The sign the WeChat app pays an unpaid order with (by its id or number); the order stays unpaid.
        backend.route("GET", "/api/WechatPay/GetPaySignForApp/{id}", call -> {
            JsonObject order = OrderRoutes.order(backend, call.member(), call.params.get("id"));
            if (order.get("flag").getAsInt() != 0) {
                throw new Backend.Failure("订单不是待付款状态");
            }
            String prepay = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            order.addProperty("prepayID", prepay);
            JsonObject sign = new JsonObject();
            sign.addProperty("appId", "YOUR_WX_APP_ID");
            sign.addProperty("partnerID", "1900000109");
            sign.addProperty("prepayID", prepay);
            sign.addProperty("packageValue", "Sign=WXPay");
            sign.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            sign.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.addProperty("signType", "MD5");
            // The paySign here is an MD5 of five values simply run together. WeChat Pay instead
            // signs the name=value pairs sorted by name, joined by &, with the merchant's API key
            // appended. So the WeChat app would not take this sign as a valid one.
            sign.addProperty("paySign", md5(sign.get("appId").getAsString() + sign.get("partnerID").getAsString() + prepay
                    + sign.get("nonceStr").getAsString() + sign.get("timeStamp").getAsString()));
            return sign;
        });
        backend.route("GET", "/api/Order/HasPaySuccess/{id}",
                call -> OrderRoutes.order(backend, call.member(), call.params.get("id")).has("payTime"));
    }

    /** What ordering these lines (goodsId, barcodeId, qty) would cost the member. */
    private static JsonObject preview(Backend backend, JsonObject member, List<JsonObject> lines) throws Backend.Failure {
        JsonArray items = new JsonArray();
        double amount = 0;
        int qty = 0;
        for (JsonObject line : lines) {
            JsonObject item = item(backend, line);
            items.add(item);
            amount += item.get("price").getAsDouble() * item.get("qty").getAsInt();
            qty += item.get("qty").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.addProperty("totalQty", qty);
        answer.addProperty("totalAmount", round(amount));
        answer.addProperty("postFee", lines.isEmpty() ? 0 : postFee(amount));
        answer.addProperty("discountAmount", 0);
        answer.addProperty("useRebate", rebate(member, amount));
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : coupons(backend, member, lines, amount)) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"couponID", "couponMemberID", "name", "value", "amountCondition", "goodsFlag"}) {
                row.add(field, coupon.get(field));
            }
            coupons.add(row);
        }
        answer.add("coupons", coupons);
        return answer;
    }

    /** A line as the app shows it: the goods at its SKU, with the names of the SKU's specs. */
    private static JsonObject item(Backend backend, JsonObject line) throws Backend.Failure {
        String goodsId = AccountRoutes.text(line, "goodsId");
        JsonObject goods = goods(backend, goodsId);
        JsonObject sku = sku(backend, goodsId, AccountRoutes.text(line, "barcodeId"));
        JsonObject specs = detail(backend, goodsId).getAsJsonObject("goodsArrt");
        JsonObject item = new JsonObject();
        item.addProperty("id", line.has("id") ? line.get("id").getAsString() : AccountRoutes.text(line, "barcodeId"));
        item.addProperty("goodsId", goodsId);
        item.addProperty("barcodeId", sku.get("barcodeId").getAsString());
        item.addProperty("name", goods.get("name").getAsString());
        item.addProperty("imgUrl", goods.get("imgUrl").getAsString());
        item.addProperty("price", sku.get("price").getAsDouble());
        item.addProperty("basePrice", goods.get("price").getAsDouble());
        item.addProperty("qty", line.get("qty").getAsInt());
        item.addProperty("stockQty", sku.get("stockQty").getAsInt());
        item.addProperty("stockStatus", sku.get("stockQty").getAsInt() >= line.get("qty").getAsInt() ? 1 : 0);
        item.addProperty("isValid", true);
        String[][] parts = {{"color", "colorArrt", "colorId"}, {"size", "sizeArrt", "sizeId"}, {"other", "otherArrt", "otherId"}};
        for (String[] part : parts) {
            JsonObject spec = specs.getAsJsonObject(part[1]);
            item.addProperty(part[0] + "Title", spec.get("title").getAsString());
            item.addProperty(part[0] + "Name", "");
            for (JsonElement element : spec.getAsJsonArray("items")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(sku.get(part[2]).getAsString())) {
                    item.addProperty(part[0] + "Name", element.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        item.add("listDiscountInfo", new JsonArray());
        return item;
    }

    /** Places an order of these lines for the member from the app's request (address, note, coupon, dollars, pay mode). */
    private static JsonObject place(Backend backend, JsonObject member, JsonObject body, List<JsonObject> lines) throws Backend.Failure {
        if (lines.isEmpty()) {
            throw new Backend.Failure("请选择要购买的商品");
        }
        JsonObject address = address(backend, member, AccountRoutes.text(body, "addressId"));
        int payMode = body.has("payMode") ? body.get("payMode").getAsInt() : -1;
        if (payMode != 0 && payMode != 6) {
            throw new Backend.Failure("不支持的支付方式");
        }
        JsonArray items = new JsonArray();
        double amount = 0;
        int qty = 0;
        String orderId = "M" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        for (JsonObject line : lines) {
            JsonObject item = item(backend, line);
            if (item.get("qty").getAsInt() < 1) {
                throw new Backend.Failure("购买数量不能低于1");
            }
            if (item.get("stockStatus").getAsInt() == 0) {
                throw new Backend.Failure(item.get("name").getAsString() + " 库存不足");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", "I" + UUID.randomUUID().toString().substring(0, 8));
            row.addProperty("orderId", orderId);
            for (String field : new String[]{"goodsId", "barcodeId", "name", "imgUrl", "colorName", "sizeName", "otherName", "qty", "price"}) {
                row.add(field, item.get(field));
            }
            row.addProperty("oriPrice", item.get("basePrice").getAsDouble());
            row.addProperty("amount", round(item.get("price").getAsDouble() * item.get("qty").getAsInt()));
            row.addProperty("oriAmount", round(item.get("basePrice").getAsDouble() * item.get("qty").getAsInt()));
            row.addProperty("refundFlag", 0);
            items.add(row);
            amount += row.get("amount").getAsDouble();
            qty += item.get("qty").getAsInt();
        }
        JsonObject coupon = null;
        String couponMemberId = AccountRoutes.text(body, "couponMemberID");
        if (!couponMemberId.isEmpty()) {
            for (JsonObject usable : coupons(backend, member, lines, amount)) {
                if (couponMemberId.equals(usable.get("couponMemberID").getAsString())) {
                    coupon = usable;
                }
            }
            if (coupon == null) {
                throw new Backend.Failure("优惠券不可用");
            }
        }
        double rebate = body.has("isUseRebate") && body.get("isUseRebate").getAsBoolean() ? rebate(member, amount) : 0;
        double discount = (coupon == null ? 0 : coupon.get("value").getAsDouble()) + rebate;
        double total = round(Math.max(0, amount - discount));
        double postFee = postFee(amount);
        String now = now();
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("sheet", "SO" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format("%03d", AccountRoutes.collection(backend, "orders").size() + 1));
        order.addProperty("memberID", id(member));
        order.addProperty("memberShopID", "");
        order.addProperty("name", AccountRoutes.text(member, "name"));
        order.addProperty("createTime", now);
        order.addProperty("payMode", payMode);
        order.addProperty("note", AccountRoutes.text(body, "note"));
        order.addProperty("itemAmount", round(amount));
        order.addProperty("discount", round(discount));
        order.addProperty("totalAmount", total);
        order.addProperty("postFee", postFee);
        order.addProperty("totalQty", qty);
        order.addProperty("couponMemberID", coupon == null ? "" : couponMemberId);
        order.addProperty("useRebate", rebate);
        for (String field : new String[]{"linkMan", "mobile", "linkTel", "state", "city", "district", "stateName", "cityName", "districtName", "address"}) {
            order.add(field, address.get(field));
        }
        order.addProperty("refundFlag", 0);
        order.add("items", items);
        if (payMode == 0) {
            double pay = round(total + postFee);
            double account = AccountRoutes.text(member, "account").isEmpty() ? 0 : member.get("account").getAsDouble();
            if (account < pay) {
                throw new Backend.Failure("账户余额不足");
            }
            member.addProperty("account", round(account - pay));
            JsonObject book = new JsonObject();
            book.addProperty("memberAccountBookID", "B" + UUID.randomUUID().toString().substring(0, 8));
            book.addProperty("memberID", id(member));
            book.addProperty("createTime", now);
            book.addProperty("payID", order.get("sheet").getAsString());
            book.addProperty("payType", 0);
            book.addProperty("sheetType", 9101);
            book.addProperty("payFlag", 100);
            book.addProperty("value", -pay);
            AccountRoutes.collection(backend, "accountBooks").add(book);
            order.addProperty("flag", 20);
            order.addProperty("payTime", now);
        } else {
            order.addProperty("flag", 0);
        }
        for (JsonElement element : items) {
            JsonObject sku = sku(backend, element.getAsJsonObject().get("goodsId").getAsString(), element.getAsJsonObject().get("barcodeId").getAsString());
            sku.addProperty("stockQty", sku.get("stockQty").getAsInt() - element.getAsJsonObject().get("qty").getAsInt());
        }
        if (coupon != null) {
            coupon.addProperty("useFlag", 1);
        }
        if (rebate > 0) {
            member.addProperty("rebate", round(member.get("rebate").getAsDouble() - rebate));
        }
        AccountRoutes.collection(backend, "orders").add(order);
        return order;
    }

    /** Gives back what an order took when it is cancelled: stock, coupon and dollars. */
    static void release(Backend backend, JsonObject member, JsonObject order) throws Backend.Failure {
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.has("goodsId") && item.has("barcodeId")) {
                JsonObject sku = sku(backend, item.get("goodsId").getAsString(), item.get("barcodeId").getAsString());
                sku.addProperty("stockQty", sku.get("stockQty").getAsInt() + item.get("qty").getAsInt());
            }
        }
        for (JsonElement element : AccountRoutes.collection(backend, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!AccountRoutes.text(order, "couponMemberID").isEmpty()
                    && AccountRoutes.text(order, "couponMemberID").equals(AccountRoutes.text(coupon, "couponMemberID"))) {
                coupon.addProperty("useFlag", 0);
            }
        }
        double rebate = order.has("useRebate") ? order.get("useRebate").getAsDouble() : 0;
        if (rebate > 0) {
            member.addProperty("rebate", round(member.get("rebate").getAsDouble() + rebate));
        }
    }

    /** The member's usable coupons for these lines: unused, not expired, the amount reached, for all goods. */
    private static List<JsonObject> coupons(Backend backend, JsonObject member, List<JsonObject> lines, double amount) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        List<JsonObject> usable = new ArrayList<>();
        JsonArray coupons = AccountRoutes.collection(backend, "coupons");
        for (int i = 0; i < coupons.size(); i++) {
            JsonObject coupon = coupons.get(i).getAsJsonObject();
            if (!coupon.has("couponMemberID")) {
                coupon.addProperty("couponMemberID", "CM" + i);
                coupon.addProperty("couponID", "C" + i);
            }
            if (id(member).equals(AccountRoutes.text(coupon, "memberID")) && coupon.get("useFlag").getAsInt() == 0
                    && AccountRoutes.text(coupon, "endTime").compareTo(today) >= 0
                    && coupon.get("amountCondition").getAsDouble() <= amount && forGoods(coupon, lines)) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /** A coupon for all goods (goodsFlag 0), or for some of them (goodsIds) among which one of the lines is. */
    private static boolean forGoods(JsonObject coupon, List<JsonObject> lines) {
        if (!coupon.has("goodsFlag") || coupon.get("goodsFlag").getAsInt() == 0) {
            return true;
        }
        for (JsonObject line : lines) {
            if (coupon.has("goodsIds") && coupon.getAsJsonArray("goodsIds").contains(line.get("goodsId"))) {
                return true;
            }
        }
        return false;
    }

    /** The member's dollars an order of this amount may use: a tenth of it at most. */
    private static double rebate(JsonObject member, double amount) {
        double rebate = member.has("rebate") ? member.get("rebate").getAsDouble() : 0;
        return round(Math.max(0, Math.min(rebate, Math.floor(amount * 10) / 100)));
    }

    private static double postFee(double amount) {
        return amount >= FREE_POST_FROM ? 0 : POST_FEE;
    }

    private static JsonObject address(Backend backend, JsonObject member, String addressId) throws Backend.Failure {
        for (JsonElement element : AccountRoutes.collection(backend, "addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (id(member).equals(AccountRoutes.text(address, "memberID")) && addressId.equals(AccountRoutes.text(address, "memberAddressID"))) {
                JsonObject named = address.deepCopy();
                for (String field : new String[]{"state", "city", "district"}) {
                    named.addProperty(field + "Name", "");
                    for (JsonElement region : AccountRoutes.collection(backend, "regions")) {
                        if (region.getAsJsonObject().get("value").getAsString().equals(AccountRoutes.text(address, field))) {
                            named.addProperty(field + "Name", region.getAsJsonObject().get("text").getAsString());
                        }
                    }
                }
                return named;
            }
        }
        throw new Backend.Failure("请选择收货地址");
    }

    /** The member's items of a cart (0 or 1), or of both (-1). */
    private static List<JsonObject> cart(Backend backend, String memberId, int group) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : AccountRoutes.collection(backend, "carts")) {
            JsonObject item = element.getAsJsonObject();
            if (memberId.equals(item.get("memberID").getAsString()) && (group < 0 || item.get("group").getAsInt() == group)) {
                items.add(item);
            }
        }
        return items;
    }

    private static List<JsonObject> chosen(List<JsonObject> items, JsonArray ids) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject item : items) {
            if (ids != null && ids.contains(item.get("id"))) {
                chosen.add(item);
            }
        }
        return chosen;
    }

    private static JsonObject line(String goodsId, String barcodeId, int qty) {
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", goodsId);
        line.addProperty("barcodeId", barcodeId);
        line.addProperty("qty", qty);
        return line;
    }

    private static JsonObject goods(Backend backend, String goodsId) throws Backend.Failure {
        for (JsonElement element : AccountRoutes.collection(backend, "goods")) {
            if (element.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("商品不存在");
    }

    private static JsonObject detail(Backend backend, String goodsId) throws Backend.Failure {
        for (JsonElement element : AccountRoutes.collection(backend, "goodsDetails")) {
            if (element.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("商品不存在");
    }

    private static JsonObject sku(Backend backend, String goodsId, String barcodeId) throws Backend.Failure {
        for (JsonElement element : detail(backend, goodsId).getAsJsonArray("skus")) {
            if (element.getAsJsonObject().get("barcodeId").getAsString().equals(barcodeId)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("请选择商品规格");
    }

    /** A list of the request, or null when it is absent or null. */
    static JsonArray array(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : null;
    }

    static String id(JsonObject member) {
        return member.get("id").getAsString();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
