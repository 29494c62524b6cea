package com.telroro.kanjiaestate.center.model.entity;

/**
 * 获取更新数据 (/v4/common/upgrade): the newest version and where to get it.
 */
public class UpgradeEntity {
    public int version_code;
    public String version_name;
    public int is_force;
    public String url;
    public String upgrade_desc;
}
