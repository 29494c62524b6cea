package com.telroro.kanjiaestate.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSupportActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<AppSupportActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public AppSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppSupportActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppSupportActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppSupportActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      AppSupportActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
