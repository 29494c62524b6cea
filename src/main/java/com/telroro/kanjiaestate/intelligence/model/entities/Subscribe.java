/*
 * Carries the parameters of a subscribe action: project or house-type IDs, ordering data, an
 * operation type, an extra map, a page name and which dialog to show. It also carries the Context
 * and FragmentManager needed to act on them. Instances come only through Builder: builder()
 * returns a fresh Builder, each setter stores one value and returns the same Builder for chaining,
 * and build() copies every stored value into a new Subscribe.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import java.io.Serializable;
import java.util.Map;

// 建造者设计模式
public class Subscribe implements Serializable {
    public Context context;
    public FragmentManager fragmentManager;
    // {project_id} 项目ID
    public String projectId;
    // {value} 序号，开始时间，用作排序
    public int value;
    // {sub_type} 2 日期 1 序号
    public int subType;
    public String opType;
    public Map map;
    public String pageName;
    // {house_type_id} 户型ID
    public String houseId;
    // {sub_kind} 1 户型
    public int subKind;
    // 1 降价通知弹窗 2 开盘通知弹窗
    public int dialogType;

    /**
     * Private, so construction always goes through Builder. It copies references, so the Context,
     * FragmentManager and map are shared with the builder and with any other Subscribe built from
     * it.
     */
    private Subscribe(Builder builder){
        this.context = builder.context;
        this.fragmentManager = builder.fragmentManager;
        this.projectId = builder.projectId;
        this.value = builder.value;
        this.subType = builder.subType;
        this.opType = builder.opType;
        this.map = builder.map;
        this.pageName = builder.pageName;
        this.houseId = builder.houseId;
        this.subKind = builder.subKind;
        this.dialogType = builder.dialogType;
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Setters may be called in any order and any number of times, with the last call winning.
     * Unset fields stay null or 0 in the built object, and build() may be called again to get
     * another instance with the same values.
     */
    public static class Builder {
        private Context context;
        private FragmentManager fragmentManager;
        private String projectId;
        private int value;
        private int subType;
        private String opType;
        private Map map;
        private String pageName;
        private String houseId;
        private int subKind;
        private int dialogType;

        public Builder houseId(String houseId){
            this.houseId = houseId;
            return this;
        }

        public Builder subKind(int subKind){
            this.subKind = subKind;
            return this;
        }

        public Builder dialogType(int dialogType){
            this.dialogType = dialogType;
            return this;
        }

        public Subscribe build(){
            return new Subscribe(this);
        }

        public Builder context(Context context){
            this.context = context;
            return this;
        }

        public Builder fragmentManager(FragmentManager fragmentManager){
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder projectId(String projectId){
            this.projectId = projectId;
            return this;
        }

        public Builder value(int value){
            this.value = value;
            return this;
        }

        public Builder subType(int subType){
            this.subType = subType;
            return this;
        }

        public Builder opType(String opType){
            this.opType = opType;
            return this;
        }

        public Builder map(Map map){
            this.map = map;
            return this;
        }

        public Builder pageName(String pageName){
            this.pageName = pageName;
            return this;
        }
    }
}
