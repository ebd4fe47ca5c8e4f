/*
 * Groups one spec, identified by an id and a name in two languages, with its list of
 * SpecOptionVoListEntity options. No getter returns null: strings fall back to "" and the option
 * list falls back to a new empty ArrayList.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkuSpecVoListEntity implements Serializable {
    private String skuSpecId;
    private String specName;
    private String specNameEn;
    private List<SpecOptionVoListEntity> specOptionVoList;

    public String getSkuSpecId() {
        return skuSpecId == null ? "" : skuSpecId;
    }

    public void setSkuSpecId(String skuSpecId) {
        this.skuSpecId = skuSpecId;
    }

    public String getSpecName() {
        return specName == null ? "" : specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecNameEn() {
        return specNameEn == null ? "" : specNameEn;
    }

    public void setSpecNameEn(String specNameEn) {
        this.specNameEn = specNameEn;
    }

    public List<SpecOptionVoListEntity> getSpecOptionVoList() {
        // The fallback list is new on each call and is not stored, so edits to it are lost;
        // reading it is fine, but attach options with setSpecOptionVoList.
        return specOptionVoList == null ? new ArrayList<>() : specOptionVoList;
    }

    public void setSpecOptionVoList(List<SpecOptionVoListEntity> specOptionVoList) {
        this.specOptionVoList = specOptionVoList;
    }
}
