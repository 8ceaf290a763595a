/*
 * The loan product list answer: code and msg beside a list of products, each with an id, name,
 * link and amount.
 */
package report.sheets.paperblacnk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 贷款产品列表
 */
public class LoanBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个贷款产品; amount is its top loan amount in yuan.
     */
    public static class DataBean implements Serializable {
        /**
         * The class is Serializable so a product can travel in an Intent extra; WebviewActivity
         * reads it back from "product" and opens its link.
         */
        private String id;
        private String name;
        private String link;
        private int amount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public int getAmount() {
            return amount;
        }
    }
}
