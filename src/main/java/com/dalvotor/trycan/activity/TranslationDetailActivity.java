/*
 * Screen where the user translates one word within a time limit. bindListeners reads a
 * TranslationModel, a TranslationDetailModel and the list position from the "translation" bundle
 * and fills the views. It also starts the countdown on handler and picks the speech-input language
 * from the target side of the language direction. Speech results arrive in onSpeechFinish and edit
 * translateInput. The submit button sends the text through ResultRequester unless the timer shows
 * zero. Back, menu and the title's right-hand button all open showConfirmDialog, and onDestroy
 * unregisters the speech callback and stops the countdown.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvotor.common.util.TimeUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.ResultRequester;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseSpeechActivity;
import com.dalvotor.trycan.base.OnSpeechFinishListener;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.TranslationDetailModel;
import com.dalvotor.trycan.model.TranslationModel;

/**
 * 开始翻译界面
 */
public class TranslationDetailActivity extends BaseSpeechActivity
    implements View.OnClickListener, OnSpeechFinishListener {
  private TextView languageLabel;
  private TextView wordLengthView;
  private TextView originalWordView;
  private TextView priceView;

  private TextView peopleView;
  TextView timerView;
  public EditText translateInput;
  public Button submitButton;
  private ScrollView scrollView;

  TranslationModel translationModel;
  private TranslationDetailModel detailModel;
  /**
   * Index of this word in the calling list, passed along unchanged with the submission.
   */
  int position;
  /**
   * Starting time taken from detailModel and formatted with TimeUtil.formatTime for timerView.
   */
  int translationTime;
  ResultRequester submitter;

  /**
   * Runs timerTask on the main thread. The first tick is posted one second after bindListeners,
   * and onDestroy removes any pending ticks.
   */
  Handler handler = new Handler();
  Runnable timerTask = new CountdownRunnable(this);


  private void showConfirmDialog() {
    ConfirmDialog alert =
        new ConfirmDialog(activity, 0, R.string.translation_confirm, R.string.cancel,
            R.string.ok);
    alert.show();
    alert.messageView.setGravity(Gravity.LEFT);
    // The dialog's negative button gets a SubmitTranslationListener that holds both this activity
    // and the dialog.
    alert.negativeButton.setOnClickListener(new SubmitTranslationListener(this, alert));
    WindowManager.LayoutParams p = alert.getWindow().getAttributes();
    // Dialog width is the screen width minus 100 pixels, for example 980 on a 1080-pixel-wide
    // screen.
    p.width = MyApp.screenWidth - 100;
    alert.getWindow().setAttributes(p);
  }


  private void showTimeoutDialog() {
    ConfirmDialog alert =
        new ConfirmDialog(activity, 0, R.string.translation_timeout, 0, R.string.ok);
    alert.show();
    alert.messageView.setGravity(Gravity.LEFT);
    alert.negativeButton.setOnClickListener(new RetryTranslationListener(this, alert));
    // Back presses while the timeout dialog is showing go to TranslationBackKeyListener.
    alert.setOnKeyListener(new TranslationBackKeyListener(this));

    WindowManager.LayoutParams p = alert.getWindow().getAttributes();
    p.width = MyApp.screenWidth - 100;
    alert.getWindow().setAttributes(p);
  }


  @Override
  protected void initViews() {
    translateInput = (EditText) findViewById(R.id.translate_input);
    submitButton = (Button) findViewById(R.id.submit);
    titleView = (TextView) findViewById(R.id.xtitle1);
    languageLabel = ((TextView) findViewById(R.id.languagelabel));
    wordLengthView = ((TextView) findViewById(R.id.length));
    originalWordView = ((TextView) findViewById(R.id.originalword));
    priceView = ((TextView) findViewById(R.id.balance));
    peopleView = ((TextView) findViewById(R.id.peoples));

    timerView = ((TextView) findViewById(R.id.countdown));

    findViewById(R.id.xback).setVisibility(View.VISIBLE);
    findViewById(R.id.xright).setVisibility(View.VISIBLE);
    messageView = (TextView) findViewById(R.id.xtitle2);
    messageView.setText(R.string.btn_fullscreen);
    scrollView = (ScrollView) findViewById(R.id.scrollview);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.page_translationdetail, null);
    activity = this;


    // Registers this screen for speech results; the matching remove in onDestroy stops the list
    // from holding a destroyed activity.
    speechCallbacks.add(this);
  }

  @Override
  public void onSpeechFinish(boolean isFinal, boolean isPartial) {
    // A final result (isPartial false) appends resultText to the existing input. A partial one
    // removes every occurrence of partialResult, so input "hello wor" with partial "wor" becomes
    // "hello ".
    if (!isPartial) {
      translateInput.setText(translateInput.getText().toString() + resultText);
    } else {
      translateInput.setText(translateInput.getText().toString().replace(partialResult, ""));
    }
  }

  @Override
  public void back(View v) {
    showConfirmDialog();
  }

  @Override
  protected void bindListeners() {
    titleView.setText(R.string.f009);
    translateInput.setText("");
    translationModel =
        (TranslationModel) getIntent().getBundleExtra("translation").getSerializable("model");
    detailModel =
        (TranslationDetailModel) getIntent().getBundleExtra("translation").getSerializable(
            "detail");
    position = getIntent().getBundleExtra("translation").getInt("position");
    languageLabel.setText("【" + translationModel.getLanguageDirection() + "】");
    wordLengthView.setText(translationModel.getWordLength() + "");
    originalWordView.setText(translationModel.getOriginalWord());
    originalWordView.setMovementMethod(ScrollingMovementMethod.getInstance());
    priceView.setText("$" + translationModel.getPrice());

    peopleView.setText("已有" + detailModel.getTranslationPeopleNumber() + "人正在翻译");

    // Colours only the character at index 2, the first character of the count; with 7 translators,
    // "已有7人正在翻译" has its 7 in blue.
    SpannableString s = new SpannableString(peopleView.getText().toString());
    s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_blue)), 2, 3,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    peopleView.setText(s);

    translationTime = detailModel.getTranslationTime();

    timerView.setText(TimeUtil.formatTime(this.translationTime));


    // Starts the countdown one second after the initial time is shown.
    handler.postDelayed(timerTask, 1000);
    submitter = new ResultRequester(activity);
    String languageDir = translationModel.getLanguageDirection();
    initPage();
    // Compares the text after '>' in the direction, so "英语>简体中文" yields "简体中文" and zh_cn. Without
    // a '>', indexOf gives -1 and the whole string is compared. Any other target hides the speech
    // button and leaves language unchanged here.
    if ("简体中文".equals(languageDir.substring(languageDir.indexOf(">") + 1, languageDir.length()))) {
      language = "zh_cn";
    } else if ("英语".equals(languageDir.substring(languageDir.indexOf(">") + 1, languageDir.length()))) {
      language = "en_us";
    } else {
      speechButton.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  protected void initWidgets() {
    submitButton.setOnClickListener(this);
    findViewById(R.id.xright).setOnClickListener(this);
    // Touches on the scroll area are handed to HideKeyboardTouchListener.
    scrollView.setOnTouchListener(new HideKeyboardTouchListener(this));
  }

  @Override
  public void onClick(View view) {
    // 翻译
    switch (view.getId()) {
      case R.id.submit:
        // Expiry is read from the displayed text, so this check relies on the countdown writing
        // exactly "00:00:00" when time runs out.
        if ("00:00:00".equals(timerView.getText().toString())) {
          showTimeoutDialog();
        } else {
          // Sends the user id, login time, word id, typed translation and list position.
          submitter.submitChecked(MyApp.getInstance().getUserModel().getUserId(),
              MyApp.getInstance().getUserModel().getLoginTime(), translationModel.getId(),
              translateInput.getText().toString(), position);
        }
        break;
      case R.id.xright:
        showConfirmDialog();
        break;

      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    speechCallbacks.remove(this);
    // Removing pending ticks stops the countdown from running against a destroyed screen.
    handler.removeCallbacks(timerTask);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The menu key leads to the same confirmation as back and is consumed.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      showConfirmDialog();
      return true;
    }
    // Back only asks: leaving goes through the dialog, which gives the word up.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      showConfirmDialog();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
