// Stand-in for iFlytek MSC (com.iflytek.cloud): a speech synthesizer without sound; each text is reported begun and completed through its listener.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public class SpeechSynthesizer {

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object speech = new Object();

    private SpeechSynthesizer() {
    }

    /**
     * Context is ignored and init always reports code 0.
     */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        if (listener != null) {
            instance.handler.post(() -> listener.onInit(0));
        }
        return instance;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return instance;
    }

    /**
     * No sound is made: begin and completion are posted together at once, unlike iFlytek, which
     * completes only after playback ends.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        Log.i("SpeechSynthesizer", "speak: " + text);
        if (listener != null) {
            long now = SystemClock.uptimeMillis();
            handler.postAtTime(listener::onSpeakBegin, speech, now);
            handler.postAtTime(() -> listener.onCompleted(null), speech, now);
        }
        return 0;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(speech);
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        return true;
    }
}
