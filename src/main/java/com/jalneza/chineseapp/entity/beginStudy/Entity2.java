package com.jalneza.chineseapp.entity.beginStudy;

/**
 * data of Entity1; may be null.
 */
public class Entity2 {
    private Entity3 data;

    public Entity3 getData() {
        return data;
    }

    public void setData(Entity3 data) {
        this.data = data;
    }
}
