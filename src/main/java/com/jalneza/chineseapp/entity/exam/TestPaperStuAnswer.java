/*
 * Holds one recorded answer entry for a question: a number, the answer text, and its audio, file,
 * image and video lists. It mirrors TestPaperQuestionBodyEntity, but has number in place of
 * questionBody. TestPaperQuestionModelEntity keeps a list of these in questionAnswer.
 */
package com.jalneza.chineseapp.entity.exam;

import java.util.ArrayList;
import java.util.List;

public class TestPaperStuAnswer {
    private List<String> audioList;
    private List<String> fileList;
    private String giveAnswer;
    private List<String> imageList;
    private String number;
    private List<String> videoList;

    public List<String> getAudioList() {
        // A fresh empty list is returned on each call when the field is null and is not stored, as
        // with every list getter here.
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
        // Missing text reads as "", which cannot be told apart from an empty answer.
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

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<String> getVideoList() {
        return videoList == null ? new ArrayList<String>() : videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }
}
