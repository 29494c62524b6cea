package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * Answer to a written review: its id and the project it is about.
 */
public class UserCommentRes {
    public String comment_id;
    public String project_id;
    public String project_name;
}
