/*
 * Holds one node of a course outline: a name, a learn flag, ids, a paper status, an attached
 * resource and an on/off state. Nodes nest through the nodes list, which holds more instances of
 * this class, so the outline forms a tree of any depth. Getters replace null strings with empty
 * ones, a null list with a new empty list and a null resource with a new empty ResourceEntity.
 */
package com.jalneza.chineseapp.entity.outlineEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程提纲第一级
 */
public class OutlineOneEntity {
    private String name;
    private String learnFlag;
    private List<OutlineOneEntity> nodes;
    private ResourceEntity resourceModel;
    private String courseDetailId;
    private String id;
    /**
     * Starts as true for each new instance, so a node whose data never sets it reads as true.
     */
    private boolean state = true;
    private String paperStatus;

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLearnFlag() {
        if (learnFlag == null) {
            return "";
        }
        return learnFlag;
    }

    public void setLearnFlag(String learnFlag) {
        this.learnFlag = learnFlag;
    }

    public List<OutlineOneEntity> getNodes() {
        if (nodes == null) {
            return new ArrayList<>();
        }
        return nodes;
    }

    public void setNodes(List<OutlineOneEntity> nodes) {
        this.nodes = nodes;
    }

    public ResourceEntity getResourceModel() {
        // A new empty resource is made on each call when none is set, so every field on it reads
        // as empty, and setting values on it does not attach it to this node.
        if (resourceModel == null) {
            return new ResourceEntity();
        }
        return resourceModel;
    }

    public void setResourceModel(ResourceEntity resourceModel) {
        this.resourceModel = resourceModel;
    }

    public String getCourseDetailId() {
        if (courseDetailId == null) {
            return "";
        }
        return courseDetailId;
    }

    public void setCourseDetailId(String courseDetailId) {
        this.courseDetailId = courseDetailId;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getPaperStatus() {
        if (paperStatus == null) {
            return "";
        }
        return paperStatus;
    }

    public void setPaperStatus(String paperStatus) {
        this.paperStatus = paperStatus;
    }

    @Override
    public String toString() {
        // Prints raw field values, so nulls appear as null here even though the getters hide them;
        // nested nodes are printed recursively through this same method.
        return "OutlineOneEntity{" +
                "name='" + name + '\'' +
                ", learnFlag='" + learnFlag + '\'' +
                ", nodes=" + nodes +
                ", resourceModel=" + resourceModel +
                ", courseDetailId='" + courseDetailId + '\'' +
                ", id='" + id + '\'' +
                ", state=" + state +
                ", paperStatus='" + paperStatus + '\'' +
                '}';
    }
}
