/*
 * Each click on the button given to setButton calls startListening, which creates one
 * SpeechRecognizer on first use, attaches the inner Listener and starts a single-result zh-CN
 * session; the Listener's onResults passes the best match to insertText. editText is read when the
 * result arrives, so changing it with setEditText during a session redirects the text. Destroy
 * releases the recognizer when the screen ends, and a later click builds a new one.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 语音输入：点击按钮开始听写，识别结果插入到输入框的光标处。
 * 使用系统的语音识别服务（需要录音权限）。
 */
public class XunFeiUtils {

    private static final String TAG = "XunFeiUtils";

    private final Activity activity;
    private final ScrollView scrollView;
    private EditText editText;
    private SpeechRecognizer recognizer;

    public XunFeiUtils(Activity activity) {
        this(activity, null);
    }

    /**
     * @param scrollView 识别完成后滚动到输入框，可为 null
     */
    public XunFeiUtils(Activity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * 点击 button 开始听写
     */
    public void setButton(View button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startListening();
            }
        });
    }

    private void startListening() {
        if (editText == null) {
            // Without a target field set, clicks do nothing, not even a toast.
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            ToastUtil.show(activity, "当前设备不支持语音输入", Toast.LENGTH_SHORT);
            return;
        }
        if (recognizer == null) {
            // Created once and reused for later clicks until Destroy clears it.
            recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            recognizer.setRecognitionListener(new Listener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // Only one candidate is requested, and onResults uses only the first.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizer.startListening(intent);
        ToastUtil.show(activity, "请说话...", Toast.LENGTH_SHORT);
    }

    private void insertText(String text) {
        if (editText == null || text == null || text.isEmpty()) {
            return;
        }
        // getSelectionStart returns -1 when the field has no selection, so max clamps it to 0 and
        // the text goes at the start.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // min and max order the ends because a selection dragged backwards has start after end;
        // equal ends insert, a real selection is replaced.
        editText.getText().replace(Math.min(start, end), Math.max(start, end), text);
        if (scrollView != null) {
            // Asks the scroll view to scroll the field into view.
            scrollView.requestChildFocus(editText, editText);
        }
    }

    /**
     * 释放识别器
     */
    public void Destroy() {
        if (recognizer != null) {
            // cancel stops any running session before destroy releases the recognizer.
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
    }

    private class Listener implements RecognitionListener {

        @Override
        public void onResults(Bundle results) {
            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (texts != null && !texts.isEmpty()) {
                insertText(texts.get(0));
            }
        }

        @Override
        public void onError(int error) {
            // Every error code, including a timeout with no speech, gets the same toast; only the
            // log keeps the code.
            LogUtil.w(TAG, "语音识别错误：" + error);
            ToastUtil.show(activity, "没有识别到语音", Toast.LENGTH_SHORT);
        }

        /**
         * Empty callbacks required by RecognitionListener.
         */
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
