// Stand-in for iFlytek MSC (com.iflytek.cloud): progress of one startSpeaking call, on the main thread.
package com.iflytek.cloud;

/**
 * Only begin and completion exist here; the iFlytek listener has more callbacks.
 */
public interface SynthesizerListener {

    void onSpeakBegin();

    /** error is null when the text was spoken to the end. */
    void onCompleted(SpeechError error);
}
