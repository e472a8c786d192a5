/*
 * Wraps the activity_order_list layout, whose root is a LinearLayout with one required FrameLayout
 * child. Either inflate overload builds the view tree and passes its root to bind, which either
 * returns a binding holding that child or throws.
 */
package com.gartanor.iseasoftco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartanor.iseasoftco.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPerformanceworkBooking;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPerformanceworkBooking) {
    this.rootView = rootView;
    this.flPerformanceworkBooking = flPerformanceworkBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters that suit it; attaching is done
    // by the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    String missingId;
    // A break out of this block skips the return and reaches the throw below, with missingId still
    // holding the name just assigned.
    missingId: {
      missingId = "flPerformanceworkBooking";
      FrameLayout flPerformanceworkBooking = rootView.findViewById(R.id.fl_performancework_booking);
      if (flPerformanceworkBooking == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderListBinding((LinearLayout) rootView, flPerformanceworkBooking);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
