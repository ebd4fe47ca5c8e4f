/*
 * Holds the fields of one payment request as plain strings, to be posted as a form to the cashier
 * page whose address is kept in easeRequestURL. Every field is public and also has a getter and
 * setter that read or write it unchanged, so callers may use either route and see the same value.
 * No value is checked, converted or defaulted here: an unset field stays null and its getter
 * returns null.
 */
package com.jalneza.chineseapp.entity.pay;

/**
 *表示付款信息，以表单的形式提交到e宝付款界面
 */
public   class PayInfoEntity {
    /**
     * Not among the signed fields listed for v_md5info; it only chooses where the form is sent.
     */
    public String easeRequestURL;  //e-收银台URL
    public String  v_amount; //总金额
    public String  v_language; //选择支付语言
    /**
     * The signature covers amount, currency, order number, merchant number and return URL, so
     * changing any of those five after signing leaves this value stale; set it after the others.
     */
    public String  v_md5info; //32位小写MD5签名值，字段排序：$v_amount + $v_moneytype + $v_oid + $v_mid + $v_url + $key //key为e宝提供的密钥
    public String  v_mid; //商家号
    public String  v_moneytype; //币种：CNY（人民币）、USD（美元）
    public String  v_oid; //订单号
    public String  v_ordername; //订单名称-自取为空
    /**
     * Only a string is kept, so the two states must be written as the text "1" or "0"; nothing
     * here rejects other values.
     */
    public String  v_orderstatus; //订单状态:1  未完成：0，做为表单回调参数，与成功回调分开
    public String  v_pmode; //支付渠道：WeChatPay、AliPay
    public String  v_rcvaddr; //收货地址
    public String  v_rcvname; //收货人
    public String  v_rcvpost; // 收货邮编
    public String  v_rcvtel; //收货电话
    public String  v_url; //成功跳转的页面
    public String  v_userref;  //会员备注
    /**
     * The date is eight digits with no separators, and the caller must build that text, since the
     * setter stores whatever it is given.
     */
    public String  v_ymd; //格式：Ymd，如2017-12-07应为：20171207


    public String getEaseRequestURL() {
        return easeRequestURL;
    }

    public void setEaseRequestURL(String easeRequestURL) {
        this.easeRequestURL = easeRequestURL;
    }

    public String getV_amount() {
        return v_amount;
    }

    public void setV_amount(String v_amount) {
        this.v_amount = v_amount;
    }

    public String getV_language() {
        return v_language;
    }

    public void setV_language(String v_language) {
        this.v_language = v_language;
    }

    public String getV_md5info() {
        return v_md5info;
    }

    public void setV_md5info(String v_md5info) {
        this.v_md5info = v_md5info;
    }

    public String getV_mid() {
        return v_mid;
    }

    public void setV_mid(String v_mid) {
        this.v_mid = v_mid;
    }

    public String getV_moneytype() {
        return v_moneytype;
    }

    public void setV_moneytype(String v_moneytype) {
        this.v_moneytype = v_moneytype;
    }

    public String getV_oid() {
        return v_oid;
    }

    public void setV_oid(String v_oid) {
        this.v_oid = v_oid;
    }

    public String getV_ordername() {
        return v_ordername;
    }

    public void setV_ordername(String v_ordername) {
        this.v_ordername = v_ordername;
    }

    public String getV_orderstatus() {
        return v_orderstatus;
    }

    public void setV_orderstatus(String v_orderstatus) {
        this.v_orderstatus = v_orderstatus;
    }

    public String getV_pmode() {
        return v_pmode;
    }

    public void setV_pmode(String v_pmode) {
        this.v_pmode = v_pmode;
    }

    public String getV_rcvaddr() {
        return v_rcvaddr;
    }

    public void setV_rcvaddr(String v_rcvaddr) {
        this.v_rcvaddr = v_rcvaddr;
    }

    public String getV_rcvname() {
        return v_rcvname;
    }

    public void setV_rcvname(String v_rcvname) {
        this.v_rcvname = v_rcvname;
    }

    public String getV_rcvpost() {
        return v_rcvpost;
    }

    public void setV_rcvpost(String v_rcvpost) {
        this.v_rcvpost = v_rcvpost;
    }

    public String getV_rcvtel() {
        return v_rcvtel;
    }

    public void setV_rcvtel(String v_rcvtel) {
        this.v_rcvtel = v_rcvtel;
    }

    public String getV_url() {
        return v_url;
    }

    public void setV_url(String v_url) {
        this.v_url = v_url;
    }

    public String getV_userref() {
        return v_userref;
    }

    public void setV_userref(String v_userref) {
        this.v_userref = v_userref;
    }

    public String getV_ymd() {
        return v_ymd;
    }

    public void setV_ymd(String v_ymd) {
        this.v_ymd = v_ymd;
    }
}
