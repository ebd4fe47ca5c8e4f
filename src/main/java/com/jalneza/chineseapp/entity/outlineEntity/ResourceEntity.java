/*
 * Describes the resource attached to an outline node by type, id and title, with every getter
 * returning an empty string rather than null. OutlineOneEntity hands out an empty instance of this
 * class when a node has no resource, so an empty resourcesId can mean there is no resource at all.
 */
package com.jalneza.chineseapp.entity.outlineEntity;

/**
 * 章节资源
 */
public class ResourceEntity {
    private String resourceType;
    private String resourcesId;
    private String title;

    public String getResourceType() {
        if (resourceType == null) {
            return "";
        }
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourcesId() {
        if (resourcesId == null) {
            return "";
        }
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
