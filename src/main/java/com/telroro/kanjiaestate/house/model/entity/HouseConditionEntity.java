package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of /v4/project/assigned: the city's filter options, the search page's hot words and
 * the receive-report login banner.
 */
public class HouseConditionEntity implements Serializable {
    @SerializedName("filter_condition")
    public HouseFilterCondition filterCondition;
    @SerializedName("hot_words")
    private List<String> hotwords;
    @SerializedName("receive_report_login")
    private HomeNewFragmentConfigEntity.ReceiveReportLogin receiveReportLogin;

    public List<String> getHotwords() {
        return hotwords;
    }

    public HomeNewFragmentConfigEntity.ReceiveReportLogin getReceiveReportLogin() {
        return receiveReportLogin;
    }
}
