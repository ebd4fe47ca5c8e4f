/*
 * Plain holder filled from the reply. The string getters return an empty string for a missing
 * value, so callers can show them without null checks.
 */
package com.jalneza.chineseapp.entity.announcement;

/**
 * An exam paper as seen by the student: name, score, state.
 */
public class ExamItemEntity {
    /**
     * An absent id reads as empty, so test it with isEmpty rather than against null.
     */
    private String testPaperId;
    private String testPaperName;
    private String totalScore;
    /**
     * Stays 0 if the reply never sets it, which reads as not taken yet.
     */
    private int status;    // 0 = not taken yet, 2 = being marked
    private int type;

    public String getTestPaperId() {
        return testPaperId == null ? "" : testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public String getTestPaperName() {
        return testPaperName == null ? "" : testPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        this.testPaperName = testPaperName;
    }

    public String getTotalScore() {
        return totalScore == null ? "" : totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
