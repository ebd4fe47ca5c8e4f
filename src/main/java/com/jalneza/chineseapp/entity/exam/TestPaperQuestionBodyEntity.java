/*
 * Carries a question's text together with an answer text and audio, file, image and video lists.
 * Every getter replaces null with "" or a new empty ArrayList, so callers can iterate the lists
 * and read the strings without null checks.
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：(问答实体与填空题中的多媒体实体)
 */

public class TestPaperQuestionBodyEntity {
    private List<String> audioList;
    private List<String> fileList;
    /**
     * Read as "" when missing, so an empty answer and an absent one look the same to callers.
     */
    private String giveAnswer;
    private List<String> imageList;
    private String questionBody;
    private List<String> videoList;

    public List<String> getAudioList() {
        // The fallback list is created on each call and never kept, so adding to it while the
        // field is null changes nothing here; the other list getters behave the same way.
        return audioList == null ? new ArrayList<String>() : audioList;
    }

    public void setAudioList(List<String> audioList) {
        this.audioList = audioList;
    }

    public List<String> getFileList() {
        return fileList == null ? new ArrayList<String>() : fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public String getGiveAnswer() {
        return giveAnswer == null ? "" : giveAnswer;
    }

    public void setGiveAnswer(String giveAnswer) {
        this.giveAnswer = giveAnswer;
    }

    public List<String> getImageList() {
        return imageList == null ? new ArrayList<String>() : imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getQuestionBody() {
        return questionBody == null ? "" : questionBody;
    }

    public void setQuestionBody(String questionBody) {
        this.questionBody = questionBody;
    }

    public List<String> getVideoList() {
        return videoList == null ? new ArrayList<String>() : videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }
}
