package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the questions a consultant answered, each with its first answer.
 */
public class ConsulantQAList {
    public int total;
    @SerializedName("has_more")
    public int hasMore;
    public List<Question> list;

    public static class Question {
        public String id;
        public String title;
        @SerializedName("answer_num")
        public int answerNum;
        @SerializedName("create_datetime")
        public String createDatetime;
        public Answer answer;
    }

    public static class Answer {
        public String content;
        @SerializedName("create_datetime")
        public String createDatetime;
    }
}
