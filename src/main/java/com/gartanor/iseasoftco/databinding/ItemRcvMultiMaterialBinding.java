/*
 * Gives typed access to an item_rcv_multi_material row: two text views, an image view and a
 * LinearLayout container under a LinearLayout root. Both inflate overloads end in bind, which
 * searches the four ids in declaration order and builds the object only when each is found. The
 * first absent id ends the search and surfaces as a NullPointerException naming that field.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;

public final class ItemRcvMultiMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout when constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRcvMultiProductName;

  @NonNull
  public final TextView itemRcvMultiProductSelectContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llItemRcvMultiProductSelect;

  private ItemRcvMultiMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRcvMultiProductName,
      @NonNull TextView itemRcvMultiProductSelectContent, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llItemRcvMultiProductSelect) {
    this.rootView = rootView;
    this.itemRcvMultiProductName = itemRcvMultiProductName;
    this.itemRcvMultiProductSelectContent = itemRcvMultiProductSelectContent;
    this.ivSelect = ivSelect;
    this.llItemRcvMultiProductSelect = llItemRcvMultiProductSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvMultiMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvMultiMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent over without attaching lets the inflater create layout params of the
    // parent's kind; the optional add follows.
    View root = inflater.inflate(R.layout.item_rcv_multi_material, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_select is missing, the two text views are found first, the third lookup returns null,
   * and the message ends with "ivSelect"; ll_item_rcv_multi_product_select is not searched.
   */
  @NonNull
  public static ItemRcvMultiMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    // Updated before every lookup, so the final throw can name the field that failed.
    String missingId;
    missingId: {
      id = R.id.item_rcv_multi_product_name;
      missingId = "itemRcvMultiProductName";
      TextView itemRcvMultiProductName = rootView.findViewById(id);
      if (itemRcvMultiProductName == null) {
        break missingId;
      }

      id = R.id.item_rcv_multi_product_select_content;
      missingId = "itemRcvMultiProductSelectContent";
      TextView itemRcvMultiProductSelectContent = rootView.findViewById(id);
      if (itemRcvMultiProductSelectContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_item_rcv_multi_product_select;
      missingId = "llItemRcvMultiProductSelect";
      LinearLayout llItemRcvMultiProductSelect = rootView.findViewById(id);
      if (llItemRcvMultiProductSelect == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root cast to LinearLayout happens here.
      return new ItemRcvMultiMaterialBinding((LinearLayout) rootView, itemRcvMultiProductName,
          itemRcvMultiProductSelectContent, ivSelect, llItemRcvMultiProductSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
