package com.jalneza.chineseapp.entity.pipeiEntity;

/**
 * Element of ExamListFourEntity.modelList; no member of it is read.
 */
public class QuestionEntity {
}
