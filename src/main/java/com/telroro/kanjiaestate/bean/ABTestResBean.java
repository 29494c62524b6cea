package com.telroro.kanjiaestate.bean;

import java.io.Serializable;

/**
 * The texts an A/B variant gives the verification code dialogs: title and content as string
 * resources, and the button's text.
 */
public class ABTestResBean implements Serializable {
    public int titleResId;
    public int contentResId;
    public String buttonText;
}
