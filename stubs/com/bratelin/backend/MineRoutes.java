/* Backend stand-in (see Backend): the member's own corner: wallet (balance, its book, withdrawal applications,
 * recharge pay signs that stay unpaid), dollars (their book and the amount a team head pays out), coupons, invites,
 * the distribution ranking, the goods of the member's store, addresses with their regions, and the profile fields and
 * mobile number. Seeded from mine.json; the wallet of a member lives on the member itself (account, profit, rebate,
 * payMemberAmount), so GetUserInfo shows what these routes change. Whether a member heads a team (headFlag) is the
 * teams' (GroupRoutes). */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Predicate;

final class MineRoutes {
    private static final List<String> PROFILE_FIELDS = Arrays.asList("name", "wechat", "sex", "avatar", "state", "city", "district");

    private MineRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("mine.json");
        for (JsonElement element : AccountRoutes.collection(backend, "wallets")) {
            JsonObject wallet = element.getAsJsonObject();
            JsonObject member = byField(backend.state.getAsJsonArray("members"), "id", wallet.get("memberID").getAsString());
            if (member != null) {
                for (String field : Arrays.asList("account", "profit", "rebate", "payMemberAmount")) {
                    member.add(field, wallet.get(field));
                }
            }
        }
        wallet(backend);
        dollars(backend);
        lists(backend);
        store(backend);
        addresses(backend);
        profile(backend);
    }

    private static void wallet(Backend backend) {
        backend.route("GET", "/api/MemberAccount/GetMemberAccountBalance", call -> {
            JsonObject member = call.member();
            JsonObject balance = new JsonObject();
            balance.addProperty("account", money(number(member, "account")));
            balance.addProperty("profit", money(number(member, "profit")));
            return balance;
        });
        // The balance book, newest first; condition.type is a sheet type, -1 for all of them.
        backend.route("POST", "/api/MemberAccount/GetMemberAccountBalanceList", call -> {
            String id = id(call.member());
            JsonObject body = call.json();
            int type = body.has("condition") ? body.getAsJsonObject("condition").get("type").getAsInt() : -1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject book : mine(backend, "accountBooks", id)) {
                if (type == -1 || book.get("sheetType").getAsInt() == type) {
                    JsonObject row = book.deepCopy();
                    double value = book.get("value").getAsDouble();
                    row.addProperty("accValue", (value > 0 ? "+" : "") + money(value));
                    dates(row, book.get("createTime").getAsString());
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("createTime").getAsString()).reversed());
            return page(rows, body);
        });
        // A withdrawal application: the amount leaves the available balance at once and waits for review.
        backend.route("POST", "/api/MemberAccount/MemberGetApply", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            double amount = body.has("profit") ? body.get("profit").getAsDouble() : 0;
            if (amount <= 0) {
                throw new Backend.Failure("提现金额必须大于0");
            }
            if (amount > number(member, "account")) {
                throw new Backend.Failure("可用余额不足");
            }
            member.addProperty("account", round(number(member, "account") - amount));
            String now = now();
            JsonObject apply = new JsonObject();
            apply.addProperty("memberGetApplyID", "W" + (AccountRoutes.collection(backend, "withdrawals").size() + 1));
            apply.addProperty("memberID", id(member));
            apply.addProperty("applyTime", now);
            apply.addProperty("name", AccountRoutes.text(member, "name"));
            apply.addProperty("mobile", AccountRoutes.text(member, "phone"));
            apply.addProperty("value", amount);
            apply.addProperty("flag", 0);
            AccountRoutes.collection(backend, "withdrawals").add(apply);
            JsonObject book = new JsonObject();
            book.addProperty("memberAccountBookID", "B" + UUID.randomUUID().toString().substring(0, 8));
            book.addProperty("memberID", id(member));
            book.addProperty("createTime", now);
            book.addProperty("payID", apply.get("memberGetApplyID").getAsString());
            book.addProperty("payType", 0);
            book.addProperty("sheetType", 100);
            book.addProperty("payFlag", 0);
            book.addProperty("value", -amount);
            AccountRoutes.collection(backend, "accountBooks").add(book);
            return "";
        });
        backend.route("POST", "/api/MemberAccount/GetMyMemberApplyList", call -> {
            String id = id(call.member());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject apply : mine(backend, "withdrawals", id)) {
                JsonObject row = apply.deepCopy();
                row.addProperty("valueString", "-" + money(apply.get("value").getAsDouble()));
                row.addProperty("flagString", apply.get("flag").getAsInt() == 0 ? "审核中" : "已打款");
                row.addProperty("sheet", apply.get("memberGetApplyID").getAsString());
                dates(row, apply.get("applyTime").getAsString());
                rows.add(0, row);
            }
            return page(rows, call.json());
        });
        // A recharge: the pay sign for the WeChat app and an unpaid book entry; only WeChat's notice would pay it.
        backend.route("GET", "/api/WechatPay/GetRechargePaySignForApp", call -> {
            JsonObject member = call.member();
            double money;
            try {
                money = Double.parseDouble(call.params.getOrDefault("money", ""));
            } catch (NumberFormatException e) {
                throw new Backend.Failure("充值金额不正确");
            }
            if (money <= 0) {
                throw new Backend.Failure("充值金额必须大于0");
            }
            // The prepay id is made up locally from a random UUID rather than returned by WeChat
            // Pay's unified order call, so WeChat holds no order under this id.
            String prepay = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            JsonObject book = new JsonObject();
            book.addProperty("memberAccountBookID", "B" + UUID.randomUUID().toString().substring(0, 8));
            book.addProperty("memberID", id(member));
            book.addProperty("createTime", now());
            book.addProperty("payID", prepay);
            book.addProperty("payType", 1);
            book.addProperty("sheetType", 0);
            book.addProperty("payFlag", 0);
            book.addProperty("value", money);
            AccountRoutes.collection(backend, "accountBooks").add(book);
            JsonObject sign = new JsonObject();
            // The app id and partner id are fixed placeholder values, not a merchant's registered
            // WeChat Pay ids.
            sign.addProperty("appId", "wx0000000000000000");
            sign.addProperty("partnerID", "1000000000");
            sign.addProperty("prepayID", prepay);
            sign.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            sign.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.addProperty("packageValue", "Sign=WXPay");
            sign.addProperty("signType", "MD5");
            // The sign is the uppercase hex of a Java String hash of the prepay id and amount.
            // WeChat Pay's MD5 app sign is instead the uppercase MD5 of the sorted request fields
            // joined with the merchant key, so a WeChat client would reject this sign.
            sign.addProperty("paySign", Integer.toHexString((prepay + money).hashCode()).toUpperCase(Locale.ROOT));
            return sign;
        });
    }

    private static void dollars(Backend backend) {
        backend.route("POST", "/api/MemberAccount/GetAmountBookList", call -> {
            String id = id(call.member());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject book : mine(backend, "amountBooks", id)) {
                JsonObject row = new JsonObject();
                row.addProperty("createTime", book.get("createTime").getAsString());
                double value = book.get("value").getAsDouble();
                row.addProperty("accValue", (value > 0 ? "+" : "") + money(value));
                row.addProperty("point", money(book.get("point").getAsDouble()));
                rows.add(0, row);
            }
            return page(rows, call.json());
        });
        backend.route("GET", "/api/User/IfHead", call -> number(call.member(), "headFlag") == 1);
        backend.route("GET", "/api/MemberAccount/GetPayMemberAmount", call -> number(call.member(), "payMemberAmount"));
        backend.route("GET", "/api/MemberAccount/GetMySumRebate", call -> {
            double sum = 0;
            for (JsonObject book : mine(backend, "amountBooks", id(call.member()))) {
                sum += Math.max(0, book.get("value").getAsDouble());
            }
            return round(sum);
        });
        // What a team head pays each member: a head only, a positive amount within the head's dollars.
        backend.route("GET", "/api/MemberAccount/SetPayMemberAmount", call -> {
            JsonObject member = call.member();
            if (number(member, "headFlag") != 1) {
                throw new Backend.Failure("您不是团长，无法发放美金");
            }
            double point;
            try {
                point = Double.parseDouble(call.params.getOrDefault("point", ""));
            } catch (NumberFormatException e) {
                throw new Backend.Failure("请输入正确的金额");
            }
            if (point <= 0) {
                throw new Backend.Failure("金额必须大于0");
            }
            if (point > number(member, "rebate")) {
                throw new Backend.Failure("美金余额不足");
            }
            member.addProperty("payMemberAmount", round(point));
            return "";
        });
    }

    private static void lists(Backend backend) {
        // condition.useFlag: 0 unused, 1 used, 2 expired.
        backend.route("POST", "/api/Coupon/GetCouponMemberPageList", call -> {
            JsonObject body = call.json();
            int flag = body.has("condition") ? body.getAsJsonObject("condition").get("useFlag").getAsInt() : 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject coupon : mine(backend, "coupons", id(call.member()))) {
                if (coupon.get("useFlag").getAsInt() == flag) {
                    rows.add(coupon);
                }
            }
            return page(rows, body);
        });
        backend.route("GET", "/api/User/GetMyInvitelist", call -> invites(backend, Arrays.asList(id(call.member()))));
        backend.route("GET", "/api/User/GetMyIndirectlist", call -> {
            List<String> direct = new ArrayList<>();
            for (JsonElement invite : invites(backend, Arrays.asList(id(call.member())))) {
                direct.add(invite.getAsJsonObject().get("memberID").getAsString());
            }
            return invites(backend, direct);
        });
        // condition.sorttype: 1 this week, 2 last week, 3 this month; highest sales first.
        backend.route("POST", "/api/User/GetDistributorSortListForAPP", call -> {
            call.member();
            JsonObject body = call.json();
            int sort = body.has("condition") ? body.getAsJsonObject("condition").get("sorttype").getAsInt() : 1;
            String field = sort == 2 ? "lastWeek" : sort == 3 ? "month" : "week";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : AccountRoutes.collection(backend, "distributorSales")) {
                JsonObject sales = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("name", sales.get("name"));
                row.add("avatar", sales.get("avatar"));
                row.add("totalAmount", sales.get(field));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("totalAmount").getAsDouble()).reversed());
            return page(rows, body);
        });
    }

    private static void store(Backend backend) {
        backend.route("POST", "/api/Shop/SaveShop", call -> {
            JsonObject shop = shop(backend, call.member());
            JsonObject body = call.json();
            if (body.has("shopName")) {
                String name = AccountRoutes.text(body, "shopName");
                if (name.isEmpty()) {
                    throw new Backend.Failure("请输入小店名称");
                }
                shop.addProperty("shopName", name);
            }
            if (body.has("description")) {
                String description = AccountRoutes.text(body, "description");
                if (description.length() > 300) {
                    throw new Backend.Failure("简介不能超过300字");
                }
                shop.addProperty("description", description);
            }
            if (body.has("shopBgImgUrl")) {
                shop.addProperty("bgImgUrl", AccountRoutes.text(body, "shopBgImgUrl"));
            }
            return "";
        });
        // Goods the member may still add to the store.
        backend.route("POST", "/api/Goods/GetSelectGoodsPageList", call -> {
            String shopId = AccountRoutes.text(call.member(), "memberShopID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : AccountRoutes.collection(backend, "goods")) {
                JsonObject goods = element.getAsJsonObject();
                String goodsId = goods.get("goodsId").getAsString();
                if (inStore(backend, shopId, goodsId) == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("goodsID", goodsId);
                    shopFields(backend, row, goods, null);
                    rows.add(row);
                }
            }
            return page(rows, call.json());
        });
        // Adds goods to the store (no memberShopGoodsID) or changes its title and price, within the suggested range.
        backend.route("POST", "/api/Goods/SaveMemberShopGoods", call -> {
            String shopId = AccountRoutes.text(call.member(), "memberShopID");
            JsonObject body = call.json();
            String goodsId = AccountRoutes.text(body, "goodsID");
            JsonObject goods = byField(AccountRoutes.collection(backend, "goods"), "goodsId", goodsId);
            if (goods == null) {
                throw new Backend.Failure("商品不存在");
            }
            String title = AccountRoutes.text(body, "title").trim();
            if (title.isEmpty()) {
                throw new Backend.Failure("请输入商品标题");
            }
            double price;
            try {
                price = Double.parseDouble(AccountRoutes.text(body, "price"));
            } catch (NumberFormatException e) {
                throw new Backend.Failure("请输入价格");
            }
            JsonObject range = byField(AccountRoutes.collection(backend, "goodsPrices"), "goodsId", goodsId);
            if (range != null && (price < range.get("beginPrice").getAsDouble() || price > range.get("endPrice").getAsDouble())) {
                throw new Backend.Failure("售价需在￥" + money(range.get("beginPrice").getAsDouble()) + "-￥"
                        + money(range.get("endPrice").getAsDouble()) + "之间");
            }
            String id = AccountRoutes.text(body, "memberShopGoodsID");
            JsonObject shopGoods;
            if (id.isEmpty() || id.equals("0")) {
                if (inStore(backend, shopId, goodsId) != null) {
                    throw new Backend.Failure("该商品已在小店中");
                }
                shopGoods = new JsonObject();
                shopGoods.addProperty("memberShopGoodsID", "MS" + UUID.randomUUID().toString().substring(0, 8));
                shopGoods.addProperty("memberShopID", shopId);
                shopGoods.addProperty("goodsId", goodsId);
                AccountRoutes.collection(backend, "memberShopGoods").add(shopGoods);
            } else {
                shopGoods = byField(AccountRoutes.collection(backend, "memberShopGoods"), "memberShopGoodsID", id);
                if (shopGoods == null || !shopId.equals(shopGoods.get("memberShopID").getAsString())) {
                    throw new Backend.Failure("商品不在小店中");
                }
            }
            shopGoods.addProperty("title", title);
            shopGoods.addProperty("salePrice", price);
            return "";
        });
        // Takes goods (by its goods id) off the member's store.
        backend.route("POST", "/api/Goods/DeleteMemberShopGoods", call -> {
            String shopId = AccountRoutes.text(call.member(), "memberShopID");
            JsonObject shopGoods = inStore(backend, shopId, AccountRoutes.text(call.json(), "id"));
            if (shopGoods == null) {
                throw new Backend.Failure("商品不在小店中");
            }
            AccountRoutes.collection(backend, "memberShopGoods").remove(shopGoods);
            return "";
        });
    }

    /** The fields of a goods row of the store (its name and prices), from the goods and its place in the store. */
    static void shopFields(Backend backend, JsonObject row, JsonObject goods, JsonObject shopGoods) {
        JsonObject range = byField(AccountRoutes.collection(backend, "goodsPrices"), "goodsId", goods.get("goodsId").getAsString());
        double price = goods.get("price").getAsDouble();
        double begin = range == null ? price : range.get("beginPrice").getAsDouble();
        double end = range == null ? price : range.get("endPrice").getAsDouble();
        double sale = shopGoods != null && shopGoods.has("salePrice") ? shopGoods.get("salePrice").getAsDouble() : end;
        row.addProperty("name", shopGoods != null && shopGoods.has("title") ? shopGoods.get("title").getAsString() : goods.get("name").getAsString());
        row.add("imgUrl", goods.get("imgUrl"));
        row.addProperty("price", price);
        row.addProperty("basePrice", price);
        row.addProperty("beginPrice", begin);
        row.addProperty("endPrice", end);
        row.addProperty("salePrice", sale);
        row.addProperty("diffPrice", round(sale - price));
        row.add("saleQty", goods.get("saleQty"));
        row.addProperty("transmitQty", range == null ? 0 : range.get("transmitQty").getAsInt());
        row.addProperty("browseCount", range == null ? 0 : range.get("browseCount").getAsInt());
    }

    private static void addresses(Backend backend) {
        backend.route("POST", "/api/Address/GetList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject address : mine(backend, "addresses", id(call.member()))) {
                list.add(named(backend, address));
            }
            return list;
        });
        backend.route("POST", "/api/Address/GetAddRessIsDefault", call -> {
            for (JsonObject address : mine(backend, "addresses", id(call.member()))) {
                if (address.get("isDefault").getAsInt() == 1) {
                    return named(backend, address);
                }
            }
            throw new Backend.Failure("请添加收货地址");
        });
        // Adds (memberAddressID "0") or changes an address; one default address at most.
        backend.route("POST", "/api/Address/Save", call -> {
            String id = id(call.member());
            JsonObject body = call.json();
            if (AccountRoutes.text(body, "linkMan").trim().isEmpty()) {
                throw new Backend.Failure("请输入收货人姓名");
            }
            if (!AccountRoutes.text(body, "mobile").matches("1\\d{10}")) {
                throw new Backend.Failure("手机号码不正确");
            }
            if (AccountRoutes.text(body, "address").trim().isEmpty()) {
                throw new Backend.Failure("请输入详细地址");
            }
            String state = AccountRoutes.text(body, "state");
            String city = AccountRoutes.text(body, "city");
            String district = AccountRoutes.text(body, "district");
            if (!isRegion(backend, state, "0") || !isRegion(backend, city, state) || !isRegion(backend, district, city)) {
                throw new Backend.Failure("请选择正确的省市区");
            }
            String addressId = AccountRoutes.text(body, "memberAddressID");
            JsonObject address;
            if (addressId.isEmpty() || addressId.equals("0")) {
                address = new JsonObject();
                address.addProperty("memberAddressID", "A" + UUID.randomUUID().toString().substring(0, 8));
                address.addProperty("memberID", id);
                AccountRoutes.collection(backend, "addresses").add(address);
            } else {
                address = byField(AccountRoutes.collection(backend, "addresses"), "memberAddressID", addressId);
                if (address == null || !id.equals(address.get("memberID").getAsString())) {
                    throw new Backend.Failure("地址不存在");
                }
            }
            for (String field : Arrays.asList("linkMan", "mobile", "linkTel", "state", "city", "district", "address", "note")) {
                address.addProperty(field, AccountRoutes.text(body, field));
            }
            int isDefault = body.has("isDefault") ? body.get("isDefault").getAsInt() : 0;
            if (isDefault == 1) {
                for (JsonObject other : mine(backend, "addresses", id)) {
                    other.addProperty("isDefault", 0);
                }
            }
            address.addProperty("isDefault", isDefault);
            return "";
        });
        // The regions under a parent ("0": the provinces), in their order.
        backend.route("POST", "/api/Dropdown/GetRegionList", call -> {
            String parent = AccountRoutes.text(call.json(), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : AccountRoutes.collection(backend, "regions")) {
                JsonObject region = element.getAsJsonObject();
                if (region.get("parent").getAsString().equals(parent)) {
                    JsonObject row = region.deepCopy();
                    row.remove("parent");
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("sortId").getAsInt()));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return list;
        });
    }

    private static void profile(Backend backend) {
        // Changes the member's own fields; other fields are not the member's to change.
        backend.route("POST", "/api/User/ModifyUserInfo", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            if (body.size() == 0) {
                throw new Backend.Failure("没有要修改的内容");
            }
            for (String field : body.keySet()) {
                if (!PROFILE_FIELDS.contains(field)) {
                    throw new Backend.Failure("不能修改" + field);
                }
                String value = AccountRoutes.text(body, field).trim();
                if (value.isEmpty()) {
                    throw new Backend.Failure("修改内容不许为空");
                }
                if (field.equals("sex")) {
                    if (!value.equals("0") && !value.equals("1")) {
                        throw new Backend.Failure("性别不正确");
                    }
                    member.addProperty("sex", Integer.parseInt(value));
                } else {
                    member.addProperty(field, value);
                }
            }
            return "";
        });
        // A new mobile number: the key bought with a code sent to the old number, and a code sent to the new one.
        backend.route("POST", "/api/Account/UpdateMobile", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            String mobile = AccountRoutes.text(body, "newMobile");
            JsonArray keys = AccountRoutes.collection(backend, "resetKeys");
            JsonObject key = byField(keys, "key", AccountRoutes.text(body, "key"));
            if (key == null || !key.get("mobile").getAsString().equals(AccountRoutes.text(member, "phone"))) {
                throw new Backend.Failure("验证已失效，请重新获取验证码");
            }
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Failure("手机号码不正确");
            }
            if (AccountRoutes.find(backend, mobile) != null) {
                throw new Backend.Failure("该手机号已注册");
            }
            JsonObject sms = null;
            for (JsonElement element : AccountRoutes.collection(backend, "smsCodes")) {
                if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                    sms = element.getAsJsonObject();
                }
            }
            if (sms == null || sms.has("used") || !sms.get("code").getAsString().equals(AccountRoutes.text(body, "code"))) {
                throw new Backend.Failure("验证码错误");
            }
            sms.addProperty("used", true);
            keys.remove(key);
            member.addProperty("phone", mobile);
            member.addProperty("login", mobile);
            return "";
        });
    }

    private static JsonArray invites(Backend backend, List<String> parents) {
        JsonArray list = new JsonArray();
        for (JsonElement element : AccountRoutes.collection(backend, "invites")) {
            JsonObject invite = element.getAsJsonObject();
            String parent = invite.get("parentID").getAsString();
            if (parents.contains(parent)) {
                JsonObject row = invite.deepCopy();
                JsonObject parentMember = byField(backend.state.getAsJsonArray("members"), "id", parent);
                JsonObject parentInvite = byField(AccountRoutes.collection(backend, "invites"), "memberID", parent);
                JsonObject named = parentMember != null ? parentMember : parentInvite;
                row.addProperty("parentName", named == null ? "" : AccountRoutes.text(named, "name"));
                list.add(row);
            }
        }
        return list;
    }

    private static JsonObject named(Backend backend, JsonObject address) {
        JsonObject row = address.deepCopy();
        for (String field : Arrays.asList("state", "city", "district")) {
            JsonObject region = byField(AccountRoutes.collection(backend, "regions"), "value", AccountRoutes.text(address, field));
            row.addProperty(field + "Name", region == null ? "" : region.get("text").getAsString());
        }
        return row;
    }

    private static boolean isRegion(Backend backend, String value, String parent) {
        JsonObject region = byField(AccountRoutes.collection(backend, "regions"), "value", value);
        return region != null && region.get("parent").getAsString().equals(parent);
    }

    private static JsonObject shop(Backend backend, JsonObject member) throws Backend.Failure {
        JsonObject shop = byField(AccountRoutes.collection(backend, "shops"), "memberShopID", AccountRoutes.text(member, "memberShopID"));
        if (shop == null) {
            throw new Backend.Failure("你还没有开店");
        }
        return shop;
    }

    private static JsonObject inStore(Backend backend, String shopId, String goodsId) {
        for (JsonElement element : AccountRoutes.collection(backend, "memberShopGoods")) {
            JsonObject shopGoods = element.getAsJsonObject();
            if (shopGoods.get("memberShopID").getAsString().equals(shopId) && shopGoods.get("goodsId").getAsString().equals(goodsId)) {
                return shopGoods;
            }
        }
        return null;
    }

    /** One page of rows ({page, pageSize} of the body, numbers or texts), with the counts the app's pages carry. */
    private static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 15);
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

    private static List<JsonObject> mine(Backend backend, String collection, String memberId) {
        List<JsonObject> rows = new ArrayList<>();
        Predicate<JsonObject> own = row -> row.get("memberID").getAsString().equals(memberId);
        for (JsonElement element : AccountRoutes.collection(backend, collection)) {
            if (own.test(element.getAsJsonObject())) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    /** How many of the member's coupons are unused (useFlag 0). */
    static int unusedCoupons(Backend backend, JsonObject member) {
        return (int) mine(backend, "coupons", id(member)).stream().filter(coupon -> coupon.get("useFlag").getAsInt() == 0).count();
    }

    private static JsonObject byField(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    private static String id(JsonObject member) {
        return member.get("id").getAsString();
    }

    private static double number(JsonObject member, String field) {
        JsonElement value = member.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** The week day and the day of the month a row shows beside its time. */
    private static void dates(JsonObject row, String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(time));
            row.addProperty("dateOfWeek", new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            row.addProperty("dayOfMonth", String.format(Locale.ROOT, "%02d-%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        } catch (java.text.ParseException e) {
            row.add("dateOfWeek", new JsonPrimitive(""));
            row.add("dayOfMonth", new JsonPrimitive(""));
        }
    }
}
