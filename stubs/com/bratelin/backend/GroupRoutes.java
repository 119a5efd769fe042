/* Backend stand-in (see Backend): teams (the app's groups). A team has one head and members; a member belongs to one
 * team at a time. Join requests are the "teamApplications" (waiting); a member's record in "groupMembers" is in the
 * team (status 100), refused (97) or gone (95). The head and the managers review requests and manage members; the
 * head edits the team. The member's flags (headFlag, managerFlag, groupFlag, memberGroupID) follow the records.
 * The team's record is computed from the sales of its members ("groupSales"); its goods are "groupGoods": cloud shop
 * goods ("goods") with their specs and SKUs ("goodsDetails"). */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class GroupRoutes {
    private static final int IN = 100;
    private static final int REFUSED = 97;
    private static final int GONE = 95;

    private GroupRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("mygroup.json");
        for (JsonElement account : backend.state.getAsJsonArray("groupAccounts")) {
            backend.state.getAsJsonArray("members").add(account);
        }
        for (int in = 0; in < 2; in++) {
            for (JsonElement record : backend.state.getAsJsonArray("groupMembers")) {
                if ((record.getAsJsonObject().get("status").getAsInt() == IN) == (in == 1)) {
                    flags(backend, record.getAsJsonObject());
                }
            }
        }
        for (JsonElement application : backend.state.getAsJsonArray("groupApplications")) {
            AccountRoutes.collection(backend, "teamApplications").add(application);
        }
        for (JsonElement element : backend.state.getAsJsonArray("groupSales")) {
            JsonObject sale = element.getAsJsonObject();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.MONTH, -sale.get("monthsAgo").getAsInt());
            int today = day.get(Calendar.DAY_OF_MONTH);
            day.set(Calendar.DAY_OF_MONTH, Math.min(sale.get("day").getAsInt(),
                    sale.get("monthsAgo").getAsInt() == 0 ? today : day.getActualMaximum(Calendar.DAY_OF_MONTH)));
            sale.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd 10:00:00").format(day.getTime()));
        }

        // The team the member is in (type 100) or asked to join (type 0), or none.
        backend.route("GET", "/api/Group/GetGroupAppList", call -> {
            JsonObject member = call.member();
            if ("0".equals(call.params.get("type"))) {
                JsonObject application = application(backend, member);
                return application == null ? null : team(backend, group(backend, text(application, "memberGroupID")), 0);
            }
            JsonObject record = record(backend, member);
            return record == null ? null : team(backend, group(backend, text(record, "memberGroupID")), record.get("headFlag").getAsInt());
        });
        // 1 when the member may create a team: in none and asking to join none.
        backend.route("POST", "/api/Group/AppGetCondition",
                call -> record(backend, call.member()) == null && application(backend, call.member()) == null ? 1 : 0);
        backend.route("POST", "/api/Group/AddGroupApp", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            if (text(body, "name").trim().isEmpty()) {
                throw new Backend.Failure("请输入团队名称");
            }
            if (!text(body, "memberGroupID").isEmpty()) {
                JsonObject group = group(backend, text(body, "memberGroupID"));
                JsonObject record = record(backend, member);
                if (record == null || record.get("headFlag").getAsInt() != 1 || !text(record, "memberGroupID").equals(text(group, "memberGroupID"))) {
                    throw new Backend.Failure("只有团长可以修改团队");
                }
                save(group, body);
                return "";
            }
            if (record(backend, member) != null) {
                throw new Backend.Failure("您已在团队中");
            }
            if (application(backend, member) != null) {
                throw new Backend.Failure("您已申请加入团队，请等待审核");
            }
            JsonObject group = new JsonObject();
            String id = "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            group.addProperty("memberGroupID", id);
            group.addProperty("imGroupID", "im-" + id);
            group.addProperty("imgUrl", "");
            save(group, body);
            backend.state.getAsJsonArray("groups").add(group);
            join(backend, id, member.get("id").getAsString(), 1);
            return "";
        });
        backend.route("POST", "/api/Group/GetGroupAppInfo", call -> {
            call.member();
            JsonObject group = group(backend, text(call.json(), "id"));
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"memberGroupID", "name", "description", "imgUrl", "checkFlag", "forbidChatFlag", "openAmountFlag"}) {
                detail.add(field, group.get(field));
            }
            return detail;
        });
        // The team's records, heads first; the app leaves out the waiting, refused and gone ones.
        backend.route("POST", "/api/Group/GetGroupMemberAPPList", call -> {
            call.member();
            JsonObject body = call.json();
            String groupId = text(body.getAsJsonObject("condition"), "memberGroupID");
            group(backend, groupId);
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement element : backend.state.getAsJsonArray("groupMembers")) {
                if (groupId.equals(text(element.getAsJsonObject(), "memberGroupID"))) {
                    records.add(element.getAsJsonObject());
                }
            }
            records.sort(Comparator.comparingInt(record -> -record.get("headFlag").getAsInt()));
            JsonArray data = new JsonArray();
            for (JsonObject record : page(records, body)) {
                JsonObject line = new JsonObject();
                line.add("memberGroupMemberID", record.get("memberGroupMemberID"));
                line.addProperty("memberName", name(backend, record));
                line.addProperty("imgUrl", avatar(backend, record));
                line.add("headFlag", record.get("headFlag"));
                line.add("managerFlag", record.get("managerFlag"));
                line.add("status", record.get("status"));
                data.add(line);
            }
            return list(data);
        });
        // Requests of one status: 0 waiting, 97 refused, 95 gone; for the head and the managers.
        backend.route("POST", "/api/Group/GetGroupToexamineAppList", call -> {
            JsonObject body = call.json();
            JsonObject condition = body.getAsJsonObject("condition");
            String groupId = text(condition, "memberGroupID");
            reviewer(backend, call.member(), groupId);
            int status = condition.get("status").getAsInt();
            List<JsonObject> requests = new ArrayList<>();
            if (status == 0) {
                for (JsonElement element : backend.state.getAsJsonArray("teamApplications")) {
                    JsonObject application = element.getAsJsonObject();
                    if (groupId.equals(text(application, "memberGroupID"))) {
                        if (!application.has("memberGroupMemberID")) {
                            application.addProperty("memberGroupMemberID", "ga" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
                        }
                        requests.add(application);
                    }
                }
            } else {
                for (JsonElement element : backend.state.getAsJsonArray("groupMembers")) {
                    JsonObject record = element.getAsJsonObject();
                    if (groupId.equals(text(record, "memberGroupID")) && record.get("status").getAsInt() == status) {
                        requests.add(record);
                    }
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject request : page(requests, body)) {
                JsonObject line = new JsonObject();
                line.add("memberGroupMemberID", request.get("memberGroupMemberID"));
                line.addProperty("memberName", name(backend, request));
                line.addProperty("imgUrl", avatar(backend, request));
                if (!text(request, "parentID").isEmpty()) {
                    line.addProperty("parent", name(backend, person(backend, text(request, "parentID"))));
                }
                data.add(line);
            }
            return list(data);
        });
        // Agrees to (100) or refuses (97) a waiting request.
        backend.route("POST", "/api/Group/AgreeGroup", call -> {
            JsonObject body = call.json();
            int status = body.get("status").getAsInt();
            JsonArray applications = backend.state.getAsJsonArray("teamApplications");
            for (int i = 0; i < applications.size(); i++) {
                JsonObject application = applications.get(i).getAsJsonObject();
                if (text(body, "id").equals(text(application, "memberGroupMemberID"))) {
                    reviewer(backend, call.member(), text(application, "memberGroupID"));
                    if (status != IN && status != REFUSED) {
                        throw new Backend.Failure("审核状态不正确");
                    }
                    applications.remove(i);
                    JsonObject record = join(backend, text(application, "memberGroupID"), text(application, "memberID"), 0);
                    record.addProperty("status", status);
                    for (String field : new String[]{"memberName", "imgUrl", "parentID"}) {
                        if (application.has(field)) {
                            record.add(field, application.get(field));
                        }
                    }
                    flags(backend, record);
                    return "";
                }
            }
            throw new Backend.Failure("申请不存在或已审核");
        });
        // Names (1) or dismisses (0) a manager; for the head.
        backend.route("POST", "/api/Group/ManagerGroup", call -> {
            JsonObject body = call.json();
            JsonObject record = memberRecord(backend, text(body, "memberGroupMemberID"));
            JsonObject head = record(backend, call.member());
            if (head == null || head.get("headFlag").getAsInt() != 1 || !text(head, "memberGroupID").equals(text(record, "memberGroupID"))) {
                throw new Backend.Failure("只有团长可以设置管理员");
            }
            if (record.get("headFlag").getAsInt() == 1 || record.get("status").getAsInt() != IN) {
                throw new Backend.Failure("不能设置该成员");
            }
            record.addProperty("managerFlag", body.get("managerFlag").getAsInt() == 1 ? 1 : 0);
            flags(backend, record);
            return "";
        });
        // A member leaves the team, or the head or a manager removes one; the head stays.
        backend.route("POST", "/api/Group/DeleteAppGroupMember", call -> {
            JsonObject member = call.member();
            JsonObject record = memberRecord(backend, text(call.json(), "id"));
            if (!text(record, "memberID").equals(member.get("id").getAsString())) {
                reviewer(backend, member, text(record, "memberGroupID"));
            }
            if (record.get("headFlag").getAsInt() == 1) {
                throw new Backend.Failure("团长不能退出团队");
            }
            if (record.get("status").getAsInt() != IN) {
                throw new Backend.Failure("该成员不在团队中");
            }
            record.addProperty("status", GONE);
            record.addProperty("managerFlag", 0);
            flags(backend, record);
            return "";
        });
        // The page that invites to the member's team.
        backend.route("GET", "/api/Group/GetJoinGroupLink", call -> {
            JsonObject member = call.member();
            JsonObject record = record(backend, member);
            if (record == null) {
                throw new Backend.Failure("您还未加入团队");
            }
            return "http://mall.example/jointeam?gid=" + text(record, "memberGroupID") + "&parent=" + member.get("id").getAsString();
        });
        backend.route("POST", "/api/Group/GroupScoreMonth", call -> {
            JsonObject totals = new JsonObject();
            double amount = 0;
            int orders = 0;
            for (JsonObject sale : sales(backend, call)) {
                amount += amount(sale);
                orders++;
            }
            totals.addProperty("totalAmountMonth", amount);
            totals.addProperty("orderCountMonth", orders);
            return totals;
        });
        // The month's sales by day, the latest first.
        backend.route("POST", "/api/Group/GetGroupScoreDays", call -> {
            Map<String, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject sale : sales(backend, call)) {
                String day = text(sale, "payTime").substring(0, 10);
                JsonObject line = days.computeIfAbsent(day, key -> score(key + " 00:00:00"));
                add(line, "totalAmount", amount(sale));
                line.addProperty("orderCount", line.get("orderCount").getAsInt() + 1);
            }
            return list(ranked(days.values(), call, "payTime", false));
        });
        // The members by the month's sales.
        backend.route("POST", "/api/Group/GetSaleScoreSort", call -> {
            Map<String, JsonObject> members = new LinkedHashMap<>();
            for (JsonObject sale : sales(backend, call)) {
                JsonObject line = members.computeIfAbsent(text(sale, "memberID"), id -> {
                    JsonObject person = person(backend, id);
                    JsonObject score = score(null);
                    score.addProperty("name", name(backend, person));
                    score.addProperty("avatar", avatar(backend, person));
                    return score;
                });
                add(line, "totalAmount", amount(sale));
                line.addProperty("orderCount", line.get("orderCount").getAsInt() + 1);
            }
            return list(ranked(members.values(), call, "totalAmount", true));
        });
        // The goods by the month's pieces sold.
        backend.route("POST", "/api/Group/GetGoodsScoreSort", call -> {
            Map<String, JsonObject> goods = new LinkedHashMap<>();
            for (JsonObject sale : sales(backend, call)) {
                for (JsonElement element : sale.getAsJsonArray("goods")) {
                    JsonObject item = element.getAsJsonObject();
                    JsonObject line = goods.computeIfAbsent(text(item, "goodsId"), id -> {
                        JsonObject good = good(backend, id);
                        JsonObject score = score(null);
                        score.addProperty("name", good == null ? id : text(good, "name"));
                        score.addProperty("imgURL", good == null ? "" : text(good, "imgUrl"));
                        return score;
                    });
                    add(line, "totalAmount", item.get("amount").getAsDouble());
                    line.addProperty("orderCount", line.get("orderCount").getAsInt() + item.get("qty").getAsInt());
                }
            }
            return list(ranked(goods.values(), call, "orderCount", true));
        });
        // The goods teams sell, with their SKUs: the newest (type 0) or the best selling (type 1) first when desc.
        backend.route("POST", "/api/Goods/GetAppGoodsPageList", call -> {
            call.member();
            JsonObject body = call.json();
            JsonObject sort = body.getAsJsonObject("condition").getAsJsonObject("sort");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement element : backend.state.getAsJsonArray("groupGoods")) {
                JsonObject extra = element.getAsJsonObject();
                JsonObject good = good(backend, text(extra, "goodsId"));
                JsonObject detail = detail(backend, text(extra, "goodsId"));
                if (good != null && detail != null) {
                    JsonObject line = new JsonObject();
                    line.add("goodsId", extra.get("goodsId"));
                    line.add("name", good.get("name"));
                    line.add("imgUrl", good.get("imgUrl"));
                    line.add("price", good.get("price"));
                    line.add("saleQty", good.get("saleQty"));
                    line.add("transmitQty", extra.get("transmitQty"));
                    line.add("onShelfTime", extra.get("onShelfTime"));
                    line.add("goodsArrt", detail.get("goodsArrt"));
                    line.add("skus", detail.get("skus"));
                    goods.add(line);
                }
            }
            Comparator<JsonObject> order = sort.get("type").getAsInt() == 1
                    ? Comparator.comparingDouble(line -> line.get("saleQty").getAsDouble())
                    : Comparator.comparing(line -> text(line, "onShelfTime"));
            goods.sort(sort.get("desc").getAsBoolean() ? order.reversed() : order);
            JsonArray data = new JsonArray();
            for (JsonObject line : page(goods, body)) {
                line.remove("onShelfTime");
                data.add(line);
            }
            return list(data);
        });
    }

    private static String text(JsonObject object, String name) {
        return AccountRoutes.text(object, name);
    }

    /** The team, or a failure. */
    private static JsonObject group(Backend backend, String id) throws Backend.Failure {
        for (JsonElement element : backend.state.getAsJsonArray("groups")) {
            if (id.equals(text(element.getAsJsonObject(), "memberGroupID"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("团队不存在");
    }

    /** The member's record in a team, or null. */
    private static JsonObject record(Backend backend, JsonObject member) {
        for (JsonElement element : backend.state.getAsJsonArray("groupMembers")) {
            JsonObject record = element.getAsJsonObject();
            if (member.get("id").getAsString().equals(text(record, "memberID")) && record.get("status").getAsInt() == IN) {
                return record;
            }
        }
        return null;
    }

    private static JsonObject memberRecord(Backend backend, String id) throws Backend.Failure {
        for (JsonElement element : backend.state.getAsJsonArray("groupMembers")) {
            if (id.equals(text(element.getAsJsonObject(), "memberGroupMemberID"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("成员不存在");
    }

    /** The member's waiting request, or null. */
    private static JsonObject application(Backend backend, JsonObject member) {
        for (JsonElement element : AccountRoutes.collection(backend, "teamApplications")) {
            if (member.get("id").getAsString().equals(text(element.getAsJsonObject(), "memberID"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Fails unless the member is the team's head or one of its managers. */
    private static void reviewer(Backend backend, JsonObject member, String groupId) throws Backend.Failure {
        group(backend, groupId);
        JsonObject record = record(backend, member);
        if (record == null || !groupId.equals(text(record, "memberGroupID"))
                || record.get("headFlag").getAsInt() != 1 && record.get("managerFlag").getAsInt() != 1) {
            throw new Backend.Failure("只有团长和管理员可以操作");
        }
    }

    /** A new record of a member in a team, in it. */
    private static JsonObject join(Backend backend, String groupId, String memberId, int headFlag) {
        JsonObject record = new JsonObject();
        record.addProperty("memberGroupMemberID", "gm" + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        record.addProperty("memberGroupID", groupId);
        record.addProperty("memberID", memberId);
        record.addProperty("headFlag", headFlag);
        record.addProperty("managerFlag", 0);
        record.addProperty("status", IN);
        backend.state.getAsJsonArray("groupMembers").add(record);
        flags(backend, record);
        return record;
    }

    /** The member's flags as the record says. */
    private static void flags(Backend backend, JsonObject record) {
        for (JsonElement element : backend.state.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("id").getAsString().equals(text(record, "memberID"))) {
                boolean in = record.get("status").getAsInt() == IN;
                member.addProperty("groupFlag", in ? 1 : 0);
                member.addProperty("headFlag", in ? record.get("headFlag").getAsInt() : 0);
                member.addProperty("managerFlag", in ? record.get("managerFlag").getAsInt() : 0);
                member.addProperty("memberGroupID", in ? text(record, "memberGroupID") : "");
            }
        }
    }

    /** The team's name, description, logo and switches from a create or edit request; an empty logo keeps the old one. */
    private static void save(JsonObject group, JsonObject body) {
        group.addProperty("name", text(body, "name").trim());
        group.addProperty("description", text(body, "description"));
        if (!text(body, "imgUrl").isEmpty()) {
            group.addProperty("imgUrl", text(body, "imgUrl"));
        }
        for (String flag : new String[]{"checkFlag", "forbidChatFlag", "openAmountFlag"}) {
            group.addProperty(flag, body.has(flag) && body.get(flag).getAsInt() == 1 ? 1 : 0);
        }
    }

    /** A team as the member's list shows it: its members (and head) with the member's headFlag. */
    private static JsonObject team(Backend backend, JsonObject group, int headFlag) {
        JsonObject team = new JsonObject();
        team.add("memberGroupID", group.get("memberGroupID"));
        team.add("name", group.get("name"));
        team.add("imgUrl", group.get("imgUrl"));
        team.add("imGroupID", group.get("imGroupID"));
        team.addProperty("headFlag", headFlag);
        int qty = 0;
        for (JsonElement element : backend.state.getAsJsonArray("groupMembers")) {
            JsonObject record = element.getAsJsonObject();
            if (text(record, "memberGroupID").equals(text(group, "memberGroupID")) && record.get("status").getAsInt() == IN) {
                qty++;
                if (record.get("headFlag").getAsInt() == 1) {
                    team.addProperty("groupMemberName", name(backend, record));
                }
            }
        }
        team.addProperty("qty", qty);
        return team;
    }

    /** Someone by member id: a member, an author of posts, or a team record that names them. */
    private static JsonObject person(Backend backend, String id) {
        for (JsonElement element : backend.state.getAsJsonArray("members")) {
            if (id.equals(text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        if (backend.state.has("postAuthors")) {
            for (JsonElement element : backend.state.getAsJsonArray("postAuthors")) {
                if (id.equals(text(element.getAsJsonObject(), "memberID"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        for (JsonElement element : backend.state.getAsJsonArray("groupMembers")) {
            if (id.equals(text(element.getAsJsonObject(), "memberID")) && element.getAsJsonObject().has("memberName")) {
                return element.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static String name(Backend backend, JsonObject someone) {
        if (someone.has("memberName")) {
            return text(someone, "memberName");
        }
        JsonObject person = someone.has("memberID") && !someone.has("name") ? person(backend, text(someone, "memberID")) : someone;
        return person.has("memberName") ? text(person, "memberName") : text(person, "name");
    }

    private static String avatar(Backend backend, JsonObject someone) {
        if (someone.has("imgUrl")) {
            return text(someone, "imgUrl");
        }
        JsonObject person = someone.has("memberID") && !someone.has("name") ? person(backend, text(someone, "memberID")) : someone;
        for (String field : new String[]{"imgUrl", "avatar", "headImgUrl"}) {
            if (person.has(field)) {
                return text(person, field);
            }
        }
        return "";
    }

    private static JsonObject good(Backend backend, String id) {
        if (backend.state.has("goods")) {
            for (JsonElement element : backend.state.getAsJsonArray("goods")) {
                if (id.equals(text(element.getAsJsonObject(), "goodsId"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject detail(Backend backend, String id) {
        for (JsonElement element : AccountRoutes.collection(backend, "goodsDetails")) {
            if (id.equals(text(element.getAsJsonObject(), "goodsId"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The sales of the requested team and month (condition: memberGroupID, year, month from 1); its members only. */
    private static List<JsonObject> sales(Backend backend, Backend.Call call) throws Backend.Failure {
        JsonObject condition = call.json().getAsJsonObject("condition");
        String groupId = text(condition, "memberGroupID");
        JsonObject record = record(backend, call.member());
        if (record == null || !groupId.equals(text(record, "memberGroupID"))) {
            throw new Backend.Failure("您不是该团队成员");
        }
        String month = String.format("%04d-%02d", condition.get("year").getAsInt(), condition.get("month").getAsInt());
        List<JsonObject> sales = new ArrayList<>();
        for (JsonElement element : backend.state.getAsJsonArray("groupSales")) {
            JsonObject sale = element.getAsJsonObject();
            if (groupId.equals(text(sale, "memberGroupID")) && text(sale, "payTime").startsWith(month)) {
                sales.add(sale);
            }
        }
        return sales;
    }

    private static double amount(JsonObject sale) {
        double amount = 0;
        for (JsonElement item : sale.getAsJsonArray("goods")) {
            amount += item.getAsJsonObject().get("amount").getAsDouble();
        }
        return amount;
    }

    private static JsonObject score(String payTime) {
        JsonObject score = new JsonObject();
        if (payTime != null) {
            score.addProperty("payTime", payTime);
        }
        score.addProperty("totalAmount", 0.0);
        score.addProperty("orderCount", 0);
        return score;
    }

    private static void add(JsonObject line, String field, double value) {
        line.addProperty(field, Math.round((line.get(field).getAsDouble() + value) * 100) / 100.0);
    }

    /** The page of lines asked for, sorted by a field (the biggest first when descending). */
    private static List<JsonObject> ranked(java.util.Collection<JsonObject> lines, Backend.Call call, String field, boolean descending) {
        List<JsonObject> sorted = new ArrayList<>(lines);
        if (descending) {
            sorted.sort(Comparator.comparingDouble((JsonObject line) -> line.get(field).getAsDouble()).reversed());
        }
        return page(sorted, call.json());
    }

    /** The page (from 1) of pageSize items that the request asks for. */
    private static List<JsonObject> page(List<JsonObject> items, JsonObject body) {
        int page = Math.max(1, body.get("page").getAsInt());
        int size = Math.max(1, body.get("pageSize").getAsInt());
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static JsonObject list(Iterable<JsonObject> lines) {
        JsonArray data = new JsonArray();
        for (JsonObject line : lines) {
            data.add(line);
        }
        JsonObject list = new JsonObject();
        list.add("data", data);
        return list;
    }

    private static JsonObject list(JsonArray data) {
        JsonObject list = new JsonObject();
        list.add("data", data);
        return list;
    }
}
