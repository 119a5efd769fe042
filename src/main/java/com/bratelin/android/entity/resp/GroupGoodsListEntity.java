package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the group shop's goods.
 */
public class GroupGoodsListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A group-shop goods with its option groups and SKUs.
     */
    public static class DataBean implements Serializable {

        private String goodsId;
        private String name;
        private String imgUrl;
        private double price;
        private int saleQty;
        private int transmitQty;
        private GoodsArrtBean goodsArrt;
        private List<SkusBean> skus;

        public GoodsArrtBean getGoodsArrt() {
            return goodsArrt;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getSaleQty() {
            return saleQty;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public int getTransmitQty() {
            return transmitQty;
        }

        /**
         * The three option groups of the SKU popup.
         */
        public static class GoodsArrtBean implements Serializable {

            private ArrtBean colorArrt;
            private ArrtBean sizeArrt;
            private ArrtBean otherArrt;

            public ArrtBean getColorArrt() {
                return colorArrt;
            }

            public ArrtBean getOtherArrt() {
                return otherArrt;
            }

            public ArrtBean getSizeArrt() {
                return sizeArrt;
            }
        }

        /**
         * One option group: its title and options.
         */
        public static class ArrtBean implements Serializable {

            private String title;
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ItemsBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One SKU: the option ids it combines, its barcode, stock and price.
         */
        public static class SkusBean implements Serializable {

            private String colorId;
            private String sizeId;
            private String otherId;
            private String barcodeId;
            private double stockQty;
            private double price;

            public String getBarcodeId() {
                return barcodeId;
            }

            public String getColorId() {
                return colorId;
            }

            public String getOtherId() {
                return otherId;
            }

            public double getPrice() {
                return price;
            }

            public String getSizeId() {
                return sizeId;
            }

            public double getStockQty() {
                return stockQty;
            }
        }
    }
}
