// Stand-in for the common UI module's JHToolbarView, which only a generated, unused view binding names.
package com.dormera.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class JHToolbarView extends View {

    public JHToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
