/* Backend stand-in (see Backend): orders and refunds. The member's own orders (those CloundRoutes places, in
 * "orders") and the orders sold through the member's shop ("orders" and "shopOrders" of the shop), an order's
 * detail and delivery track, cancelling an unpaid order, confirming receipt of a shipped one, and refunds: their fee,
 * applying (or changing the application), cancelling, and sending back the goods once the seller agreed. Seeded from
 * order.json. Order flags: 0 to pay, 20 to ship, 90 shipped, 97 cancelled, 100 done. Refund flags: 0 waiting for the
 * seller, 10 the seller agreed to take the goods back, 20 the goods sent back, 95 cancelled by the buyer, 97 refused,
 * 100 refunded; the seller's part never happens here by itself. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class OrderRoutes {
    /** An unpaid order may be paid within this many seconds of its creation. */
    static final int PAY_SECONDS = 30 * 60;

    private OrderRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("order.json");
        orders(backend);
        delivery(backend);
        refunds(backend);
    }

    private static void orders(Backend backend) {
        backend.route("POST", "/api/Order/GetFrontPageList", call -> {
            JsonObject member = call.member();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : AccountRoutes.collection(backend, "orders")) {
                if (CloundRoutes.id(member).equals(AccountRoutes.text(element.getAsJsonObject(), "memberID"))) {
                    mine.add(element.getAsJsonObject());
                }
            }
            return page(backend, mine, call.json());
        });
        // The orders sold through the member's shop.
        backend.route("POST", "/api/Order/GetDistributorPageList",
                call -> page(backend, sold(backend, AccountRoutes.text(call.member(), "memberShopID")), call.json()));
        backend.route("POST", "/api/Order/GetFrontOrderDetail", call -> {
            JsonObject order = visible(backend, call.member(), AccountRoutes.text(call.json(), "id"));
            JsonObject detail = row(backend, order);
            JsonObject delivery = order.has("delivery") ? order.getAsJsonObject("delivery") : null;
            detail.addProperty("deliverId", delivery == null ? "" : delivery.get("companyCode").getAsString());
            detail.addProperty("deliveryStatus", delivery == null ? 0 : delivery.get("deliveryStatus").getAsInt());
            detail.addProperty("deliveryCompanyName", delivery == null ? "" : delivery.get("companyName").getAsString());
            detail.addProperty("deliverySheetId", delivery == null ? "" : delivery.get("outSID").getAsString());
            JsonArray trace = delivery == null ? new JsonArray() : delivery.getAsJsonArray("list");
            JsonObject last = trace.size() == 0 ? null : trace.get(trace.size() - 1).getAsJsonObject();
            detail.addProperty("lastDeliverInfo", last == null ? "暂无物流信息" : last.get("status").getAsString());
            detail.addProperty("lastDeliverTime", last == null ? "" : last.get("time").getAsString());
            for (String field : new String[]{"payMode", "payTime", "sendTime", "confirmTime", "itemAmount", "discount", "totalQty"}) {
                if (order.has(field)) {
                    detail.add(field, order.get(field));
                }
            }
            detail.addProperty("buyerMemo", AccountRoutes.text(order, "note"));
            return detail;
        });
        backend.route("POST", "/api/Order/Cancel", call -> {
            JsonObject member = call.member();
            JsonObject order = order(backend, member, AccountRoutes.text(call.json(), "id"));
            if (order.get("flag").getAsInt() != 0) {
                throw new Backend.Failure("只能取消待付款的订单");
            }
            CloundRoutes.release(backend, member, order);
            order.addProperty("flag", 97);
            order.addProperty("cancelTime", CloundRoutes.now());
            return "";
        });
        backend.route("POST", "/api/Order/ConfirmReceipt", call -> {
            JsonObject order = order(backend, call.member(), AccountRoutes.text(call.json(), "id"));
            if (order.get("flag").getAsInt() != 90) {
                throw new Backend.Failure("订单尚未发货");
            }
            order.addProperty("flag", 100);
            order.addProperty("confirmTime", CloundRoutes.now());
            return "";
        });
    }

    private static void delivery(Backend backend) {
        backend.route("GET", "/api/Delivery/GetDeliverList", call -> {
            call.member();
            return AccountRoutes.collection(backend, "deliverCompanies");
        });
        // The trace goes as a JSON text, as the app reads it.
        backend.route("POST", "/api/Delivery/GetOrderDeliveryTrack", call -> {
            JsonObject order = visible(backend, call.member(), AccountRoutes.text(call.json(), "id"));
            if (!order.has("delivery")) {
                throw new Backend.Failure("暂无物流信息");
            }
            JsonObject delivery = order.getAsJsonObject("delivery");
            JsonObject track = new JsonObject();
            track.addProperty("companyCode", delivery.get("companyCode").getAsString());
            track.addProperty("companyName", delivery.get("companyName").getAsString());
            track.addProperty("outSID", delivery.get("outSID").getAsString());
            track.addProperty("deliveryStatus", delivery.get("deliveryStatus").getAsInt());
            track.addProperty("flag", order.get("flag").getAsInt());
            track.addProperty("list", backend.gson.toJson(delivery.getAsJsonArray("list")));
            return track;
        });
    }

    private static void refunds(Backend backend) {
        backend.route("POST", "/api/RefundOrder/GetRefundFee", call -> {
            JsonObject body = call.json();
            JsonObject order = order(backend, call.member(), AccountRoutes.text(body, "memberOrderID"));
            return fee(order, AccountRoutes.text(body, "itemId"), body.has("qty") ? body.get("qty").getAsInt() : 0);
        });
        // A new application (no refundOrderID), or a change to one still waiting for the seller.
        backend.route("POST", "/api/RefundOrder/Save", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            JsonObject order = order(backend, member, AccountRoutes.text(body, "memberOrderID"));
            int flag = order.get("flag").getAsInt();
            if (flag != 20 && flag != 90 && flag != 100) {
                throw new Backend.Failure("该订单不能申请退款");
            }
            String itemId = AccountRoutes.text(body, "itemId");
            int qty = body.has("qty") ? body.get("qty").getAsInt() : 0;
            JsonObject fee = fee(order, itemId, qty);
            int type = body.has("refundType") ? body.get("refundType").getAsInt() : 0;
            if (type != 1 && type != 2) {
                throw new Backend.Failure("请选择退款类型");
            }
            double amount = body.has("refundAmount") ? body.get("refundAmount").getAsDouble() : 0;
            if (amount <= 0 || amount > fee.get("refundFee").getAsDouble() + fee.get("postFee").getAsDouble() + 0.001) {
                throw new Backend.Failure("退款金额不正确");
            }
            String refundId = AccountRoutes.text(body, "refundOrderID");
            JsonObject refund = null;
            for (JsonObject open : open(backend, order)) {
                if (open.get("refundOrderID").getAsString().equals(refundId)) {
                    refund = open;
                } else if (itemId.isEmpty() || AccountRoutes.text(open, "itemId").isEmpty() || itemId.equals(AccountRoutes.text(open, "itemId"))) {
                    throw new Backend.Failure("该商品已在退款中");
                }
            }
            if (!refundId.isEmpty() && (refund == null || refund.get("flag").getAsInt() != 0)) {
                throw new Backend.Failure("该退款申请不能修改");
            }
            if (refund == null) {
                refund = new JsonObject();
                refund.addProperty("refundOrderID", "R" + UUID.randomUUID().toString().substring(0, 8));
                refund.addProperty("refundSheet", "RS" + order.get("sheet").getAsString().substring(2));
                refund.addProperty("memberOrderID", order.get("id").getAsString());
                refund.addProperty("memberID", CloundRoutes.id(member));
                refund.addProperty("flag", 0);
                refund.addProperty("createTime", CloundRoutes.now());
                refund.addProperty("sellMemo", "");
                for (String field : new String[]{"companyCode", "companyName", "deliverySheetID", "linkMan", "linkTel", "stateName", "cityName", "districtName", "address"}) {
                    refund.addProperty(field, "");
                }
                AccountRoutes.collection(backend, "refunds").add(refund);
            }
            refund.addProperty("itemId", itemId);
            refund.addProperty("qty", qty);
            refund.addProperty("refundType", type);
            refund.addProperty("amount", CloundRoutes.round(amount));
            refund.addProperty("cause", body.has("refundCause") ? body.get("refundCause").getAsInt() : 0);
            refund.addProperty("reason", AccountRoutes.text(body, "refundReason"));
            refund.add("pictures", CloundRoutes.array(body, "pictures") == null ? new JsonArray() : CloundRoutes.array(body, "pictures"));
            refunding(backend, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("refundOrderId", refund.get("refundOrderID").getAsString());
            return answer;
        });
        backend.route("POST", "/api/RefundOrder/CancelRefundOrder", call -> {
            JsonObject refund = refund(backend, call.member(), AccountRoutes.text(call.json(), "id"));
            int flag = refund.get("flag").getAsInt();
            if (flag != 0 && flag != 10) {
                throw new Backend.Failure("该退款不能撤销");
            }
            refund.addProperty("flag", 95);
            refunding(backend, order(backend, call.member(), refund.get("memberOrderID").getAsString()));
            return "";
        });
        backend.route("POST", "/api/RefundOrder/SaveDeliveryInfo", call -> {
            JsonObject body = call.json();
            JsonObject refund = refund(backend, call.member(), AccountRoutes.text(body, "refundOrderID"));
            if (refund.get("flag").getAsInt() != 10) {
                throw new Backend.Failure("卖家尚未同意退货");
            }
            JsonObject company = null;
            for (JsonElement element : AccountRoutes.collection(backend, "deliverCompanies")) {
                if (element.getAsJsonObject().get("value").getAsString().equals(AccountRoutes.text(body, "deliveryID"))) {
                    company = element.getAsJsonObject();
                }
            }
            if (company == null) {
                throw new Backend.Failure("请选择快递公司");
            }
            if (AccountRoutes.text(body, "deliveryNo").trim().isEmpty()) {
                throw new Backend.Failure("请输入快递单号");
            }
            refund.addProperty("companyCode", company.get("value").getAsString());
            refund.addProperty("companyName", company.get("text").getAsString());
            refund.addProperty("deliverySheetID", AccountRoutes.text(body, "deliveryNo").trim());
            refund.addProperty("flag", 20);
            return "";
        });
        backend.route("POST", "/api/RefundOrder/GetRefundOrderList", call -> {
            JsonObject member = call.member();
            JsonObject order = order(backend, member, AccountRoutes.text(call.json(), "id"));
            JsonArray list = new JsonArray();
            for (JsonElement element : AccountRoutes.collection(backend, "refunds")) {
                if (order.get("id").getAsString().equals(AccountRoutes.text(element.getAsJsonObject(), "memberOrderID"))) {
                    list.add(refundRow(order, element.getAsJsonObject()));
                }
            }
            return list;
        });
        backend.route("POST", "/api/RefundOrder/GetRefundOrderDetail", call -> {
            JsonObject member = call.member();
            JsonObject refund = refund(backend, member, AccountRoutes.text(call.json(), "refundOrderId"));
            return refundRow(order(backend, member, refund.get("memberOrderID").getAsString()), refund);
        });
    }

    /** One of the member's own orders, by id or number. */
    static JsonObject order(Backend backend, JsonObject member, String idOrSheet) throws Backend.Failure {
        for (JsonElement element : AccountRoutes.collection(backend, "orders")) {
            JsonObject order = element.getAsJsonObject();
            if (CloundRoutes.id(member).equals(AccountRoutes.text(order, "memberID"))
                    && (idOrSheet.equals(AccountRoutes.text(order, "id")) || idOrSheet.equals(AccountRoutes.text(order, "sheet")))) {
                return order;
            }
        }
        throw new Backend.Failure("订单不存在");
    }

    /** The orders sold through the shop; none without a shop. */
    private static List<JsonObject> sold(Backend backend, String shop) {
        List<JsonObject> sold = new ArrayList<>();
        for (String collection : new String[]{"orders", "shopOrders"}) {
            for (JsonElement element : AccountRoutes.collection(backend, collection)) {
                if (!shop.isEmpty() && shop.equals(AccountRoutes.text(element.getAsJsonObject(), "memberShopID"))) {
                    sold.add(element.getAsJsonObject());
                }
            }
        }
        return sold;
    }

    /** The shop's sales total: the totals of its orders that are paid (neither waiting for payment nor cancelled). */
    static double sales(Backend backend, String shop) {
        double total = 0;
        for (JsonObject order : sold(backend, shop)) {
            int flag = order.get("flag").getAsInt();
            if (flag != 0 && flag != 97) {
                total += row(backend, order).get("totalAmount").getAsDouble();
            }
        }
        return CloundRoutes.round(total);
    }

    /** An order the member bought, or one sold through the member's shop. */
    private static JsonObject visible(Backend backend, JsonObject member, String id) throws Backend.Failure {
        String shop = AccountRoutes.text(member, "memberShopID");
        for (String collection : new String[]{"orders", "shopOrders"}) {
            for (JsonElement element : AccountRoutes.collection(backend, collection)) {
                JsonObject order = element.getAsJsonObject();
                if (id.equals(AccountRoutes.text(order, "id")) && (CloundRoutes.id(member).equals(AccountRoutes.text(order, "memberID"))
                        || !shop.isEmpty() && shop.equals(AccountRoutes.text(order, "memberShopID")))) {
                    return order;
                }
            }
        }
        throw new Backend.Failure("订单不存在");
    }

    /** A page of orders, newest first; condition.flag picks a tab (0 to pay, 1 to ship, 2 shipped, 3 done, -1 all) and
     * condition.keyWords matches the number or a goods' name. */
    private static JsonObject page(Backend backend, List<JsonObject> orders, JsonObject body) {
        JsonObject condition = body.has("condition") ? body.getAsJsonObject("condition") : new JsonObject();
        int tab = condition.has("flag") ? condition.get("flag").getAsInt() : -1;
        int[] flags = {0, 20, 90, 100};
        String key = AccountRoutes.text(condition, "keyWords").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : orders) {
            boolean named = key.isEmpty() || AccountRoutes.text(order, "sheet").toLowerCase().contains(key);
            for (JsonElement item : order.getAsJsonArray("items")) {
                named |= AccountRoutes.text(item.getAsJsonObject(), "name").toLowerCase().contains(key);
            }
            if (named && (tab < 0 || tab >= flags.length || order.get("flag").getAsInt() == flags[tab])) {
                rows.add(row(backend, order));
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("createTime").getAsString()).reversed());
        int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(rows.size(), page * pageSize); i++) {
            data.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("totalCount", rows.size());
        answer.addProperty("pageCount", (rows.size() + pageSize - 1) / pageSize);
        answer.add("data", data);
        return answer;
    }

    /** An order as a row of a list: its state, buyer, address, amounts and goods. */
    private static JsonObject row(Backend backend, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "sheet", "createTime", "linkMan", "stateName", "cityName", "districtName", "address", "mobile"}) {
            row.addProperty(field, AccountRoutes.text(order, field));
        }
        int flag = order.get("flag").getAsInt();
        row.addProperty("flag", flag);
        row.addProperty("flagName", flagName(flag));
        row.addProperty("refundFlag", order.has("refundFlag") ? order.get("refundFlag").getAsInt() : 0);
        row.addProperty("phone", AccountRoutes.text(order, "linkTel"));
        row.addProperty("note", AccountRoutes.text(order, "note"));
        row.addProperty("name", buyer(backend, order));
        row.addProperty("sellerFlag", 0);
        double postFee = order.has("postFee") ? order.get("postFee").getAsDouble() : 0;
        double amount = 0;
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            double line = item.get("price").getAsDouble() * item.get("qty").getAsInt();
            if (!item.has("amount")) {
                item.addProperty("amount", CloundRoutes.round(line));
            }
            if (!item.has("refundFlag")) {
                item.addProperty("refundFlag", 0);
            }
            amount += line;
            items.add(item);
        }
        row.add("items", items);
        row.addProperty("postFee", postFee);
        row.addProperty("totalAmount", order.has("totalAmount") ? order.get("totalAmount").getAsDouble() : CloundRoutes.round(amount));
        int left = 0;
        try {
            long created = new SimpleDateFormat(order.get("createTime").getAsString().length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm",
                    Locale.ROOT).parse(order.get("createTime").getAsString()).getTime();
            left = flag == 0 ? (int) Math.max(0, (created + PAY_SECONDS * 1000L - System.currentTimeMillis()) / 1000) : 0;
            row.addProperty("payExpireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(created + PAY_SECONDS * 1000L));
        } catch (ParseException e) {
            row.addProperty("payExpireTime", "");
        }
        row.addProperty("payExipireSecond", left);
        return row;
    }

    private static String buyer(Backend backend, JsonObject order) {
        for (JsonElement element : AccountRoutes.collection(backend, "customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (AccountRoutes.text(order, "memberID").equals(AccountRoutes.text(customer, "memberID"))
                    && AccountRoutes.text(order, "memberShopID").equals(AccountRoutes.text(customer, "memberShopID"))) {
                return AccountRoutes.text(customer, "name");
            }
        }
        return AccountRoutes.text(order, "name");
    }

    static String flagName(int flag) {
        switch (flag) {
            case 0:
                return "待付款";
            case 20:
                return "待发货";
            case 90:
                return "已发货";
            case 97:
                return "已取消";
            case 100:
                return "交易成功";
            default:
                return "";
        }
    }

    /** What a refund of an item (qty of it), or of the whole order (no item), gives back; the post fee only for a
     * whole order not yet shipped. */
    private static JsonObject fee(JsonObject order, String itemId, int qty) throws Backend.Failure {
        double refund;
        double postFee = 0;
        if (itemId.isEmpty()) {
            refund = order.get("totalAmount").getAsDouble();
            postFee = order.get("flag").getAsInt() == 20 ? order.get("postFee").getAsDouble() : 0;
        } else {
            JsonObject item = item(order, itemId);
            if (qty < 1 || qty > item.get("qty").getAsInt()) {
                throw new Backend.Failure("退款数量不正确");
            }
            refund = item.get("amount").getAsDouble() / item.get("qty").getAsInt() * qty;
        }
        JsonObject fee = new JsonObject();
        fee.addProperty("refundFee", CloundRoutes.round(refund));
        fee.addProperty("postFee", postFee);
        return fee;
    }

    private static JsonObject item(JsonObject order, String itemId) throws Backend.Failure {
        for (JsonElement element : order.getAsJsonArray("items")) {
            if (itemId.equals(AccountRoutes.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("订单中没有该商品");
    }

    /** The order's refunds still going on (waiting, agreed, goods sent back). */
    private static List<JsonObject> open(Backend backend, JsonObject order) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement element : AccountRoutes.collection(backend, "refunds")) {
            JsonObject refund = element.getAsJsonObject();
            int flag = refund.get("flag").getAsInt();
            if (order.get("id").getAsString().equals(AccountRoutes.text(refund, "memberOrderID")) && (flag == 0 || flag == 10 || flag == 20 || flag == 30)) {
                open.add(refund);
            }
        }
        return open;
    }

    /** Marks the order and its goods (10) while refunds go on, and clears the mark of the others. */
    private static void refunding(Backend backend, JsonObject order) {
        List<JsonObject> open = open(backend, order);
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            boolean going = false;
            for (JsonObject refund : open) {
                going |= AccountRoutes.text(refund, "itemId").isEmpty() || AccountRoutes.text(refund, "itemId").equals(item.get("id").getAsString());
            }
            item.addProperty("refundFlag", going ? 10 : 0);
        }
        order.addProperty("refundFlag", open.isEmpty() ? 0 : 10);
    }

    private static JsonObject refund(Backend backend, JsonObject member, String id) throws Backend.Failure {
        for (JsonElement element : AccountRoutes.collection(backend, "refunds")) {
            JsonObject refund = element.getAsJsonObject();
            if (id.equals(AccountRoutes.text(refund, "refundOrderID")) && CloundRoutes.id(member).equals(AccountRoutes.text(refund, "memberID"))) {
                return refund;
            }
        }
        throw new Backend.Failure("退款单不存在");
    }

    /** A refund as the app reads it, with its goods. */
    private static JsonObject refundRow(JsonObject order, JsonObject refund) {
        JsonObject row = refund.deepCopy();
        row.addProperty("sheet", order.get("sheet").getAsString());
        row.addProperty("totalAmount", order.get("totalAmount").getAsDouble());
        row.addProperty("memberName", AccountRoutes.text(order, "name"));
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (AccountRoutes.text(refund, "itemId").isEmpty() || AccountRoutes.text(refund, "itemId").equals(item.get("id").getAsString())) {
                int qty = AccountRoutes.text(refund, "itemId").isEmpty() ? item.get("qty").getAsInt() : refund.get("qty").getAsInt();
                JsonObject line = new JsonObject();
                line.addProperty("refundOrderItemID", refund.get("refundOrderID").getAsString() + "-" + item.get("id").getAsString());
                line.addProperty("memeberOrderItemID", item.get("id").getAsString());
                line.addProperty("goodsName", item.get("name").getAsString());
                line.addProperty("imgUrl", AccountRoutes.text(item, "imgUrl"));
                line.addProperty("color", AccountRoutes.text(item, "colorName"));
                line.addProperty("size", AccountRoutes.text(item, "sizeName"));
                line.addProperty("price", item.get("price").getAsDouble());
                line.addProperty("qty", qty);
                line.addProperty("refundPrice", CloundRoutes.round(item.get("price").getAsDouble() * qty));
                items.add(line);
            }
        }
        row.add("refundOrderItems", items);
        return row;
    }
}
