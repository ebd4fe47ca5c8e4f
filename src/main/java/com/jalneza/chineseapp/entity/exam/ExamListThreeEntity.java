/*
 * Groups the questions of one type inside an exam list: a display name, an int type code, a
 * per-type question count and a score, with the questions themselves held in questionLst as
 * ExamListFourEntity items. The count is a separate field, not derived from the list, so the two
 * can disagree if they are set independently.
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.List;

public class ExamListThreeEntity {
    private String questionTypeName;
    private int questionType;
    private int questionNumPerType;
    private int score;
    /**
     * Null until set; the getter offers no empty-list fallback.
     */
    private List<ExamListFourEntity> questionLst;

    public List<ExamListFourEntity> getQuestionLst() {
        return questionLst;
    }

    public void setQuestionLst(List<ExamListFourEntity> questionLst) {
        this.questionLst = questionLst;
    }

    public int getQuestionNumPerType() {
        return questionNumPerType;
    }

    public void setQuestionNumPerType(int questionNumPerType) {
        this.questionNumPerType = questionNumPerType;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
