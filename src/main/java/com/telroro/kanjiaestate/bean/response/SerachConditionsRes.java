package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;

public class SerachConditionsRes extends BaseResp {

    public static class AreaCondition implements Serializable {
        public String name;
    }
}
