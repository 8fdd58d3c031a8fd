/*
 * Set of per-feature switches, one int field for each home, personal-center or account function,
 * plus envelope_activity. Callers read a switch through its getter. The class only stores values
 * and never interprets them, so an unset switch reads as Java's default 0.
 */
package com.valvitor.mall.model.shop;

public class IsOpenfunctional {

    /**
     * Field, getter and setter names keep the underscored form, so bean-style mapping sees
     * properties such as is_account_withdrawals rather than a camel-case name. Renaming a field or
     * its accessors changes the key that field-name or bean-property mapping would use.
     */
    private int is_account_withdrawals;//提现功能
    private int is_intercurrency_conversion;//秀贝兑换平台币
    private int is_member_transfer;//余额转赠
    private int is_group_list;//拼团列表
    private int is_index_classify;//分类
    private int is_index_seckill;//秒杀
    private int is_index_activity;//活动
    private int is_index_sellwell;//热销
    private int is_center_account;//我的账户
    private int is_center_coupon;//优惠券
    private int is_center_customer;//客服中心
    private int is_center_fans;//我的粉丝
    private int is_center_exchange;//兑换码
    private int is_monthly_sales;//秀币月销售额
    /**
     * Only switch without the is_ prefix. Its accessors still follow the same pattern,
     * getEnvelope_activity and setEnvelope_activity.
     */
    private int envelope_activity;


    public int getEnvelope_activity() {
        return envelope_activity;
    }

    public void setEnvelope_activity(int envelope_activity) {
        this.envelope_activity = envelope_activity;
    }




    /**
     * Accessors are plain pass-throughs with no range check, so any int a caller or mapper
     * supplies is kept as given.
     */
    public int getIs_account_withdrawals() {
        return is_account_withdrawals;
    }

    public void setIs_account_withdrawals(int is_account_withdrawals) {
        this.is_account_withdrawals = is_account_withdrawals;
    }

    public int getIs_intercurrency_conversion() {
        return is_intercurrency_conversion;
    }

    public void setIs_intercurrency_conversion(int is_intercurrency_conversion) {
        this.is_intercurrency_conversion = is_intercurrency_conversion;
    }

    public int getIs_member_transfer() {
        return is_member_transfer;
    }

    public void setIs_member_transfer(int is_member_transfer) {
        this.is_member_transfer = is_member_transfer;
    }

    public int getIs_index_classify() {
        return is_index_classify;
    }

    public void setIs_index_classify(int is_index_classify) {
        this.is_index_classify = is_index_classify;
    }

    public int getIs_index_seckill() {
        return is_index_seckill;
    }

    public void setIs_index_seckill(int is_index_seckill) {
        this.is_index_seckill = is_index_seckill;
    }

    public int getIs_index_activity() {
        return is_index_activity;
    }

    public void setIs_index_activity(int is_index_activity) {
        this.is_index_activity = is_index_activity;
    }

    public int getIs_index_sellwell() {
        return is_index_sellwell;
    }

    public void setIs_index_sellwell(int is_index_sellwell) {
        this.is_index_sellwell = is_index_sellwell;
    }
    /**
     * Accessors for is_group_list and is_center_account sit after the index switches, though the
     * fields are declared in a different order. The order of members carries no meaning.
     */
    public int getIs_group_list() {
        return is_group_list;
    }

    public void setIs_group_list(int is_group_list) {
        this.is_group_list = is_group_list;
    }
    public int getIs_center_account() {
        return is_center_account;
    }

    public void setIs_center_account(int is_center_account) {
        this.is_center_account = is_center_account;
    }

    public int getIs_center_coupon() {
        return is_center_coupon;
    }

    public void setIs_center_coupon(int is_center_coupon) {
        this.is_center_coupon = is_center_coupon;
    }

    public int getIs_center_customer() {
        return is_center_customer;
    }

    public void setIs_center_customer(int is_center_customer) {
        this.is_center_customer = is_center_customer;
    }

    public int getIs_center_fans() {
        return is_center_fans;
    }

    public void setIs_center_fans(int is_center_fans) {
        this.is_center_fans = is_center_fans;
    }

    public int getIs_center_exchange() {
        return is_center_exchange;
    }

    public void setIs_center_exchange(int is_center_exchange) {
        this.is_center_exchange = is_center_exchange;
    }

    /**
     * is_monthly_sales is the last switch. Nothing here sums or combines the switches, and each is
     * read on its own.
     */
    public int getIs_monthly_sales() {
        return is_monthly_sales;
    }

    public void setIs_monthly_sales(int is_monthly_sales) {
        this.is_monthly_sales = is_monthly_sales;
    }


}
