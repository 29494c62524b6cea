package com.telroro.kanjiaestate.im.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.telroro.kanjiaestate.im.model.entity.tim.SystemInfoEntity;

/**
 * A row of the empty conversation list: 1 customer service, 2 a recommended consultant, 3 the
 * news row, 4 the system row; the one field set tells which.
 */
public class EmptyListEntity implements MultiItemEntity {
    public SobotMsgCenterModel service;
    public ExcellentInfoEntity agentInfo;
    public NewsInfoEntity newsInfo;
    public SystemInfoEntity systemInfo;
    public String title;
    public boolean isShowTitle;

    @Override
    public int getItemType() {
        if (service != null) {
            return 1;
        }
        if (agentInfo != null) {
            return 2;
        }
        return newsInfo != null ? 3 : 4;
    }
}
