/*
 * Holds one option of a question: its number and text, its audio, file, image and video lists, a
 * selection flag, and for fill-in questions the text the user typed. Getters turn null strings
 * into "" and null lists into a new empty ArrayList that is not stored.
 * TestPaperQuestionModelEntity uses this type for both its options and its given answer.
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.ArrayList;
import java.util.List;

public class TestPaperQuestionOptEntity {
    private List<String> audioList;
    private List<String> fileList;
    private List<String> imageList;
    private String number;
    private String questionOpt;
    private List<String> videoList;
    /**
     * Starts false, so an option stays unselected until setOptState(true) is called.
     */
    private boolean optState = false;

    public boolean isOptState() {
        return optState;
    }

    public void setOptState(boolean optState) {
        this.optState = optState;
    }

    // 填空题用户填写的答案
    private String questionOptStr;

    /**
     * Returns "" when nothing was typed, so a missing fill-in and an empty one read alike.
     */
    public String getQuestionOptStr() {
        return questionOptStr == null ? "" : questionOptStr;
    }

    public void setQuestionOptStr(String questionOptStr) {
        this.questionOptStr = questionOptStr;
    }

    public List<String> getAudioList() {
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

    public List<String> getImageList() {
        return imageList == null ? new ArrayList<String>() : imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * Kept as a String and read as "" when missing.
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getQuestionOpt() {
        return questionOpt == null ? "" : questionOpt;
    }

    public void setQuestionOpt(String questionOpt) {
        this.questionOpt = questionOpt;
    }

    public List<String> getVideoList() {
        return videoList == null ? new ArrayList<String>() : videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }
}
