/*
 * Sits at the top of the ExamList hierarchy: a paper name, a category name and a total count.
 * Below it is one ExamListThreeEntity per question type, each holding ExamListFourEntity
 * questions. totalNum is stored rather than summed from the groups.
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.List;

public class ExamListTwoEntity {
    private String testPaperName;
    private String categoryTwoName;
    /**
     * Plain int that defaults to 0 when never set.
     */
    private int totalNum;
    private List<ExamListThreeEntity> questionResModelList;

    public String getTestPaperName() {
        return testPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        this.testPaperName = testPaperName;
    }

    public String getCategoryTwoName() {
        return categoryTwoName;
    }

    public void setCategoryTwoName(String categoryTwoName) {
        this.categoryTwoName = categoryTwoName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<ExamListThreeEntity> getQuestionResModelList() {
        return questionResModelList;
    }

    public void setQuestionResModelList(List<ExamListThreeEntity> questionResModelList) {
        this.questionResModelList = questionResModelList;
    }
}
