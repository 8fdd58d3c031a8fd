/*
 * A payment option's name, read-only here, plus a select flag that the screen can set and read.
 */
package com.valvitor.mall.model;

/**
 * 提现账户
 */
public class AccountWithDrawalBean {
    public static class PayInfoBean {
        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
