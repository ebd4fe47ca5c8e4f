/*
 * Describes one nationality entry with its display name, number, index letter, pinyin, jianpin and
 * nationalityId, all held as strings behind plain accessors. No getter substitutes a default, so
 * unset fields read as null, and indexKey, pinyin and jianpin are stored as given; nothing here
 * derives them from countriesName.
 */
package com.jalneza.chineseapp.entity.countries;

public class CountriesRegionsEntity {
    //国籍中英
    private String countriesName;
    //国籍编号
    private String countriesNum;
    //首字母
    private String indexKey;
    //Pinyin
    private String pinyin;
    /**
     * Stored as given next to pinyin; no setter checks that the two agree with each other or with
     * countriesName.
     */
    private String jianpin;

    private String nationalityId;

    public String getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getCountriesName() {
        return countriesName;
    }

    public void setCountriesName(String countriesName) {
        this.countriesName = countriesName;
    }

    public String getCountriesNum() {
        return countriesNum;
    }

    public void setCountriesNum(String countriesNum) {
        this.countriesNum = countriesNum;
    }

    public String getIndexKey() {
        return indexKey;
    }

    public void setIndexKey(String indexKey) {
        this.indexKey = indexKey;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }
}
