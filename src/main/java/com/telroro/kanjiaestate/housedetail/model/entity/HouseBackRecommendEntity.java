package com.telroro.kanjiaestate.housedetail.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * What the project detail recommends when the user leaves it: projects like this one and a
 * consultant.
 */
public class HouseBackRecommendEntity implements Serializable {
    @SerializedName("list")
    private List<HouseItemEntity> list;
    @SerializedName("employee")
    private EmployeeBean employee;

    public List<HouseItemEntity> getList() {
        return list;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public static class EmployeeBean implements Serializable {
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        private String avatar;
        @SerializedName("bespeak_info")
        private String bespeakInfo;
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("see_num")
        private String seeNum;
        @SerializedName("good_skill")
        private String goodSkill;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBespeakInfo() {
            return bespeakInfo;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getSeeNum() {
            return seeNum;
        }

        public String getGoodSkill() {
            return goodSkill;
        }
    }
}
