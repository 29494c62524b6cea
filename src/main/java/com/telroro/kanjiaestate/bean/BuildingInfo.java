package com.telroro.kanjiaestate.bean;

import java.io.Serializable;

/**
 * The data of an app address that names a project or a consultant (WebActivity's /qa_list,
 * /header_detail and /employee_questions).
 */
public class BuildingInfo implements Serializable {
    public String project_id;
    public String employee_id;
}
