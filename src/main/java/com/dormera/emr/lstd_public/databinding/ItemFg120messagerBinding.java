/*
 * Gives typed access to the item_fg_120messager layout: a LinearLayout root holding the TextViews
 * msgType, tvMessageContent and tvMessageTime, plus the ImageView msgUnread. Inflating always goes
 * through bind, which resolves msg_type, msg_unread, tv_message_content and tv_message_time in
 * that order. It raises a NullPointerException naming the first id not found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemFg120messagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgType;

  /**
   * This is the only child that is not a TextView. Because the msg_unread lookup is assigned to an
   * ImageView, a view of another class under that id fails with ClassCastException instead of the
   * missing-id message.
   */
  @NonNull
  public final ImageView msgUnread;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  private ItemFg120messagerBinding(@NonNull LinearLayout rootView, @NonNull TextView msgType,
      @NonNull ImageView msgUnread, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.msgType = msgType;
    this.msgUnread = msgUnread;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFg120messagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFg120messagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fg_120messager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFg120messagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg_type;
      TextView msgType = rootView.findViewById(id);
      if (msgType == null) {
        break missingId;
      }

      id = R.id.msg_unread;
      ImageView msgUnread = rootView.findViewById(id);
      if (msgUnread == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      return new ItemFg120messagerBinding((LinearLayout) rootView, msgType, msgUnread,
          tvMessageContent, tvMessageTime);
    }
    // The exception text comes from the resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
