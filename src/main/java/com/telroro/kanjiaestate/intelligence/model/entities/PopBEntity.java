package com.telroro.kanjiaestate.intelligence.model.entities;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;

import java.io.Serializable;

/**
 * 周边页弹窗：popup_info.employee_popup_info.servant_pop_info 管家弹窗，has_order 是否已有预约
 */
public final class PopBEntity implements Serializable {
    private static final long serialVersionUID = -1;

    @SerializedName("popup_info")
    private PopupInfo popupInfo;
    @SerializedName("has_order")
    private int hasOrder;

    public PopupInfo getPopupInfo() {
        return popupInfo;
    }

    public int getHasOrder() {
        return hasOrder;
    }

    public static final class PopupInfo implements Serializable {
        private static final long serialVersionUID = -1;

        @SerializedName("employee_popup_info")
        private EmployeePopupInfo employeePopupInfo;

        public EmployeePopupInfo getEmployeePopupInfo() {
            return employeePopupInfo;
        }
    }

    public static final class EmployeePopupInfo implements Serializable {
        private static final long serialVersionUID = -1;

        @SerializedName("servant_pop_info")
        private HouseListBEntity.ServantPopInfoBean servantPopInfo;

        public HouseListBEntity.ServantPopInfoBean getServantPopInfo() {
            return servantPopInfo;
        }
    }
}
