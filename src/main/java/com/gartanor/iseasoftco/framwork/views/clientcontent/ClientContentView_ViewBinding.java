/*
 * Attaches the client card's views to ClientContentView: the RecyclerView, the name and address
 * texts, two RoundTextView status labels and an image view. The constructor throws, naming the
 * field, when source lacks one of these ids or holds another type under it. unbind nulls all six
 * fields and the stored target.
 */
package com.gartanor.iseasoftco.framwork.views.clientcontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public class ClientContentView_ViewBinding implements Unbinder {
  private ClientContentView target;

  public ClientContentView_ViewBinding(ClientContentView target, View source) {
    this.target = target;

    target.rcv_list = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcv_list'", RecyclerView.class);
    target.mTvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTvClientName'", TextView.class);
    target.mTvClientAddress = Utils.findRequiredViewAsType(source, R.id.tv_client_address, "field 'mTvClientAddress'", TextView.class);
    target.tv_status_state = Utils.findRequiredViewAsType(source, R.id.tv_status_state, "field 'tv_status_state'", RoundTextView.class);
    target.tv_status_isenable = Utils.findRequiredViewAsType(source, R.id.tv_status_isenable, "field 'tv_status_isenable'", RoundTextView.class);
    target.iv_client_is_gps = Utils.findRequiredViewAsType(source, R.id.iv_client_is_gps, "field 'iv_client_is_gps'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target doubles as the bound flag: null means unbind already ran, so a second call fails.
    this.target = null;

    target.rcv_list = null;
    target.mTvClientName = null;
    target.mTvClientAddress = null;
    target.tv_status_state = null;
    target.tv_status_isenable = null;
    target.iv_client_is_gps = null;
  }
}
