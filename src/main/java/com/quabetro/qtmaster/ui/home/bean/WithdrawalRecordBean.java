/*
 * Holds one page of withdrawal rows and the counters describing where that page sits. The rows are
 * read-only and carry the status code, the time and the amount.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

/**
 * One page of withdrawal records with its paging counters, shaped like AccountStatementListBean.
 */
public class WithdrawalRecordBean {

    /**
     * The counters are ints set from the data and are never checked against each other here.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status: 0 under review, 1 paid out, 2 refused. commission is the amount.
     */
    public static class DataBean {
        private int status;
        /**
         * The time and the amount are both text, kept in the form received.
         */
        private String created_at;
        private String commission;

        public int getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCommission() {
            return commission;
        }
    }
}
