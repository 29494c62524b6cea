package com.telroro.kanjiaestate.housedetail.model.entity;

import java.util.List;

/**
 * A project's sale licences (or the city's), the reply HouseDynamicInfoSubLicensePresenter hands to its LicenseView.
 */
public class LicensesEntity {
    public List<LicenseBean> list;

    /** One licence: the project and building it is for, its kind (name), number (value) and date. */
    public static class LicenseBean {
        public String project_name;
        public String building;
        public String name;
        public String value;
        public String time;
    }
}
