package com.jalneza.chineseapp.entity.pay;

/**
 * Only public String fields, with no accessors or defaults, so any field that is never assigned
 * stays null.
 */
public class PayBean {

    public String v_amount; //总金额
    public String v_moneytype; //rmb,usd
    public String v_oid; //订单号
    public String v_orderstatus; //订单状态 1.成功
    public String v_ymd; //回调时间格式：yyyymmdd
    public String v_md5info; //32位小写MD5签名值
    public String v_url; //自取订单为空
    public String v_pmode; //支付渠道：AliPay、WXPay、ExtendCard（商家平台使用）
    public String v_mid; //商家号
    public String v_rcvname; //收货人-自取为空
    public String v_rcvaddr; //收货地址-自取为空
    public String v_rcvtel; //收货电话-自取为空
    public String v_rcvpost; //收货邮编-自取为空
    public String v_ordername; //订单名称-自取为空
    public String v_userref; //会员id-自取为空
    public String easeRequestURL;
}
