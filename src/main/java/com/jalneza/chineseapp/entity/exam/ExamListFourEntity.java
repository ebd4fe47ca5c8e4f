/*
 * Holds one question at the innermost level of the ExamList hierarchy, below ExamListThreeEntity,
 * with its ids, body text, type code and the user's answer. Its choice options are
 * TypeOneOptionsEntity objects, each carrying a boolean state that starts false. Ids and sort are
 * Strings here, while questionType is an int.
 */
package com.jalneza.chineseapp.entity.exam;

import com.jalneza.chineseapp.entity.pipeiEntity.QuestionEntity;

import java.util.List;

public class ExamListFourEntity {
    private String questionId;
    private String questionOpt;
    private String testPagerId;
    /**
     * Held as a String, so sorting by it directly compares text: "10" sorts before "2" unless it
     * is parsed to a number first.
     */
    private String sort;
    private String questionBody;
    /**
     * An int type code; this class does not define which values exist.
     */
    private int questionType;
    private String testPaperQuestionId;

    public String getTestPaperQuestionId() {
        return testPaperQuestionId;
    }

    public void setTestPaperQuestionId(String testPaperQuestionId) {
        this.testPaperQuestionId = testPaperQuestionId;
    }

    /**
     * Null until set; unlike the TestPaper entities, this getter has no empty-list fallback.
     */
    private List<QuestionEntity> modelList;
    /**
     * Starts as an empty string, so a question that was never answered reads "" rather than null;
     * calling setUserAnswer(null) removes that default.
     */
    private String userAnswer="";// 用户选项
    private List<TypeOneOptionsEntity> typeOneOptionsEntities;

    public List<QuestionEntity> getModelList() {

        return modelList;
    }

    public void setModelList(List<QuestionEntity> modelList) {

        this.modelList = modelList;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionOpt() {
        return questionOpt;
    }

    public void setQuestionOpt(String questionOpt) {
        this.questionOpt = questionOpt;
    }

    public String getTestPagerId() {
        return testPagerId;
    }

    public void setTestPagerId(String testPagerId) {
        this.testPagerId = testPagerId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getQuestionBody() {
        return questionBody;
    }

    public void setQuestionBody(String questionBody) {
        this.questionBody = questionBody;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public List<TypeOneOptionsEntity> getTypeOneOptionsEntities() {
        return typeOneOptionsEntities;
    }

    public void setTypeOneOptionsEntities(List<TypeOneOptionsEntity> typeOneOptionsEntities) {
        this.typeOneOptionsEntities = typeOneOptionsEntities;
    }
}
