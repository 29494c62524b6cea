package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.api.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug server environments. The chosen host is kept in SharedPreferences under
 * "api_environment" (AboutBrisanoFragment writes it); the rows keep the order of that screen's
 * messages: release, sandbox, test 5, test 6, test 34, test 35.
 */
public class ServerEnv {

    public static class HostEntity {
        public String name;
        public String hostValue;

        HostEntity(String name, String hostValue) {
            this.name = name;
            this.hostValue = hostValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The stored host (in SPUtils.FILE_NAME, the app's preferences file), else the test host. */
    public static String getHostFromSP() {
        return com.blankj.utilcode.util.SPUtils.getInstance("share_data").getString("api_environment", Api.DEV);
    }

    public static List<HostEntity> getServerEnv() {
        List<HostEntity> list = new ArrayList<>();
        list.add(new HostEntity("正式环境", Api.RELEASE));
        list.add(new HostEntity("沙盒环境", Api.SANDBOX));
        list.add(new HostEntity("测试环境(5)", Api.DEV));
        list.add(new HostEntity("测试环境(6)", Api.DEV6));
        list.add(new HostEntity("测试环境(34)", Api.APP_DOMAIN));
        list.add(new HostEntity("测试环境(35)", Api.APP_DOMAIN));
        return list;
    }
}
