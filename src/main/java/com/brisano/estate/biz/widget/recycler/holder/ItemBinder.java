/*
 * Typed callbacks a row holder implements: binding a view model, with or without change payloads,
 * and handling clicks that carry the bound model.
 */
package com.brisano.estate.biz.widget.recycler.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.brisano.estate.biz.widget.recycler.model.ViewModel;

import java.util.List;

public interface ItemBinder<VM extends ViewModel> {
    void bind(@NonNull VM viewModel);

    void bind(@NonNull VM viewModel, @NonNull List<Object> payloads);

    void onClick(@NonNull View v, @NonNull VM viewModel);

    boolean onLongClick(@NonNull View v, @NonNull VM viewModel);
}
