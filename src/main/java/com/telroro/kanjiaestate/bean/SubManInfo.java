package com.telroro.kanjiaestate.bean;

import java.io.Serializable;

/**
 * One consultant in a consultant list reply (ConsultListRes.list).
 */
public class SubManInfo implements Serializable {
}
