/*
 * Models one page of orders and their line items in three nested levels. The outer class carries
 * the four paging counts and a list of DataBean orders. Each DataBean carries order, address,
 * contact and amount fields plus a list of ItemsBean line items. All three levels implement
 * Serializable and override toString: the outer toString prints the data list, which calls each
 * DataBean's toString, which in turn prints its items, so one call renders the whole page. Every
 * field is stored and returned as set; no totals or states are computed here.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

public class DistributorPageListEntity implements Serializable {

    /**
     * page : 1
     * pageSize : 20
     * totalCount : 14
     * pageCount : 1
     * data : [{"id":"订单ID","sheet":"订单编号","name":"订单名称","note":"订单备注","createTime":"创建时间(yyyy-mm-dd hh:MM:ss )","payExpireTime":"支付/付款截止时间(yyyy-mm-dd hh:MM:ss )","flag":"订单状态","flagName":"订单状态描述","refundFlag":"退货状态","linkMan":"收件人姓名","stateName":"省份名字","cityName":"城市名字","districtName":"区县名字","address":"配送地址","phone":"手机号码","mobile":"固定电话","buyerMemo":"买家留言（允许900个字）","postFee":"邮费（默认为0）","totalAmount":"订单总额","sellerFlag":"卖家处理状态（1->未处理；2->已处理）","items":[{"id":"订单项ID","orderId":"所属订单id","barcodeId":"条码编号","name":"商品名字","colorName":"颜色名字","sizeName":"尺码名字","otherName":"规格名字","qty":"数量","price":"单价","refundFlag":"退货状态(0->未退货; 1->待确认; 2->待审核; 3->已审核; 4->退货处理中; 5->退货成功; -2->驳回)","note":"备注","imgUrl":"图片路径","oriAmount":"原售价","amount":"原售价","oriPrice":"原单价"}]}]
     */

    private int page;
    /**
     * The paging counts are independent ints. The sample pairs a totalCount of 14 with pageSize 20
     * and pageCount 1, since 14 rows fit in one page of 20, but this class never derives one from
     * another.
     */
    private int pageSize;
    private int totalCount;
    private int pageCount;
    /**
     * Null until setData runs; serializing the page needs the list instance, each DataBean and
     * each DataBean's items to be serializable.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Prints the data list through the list's own toString, so the result nests every order and
     * item and grows with their number.
     */
    @Override
    public String toString() {
        return "DistributorPageListEntity{" +
                "page=" + page +
                ", pageSize=" + pageSize +
                ", totalCount=" + totalCount +
                ", pageCount=" + pageCount +
                ", data=" + data +
                '}';
    }

    /**
     * One order record; static so it can be built without an outer page object, and Serializable
     * because it sits in the outer data list.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 订单ID
         * sheet : 订单编号
         * name : 订单名称
         * note : 订单备注
         * createTime : 创建时间(yyyy-mm-dd hh:MM:ss )
         * payExpireTime : 支付/付款截止时间(yyyy-mm-dd hh:MM:ss )
         * flag : 订单状态
         * flagName : 订单状态描述
         * refundFlag : 退货状态
         * linkMan : 收件人姓名
         * stateName : 省份名字
         * cityName : 城市名字
         * districtName : 区县名字
         * address : 配送地址
         * phone : 手机号码
         * mobile : 固定电话
         * buyerMemo : 买家留言（允许900个字）
         * postFee : 邮费（默认为0）
         * totalAmount : 订单总额
         * sellerFlag : 卖家处理状态（1->未处理；2->已处理）
         * items : [{"id":"订单项ID","orderId":"所属订单id","barcodeId":"条码编号","name":"商品名字","colorName":"颜色名字","sizeName":"尺码名字","otherName":"规格名字","qty":"数量","price":"单价","refundFlag":"退货状态(0->未退货; 1->待确认; 2->待审核; 3->已审核; 4->退货处理中; 5->退货成功; -2->驳回)","note":"备注","imgUrl":"图片路径","oriAmount":"原售价","amount":"原售价","oriPrice":"原单价"}]
         */

        private String id;
        private String sheet;
        private String name;
        private String note;
        /**
         * createTime and payExpireTime stay strings, with no parsing into a date or time here, so
         * comparing them means comparing text.
         */
        private String createTime;
        private String payExpireTime;
        /**
         * flag, refundFlag and sellerFlag are int codes; flagName carries text for flag, and
         * nothing here keeps the code and its text in step.
         */
        private int flag;
        private String flagName;
        private int refundFlag;
        /**
         * linkMan, stateName, cityName, districtName and address are separate strings that are
         * never joined into one full address in this class.
         */
        private String linkMan;
        private String stateName;
        private String cityName;
        private String districtName;
        private String address;
        private String phone;
        private String mobile;
        /**
         * Stored as set, with no length check in this class.
         */
        private String buyerMemo;
        /**
         * postFee and totalAmount are doubles held as set; totalAmount is not recomputed from
         * postFee or from the items.
         */
        private double postFee;
        private double totalAmount;
        /**
         * An order whose sellerFlag is never set reads as 0, which is neither of the two values
         * the sample above lists.
         */
        private int sellerFlag;
        /**
         * Read and written through getPayExpireSecond and setPayExpireSecond, whose spelling
         * differs from this field's. payExpireTime above is a separate string, and the two are not
         * kept in step.
         */
        private  int payExipireSecond;

        /**
         * Returns payExipireSecond as set; an unset value reads as 0.
         */
        public int getPayExpireSecond() {
            return payExipireSecond;
        }

        /**
         * Stores the given int without a range check, so negative values are kept as they are.
         */
        public void setPayExpireSecond(int payExipireSecond) {
            this.payExipireSecond = payExipireSecond;
        }

        /**
         * Line items of this order; null until setItems runs, and its elements must be
         * serializable for the order to serialize.
         */
        private List<ItemsBean> items;

        public String getAddress() {
            return address;
        }

        public String getBuyerMemo() {
            return buyerMemo;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDistrictName() {
            return districtName;
        }

        public int getFlag() {
            return flag;
        }

        public String getFlagName() {
            return flagName;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this order's items.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getPayExpireTime() {
            return payExpireTime;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns postFee as set; an order without it reads as 0.0.
         */
        public double getPostFee() {
            return postFee;
        }

        public int getRefundFlag() {
            return refundFlag;
        }

        public int getSellerFlag() {
            return sellerFlag;
        }

        public String getSheet() {
            return sheet;
        }

        public String getStateName() {
            return stateName;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuyerMemo(String buyerMemo) {
            this.buyerMemo = buyerMemo;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setFlagName(String flagName) {
            this.flagName = flagName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPayExpireTime(String payExpireTime) {
            this.payExpireTime = payExpireTime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostFee(double postFee) {
            this.postFee = postFee;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        public void setSellerFlag(int sellerFlag) {
            this.sellerFlag = sellerFlag;
        }

        public void setSheet(String sheet) {
            this.sheet = sheet;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Renders every field except payExipireSecond, ending with items, whose list toString
         * calls each ItemsBean's toString. String fields appear in single quotes, so a null one
         * shows as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", sheet='" + sheet + '\'' +
                    ", name='" + name + '\'' +
                    ", note='" + note + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", payExpireTime='" + payExpireTime + '\'' +
                    ", flag=" + flag +
                    ", flagName='" + flagName + '\'' +
                    ", refundFlag=" + refundFlag +
                    ", linkMan='" + linkMan + '\'' +
                    ", stateName='" + stateName + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", address='" + address + '\'' +
                    ", phone='" + phone + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", buyerMemo='" + buyerMemo + '\'' +
                    ", postFee=" + postFee +
                    ", totalAmount=" + totalAmount +
                    ", sellerFlag=" + sellerFlag +
                    ", items=" + items +
                    '}';
        }

        /**
         * One line item of an order; static and Serializable so it can live inside the items list
         * and be serialized with its order.
         */
        public static class ItemsBean implements Serializable {
            /**
             * id : 订单项ID
             * orderId : 所属订单id
             * barcodeId : 条码编号
             * name : 商品名字
             * colorName : 颜色名字
             * sizeName : 尺码名字
             * otherName : 规格名字
             * qty : 数量
             * price : 单价
             * refundFlag : 退货状态(0->未退货; 1->待确认; 2->待审核; 3->已审核; 4->退货处理中; 5->退货成功; -2->驳回)
             * note : 备注
             * imgUrl : 图片路径
             * oriAmount : 原售价
             * amount : 原售价
             * oriPrice : 原单价
             */

            private String id;
            /**
             * orderId is a plain string, and no link to the enclosing DataBean's id is checked
             * here.
             */
            private String orderId;
            private String barcodeId;
            private String name;
            private String colorName;
            private String sizeName;
            private String otherName;
            /**
             * qty is an int and price a double, and nothing here multiplies them; for example, a
             * qty of 2 at a price of 9.5 is never turned into 19.0 or compared with amount or
             * oriAmount.
             */
            private int qty;
            private double price;
            /**
             * refundFlag here is a per-item int code, separate from the order's own refundFlag;
             * the two are not linked in this class.
             */
            private int refundFlag;
            private String note;
            private String imgUrl;
            /**
             * oriAmount, amount and oriPrice are doubles stored as set, so values such as 0.1 are
             * held as the nearest binary double and sums of them can show small rounding errors.
             */
            private double oriAmount;
            private double amount;
            private double oriPrice;

            public double getAmount() {
                return amount;
            }

            public String getBarcodeId() {
                return barcodeId;
            }

            public String getColorName() {
                return colorName;
            }

            public String getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
            }

            public String getNote() {
                return note;
            }

            public String getOrderId() {
                return orderId;
            }

            public double getOriAmount() {
                return oriAmount;
            }

            public double getOriPrice() {
                return oriPrice;
            }

            public String getOtherName() {
                return otherName;
            }

            public double getPrice() {
                return price;
            }

            public int getQty() {
                return qty;
            }

            public int getRefundFlag() {
                return refundFlag;
            }

            public String getSizeName() {
                return sizeName;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setBarcodeId(String barcodeId) {
                this.barcodeId = barcodeId;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOriAmount(double oriAmount) {
                this.oriAmount = oriAmount;
            }

            public void setOriPrice(double oriPrice) {
                this.oriPrice = oriPrice;
            }

            public void setOtherName(String otherName) {
                this.otherName = otherName;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public void setRefundFlag(int refundFlag) {
                this.refundFlag = refundFlag;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            /**
             * Prints all fifteen fields: the nine strings are quoted and the numbers are not.
             * Doubles use Java's default text, so a price of 10 prints as 10.0.
             */
            @Override
            public String toString() {
                return "ItemsBean{" +
                        "id='" + id + '\'' +
                        ", orderId='" + orderId + '\'' +
                        ", barcodeId='" + barcodeId + '\'' +
                        ", name='" + name + '\'' +
                        ", colorName='" + colorName + '\'' +
                        ", sizeName='" + sizeName + '\'' +
                        ", otherName='" + otherName + '\'' +
                        ", qty=" + qty +
                        ", price=" + price +
                        ", refundFlag=" + refundFlag +
                        ", note='" + note + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", oriAmount=" + oriAmount +
                        ", amount=" + amount +
                        ", oriPrice=" + oriPrice +
                        '}';
            }
        }
    }
}
