/*
 * Activity that listens for speech, shows the input volume as a microphone icon and posts text for
 * translation over HTTP. The recognizer, synthesizer and reset task are created in bindListeners,
 * and their listener objects each receive this activity. translate sends a JSON body through
 * HttpTask and passes the reply to ResponseCallback. The static sState is shared by every instance
 * and changes to 2 once translate runs.
 */
package com.dalvotor.trycan.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SynthesizerListener;
import com.dalvotor.common.net.HttpTask;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.speech.SpeechRecognizer;
import com.dalvotor.trycan.speech.SpeechSynthesizer;

import org.json.JSONException;
import org.json.JSONObject;

public class MySpeechActivity extends BaseActivity implements View.OnClickListener {
	// 当前任务状态，初始状态为-1
	public static int sState = -1;
	// 录音音量提示图标
	private ImageView volumeIcon;
	public EditText sourceText, resultText;
	TextView statusText;
	private LinearLayout micLayout;
	ImageView speakIcon;
	AnimationDrawable volumeAnimation;
	SpeechRecognizer recognizer;
	SpeechSynthesizer synthesizer;
	/**
	 * Bound to the looper of the thread that creates the activity, so delayedTask runs on that
	 * thread.
	 */
	Handler handler = new Handler();
	/**
	 * These field initializers run while the activity is constructed, before initViews finds any
	 * views.
	 */
	Runnable delayedTask = new ResetTask(this);
	private InitListener initListener = new EngineInitListener(this);
	RecognizerListener recognizerListener = new VoiceRecognizerListener(this);
	private SynthesizerListener synthesizerListener = new VoiceSynthesizerListener(this);

	// 语音识别的语言：zh_cn 或 en_us
	protected String language;

	@Override
	protected void initViews() {
		sourceText = (EditText) findViewById(R.id.source_text);
		resultText = (EditText) findViewById(R.id.result_text);
		statusText = (TextView) findViewById(R.id.status_text);
		volumeIcon = (ImageView) findViewById(R.id.volume_icon);
		micLayout = (LinearLayout) findViewById(R.id.volume_icon_mic_layout);
		speakIcon = (ImageView) findViewById(R.id.voice_speaker_icon);
	}

	// 根据音量更新麦克风图标
	public void updateVolumeIcon(int volume) {
		// Each level starts at its multiple of 4: below 4 shows mic_0, 28 and above mic_7.
		if (volume < 4)
			volumeIcon.setBackgroundResource(R.drawable.mic_0);
		else if (4 <= volume && volume < 8)
			volumeIcon.setBackgroundResource(R.drawable.mic_1);
		else if (8 <= volume && volume < 12)
			volumeIcon.setBackgroundResource(R.drawable.mic_2);
		else if (12 <= volume && volume < 16)
			volumeIcon.setBackgroundResource(R.drawable.mic_3);
		else if (16 <= volume && volume < 20)
			volumeIcon.setBackgroundResource(R.drawable.mic_4);
		else if (20 <= volume && volume < 24)
			volumeIcon.setBackgroundResource(R.drawable.mic_5);
		else if (24 <= volume && volume < 28)
			volumeIcon.setBackgroundResource(R.drawable.mic_6);
		else if (28 <= volume)
			volumeIcon.setBackgroundResource(R.drawable.mic_7);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Sets activity to this so that translate can hand HttpTask a context.
		contentView = inflater.inflate(R.layout.activity_ordercar, null);
		activity = this;
	}

	/**
	 * Shows the placeholder only after the request is started; if a put throws, no request is sent
	 * and the text is left unchanged.
	 */
	public void translate(String language, String text) {
		sState = 2;
		JSONObject jo = new JSONObject();
		try {
			jo.put("paras", "1123456");
			jo.put("paras1", language);
			jo.put("paras2", text);
			jo.put("paras3", 0);
			jo.put("paras4", "");
			jo.put("key", "YOUR_API_KEY");
			jo.put("version", "12");
			jo.put("type", "1");
			// A new Handler is made for each request on the calling thread, and the reply goes to
			// ResponseCallback.
			new HttpTask(activity, new Handler(),
					new ResponseCallback(this), 1).execute(jo, "http://172.16.1.111:8080/anysay/SetApi/AddModel1", "POST");
			resultText.setText("正在翻译中...");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void bindListeners() {
		sourceText.setText("");
		// "简体中文" has no '>', so indexOf gives -1 and substring(0, length) returns the whole
		// string. The first test therefore matches and language becomes zh_cn.
		if ("简体中文".equals("简体中文".substring("简体中文".indexOf(">") + 1, "简体中文"
				.length()))) {
			language = "zh_cn";
		} else if ("英语".equals("简体中文".substring("简体中文".indexOf(">") + 1, "简体中文"
				.length()))) {
			language = "en_us";
		}
		// 初始化识别对象
		recognizer = new SpeechRecognizer(this, initListener);
		// Listening starts as soon as listeners are bound, before any tap on the microphone.
		recognizer.startListening(recognizerListener, language);
		// 初始化合成对象
		synthesizer = new SpeechSynthesizer(this, initListener);
		synthesizer.setListener(synthesizerListener);
		// Runs delayedTask once, 2000 ms after binding, on the handler's thread.
		handler.postDelayed(delayedTask, 2000L);
	}

	@Override
	protected void initWidgets() {
		// The mic layout is the only view given this click listener.
		micLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.volume_icon_mic_layout:
			// This reuses the recognizer and language set in bindListeners, which must have run
			// before the first tap.
			recognizer.startListening(recognizerListener, language);
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
