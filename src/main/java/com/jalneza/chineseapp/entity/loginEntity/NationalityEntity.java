/*
 * Describes one nationality by an id and two names, zhName and esName, each read as "" when null.
 */
package com.jalneza.chineseapp.entity.loginEntity;

public class NationalityEntity {
    private String nationalityId;
    private String zhName;
    private String esName;    // English name

    /**
     * This id is the value that UserInfoEntity keeps in its nationality field.
     */
    public String getNationalityId() {
        return nationalityId == null ? "" : nationalityId;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getZhName() {
        return zhName == null ? "" : zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public String getEsName() {
        return esName == null ? "" : esName;
    }

    public void setEsName(String esName) {
        this.esName = esName;
    }
}
