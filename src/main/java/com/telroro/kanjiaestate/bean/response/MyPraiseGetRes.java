package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class MyPraiseGetRes extends BaseResp {
    public int has_more;
    public List<PraiseGetInfo> list;

    public static class PraiseGetInfo implements Serializable {
    }
}
