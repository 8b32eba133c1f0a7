/*
 * Video player subclass that leaves full screen when playback finishes on its own. It does this by
 * calling backPress, but only while in full-screen mode; in any other screen mode it behaves like
 * the base player.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 宣教视频的全屏播放器：播放结束后自动退出全屏，回到宣教列表
 */
public class JzvPlayerUtils extends JZVideoPlayerStandard {

    public JzvPlayerUtils(Context context) {
        super(context);
    }

    public JzvPlayerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        // Base completion handling runs first, then full screen is exited.
        super.onAutoCompletion();
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            backPress();
        }
    }
}
