package com.telroro.kanjiaestate.app.discount.entity;

/**
 * 自定义参数的多功能弹窗请求实体类: the "require" block of the discount request
 */
public class DialogRequestBean {

    private RequrieInfo requireInfo;

    public DialogRequestBean(RequrieInfo requireInfo) {
        this.requireInfo = requireInfo;
    }

    public RequrieInfo getRequireInfo() {
        return requireInfo;
    }

    public static class RequrieInfo {
        //性别
        private int sexType;
        //楼盘描述
        private String projectDesc;

        public int getSexType() {
            return sexType;
        }

        public void setSexType(int sexType) {
            this.sexType = sexType;
        }

        public String getProjectDesc() {
            return projectDesc;
        }

        public void setProjectDesc(String projectDesc) {
            this.projectDesc = projectDesc;
        }
    }
}
