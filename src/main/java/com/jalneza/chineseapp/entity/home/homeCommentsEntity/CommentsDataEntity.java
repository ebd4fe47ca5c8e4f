/*
 * Pairs a score kept as text with one page of comments held in a CommentsPageEntity. The score
 * getter returns "" when the score is unset.
 */
package com.jalneza.chineseapp.entity.home.homeCommentsEntity;

public class CommentsDataEntity {
    private String compositeScore;    // 综合评分
    private CommentsPageEntity mallCommentAndReplyVoPageInfo;

    public String getCompositeScore() {
        return compositeScore == null ? "" : compositeScore;
    }

    public void setCompositeScore(String compositeScore) {
        this.compositeScore = compositeScore;
    }

    /**
     * May return null; the comments themselves come from
     * getMallCommentAndReplyVoPageInfo().getList().
     */
    public CommentsPageEntity getMallCommentAndReplyVoPageInfo() {
        return mallCommentAndReplyVoPageInfo;
    }

    public void setMallCommentAndReplyVoPageInfo(CommentsPageEntity mallCommentAndReplyVoPageInfo) {
        this.mallCommentAndReplyVoPageInfo = mallCommentAndReplyVoPageInfo;
    }
}
