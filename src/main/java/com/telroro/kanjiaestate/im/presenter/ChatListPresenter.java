package com.telroro.kanjiaestate.im.presenter;

import com.jess.arms.mvp.BasePresenter;

/**
 * The customer-service list reads Sobot's message centre itself; this presenter has no calls.
 */
public class ChatListPresenter extends BasePresenter {
}
