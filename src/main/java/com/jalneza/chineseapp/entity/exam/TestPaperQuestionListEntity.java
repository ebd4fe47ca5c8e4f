/*
 * Groups the questions of one type within a test paper: the type code and name, a per-type count,
 * a score, and the TestPaperQuestionModelEntity items themselves. A null list reads as a fresh
 * empty list, and a null name reads as "".
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.ArrayList;
import java.util.List;

public class TestPaperQuestionListEntity {
    private List<TestPaperQuestionModelEntity> questionList;
    /**
     * Stored separately from questionList, so it is never checked against the list's size.
     */
    private int questionNumPerType;
    private int questionType;
    private String questionTypeName;
    private int score;

    public List<TestPaperQuestionModelEntity> getQuestionList() {
        // A new empty list is returned each time the field is null, so anything added to it is not
        // kept.
        return questionList == null ? new ArrayList<TestPaperQuestionModelEntity>() : questionList;
    }

    public void setQuestionList(List<TestPaperQuestionModelEntity> questionList) {
        this.questionList = questionList;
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
        return questionTypeName == null ? "" : questionTypeName;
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
