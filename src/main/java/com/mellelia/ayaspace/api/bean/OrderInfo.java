package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order list where each OrderListBean holds an order's id, order status, type status and goods,
 * and each GoodsBean holds only a name. Both lists start empty rather than null, so a fresh object
 * can be iterated without a null check. A null assigned to a field later would still come back
 * from the getters.
 */
public class OrderInfo implements Serializable {
    public ArrayList<OrderListBean> order_list = new ArrayList<>();

    public ArrayList<OrderListBean> getOrder_list() {
        return order_list;
    }

    public static class OrderListBean implements Serializable {
        public String order_id;
        public String order_status;
        public String type_status;
        public ArrayList<GoodsBean> goods_list = new ArrayList<>();

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getType_status() {
            return type_status;
        }

        public ArrayList<GoodsBean> getGoods_list() {
            return goods_list;
        }
    }

    public static class GoodsBean implements Serializable {
        public String name;

        public String getName() {
            return name;
        }
    }
}
