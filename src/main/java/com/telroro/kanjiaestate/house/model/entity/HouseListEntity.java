package com.telroro.kanjiaestate.house.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The project list page (/v1/project/search) and, wrapped by item type, one row of the list that
 * HouseListPageAdaper shows: 222 project card, 111 brand developer, 444 consultants and slogan,
 * 777 "guess you like" title, 666 guessed project, 555 consultant recommendation, 333 no result.
 */
public class HouseListEntity implements MultiItemEntity, Serializable {
    @SerializedName("list")
    private List<GlobalHouseEntity> houses;
    private int total;
    private int hasmore;
    @SerializedName("guess_like")
    private List<GlobalHouseEntity> guessLike;
    @SerializedName("brand_developer")
    private BrandDeveloperList brandDeveloper;
    @SerializedName("employee")
    private EmployeeInfo employee;
    @SerializedName("project_list_slogan")
    private ProjectSloganInfo projectSlogan;
    @SerializedName("order_employee")
    private OrderemployeeInfo orderemployee;

    private transient int itemType;
    private transient Object objData;
    private transient List t;

    public HouseListEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    public HouseListEntity(int itemType, List t) {
        this.itemType = itemType;
        this.t = t;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObjData() {
        return objData;
    }

    public List getT() {
        return t;
    }

    public List<GlobalHouseEntity> getHouses() {
        return houses;
    }

    public int getTotal() {
        return total;
    }

    public boolean hasMore() {
        return hasmore == 1;
    }

    public List<GlobalHouseEntity> getGuessLike() {
        return guessLike;
    }

    public BrandDeveloperList getBrandDeveloper() {
        return brandDeveloper;
    }

    public EmployeeInfo getEmployee() {
        return employee;
    }

    public ProjectSloganInfo getProjectSlogan() {
        return projectSlogan;
    }

    public OrderemployeeInfo getOrderemployee() {
        return orderemployee;
    }

    public static class BrandDeveloperList implements Serializable {
        private String imgpath;
        private String name;

        public String getImgpath() {
            return imgpath;
        }

        public String getName() {
            return name;
        }
    }

    public static class EmployeeInfo implements Serializable {
        private String title;
        private List<ConsultantInfo> list;

        public String getTitle() {
            return title;
        }

        public List<ConsultantInfo> getList() {
            return list;
        }
    }

    public static class ConsultantInfo implements Serializable {
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        private String avatar;
        @SerializedName("see_num")
        private String seeNum;
        @SerializedName("order_num")
        private String orderNum;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSeeNum() {
            return seeNum;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }

    public static class ProjectSloganInfo implements Serializable {
        private String title;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }

    public static class OrderemployeeInfo implements Serializable {
        private String tips;
        @SerializedName("employee_id")
        private String employeeid;
        @SerializedName("employee_name")
        private String employeename;
        private String avatar;
        @SerializedName("see_num")
        private String seenum;
        @SerializedName("order_num")
        private String ordernum;

        public String getTips() {
            return tips;
        }

        public String getEmployeeid() {
            return employeeid;
        }

        public String getEmployeename() {
            return employeename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSeenum() {
            return seenum;
        }

        public String getOrdernum() {
            return ordernum;
        }
    }
}
