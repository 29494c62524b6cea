/*
 * Shows a web page in a WebView, taking its address and title from the launching Intent and
 * appending the channel id read through SPUtils to the address. onCreate binds the views and reads
 * the Intent through initData. It then hooks the WebView up to SensorsDataAPI and loads the page
 * via initWebView, and shows a no-network panel if the device is offline. Links stay inside the
 * WebView, except tel: links, which open the dialer. The back key steps back through the page
 * history before it closes the screen, and the reload button reloads the same address once the
 * network returns.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class ChatWebViewActivity extends Activity {

  @BindView(R.id.iv_back_pic) ImageView ivBackPic;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_back_titlebar_share) ImageView ivBackTitlebarShare;
  @BindView(R.id.bt_again_load) Button btAgainLoad;
  @BindView(R.id.ll_no_net) LinearLayout llNoNet;
  private WebView webView;
  /**
   * title and content start empty, but initData replaces both with the Intent extras, which are
   * null when an extra is missing.
   */
  private String title = "";
  private String content = "";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat_service);
    ButterKnife.bind(this);
    initData();
    // Runs after initData so that the title from the Intent is the one shown.
    tvTitle.setText(title);
    ivBackTitlebarShare.setVisibility(View.GONE);

    webView = (WebView) findViewById(R.id.webview);
    SensorsDataAPI.sharedInstance(this)
        .showUpWebView(webView, true, SensorsDataAPI.sharedInstance().getSuperProperties());
    // The page loads here even when the device is offline; the no-network panel is only laid over
    // it.
    initWebView();

    if (!NetWorkUtil.isConnectedByState(this)) {//无网络
      XToast.showShort(this, R.string.no_net);
      llNoNet.setVisibility(View.VISIBLE);
    } else {
      llNoNet.setVisibility(View.GONE);
    }
  }

  private void initWebView(){
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
          Uri uri = Uri.parse(url);
          Intent intent = new Intent(Intent.ACTION_DIAL, uri);
          // ACTION_DIAL only opens the dialer, so it needs no call permission.
          startActivity(intent);
          return true;

        } else {
          view.loadUrl(url);
        }

        return true;
      }

    });

    //设置Web视图
    //设置WebView属性，能够执行Javascript脚本
    webView.getSettings().setJavaScriptEnabled(true);
    // LOAD_NO_CACHE makes each load, including the reload button's, fetch the page again instead
    // of reusing a cached copy.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.loadUrl(content);
  }

  private void initData() {
    Intent intent = getIntent();
    if (intent != null){
      title = intent.getStringExtra("web_view_title");
      content = intent.getStringExtra("web_view_content");
      // Both branches append the channel id the same way. For example, content "page?x=1" with a
      // stored id "42" becomes "page?x=142", and "page" becomes "page42".
      if (content != null){
        if (content.contains("?")){
          content = content + SPUtils.get(this, SPUtils.CHNNEL_ID, "");
        }else {
          content = content + SPUtils.get(this, SPUtils.CHNNEL_ID, "");
        }
      }
    }
  }

  //接管webview中的返回键，点击返回键回退网页并且不执行finish操作
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      // With page history, the back key moves to the previous page and is consumed. Without
      // history, finish is called and the key is still passed to super.
      if (webView.canGoBack())
      {
        webView.goBack();   //goBack()表示返回WebView的上一页面
        return true;
      }
      else {
        finish();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override protected void onDestroy() {
    // The null check covers the case where webView was never assigned.
    if (webView != null) {
      webView.destroy();
    }

    super.onDestroy();
  }

  @OnClick({ R.id.iv_back_pic, R.id.iv_back_titlebar_share, R.id.bt_again_load}) public void onClick(View view) {
    // The share icon is listed in @OnClick but has no case, so its clicks reach default and do
    // nothing; onCreate also hides it.
    switch (view.getId()) {
      case R.id.iv_back_pic://返回
        finish();
        break;
      case R.id.bt_again_load://重新加载
        if (!NetWorkUtil.isConnectedByState(this)) {//无网络
          XToast.showShort(this, R.string.no_net);
        } else {
          llNoNet.setVisibility(View.GONE);
          webView.loadUrl(content);
        }
        break;
      default:
        break;
    }
  }

}
