/*
 * Holds one news item with Chinese and English title and introduction, an id, a release date and
 * an author. Most getters turn a null field into an empty string, but the two introduction getters
 * return the field unchanged and may yield null.
 */
package com.jalneza.chineseapp.entity.newsListEntity;

public class NewsEntity {
    private String introduction;
    private String introductionEn;
    private String newsId;
    private String releaseDate;
    private String title;
    private String titleEn;
    private String author;
    /**
     * Returns null when unset, unlike the title getters below, so callers must check the value
     * before use.
     */
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroductionEn() {
        return introductionEn;
    }

    public void setIntroductionEn(String introductionEn) {
        this.introductionEn = introductionEn;
    }

    public String getNewsId() {
        if (newsId == null) {
            return "";
        }
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getReleaseDate() {
        if (releaseDate == null) {
            return "";
        }
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The English title reads as empty, not null, when absent, so a caller cannot tell a missing
     * value from an empty one.
     */
    public String getTitleEn() {
        if (titleEn == null) {
            return "";
        }
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getAuthor() {
        if (author == null) {
            return "";
        }
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
