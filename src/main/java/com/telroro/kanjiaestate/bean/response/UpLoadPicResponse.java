package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

public class UpLoadPicResponse implements Serializable {
    public int code;
    public String msg;
    public PicInfo data;

    public static class PicInfo implements Serializable {
        public String file_src;
    }
}
