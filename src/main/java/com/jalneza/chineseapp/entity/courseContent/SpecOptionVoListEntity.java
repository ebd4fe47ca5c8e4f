/*
 * Holds one spec option with an id, names in two languages and an int status; the String getters
 * give "" for null.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;

public class SpecOptionVoListEntity implements Serializable {
    private String skuSpecOptionId;
    private String specOptionName;
    private String specOptionNameEn;
    /**
     * A plain int, 0 by default; this class gives no meaning to particular values, so callers
     * decide how to read them.
     */
    private int status;

    public String getSkuSpecOptionId() {
        return skuSpecOptionId == null ? "" : skuSpecOptionId;
    }

    public void setSkuSpecOptionId(String skuSpecOptionId) {
        this.skuSpecOptionId = skuSpecOptionId;
    }

    public String getSpecOptionName() {
        return specOptionName == null ? "" : specOptionName;
    }

    public void setSpecOptionName(String specOptionName) {
        this.specOptionName = specOptionName;
    }

    public String getSpecOptionNameEn() {
        return specOptionNameEn == null ? "" : specOptionNameEn;
    }

    public void setSpecOptionNameEn(String specOptionNameEn) {
        this.specOptionNameEn = specOptionNameEn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
