/*
 * Shares an invitation to five social platforms through ShareSDK, or copies the invite link to the
 * clipboard. Each platform button builds its own ShareParams from MyApp.inviteUrl, MyApp.logoPath
 * and string resources, then calls share with this activity as the listener. The SDK reports back
 * through onComplete, onError and onCancel. Each of these posts a Message via UIHandler to
 * handleMessage, where arg1 carries the outcome and what is always MSG_ACTION_CALLBACK.
 * ShareSDK.initSDK in initData has to run before onClick asks the SDK for a platform.
 */
package com.dalvotor.trycan.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.tools.utils.UIHandler;
import com.dalvotor.common.widget.log.LogUtil;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;

import java.util.HashMap;

/**
 * 邀请页分享
 */
public class ShareActivity extends BaseActivity implements Handler.Callback, View.OnClickListener,
    PlatformActionListener {
  /**
   * Outcome codes carried in Message.arg1: 1 for a completed share and 2 for a failure;
   * cancellation uses the literal 3.
   */
  private static final int MSG_TOAST = 1;
  private static final int MSG_ACTION_CALLBACK = 2;

  @Override
  protected void initViews() {
    titleView = (TextView) findViewById(R.id.xtitle1);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // 初始化SDK
    ShareSDK.initSDK(this);

    contentView = inflater.inflate(R.layout.page_share, null);
    activity = this;
  }

  @Override
  protected void bindListeners() {
    findViewById(R.id.share_weibo).setOnClickListener(this);
    findViewById(R.id.share_qzone).setOnClickListener(this);
    findViewById(R.id.share_wechat).setOnClickListener(this);
    findViewById(R.id.share_timeline).setOnClickListener(this);
    findViewById(R.id.share_qq).setOnClickListener(this);
    findViewById(R.id.share_more).setOnClickListener(this);
    titleView.setText(R.string.f002);
  }

  @Override
  protected void initWidgets() {
    findViewById(R.id.xback).setVisibility(View.VISIBLE);
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Dispatches on arg1, not what, because every callback sets what to MSG_ACTION_CALLBACK and
    // puts the outcome in arg1.
    switch (msg.arg1) {
      case MSG_TOAST: {
        ToastUtil.show(activity, R.string.share_completed);
      }
        break;
      case MSG_ACTION_CALLBACK: {
        // For failures obj is the Throwable from onError, so its simple class name separates a
        // missing or unsupported WeChat client from other errors. For example, a
        // WechatClientNotExistException shows share_failed_no_wechat and anything else shows
        // share_failed.
        String message = msg.obj.getClass().getSimpleName();
        if ("WechatClientNotExistException".equals(message)
            || "WechatTimelineNotSupportedException".equals(message)
            || "WechatFavoriteNotSupportedException".equals(message)) {
          ToastUtil.show(activity, R.string.share_failed_no_wechat);
        } else {
          ToastUtil.show(activity, R.string.share_failed);
        }
      }
        break;
      case 3: {
        ToastUtil.show(activity, R.string.share_canceled);
      }
        break;
    }
    return false;
  }

  @Override
  public void onCancel(Platform platform, int action) {
    // Cancellation is reported as arg1 3; case 3 in handleMessage shows only the canceled toast
    // and does not read the platform in obj.
    Message m = new Message();
    m.what = MSG_ACTION_CALLBACK;
    m.arg1 = 3;
    m.arg2 = action;
    m.obj = platform;
    UIHandler.sendMessage(m, this);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.share_qq) {
      LogUtil.log("aa", MyApp.inviteUrl);
      // The QQ share carries the invite link as the title's hyperlink, alongside the text and the
      // local logo image.
      Platform.ShareParams sp = new Platform.ShareParams();
      sp.setTitle(activity.getString(R.string.share_tit));
      sp.setTitleUrl(MyApp.inviteUrl); // 标题的超链接
      sp.setText(activity.getString(R.string.share_text));
      sp.setImagePath(MyApp.logoPath);

      Platform qq = ShareSDK.getPlatform(this, QQ.NAME);
      qq.setPlatformActionListener(this);
      qq.share(sp);
    } else if (v.getId() == R.id.share_weibo) {
      Platform.ShareParams sp = new Platform.ShareParams();
      sp.setTitle(activity.getString(R.string.share_tit_weibo));
      // Weibo params have no title link, so the invite URL is appended to the text and travels
      // inside the message itself.
      sp.setText(activity.getString(R.string.share_text) + MyApp.inviteUrl);
      sp.setImagePath(MyApp.logoPath);

      Platform weibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
      weibo.SSOSetting(true);
      weibo.setPlatformActionListener(this);
      weibo.share(sp);
    } else if (v.getId() == R.id.share_qzone) {
      Platform.ShareParams sp = new Platform.ShareParams();
      sp.setTitle(activity.getString(R.string.share_tit));
      // QZone gets the invite URL both as the site URL and as the title link.
      sp.setSiteUrl(MyApp.inviteUrl);
      sp.setTitleUrl(MyApp.inviteUrl); // 标题的超链接
      sp.setText(activity.getString(R.string.share_text));
      sp.setImagePath(MyApp.logoPath);

      Platform qzone = ShareSDK.getPlatform(this, QZone.NAME);
      qzone.setPlatformActionListener(this);
      qzone.share(sp);
    } else if (v.getId() == R.id.share_wechat) {
      Platform.ShareParams sp = new Platform.ShareParams();
      // WeChat shares a SHARE_WEBPAGE card whose target is set with setUrl rather than
      // setTitleUrl; Moments below does the same.
      sp.setShareType(Platform.SHARE_WEBPAGE);
      sp.setTitle(activity.getString(R.string.share_tit));
      sp.setUrl(MyApp.inviteUrl);
      sp.setText(activity.getString(R.string.share_text));
      sp.setImagePath(MyApp.logoPath);

      Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
      wechat.setPlatformActionListener(this);
      wechat.share(sp);
    } else if (v.getId() == R.id.share_timeline) {
      Platform.ShareParams sp = new Platform.ShareParams();
      sp.setTitle(activity.getString(R.string.share_tit));
      sp.setShareType(Platform.SHARE_WEBPAGE);
      sp.setUrl(MyApp.inviteUrl);
      sp.setText(activity.getString(R.string.share_text));
      sp.setImagePath(MyApp.logoPath);

      Platform moments = ShareSDK.getPlatform(this, WechatMoments.NAME);
      moments.setPlatformActionListener(this);
      moments.share(sp);
    } else if (v.getId() == R.id.share_more) {
      // 得到剪贴板管理器
      ClipboardManager cmb =
          (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
      // Copying needs no SDK call, so no callback follows and the confirmation toast is shown
      // right away.
      cmb.setText(MyApp.inviteUrl);
      ToastUtil.show(activity, R.string.share_copy_completed);
    }
  }

  @Override
  public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
    Message m = new Message();
    m.what = MSG_ACTION_CALLBACK;
    // Success goes out as arg1 MSG_TOAST with the platform in obj.
    m.arg1 = MSG_TOAST;
    m.arg2 = action;
    m.obj = platform;
    UIHandler.sendMessage(m, this);
  }

  @Override
  public void onError(Platform platform, int action, Throwable t) {
    t.printStackTrace();

    // Unlike the other callbacks, obj here is the Throwable, which handleMessage inspects by class
    // name.
    Message m = new Message();
    m.what = MSG_ACTION_CALLBACK;
    m.arg1 = MSG_ACTION_CALLBACK;
    m.arg2 = action;
    m.obj = t;
    UIHandler.sendMessage(m, this);
  }

}
