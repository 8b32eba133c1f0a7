/*
 * Speaks a prompt through the shared speech synthesizer, gated on the patient's HZState; a null
 * patient or an empty state always speaks.
 */
package com.dormera.emr.lstd_public.utils;

import com.dormera.emr.lstd_public.bean.LoginBean;
import com.iflytek.cloud.SpeechSynthesizer;

/**
 * 语音播报提示
 */
public class SynthesizerUtil {

    /**
     * 播报 text。患者已有转归（HZState 不是 0/2/5）时不播报；语音未开启（没有合成器）时不播报
     */
    public static void startSpeaking(String text, LoginBean.HzListBean patient) {
        if (patient != null) {
            String state = patient.getHZState();
            if (!StringUtil.isEmpty(state) && !state.equals("0") && !state.equals("2") && !state.equals("5")) {
                return;
            }
        }
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSynthesizer();
        if (synthesizer != null) {
            // Nothing is returned or reported, so callers cannot tell whether the text was spoken.
            synthesizer.startSpeaking(text, null);
        }
    }
}
