/*
 * A self-referencing tree node: each node holds a name and a list of child nodes of the same type.
 * getNodes returns null when no children were set, so a walk must stop on null as well as on an
 * empty list. state starts false, meaning collapsed.
 */
package com.jalneza.chineseapp.entity.outlineEntity;

import java.util.List;

/**
 * A node of the course outline.
 */
public class HomeCourseOutLineTwo {
    private String name;
    private List<HomeCourseOutLineTwo> nodes;
    private boolean state;    // true = expanded

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeCourseOutLineTwo> getNodes() {
        return nodes;
    }

    public void setNodes(List<HomeCourseOutLineTwo> nodes) {
        this.nodes = nodes;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
