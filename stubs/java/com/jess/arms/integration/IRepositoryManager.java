// Stand-in for MVPArms 2.x com.jess.arms.integration.IRepositoryManager.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
