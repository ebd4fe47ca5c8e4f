/*
 * Pairs one option string with a boolean state that starts false; ExamListFourEntity holds a list
 * of these for its options.
 */
package com.jalneza.chineseapp.entity.exam;

public class TypeOneOptionsEntity {

    private String option;

    private boolean state=false;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
