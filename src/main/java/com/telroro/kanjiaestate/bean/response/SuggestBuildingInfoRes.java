package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class SuggestBuildingInfoRes extends BaseResp {
    public List<BuildingEntity> list;

    public static class BuildingEntity implements Serializable {
        public String desc;
        public String jump_url;
    }
}
