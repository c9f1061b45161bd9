/*
 * Input for order cancellation: an order id and an order type string, each with a getter and
 * setter that pass values through unchanged.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class CancelOrderInput implements Serializable {
    private String myorderid,ordertype;

    public String getMyorderid() {
        return myorderid;
    }

    public void setMyorderid(String myorderid) {
        this.myorderid = myorderid;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }
}
