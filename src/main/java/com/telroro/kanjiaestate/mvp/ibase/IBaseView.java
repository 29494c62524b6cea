package com.telroro.kanjiaestate.mvp.ibase;

/**
 * View side of the old MVP stack: what a presenter may ask of every screen.
 */
public interface IBaseView {
    void showLoading();

    void hideLoading();
}
