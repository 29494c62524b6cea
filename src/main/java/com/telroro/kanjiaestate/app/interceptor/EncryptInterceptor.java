/*
 * Encrypts outgoing request bodies and decrypts responses for OkHttp when Constants.isEncrypt is
 * on, the body is non-null, and isWhiteList does not match the URL. The whole body is read as
 * UTF-8 and replaced by a JSON object whose single "encrypt" field holds the key, IV and
 * NDKManager ciphertext combined with ".". The request is resent with the same method. The full
 * response text then goes through NDKManager.decrypt and is returned as a new JSON body.
 */
package com.telroro.kanjiaestate.app.interceptor;

import android.text.TextUtils;

import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.NDKManager;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 网络请求加解密拦截器
 *
 */

public class EncryptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        RequestBody requestBody = oldRequest.body();

        // 非加密,直接执行原请求
        if (!Constants.isEncrypt || isWhiteList(oldRequest) || requestBody == null) {
            return chain.proceed(oldRequest);
        }

        // 获取原请求内容字符串
        Buffer buffer = new Buffer();
        // Copies the whole request body into memory so it can be encrypted as one string.
        requestBody.writeTo(buffer);
        String oldBodyStr = buffer.readUtf8();

        buffer.close();

        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

        List<String> list = new ArrayList<>(3);
        // The order key, IV, ciphertext is the layout of the "encrypt" value, e.g. parts "K", "I",
        // "C" passed with "." as separator.
        list.add(NDKManager.getInstance().getEncryptKey());
        list.add(NDKManager.getInstance().getBase64IV());
        list.add(NDKManager.getInstance().encrypt(oldBodyStr));
        String encryptString = StringUtil.convertListToString(list, ".");

        // 原参数包裹encrypt后，重新生成Map<String,String>类型请求体
        Map<String, String> map = new HashMap<>();
        map.put("encrypt", encryptString);
        // Gson turns the one-entry map into a single JSON object such as {"encrypt":"K.I.C"}.
        RequestBody newRequestBody = RequestBody.create(mediaType, new Gson().toJson(map));

        // 重新构建加密请求
        Request newRequest = oldRequest.newBuilder().
                header("Content-Type", newRequestBody.contentType().toString()).
                header("Content-Length", String.valueOf(newRequestBody.contentLength()))
                .method(oldRequest.method(), newRequestBody).build();

        // 执行重新构建的请求
        Response response = chain.proceed(newRequest);

        // 处理接口返回值
        ResponseBody body = response.body();
        // string() consumes the response stream, so the decrypted text must go into a fresh body.
        String responseStr = body.string();

        // The entire raw response text is passed to decrypt, whatever the server sent.
        String decrypt = NDKManager.getInstance().decrypt(responseStr);

        body.close();

        // 重新生成返回值body
        ResponseBody newResponseBody = ResponseBody.create(mediaType, decrypt);

        // 构建返回值
        Response newResponse = response.newBuilder().body(newResponseBody).build();
        newResponse.close();

        return newResponse;
    }

    /**
     * 过滤请求 白名单的不做加密
     *
     * @param request
     * @return
     */
    private boolean isWhiteList(Request request) {
        boolean flag = false;
        // With no usable URL the method returns false, so the request is encrypted.
        if (request == null || request.url() == null || TextUtils.isEmpty(request.url().toString())) {
            return flag;
        }
        String url = request.url().toString();
        if (TextUtils.isEmpty(url)) {
            return flag;
        }

        // Plain substring tests, so a match anywhere in the full URL, query included, skips
        // encryption.
        if (url.contains("v1/common/upload")) {
            flag = true;
        } else if (url.contains("v1/project/comment-upload")) {
            flag = true;
        }
        return flag;
    }
}
