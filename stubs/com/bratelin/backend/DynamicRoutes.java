/* Backend stand-in (see Backend): posts ("dynamic"): the pages of all posts or of the followed authors' posts, a post
 * with its comments, likes of posts and comments, following a post's author, comments, publishing, and asking to join
 * the author's team. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class DynamicRoutes {
    private DynamicRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("dynamic.json");
        // A member in no team, who may ask to join one.
        for (JsonElement account : backend.state.getAsJsonArray("postAccounts")) {
            backend.state.getAsJsonArray("members").add(account);
        }
        // condition.type 1: the posts of the authors the member follows; anything else: all posts. A goods id keeps
        // the posts that link that goods. Newest first, one page.
        backend.route("POST", "/api/Information/GetInformationAppList", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            JsonObject condition = body.has("condition") ? body.getAsJsonObject("condition") : new JsonObject();
            boolean followed = condition.has("type") && condition.get("type").getAsInt() == 1;
            String goodsId = AccountRoutes.text(condition, "goodsId");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement element : backend.state.getAsJsonArray("posts")) {
                JsonObject post = element.getAsJsonObject();
                if ((!followed || follows(backend, member, post)) && (goodsId.isEmpty() || goodsId.equals(AccountRoutes.text(post, "goodsId")))) {
                    posts.add(post);
                }
            }
            posts.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 15);
            int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(posts.size(), page * pageSize); i++) {
                data.add(card(backend, member, posts.get(i)));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        // Each opening counts as a view.
        backend.route("GET", "/api/Information/GetInformationDetail/{id}", call -> {
            JsonObject member = call.member();
            JsonObject post = post(backend, call.params.get("id"));
            post.addProperty("browseCount", post.get("browseCount").getAsInt() + 1);
            JsonObject author = author(backend, post.get("authorID").getAsString());
            JsonObject answer = new JsonObject();
            answer.add("name", author.get("name"));
            answer.add("headUrl", author.get("headImgUrl"));
            answer.add("createTime", post.get("createTime"));
            answer.add("content", post.get("content"));
            answer.add("browseCount", post.get("browseCount"));
            answer.addProperty("flag", mine(member, post) ? 1 : 0);
            answer.add("goodsId", post.get("goodsId"));
            answer.addProperty("goodsName", goodsName(backend, AccountRoutes.text(post, "goodsId")));
            JsonArray pictures = new JsonArray();
            for (JsonElement url : post.getAsJsonArray("pictures")) {
                JsonObject picture = new JsonObject();
                picture.add("url", url);
                pictures.add(picture);
            }
            answer.add("listPicuture", pictures);
            JsonArray comments = new JsonArray();
            for (JsonObject comment : comments(backend, post)) {
                JsonObject commenter = author(backend, comment.get("memberID").getAsString());
                JsonObject item = new JsonObject();
                item.add("memberInformationCommentID", comment.get("memberInformationCommentID"));
                item.add("memberName", commenter.get("name"));
                item.add("headImgUrl", commenter.get("headImgUrl"));
                item.add("content", comment.get("content"));
                item.addProperty("commentThumbCount", comment.getAsJsonArray("thumbs").size());
                item.addProperty("flag", has(comment, "thumbs", member) ? 1 : 0);
                comments.add(item);
            }
            answer.add("listComments", comments);
            return answer;
        });
        backend.route("POST", "/api/Information/ThumbInformation",
                call -> like(call, post(backend, AccountRoutes.text(call.json(), "memberInformationID")), true));
        backend.route("POST", "/api/Information/CancelThumbInformation",
                call -> like(call, post(backend, AccountRoutes.text(call.json(), "memberInformationID")), false));
        backend.route("POST", "/api/Information/ThumbInformationCommont",
                call -> like(call, comment(backend, AccountRoutes.text(call.json(), "memberInformationCommentID")), true));
        backend.route("POST", "/api/Information/CancelThumbInformationComment",
                call -> like(call, comment(backend, AccountRoutes.text(call.json(), "memberInformationCommentID")), false));
        // Following is by post: the member follows (or stops following) the post's author.
        backend.route("POST", "/api/Information/NotifyInformation", call -> {
            JsonObject member = call.member();
            JsonObject post = post(backend, AccountRoutes.text(call.json(), "memberInformationID"));
            if (mine(member, post)) {
                throw new Backend.Failure("不能关注自己");
            }
            if (follows(backend, member, post)) {
                throw new Backend.Failure("已关注");
            }
            JsonObject follow = new JsonObject();
            follow.add("memberID", member.get("id"));
            follow.add("authorID", post.get("authorID"));
            backend.state.getAsJsonArray("follows").add(follow);
            return "";
        });
        backend.route("POST", "/api/Information/CancelNotifyInformation", call -> {
            JsonObject member = call.member();
            JsonObject post = post(backend, AccountRoutes.text(call.json(), "memberInformationID"));
            JsonArray follows = backend.state.getAsJsonArray("follows");
            for (int i = 0; i < follows.size(); i++) {
                JsonObject follow = follows.get(i).getAsJsonObject();
                if (follow.get("memberID").equals(member.get("id")) && follow.get("authorID").equals(post.get("authorID"))) {
                    follows.remove(i);
                    return "";
                }
            }
            throw new Backend.Failure("未关注");
        });
        backend.route("POST", "/api/Information/AddInformationComment", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            JsonObject post = post(backend, AccountRoutes.text(body, "memberInformationID"));
            String content = AccountRoutes.text(body, "content").trim();
            if (content.isEmpty()) {
                throw new Backend.Failure("请输入评论内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("memberInformationCommentID", UUID.randomUUID().toString());
            comment.add("memberInformationID", post.get("memberInformationID"));
            comment.add("memberID", member.get("id"));
            comment.addProperty("content", content);
            comment.addProperty("createTime", now());
            comment.add("thumbs", new JsonArray());
            backend.state.getAsJsonArray("postComments").add(comment);
            return "";
        });
        // The post's author or the comment's own author may delete it.
        backend.route("GET", "/api/Information/DeleteComment/{id}", call -> {
            JsonObject member = call.member();
            JsonObject comment = comment(backend, call.params.get("id"));
            JsonObject post = post(backend, comment.get("memberInformationID").getAsString());
            if (!mine(member, post) && !comment.get("memberID").equals(member.get("id"))) {
                throw new Backend.Failure("无权删除该评论");
            }
            backend.state.getAsJsonArray("postComments").remove(comment);
            return "";
        });
        // A post needs a text or a picture, at most nine pictures, and a goods link that exists.
        backend.route("POST", "/api/Information/InsertInformationFrom", call -> {
            JsonObject member = call.member();
            JsonObject body = call.json();
            String content = AccountRoutes.text(body, "content").trim();
            JsonArray pictures = body.has("listPictureUrl") && body.get("listPictureUrl").isJsonArray()
                    ? body.getAsJsonArray("listPictureUrl") : new JsonArray();
            String goodsId = AccountRoutes.text(body, "goodsId");
            if (content.isEmpty() && pictures.size() == 0) {
                throw new Backend.Failure("请输入内容或添加图片");
            }
            if (pictures.size() > 9) {
                throw new Backend.Failure("最多上传9张图片");
            }
            if (!goodsId.isEmpty() && goodsName(backend, goodsId).isEmpty()) {
                throw new Backend.Failure("商品不存在");
            }
            JsonObject post = new JsonObject();
            post.addProperty("memberInformationID", UUID.randomUUID().toString());
            post.add("authorID", member.get("id"));
            post.addProperty("createTime", now());
            post.addProperty("content", content);
            post.addProperty("browseCount", 0);
            post.addProperty("goodsId", goodsId);
            post.add("pictures", pictures);
            post.add("thumbs", new JsonArray());
            backend.state.getAsJsonArray("posts").add(post);
            return "";
        });
        // Asks to join a team (GroupRoutes keeps the teams): one request at a time, and not from a team's member.
        backend.route("POST", "/api/Group/AddJoinTeam", call -> {
            JsonObject member = call.member();
            String group = AccountRoutes.text(call.json(), "id");
            boolean known = false;
            for (JsonElement element : AccountRoutes.collection(backend, "groups")) {
                known |= group.equals(AccountRoutes.text(element.getAsJsonObject(), "memberGroupID"));
            }
            if (!known) {
                throw new Backend.Failure("团队不存在");
            }
            if (flag(member, "groupFlag")) {
                throw new Backend.Failure("您已在团队中");
            }
            JsonArray applications = AccountRoutes.collection(backend, "teamApplications");
            for (JsonElement element : applications) {
                if (element.getAsJsonObject().get("memberID").equals(member.get("id"))) {
                    throw new Backend.Failure("已申请，请等待审核");
                }
            }
            JsonObject application = new JsonObject();
            application.addProperty("memberGroupMemberID", UUID.randomUUID().toString());
            application.addProperty("memberGroupID", group);
            application.add("memberID", member.get("id"));
            application.add("memberName", member.get("name"));
            application.addProperty("imgUrl", AccountRoutes.text(member, "avatar"));
            application.addProperty("parentID", "");
            application.addProperty("createTime", now());
            applications.add(application);
            return "";
        });
    }

    /** A post card of a list page. */
    private static JsonObject card(Backend backend, JsonObject member, JsonObject post) {
        JsonObject author = author(backend, post.get("authorID").getAsString());
        JsonObject card = new JsonObject();
        card.add("memberInformationID", post.get("memberInformationID"));
        card.add("memberGroupID", author.get("memberGroupID"));
        card.add("name", author.get("name"));
        card.add("headImgUrl", author.get("headImgUrl"));
        card.add("createTime", post.get("createTime"));
        card.add("content", post.get("content"));
        card.add("browseCount", post.get("browseCount"));
        List<JsonObject> comments = comments(backend, post);
        card.addProperty("commentCount", comments.size());
        card.addProperty("thumbCount", post.getAsJsonArray("thumbs").size());
        card.addProperty("thumbFlag", has(post, "thumbs", member) ? 1 : 0);
        card.addProperty("flag", follows(backend, member, post) ? 1 : 0);
        card.add("informationImgUrls", post.get("pictures"));
        JsonArray lines = new JsonArray();
        for (JsonObject comment : comments) {
            JsonObject line = new JsonObject();
            line.add("name", author(backend, comment.get("memberID").getAsString()).get("name"));
            line.add("content", comment.get("content"));
            lines.add(line);
        }
        card.add("informationCommentList", lines);
        return card;
    }

    /** Likes (or takes back the like of) a post or a comment. */
    private static Object like(Backend.Call call, JsonObject liked, boolean like) throws Backend.Failure {
        JsonObject member = call.member();
        JsonArray thumbs = liked.getAsJsonArray("thumbs");
        if (has(liked, "thumbs", member) == like) {
            throw new Backend.Failure(like ? "已点赞" : "未点赞");
        }
        if (like) {
            thumbs.add(member.get("id"));
        } else {
            thumbs.remove(member.get("id"));
        }
        return "";
    }

    private static boolean has(JsonObject liked, String list, JsonObject member) {
        return liked.getAsJsonArray(list).contains(member.get("id"));
    }

    private static boolean mine(JsonObject member, JsonObject post) {
        return post.get("authorID").equals(member.get("id"));
    }

    private static boolean flag(JsonObject member, String name) {
        return member.has(name) && member.get(name).getAsInt() == 1;
    }

    private static boolean follows(Backend backend, JsonObject member, JsonObject post) {
        for (JsonElement element : backend.state.getAsJsonArray("follows")) {
            JsonObject follow = element.getAsJsonObject();
            if (follow.get("memberID").equals(member.get("id")) && follow.get("authorID").equals(post.get("authorID"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject post(Backend backend, String id) throws Backend.Failure {
        for (JsonElement element : backend.state.getAsJsonArray("posts")) {
            if (element.getAsJsonObject().get("memberInformationID").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("动态不存在");
    }

    private static JsonObject comment(Backend backend, String id) throws Backend.Failure {
        for (JsonElement element : backend.state.getAsJsonArray("postComments")) {
            if (element.getAsJsonObject().get("memberInformationCommentID").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("评论不存在");
    }

    /** A post's comments, oldest first. */
    private static List<JsonObject> comments(Backend backend, JsonObject post) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : backend.state.getAsJsonArray("postComments")) {
            if (element.getAsJsonObject().get("memberInformationID").equals(post.get("memberInformationID"))) {
                comments.add(element.getAsJsonObject());
            }
        }
        return comments;
    }

    /** Who wrote a post or a comment: an author of the seed, or a member (their name and avatar). */
    private static JsonObject author(Backend backend, String id) {
        for (JsonElement element : backend.state.getAsJsonArray("postAuthors")) {
            if (element.getAsJsonObject().get("memberID").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        JsonObject author = new JsonObject();
        for (JsonElement element : backend.state.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("id").getAsString().equals(id)) {
                author.add("name", member.get("name"));
                author.addProperty("headImgUrl", AccountRoutes.text(member, "avatar"));
                author.addProperty("memberGroupID", AccountRoutes.text(member, "memberGroupID"));
            }
        }
        return author;
    }

    /** The name of a goods of the cloud shop, or "" for none. */
    private static String goodsName(Backend backend, String goodsId) {
        if (backend.state.has("goods")) {
            for (JsonElement element : backend.state.getAsJsonArray("goods")) {
                if (goodsId.equals(AccountRoutes.text(element.getAsJsonObject(), "goodsId"))) {
                    return element.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
