package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.List;

public class HouseMoreInfoResponse extends BaseResp {
    private String project_id;
    private String name;
    private String address;
    private String lat;
    private String lng;
    private String index_img;
    private String trade_area_desc;
    private String cooperation_tag;
    private String current_open_time;
    private String decorate;
    private String developer;
    private String far;
    private String city_far;
    private String car_space;
    private String greening;
    private String heating;
    private String live_date;
    private String manage_fee;
    private String property_right;
    private String property_services;
    private String water_electricity;
    private String pay_info;
    private int is_favorite;
    private String is_special_price_house;
    private List<String> tag;
    private List<String> main_room_type;
    private AcreageBean acreage;
    private AcAcreageBean ac_acreage;
    private ProjectTypeBean project_type;
    private StatusBean status;
    private List<LicenseBean> license;
    private List<PriceInfoBean> price_info;

    public static class AcreageBean implements Serializable {
        private String acreage;
        private String unit;

        public String getAcreage() {
            return acreage;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class AcAcreageBean implements Serializable {
        private List<String> acreage;
        private String unit;

        public List<String> getAcreage() {
            return acreage;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class ProjectTypeBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class StatusBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class LicenseBean implements Serializable {
        private int id;
        private String building;
        private List<String> images;
        private NameValueBean date;
        private NameValueBean license_desc;

        public int getId() {
            return id;
        }

        public String getBuilding() {
            return building;
        }

        public List<String> getImages() {
            return images;
        }

        public NameValueBean getDate() {
            return date;
        }

        public NameValueBean getLicense_desc() {
            return license_desc;
        }
    }

    public static class NameValueBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class PriceInfoBean implements Serializable {
        private String label;
        private double value;
        private String unit;
        private int highlight;

        public String getLabel() {
            return label;
        }

        public double getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public int getHighlight() {
            return highlight;
        }
    }

    public String getProject_id() {
        return project_id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getIndex_img() {
        return index_img;
    }

    public String getTrade_area_desc() {
        return trade_area_desc;
    }

    public String getCooperation_tag() {
        return cooperation_tag;
    }

    public String getCurrent_open_time() {
        return current_open_time;
    }

    public String getDecorate() {
        return decorate;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getFar() {
        return far;
    }

    public String getCity_far() {
        return city_far;
    }

    public String getCar_space() {
        return car_space;
    }

    public String getGreening() {
        return greening;
    }

    public String getHeating() {
        return heating;
    }

    public String getLive_date() {
        return live_date;
    }

    public String getManage_fee() {
        return manage_fee;
    }

    public String getProperty_right() {
        return property_right;
    }

    public String getProperty_services() {
        return property_services;
    }

    public String getWater_electricity() {
        return water_electricity;
    }

    public String getPay_info() {
        return pay_info;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public String getIs_special_price_house() {
        return is_special_price_house;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<String> getMain_room_type() {
        return main_room_type;
    }

    public AcreageBean getAcreage() {
        return acreage;
    }

    public AcAcreageBean getAc_acreage() {
        return ac_acreage;
    }

    public ProjectTypeBean getProject_type() {
        return project_type;
    }

    public StatusBean getStatus() {
        return status;
    }

    public List<LicenseBean> getLicense() {
        return license;
    }

    public List<PriceInfoBean> getPrice_info() {
        return price_info;
    }
}
