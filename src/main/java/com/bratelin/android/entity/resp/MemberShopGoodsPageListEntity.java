/*
 * One page of member-shop goods together with totalCount, the size of the whole result. Each entry
 * also carries a checked mark that the picker sets locally, so a selection can be kept on the
 * items themselves.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member shop's goods.
 */
public class MemberShopGoodsPageListEntity implements Serializable {

    private List<DataBean> data;
    /**
     * Count across all pages, not the size of data, so it can be used to decide whether more pages
     * remain.
     */
    private int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * A goods. checked is the picker's own state, not sent by the server.
     */
    public static class DataBean implements Serializable {

        /**
         * Id of this shop entry, separate from goodsId, which names the underlying goods.
         */
        private String memberShopGoodsID;
        private String goodsId;
        private String title;
        private String imgUrl;
        private String url;
        /**
         * Defaults to false for each newly read item, so a selection does not carry across a
         * reload unless it is copied over.
         */
        private boolean checked;

        public String getGoodsId() {
            return goodsId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMemberShopGoodsID() {
            return memberShopGoodsID;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
