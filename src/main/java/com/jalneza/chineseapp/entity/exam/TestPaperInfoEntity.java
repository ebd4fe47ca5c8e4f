/*
 * Holds a whole test paper: its name, its time and score figures, its status and answered count,
 * and its questions grouped by type in TestPaperQuestionListEntity items. Each String getter turns
 * null into "", and getQuestionResModelList turns null into a new empty list, so display code can
 * read any field without null checks. That fallback list is not stored, so items added to it are
 * lost unless a list was first passed to setQuestionResModelList. Int fields default to 0 when
 * absent.
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：试卷Json解析后，试卷最外层的实体类
 */

public class TestPaperInfoEntity {
    private String testPaperName;
    private String dateTimeStr;
    /**
     * A String even though the other counts are ints, so it must be parsed before it can be
     * compared with totalNum.
     */
    private String haveAnswerTotal;
    private int maxSort;
    /**
     * An int code whose meanings this class does not define; status below is the same.
     */
    private int optType;
    private int status;
    /**
     * A bare int with no unit conversion here; useTimeStr and dateTimeStr carry separate text
     * forms.
     */
    private int time;
    private int totalNum;
    private int totalScore;
    private String useTimeStr;
    private int userScore;
    private List<TestPaperQuestionListEntity> questionResModelList;

    public String getTestPaperName() {
        return testPaperName == null ? "" : testPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        this.testPaperName = testPaperName;
    }

    public String getDateTimeStr() {
        return dateTimeStr == null ? "" : dateTimeStr;
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;
    }

    public String getHaveAnswerTotal() {
        return haveAnswerTotal == null ? "" : haveAnswerTotal;
    }

    public void setHaveAnswerTotal(String haveAnswerTotal) {
        this.haveAnswerTotal = haveAnswerTotal;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getMaxSort() {
        return maxSort;
    }

    public void setMaxSort(int maxSort) {
        this.maxSort = maxSort;
    }

    public List<TestPaperQuestionListEntity> getQuestionResModelList() {
        return questionResModelList == null ? new ArrayList<TestPaperQuestionListEntity>() : questionResModelList;
    }

    public void setQuestionResModelList(List<TestPaperQuestionListEntity> questionResModelList) {
        this.questionResModelList = questionResModelList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getUseTimeStr() {
        return useTimeStr == null ? "" : useTimeStr;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }
}
