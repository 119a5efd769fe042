/*
 * Mutable request that pairs an address ID with a list of cart IDs, with a toString that prints
 * both.
 */
package com.bratelin.android.entity.req;

import java.util.List;

public class REQ_GetCartList {

    private String addressId;
    private List<String> listCart;

    public REQ_GetCartList() {
    }

    public String getAddressId() {
        return addressId;
    }

    public List<String> getListCart() {
        return listCart;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setListCart(List<String> listCart) {
        this.listCart = listCart;
    }

    /**
     * The list prints through its own toString, so a null list shows as "listCart=null".
     */
    @Override
    public String toString() {
        return "REQ_GetCartList{" +
                "addressId='" + addressId + '\'' +
                ", listCart=" + listCart +
                '}';
    }
}
