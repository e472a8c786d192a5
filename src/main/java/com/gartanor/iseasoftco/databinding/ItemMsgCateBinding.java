/*
 * Gives typed access to the eight child views of an item_msg_cate row under a LinearLayout root,
 * among them a delete button and a SwipeMenuLayout. inflate builds the tree, optionally attaches
 * it, and passes the root to bind. bind looks each id up in declaration order and constructs the
 * object only after every lookup returns a view. A missing id ends the search at once and is
 * reported by a NullPointerException that names the field.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemMsgCateBinding implements ViewBinding {
  /**
   * Root row container returned by getRoot; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the same R.id.btnDelete constant that the check-and-leave binding uses, so each
   * binding finds it only within the tree it is given.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivItemMsgCateLogo;

  @NonNull
  public final LinearLayout llItemMsgCate;

  /**
   * The assignment in bind casts the found view to SwipeMenuLayout, so a view of another class
   * under swipe_msg makes bind throw ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout swipeMsg;

  @NonNull
  public final TextView tvItemMsgCateBemark;

  @NonNull
  public final TextView tvItemMsgCateName;

  @NonNull
  public final TextView tvItemMsgCateTime;

  @NonNull
  public final TextView tvMsgCateUnreadCount;

  /**
   * Private, so instances come only from bind, with all eight children already checked non-null.
   */
  private ItemMsgCateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageView ivItemMsgCateLogo, @NonNull LinearLayout llItemMsgCate,
      @NonNull SwipeMenuLayout swipeMsg, @NonNull TextView tvItemMsgCateBemark,
      @NonNull TextView tvItemMsgCateName, @NonNull TextView tvItemMsgCateTime,
      @NonNull TextView tvMsgCateUnreadCount) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivItemMsgCateLogo = ivItemMsgCateLogo;
    this.llItemMsgCate = llItemMsgCate;
    this.swipeMsg = swipeMsg;
    this.tvItemMsgCateBemark = tvItemMsgCateBemark;
    this.tvItemMsgCateName = tvItemMsgCateName;
    this.tvItemMsgCateTime = tvItemMsgCateTime;
    this.tvMsgCateUnreadCount = tvMsgCateUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater derive layout params from it;
    // attachment, if wanted, is the separate addView that follows.
    View root = inflater.inflate(R.layout.item_msg_cate, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_item_msg_cate_logo is missing, btnDelete is found, the second lookup returns null, and
   * the message ends with "ivItemMsgCateLogo"; the six later ids are not searched.
   */
  @NonNull
  public static ItemMsgCateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Holds the name of the field being looked up, so the throw below reports exactly the one that
    // failed.
    String missingId;
    missingId: {
      id = R.id.btnDelete;
      missingId = "btnDelete";
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_msg_cate_logo;
      missingId = "ivItemMsgCateLogo";
      ImageView ivItemMsgCateLogo = rootView.findViewById(id);
      if (ivItemMsgCateLogo == null) {
        break missingId;
      }

      id = R.id.ll_item_msg_cate;
      missingId = "llItemMsgCate";
      LinearLayout llItemMsgCate = rootView.findViewById(id);
      if (llItemMsgCate == null) {
        break missingId;
      }

      id = R.id.swipe_msg;
      missingId = "swipeMsg";
      SwipeMenuLayout swipeMsg = rootView.findViewById(id);
      if (swipeMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_msg_cate_bemark;
      missingId = "tvItemMsgCateBemark";
      TextView tvItemMsgCateBemark = rootView.findViewById(id);
      if (tvItemMsgCateBemark == null) {
        break missingId;
      }

      id = R.id.tv_item_msg_cate_name;
      missingId = "tvItemMsgCateName";
      TextView tvItemMsgCateName = rootView.findViewById(id);
      if (tvItemMsgCateName == null) {
        break missingId;
      }

      id = R.id.tv_item_msg_cate_time;
      missingId = "tvItemMsgCateTime";
      TextView tvItemMsgCateTime = rootView.findViewById(id);
      if (tvItemMsgCateTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_cate_unread_count;
      missingId = "tvMsgCateUnreadCount";
      TextView tvMsgCateUnreadCount = rootView.findViewById(id);
      if (tvMsgCateUnreadCount == null) {
        break missingId;
      }

      // Built only when all eight lookups returned views.
      return new ItemMsgCateBinding((LinearLayout) rootView, btnDelete, ivItemMsgCateLogo,
          llItemMsgCate, swipeMsg, tvItemMsgCateBemark, tvItemMsgCateName, tvItemMsgCateTime,
          tvMsgCateUnreadCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
