package com.jalneza.chineseapp.entity.appUpdateEntity;

/**
 * The latest release in the version-update reply: its version code (compared with the app's own),
 * whether it is a forced update (forceUpdate 1) and its notes in Chinese (content) and English
 * (contentEn).
 */
public class VersionUpdateEntity {

    private int versionCode;
    private String versionName;
    private int forceUpdate;
    private String releaseDate;
    private String content;
    private String contentEn;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getReleaseDate() {
        return releaseDate == null ? "" : releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentEn() {
        return contentEn == null ? "" : contentEn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }
}
