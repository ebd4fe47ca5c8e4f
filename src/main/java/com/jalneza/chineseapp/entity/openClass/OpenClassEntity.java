/*
 * Holds one open class listing: its time, course and class names, teacher name and photo, an image
 * address and a link address, with Chinese and English variants kept in separate fields. Every
 * getter returns an empty string instead of null, so views can bind each value directly.
 */
package com.jalneza.chineseapp.entity.openClass;

/**
 * 公开课
 */
public class OpenClassEntity {
    private String id;
    /**
     * Date and time are kept as one unparsed string, and any formatting or comparison is left to
     * the caller.
     */
    private String openDateTime;  // 时间
    private String courseName;  // 课程名字
    /**
     * Each English field pairs with the Chinese field above it. The two are stored and read
     * independently, so one may be empty while the other is set.
     */
    private String courseNameEn;  // 课程名字英文
    private String openClassName;  // 公开课名字
    private String openClassNameEn;  // 公开课名字英文
    private String teacherName;  // 老师名字
    private String teacherNameEn;  // 老师名字英文
    private String pictureView;   // 图片地址
    /**
     * The link is returned exactly as stored, with no check that it is a valid address. An absent
     * link reads as an empty string, which callers should test before opening.
     */
    private String linkUrl;      // 跳转地址
    private String teacherPhoto;     // 老师头像

    public String getId() {
        // Setters store whatever is passed, including null. The null-to-empty change happens only
        // on read, so the field itself may still hold null.
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenDateTime() {
        if (openDateTime == null) {
            return "";
        }
        return openDateTime;
    }

    public void setOpenDateTime(String openDateTime) {
        this.openDateTime = openDateTime;
    }

    public String getCourseName() {
        if (courseName == null) {
            return "";
        }
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseNameEn() {
        if (courseNameEn == null) {
            return "";
        }
        return courseNameEn;
    }

    public void setCourseNameEn(String courseNameEn) {
        this.courseNameEn = courseNameEn;
    }

    public String getOpenClassName() {
        if (openClassName == null) {
            return "";
        }
        return openClassName;
    }

    public void setOpenClassName(String openClassName) {
        this.openClassName = openClassName;
    }

    public String getOpenClassNameEn() {
        if (openClassNameEn == null) {
            return "";
        }
        return openClassNameEn;
    }

    public void setOpenClassNameEn(String openClassNameEn) {
        this.openClassNameEn = openClassNameEn;
    }

    public String getTeacherName() {
        if (teacherName == null) {
            return "";
        }
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherNameEn() {
        if (teacherNameEn == null) {
            return "";
        }
        return teacherNameEn;
    }

    public void setTeacherNameEn(String teacherNameEn) {
        this.teacherNameEn = teacherNameEn;
    }

    public String getPictureView() {
        if (pictureView == null) {
            return "";
        }
        return pictureView;
    }

    public void setPictureView(String pictureView) {
        this.pictureView = pictureView;
    }

    public String getLinkUrl() {
        if (linkUrl == null) {
            return "";
        }
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTeacherPhoto() {
        if (teacherPhoto == null) {
            return "";
        }
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }
}
