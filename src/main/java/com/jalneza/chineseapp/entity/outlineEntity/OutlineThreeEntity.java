package com.jalneza.chineseapp.entity.outlineEntity;

/**
 * Element of OutlineTwoEntity.two_level_list; no member of it is read.
 */
public class OutlineThreeEntity {
}
