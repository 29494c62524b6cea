package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class NewsContentResponse extends BaseResp {
    public SubTypeInfo sub_type_project_dynamic;

    public static class SubTypeInfo implements Serializable {
        public int value;
        public int sub_type;
    }
}
