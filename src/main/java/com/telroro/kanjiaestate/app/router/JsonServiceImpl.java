/*
 * ARouter serialization service registered at "/service/json". init stores the Context, and each
 * of the three conversion methods returns null without reading its arguments.
 */
package com.telroro.kanjiaestate.app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return null;
    }

    @Override
    public String object2Json(Object o) {
        return null;
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        return null;
    }
}
