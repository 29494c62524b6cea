package com.telroro.kanjiaestate.bean;

import java.io.Serializable;

/**
 * The house filter that a map search sends along with the map's polygon (MapFindHousesReq.filter).
 */
public class FilterUpdate implements Serializable {
}
