/*
 * One page of posts as a data list of cards. Each card carries counts, the member's like and
 * follow marks, image URLs and a short list of comment previews. The like and follow fields have
 * setters, so a list can update one card in place after a tap without fetching the page again.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of posts.
 */
public class InformationListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A post card. thumbFlag is 1 when the member has liked it, flag 1 when they follow its author.
     */
    public static class DataBean implements Serializable {

        private String memberInformationID;
        /**
         * The group a post belongs to, kept on each card.
         */
        private String memberGroupID;
        private String name;
        private String headImgUrl;
        private String createTime;
        private String content;
        private int browseCount;
        private int commentCount;
        /**
         * The like count, with thumbFlag telling whether this member is among the likers; the two
         * should stay in step when either is changed.
         */
        private int thumbCount;
        private int thumbFlag;
        /**
         * Follow mark for the post's author, separate from thumbFlag, which marks likes.
         */
        private int flag;
        /**
         * Image URLs as plain strings, unlike InformationDetailsEntity, where pictures are beans
         * with a url field.
         */
        private List<String> informationImgUrls;
        /**
         * Comment previews that carry only a name and text, with no ids or like state; a full
         * comment with an id and likes is an InformationDetailsEntity.ListCommentsBean.
         */
        private List<InformationCommentListBean> informationCommentList;

        public int getBrowseCount() {
            return browseCount;
        }

        public int getCommentCount() {
            return commentCount;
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

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public List<InformationCommentListBean> getInformationCommentList() {
            return informationCommentList;
        }

        public List<String> getInformationImgUrls() {
            return informationImgUrls;
        }

        public String getMemberGroupID() {
            return memberGroupID;
        }

        public String getMemberInformationID() {
            return memberInformationID;
        }

        public String getName() {
            return name;
        }

        public int getThumbCount() {
            return thumbCount;
        }

        public int getThumbFlag() {
            return thumbFlag;
        }

        /**
         * Changes only the local card, e.g. after following or unfollowing the author.
         */
        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * Setting the like count and flag together keeps the card consistent, e.g. count 5 with
         * flag 0 becomes count 6 with flag 1.
         */
        public void setThumbCount(int thumbCount) {
            this.thumbCount = thumbCount;
        }

        public void setThumbFlag(int thumbFlag) {
            this.thumbFlag = thumbFlag;
        }

        /**
         * Preview of one comment: the commenter's name and the comment text.
         */
        public static class InformationCommentListBean implements Serializable {

            private String name;
            private String content;

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }
        }
    }
}
