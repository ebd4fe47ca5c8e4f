/*
 * Describes one comment: the author's avatar URL and name, the text, the creation time as a string
 * and a float star count. Every String getter maps null to "".
 */
package com.jalneza.chineseapp.entity.home.homeCommentsEntity;

public class CommentsEntity {
    private String headerUrl;
    private String commentName;
    private String commentMsg;
    private String creatTime;
    /**
     * Being a float, it can hold fractional values such as 4.5; it defaults to 0 when unset.
     */
    private float xingCount;    // 星级

    public String getHeaderUrl() {
        return headerUrl == null ? "" : headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getCommentName() {
        return commentName == null ? "" : commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getCommentMsg() {
        return commentMsg == null ? "" : commentMsg;
    }

    public void setCommentMsg(String commentMsg) {
        this.commentMsg = commentMsg;
    }

    /**
     * Returns the stored time string with no parsing, so its format is whatever was set; null
     * reads as "".
     */
    public String getCreatTime() {
        return creatTime == null ? "" : creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public float getXingCount() {
        return xingCount;
    }

    public void setXingCount(float xingCount) {
        this.xingCount = xingCount;
    }
}
