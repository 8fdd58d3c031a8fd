/*
 * Gson target for the transfer-info answer. The source-account popup reads each AllaccountBean's
 * name and money, and the target popup reads each ListBean's name and onselfratio. Gson fills
 * fields by name, so the snake_case field names must match the JSON keys exactly.
 */
package com.valvitor.mall.model;

import java.util.List;

/**
 * 钱包兑换信息: the fee text and the accounts money leaves, each with the accounts it can go to.
 */
public class ExchangeBean {
    private String payment_fee;
    private List<AllaccountBean> allaccount;

    public String getPayment_fee() {
        return payment_fee;
    }

    public List<AllaccountBean> getAllaccount() {
        return allaccount;
    }

    public static class AllaccountBean {
        private String name;
        private String money;
        private String account_id;
        /**
         * The accounts this one can move money into; TransferToAccountsPowuWindow lists them, and
         * a tapped position indexes this list.
         */
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getAccount_id() {
            return account_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String onselfratio;
            private String account_id;

            public String getName() {
                return name;
            }

            public String getOnselfratio() {
                return onselfratio;
            }

            public String getAccount_id() {
                return account_id;
            }
        }
    }
}
