/*
 * A post with its author, text, browse count, optional linked goods, pictures and comments. The
 * post's own fields are read-only, but each comment can update its like state in place, so the
 * detail page can reflect a like without reloading.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A post with its pictures and comments. flag is 1 when the post is the member's own.
 */
public class InformationDetailsEntity implements Serializable {

    private String name;
    private String headUrl;
    private String createTime;
    private String content;
    /**
     * Browse count shown on the detail page; nothing in this class changes it.
     */
    private int browseCount;
    /**
     * An int flag, not a boolean; compare it with 1.
     */
    private int flag;
    /**
     * The goods linked from the post, given as an id plus a display name.
     */
    private String goodsId;
    private String goodsName;
    /**
     * The pictures come as a list of beans with a url each, not as a list of plain strings.
     */
    private List<ListPicutureBean> listPicuture;
    private List<ListCommentsBean> listComments;

    public int getBrowseCount() {
        return browseCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public List<ListCommentsBean> getListComments() {
        return listComments;
    }

    public List<ListPicutureBean> getListPicuture() {
        return listPicuture;
    }

    public String getName() {
        return name;
    }

    public static class ListPicutureBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * A comment. flag is 1 when the member has liked it.
     */
    public static class ListCommentsBean implements Serializable {

        private String memberInformationCommentID;
        private String memberName;
        private String headImgUrl;
        private String content;
        private int commentThumbCount;
        /**
         * Like mark of the member, kept next to commentThumbCount.
         */
        private int flag;

        public int getCommentThumbCount() {
            return commentThumbCount;
        }

        public String getContent() {
            return content;
        }

        public int getFlag() {
            return flag;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getMemberInformationCommentID() {
            return memberInformationCommentID;
        }

        public String getMemberName() {
            return memberName;
        }

        /**
         * The like count and the like flag have setters so the two can change together, e.g.
         * liking a comment with flag 0 and count 3 gives flag 1 and count 4.
         */
        public void setCommentThumbCount(int commentThumbCount) {
            this.commentThumbCount = commentThumbCount;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
