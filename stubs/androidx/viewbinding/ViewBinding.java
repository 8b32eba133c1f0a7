package androidx.viewbinding;

/*
 * Stand-in for androidx.viewbinding (ViewBinding): the type the generated *Binding classes
 * implement.
 */

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
