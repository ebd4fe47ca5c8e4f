/*
 * Invoice record of an order. It is Serializable so it can travel inside OrderDetailsEntity3 when
 * that order is put into an Intent, and it holds only fields, getters and setters.
 */
package com.jalneza.chineseapp.entity.myOrder;

import java.io.Serializable;

/**
 * Invoice details of an order. Getters return null for fields the order does not have.
 */
public class MallPaymentInvoiceEntity implements Serializable {
    private int invoice;    // 0 = individual, otherwise organization
    private String type;
    private String companyName;
    private String companyAccount;
    private String taxpayerNumber;
    private String address;

    /**
     * The int is returned as stored. A record that never had it set keeps the default 0, which
     * reads the same as the individual case, so 0 alone does not show that an individual invoice
     * was chosen.
     */
    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAccount() {
        return companyAccount;
    }

    public void setCompanyAccount(String companyAccount) {
        this.companyAccount = companyAccount;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
