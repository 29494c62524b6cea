package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;

/**
 * Answer to collect (status 1) or un-collect (status 2).
 */
public class FavoriteRes implements Serializable {
    public int status;
}
