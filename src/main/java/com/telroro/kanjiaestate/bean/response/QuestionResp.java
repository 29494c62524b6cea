package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class QuestionResp extends BaseResp {

    public static class QuestionTagInfo implements Serializable {
    }
}
