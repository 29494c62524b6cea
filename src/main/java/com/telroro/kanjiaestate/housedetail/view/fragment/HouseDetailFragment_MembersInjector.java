/*
 * Dagger member injector that fills HouseDetailFragment's presenter, data list and adapter from
 * three providers. injectMembers calls get() on each provider for every injection. It sets the
 * presenter through the base fragment's injector, then the data, then the adapter. The static
 * inject methods write the fields directly, so those fields must be reachable from this package.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailPresenter;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HouseDetailFragment_MembersInjector
        implements MembersInjector<HouseDetailFragment> {
    private final Provider<HouseDetailPresenter> mPresenterProvider;
    private final Provider<ArrayList<HouseDetailEntity>> dataProvider;
    private final Provider<HouseDetailAdapter> adapterProvider;

    public HouseDetailFragment_MembersInjector(
            Provider<HouseDetailPresenter> mPresenterProvider,
            Provider<ArrayList<HouseDetailEntity>> dataProvider,
            Provider<HouseDetailAdapter> adapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.dataProvider = dataProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<HouseDetailFragment> create(
            Provider<HouseDetailPresenter> mPresenterProvider,
            Provider<ArrayList<HouseDetailEntity>> dataProvider,
            Provider<HouseDetailAdapter> adapterProvider) {
        return new HouseDetailFragment_MembersInjector(
                mPresenterProvider, dataProvider, adapterProvider);
    }

    /**
     * Order matters only in that the base-class presenter is set before the fragment's own fields.
     * Each provider decides whether get() returns a shared or a new instance.
     */
    @Override
    public void injectMembers(HouseDetailFragment instance) {
        AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectData(instance, dataProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes instance.data directly; nothing is copied.
     */
    public static void injectData(
            HouseDetailFragment instance, ArrayList<HouseDetailEntity> data) {
        instance.data = data;
    }

    public static void injectAdapter(HouseDetailFragment instance, HouseDetailAdapter adapter) {
        instance.adapter = adapter;
    }
}
