/*
 * Holds one test paper question with its options, the given answer, the answer records, a mark
 * flag, a correctness flag, the score obtained and a body with media. modelList holds more
 * TestPaperQuestionModelEntity objects, so a question can nest sub-questions to any depth. The
 * list getters and getQuestionTypeName fall back to a new empty list or "", but getQuestionBody
 * returns null when unset. questionId is an int here, while ExamListFourEntity keeps its id as a
 * String.
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：从后台获取到的基础数据实体
 */

public class TestPaperQuestionModelEntity {
    /**
     * Because the field is named getScore, its accessors become getGetScore and setGetScore.
     */
    private int getScore;
    /**
     * Reuses the option type for the given answer, so each entry carries a number, text, media
     * lists and a selection flag, just as an option does.
     */
    private List<TestPaperQuestionOptEntity> giveAnswer;
    /**
     * Its accessors are isMark and setMark, which drop the field's is prefix; isTrue and setTrue
     * follow the same pattern.
     */
    private boolean isMark;
    private boolean isTrue;
    private List<TestPaperStuAnswer> questionAnswer;
    /**
     * Nested sub-questions of the same type; it reads as a new empty list when unset, and that
     * list is not stored.
     */
    private List<TestPaperQuestionModelEntity> modelList;
    private TestPaperQuestionBodyEntity questionBody;
    private int questionId;
    private List<TestPaperQuestionOptEntity> questionOpt;
    private int questionType;
    private String questionTypeName;

    public int getGetScore() {
        return getScore;
    }

    public void setGetScore(int getScore) {
        this.getScore = getScore;
    }

    public List<TestPaperQuestionOptEntity> getGiveAnswer() {
        return giveAnswer == null ? new ArrayList<TestPaperQuestionOptEntity>() : giveAnswer;
    }

    public void setGiveAnswer(List<TestPaperQuestionOptEntity> giveAnswer) {
        this.giveAnswer = giveAnswer;
    }

    public boolean isMark() {
        return isMark;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public List<TestPaperStuAnswer> getQuestionAnswer() {
        return questionAnswer == null ? new ArrayList<TestPaperStuAnswer>() : questionAnswer;
    }

    public void setQuestionAnswer(List<TestPaperStuAnswer> questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public List<TestPaperQuestionModelEntity> getModelList() {
        return modelList == null ? new ArrayList<TestPaperQuestionModelEntity>() : modelList;
    }

    public void setModelList(List<TestPaperQuestionModelEntity> modelList) {
        this.modelList = modelList;
    }

    /**
     * This is the one reference getter here without a fallback, so callers must check for null
     * before reading body text or media.
     */
    public TestPaperQuestionBodyEntity getQuestionBody() {
        return questionBody;
    }

    public void setQuestionBody(TestPaperQuestionBodyEntity questionBody) {
        this.questionBody = questionBody;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public List<TestPaperQuestionOptEntity> getQuestionOpt() {
        return questionOpt == null ? new ArrayList<TestPaperQuestionOptEntity>() : questionOpt;
    }

    public void setQuestionOpt(List<TestPaperQuestionOptEntity> questionOpt) {
        this.questionOpt = questionOpt;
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
}
