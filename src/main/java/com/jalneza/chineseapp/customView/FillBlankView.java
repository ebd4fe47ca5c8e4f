/*
 * Renders a question whose blanks are tappable, underlined spans, with one single-line input below
 * the text. Its state is kept in step: ranges and answers have one entry per blank, and selected
 * is -1 or an index into both. Typing writes the input into answers[selected] and redraws the
 * text. Tapping a blank or calling setData changes the selection and loads that blank's answer
 * into the input. The updating flag keeps that load from being written back as typing.
 */
package com.jalneza.chineseapp.customView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A fill-in-the-blank question: the text with its blanks (AnswerRange offsets) and, below it, an
 * input for the blank being filled. Tapping a blank selects it; what is typed shows in the blank.
 */
public class FillBlankView extends RelativeLayout {
    /**
     * Text color of the blank being filled.
     */
    private static final int SELECTED_COLOR = Color.rgb(0xE6, 0x4A, 0x19);

    private final TextView textView;
    private final EditText editText;
    private String content = "";
    private final List<AnswerRange> ranges = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    /**
     * Holds -1 when the question has no blanks, and afterTextChanged then ignores typing.
     */
    private int selected = -1;
    /**
     * True only while setEditText changes the input from code, so afterTextChanged does not take
     * that change as typing.
     */
    private boolean updating;

    public FillBlankView(Context context) {
        this(context, null);
    }

    public FillBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setTextSize(16);
        textView.setLineSpacing(0, 1.4f);
        // Without this movement method, the ClickableSpans built in render() would not receive
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setSingleLine(true);
        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The input sits under the question text, and this rule needs the text's generated id.
        p.addRule(BELOW, textView.getId());
        addView(editText, p);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!updating && selected >= 0) {
                    answers.set(selected, s.toString());
                    render();
                }
            }
        });
    }

    /** Shows a question: its text and the blanks in it, all empty, the first one selected. */
    public void setData(String content, List<AnswerRange> ranges) {
        this.content = content == null ? "" : content;
        this.ranges.clear();
        // The ranges are copied into this view's own list, so later changes to the caller's list
        // do not affect it.
        this.ranges.addAll(ranges);
        answers.clear();
        for (int i = 0; i < ranges.size(); i++) {
            answers.add("");
        }
        // With no blanks the input is hidden and nothing is selected.
        editText.setVisibility(ranges.isEmpty() ? GONE : VISIBLE);
        select(ranges.isEmpty() ? -1 : 0);
    }

    /** Puts an answer into blank {@code index}. */
    public void setAnserList(int index, String answer) {
        // Indexes outside the blanks are ignored.
        if (index < 0 || index >= answers.size()) {
            return;
        }
        answers.set(index, answer == null ? "" : answer);
        // Only the blank being edited needs the input refreshed; the others show the new answer
        // after render().
        if (index == selected) {
            setEditText(answers.get(index));
        }
        render();
    }

    /** The answers, one per blank in order ("" for a blank left empty). */
    public List<String> getAnswerList() {
        // Returns a copy, so callers cannot change the stored answers.
        return new ArrayList<>(answers);
    }

    private void select(int index) {
        selected = index;
        setEditText(index >= 0 ? answers.get(index) : "");
        render();
    }

    private void setEditText(String text) {
        updating = true;
        editText.setText(text);
        // Puts the cursor at the end of the loaded answer.
        editText.setSelection(editText.getText().length());
        updating = false;
    }

    /** Rebuilds the text: each blank shows its answer (or its underscores), underlined and tappable. */
    private void render() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int pos = 0;
        for (int i = 0; i < ranges.size(); i++) {
            AnswerRange r = ranges.get(i);
            // Ranges are clamped to the text and to the end of the previous blank, so they are
            // expected in ascending, non-overlapping order. A range that starts before the
            // previous end begins there instead, and one past the text becomes empty at its end.
            // Example: "I __ tea" (8 chars) with range [2,4) gives start 2 and end 4.
            int start = Math.max(pos, Math.min(r.start, content.length()));
            int end = Math.max(start, Math.min(r.end, content.length()));
            sb.append(content, pos, start);
            // An empty answer shows the original blank text; a filled one shows the answer with a
            // space on each side. Example: answer "drink" turns "I __ tea" into "I  drink  tea".
            String shown = answers.get(i).isEmpty() ? content.substring(start, end) : " " + answers.get(i) + " ";
            int s = sb.length();
            sb.append(shown);
            // A final copy of i for the click handler to capture.
            final int index = i;
            sb.setSpan(new UnderlineSpan(), s, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // A tap selects the blank, loads its answer into the input and then focuses
                    // the input for typing.
                    select(index);
                    editText.requestFocus();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            }, s, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i == selected) {
                sb.setSpan(new ForegroundColorSpan(SELECTED_COLOR), s, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The next plain text starts after the original blank, not after the shown answer.
            pos = end;
        }
        // Appends the text after the last blank, or the whole text when there are no blanks.
        sb.append(content, pos, content.length());
        textView.setText(sb);
    }
}
