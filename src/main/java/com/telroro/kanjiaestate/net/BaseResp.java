package com.telroro.kanjiaestate.net;

import java.io.Serializable;

/**
 * Base of the payload classes carried in {@link ResponseBean#data}.
 */
public class BaseResp implements Serializable {
}
