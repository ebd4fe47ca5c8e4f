package com.jalneza.chineseapp.interfaceCustom;

/** A tap on a course outline node: its place in the tree and the node's resource type. */
public interface IActivityFragmentCallBack {
    void onAFragmentCallBack(int dataPosition, int nodesItemPosition, int nodesItemChildPosition, String resourceType);
}
