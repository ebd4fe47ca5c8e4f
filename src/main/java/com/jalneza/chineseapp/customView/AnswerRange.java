package com.jalneza.chineseapp.customView;

/** A blank of a fill-in question: character offsets [start, end) in the question text. */
public class AnswerRange {
    public int start;
    public int end;

    public AnswerRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
