package com.jalneza.chineseapp.entity.Test;

import com.jalneza.chineseapp.entity.announcement.ExamItemEntity;

import java.util.List;

/**
 * One chapter (catalogName, nodes) or one exam node (endTime, studentCourseInfoModel) of the
 * course exam list.
 */
public class TestListTwo {
    private String catalogName;    // 章节名
    private String endTime;
    private List<TestListTwo> nodes;
    private ExamItemEntity studentCourseInfoModel;    // the node's paper and the student's state

    public String getCatalogName() {
        return catalogName == null ? "" : catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<TestListTwo> getNodes() {
        return nodes;
    }

    public void setNodes(List<TestListTwo> nodes) {
        this.nodes = nodes;
    }

    public ExamItemEntity getStudentCourseInfoModel() {
        return studentCourseInfoModel;
    }

    public void setStudentCourseInfoModel(ExamItemEntity studentCourseInfoModel) {
        this.studentCourseInfoModel = studentCourseInfoModel;
    }
}
