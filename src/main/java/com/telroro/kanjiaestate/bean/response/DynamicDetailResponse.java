package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class DynamicDetailResponse extends BaseResp {
    private InfoBean info;
    private EmployeeBean employee;
    private int favorite;
    private SubTypeBean sub_type_project_dynamic;
    private List<DynamicHouseTypeBean> dynamic_house_type;
    private List<DynamicHouseTypeBean> hot_house_type;

    public static class InfoBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String from;
        private String create_datetime;
        private List<ImageListBean> image_list;

        public static class ImageListBean implements Serializable {
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFrom() {
            return from;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }
    }

    public static class EmployeeBean implements Serializable {
        private String employee_id;
        private String employee_name;
        private String avatar;
        private String sex;
        private String academy;
        private String see_num;
        private String order_num;
        private String employee_msg;

        public String getEmployee_id() {
            return employee_id;
        }

        public String getEmployee_name() {
            return employee_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getAcademy() {
            return academy;
        }

        public String getSee_num() {
            return see_num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getEmployee_msg() {
            return employee_msg;
        }
    }

    public static class SubTypeBean implements Serializable {
        private int value;
        private int sub_type;

        public int getValue() {
            return value;
        }

        public int getSub_type() {
            return sub_type;
        }
    }

    public static class DynamicHouseTypeBean implements Serializable {
        private String project_id;
        private String house_type_id;
        private String room_type;

        public String getProject_id() {
            return project_id;
        }

        public String getHouse_type_id() {
            return house_type_id;
        }

        public String getRoom_type() {
            return room_type;
        }
    }

    public InfoBean getInfo() {
        return info;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public int getFavorite() {
        return favorite;
    }

    public SubTypeBean getSub_type_project_dynamic() {
        return sub_type_project_dynamic;
    }

    public List<DynamicHouseTypeBean> getDynamic_house_type() {
        return dynamic_house_type;
    }

    public List<DynamicHouseTypeBean> getHot_house_type() {
        return hot_house_type;
    }
}
