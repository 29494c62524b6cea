package com.telroro.kanjiaestate.bean;

/**
 * The data of a telroro:// address that names a project or a consultant.
 */
public class BuildingInfo {
    public String project_id;
    public String employee_id;
}
