/*
 * Describes one course category by id, name and English name, and nests its sub-categories as
 * ClassifyEntity items, so categories form a tree of any depth. Each String getter maps null to
 * "".
 */
package com.jalneza.chineseapp.entity.classify;

import java.util.List;

public class ClassifyEntity {
    private String ccId;
    private String ccName;
    private String ccEnglishName;
    private List<ClassifyEntity> children;

    public String getCcId() {
        return ccId == null ? "" : ccId;
    }

    public void setCcId(String ccId) {
        this.ccId = ccId;
    }

    public String getCcName() {
        return ccName == null ? "" : ccName;
    }

    public void setCcName(String ccName) {
        this.ccName = ccName;
    }

    public String getCcEnglishName() {
        return ccEnglishName == null ? "" : ccEnglishName;
    }

    public void setCcEnglishName(String ccEnglishName) {
        this.ccEnglishName = ccEnglishName;
    }

    /**
     * Returns null rather than an empty list when unset, so check for null before iterating or
     * recursing into the sub-categories.
     */
    public List<ClassifyEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ClassifyEntity> children) {
        this.children = children;
    }
}
