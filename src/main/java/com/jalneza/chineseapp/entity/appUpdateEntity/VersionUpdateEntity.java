package com.jalneza.chineseapp.entity.appUpdateEntity;

/**
 * Data of the version-update reply; no member of it is read.
 */
public class VersionUpdateEntity {
}
