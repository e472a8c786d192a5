package com.gartanor.iseasoftco.app.colleagues.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.view.VerticalCommentWidget;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class ColleaguesChartAdapter$MyHolder_ViewBinding implements Unbinder {
  private ColleaguesChartAdapter.MyHolder target;

  public ColleaguesChartAdapter$MyHolder_ViewBinding(ColleaguesChartAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivColleaguesHead = Utils.findRequiredViewAsType(source, R.id.iv_colleagues_head, "field 'ivColleaguesHead'", ImageView.class);
    target.tvColleaguesPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_personal_name, "field 'tvColleaguesPersonalName'", TextView.class);
    target.tvColleaguesDepter = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_depter, "field 'tvColleaguesDepter'", TextView.class);
    target.tvColleaguesTime = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_time, "field 'tvColleaguesTime'", TextView.class);
    target.tvColleaguesContent = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_content, "field 'tvColleaguesContent'", TextView.class);
    target.photoSelect = Utils.findRequiredViewAsType(source, R.id.photo_select, "field 'photoSelect'", PhotoSelectView.class);
    target.tv_colleagues_typename = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_typename, "field 'tv_colleagues_typename'", TextView.class);
    target.ivThumbs = Utils.findRequiredViewAsType(source, R.id.iv_thumbs, "field 'ivThumbs'", ImageView.class);
    target.tv_colleagues_thumbs = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_thumbs, "field 'tv_colleagues_thumbs'", TextView.class);
    target.ivLeaveMessage = Utils.findRequiredViewAsType(source, R.id.iv_leave_message, "field 'ivLeaveMessage'", ImageView.class);
    target.tv_colleagues_message = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_message, "field 'tv_colleagues_message'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layoutPraiseAndComment = Utils.findRequiredViewAsType(source, R.id.layout_praise_and_comment, "field 'layoutPraiseAndComment'", LinearLayout.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.tvColleaguesSource = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_source, "field 'tvColleaguesSource'", TextView.class);
    target.iv_colleagues_location = Utils.findRequiredViewAsType(source, R.id.iv_colleagues_location, "field 'iv_colleagues_location'", ImageView.class);
    target.tvColleaguesLocation = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_location, "field 'tvColleaguesLocation'", TextView.class);
    target.praiseContent = Utils.findRequiredViewAsType(source, R.id.praise_content, "field 'praiseContent'", TextView.class);
    target.verticalCommentWidget = Utils.findRequiredViewAsType(source, R.id.vertical_comment_widget, "field 'verticalCommentWidget'", VerticalCommentWidget.class);
    target.tv_colleagues_state = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_state, "field 'tv_colleagues_state'", TextView.class);
  }

  @Override
  public void unbind() {
    ColleaguesChartAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColleaguesHead = null;
    target.tvColleaguesPersonalName = null;
    target.tvColleaguesDepter = null;
    target.tvColleaguesTime = null;
    target.tvColleaguesContent = null;
    target.photoSelect = null;
    target.tv_colleagues_typename = null;
    target.ivThumbs = null;
    target.tv_colleagues_thumbs = null;
    target.ivLeaveMessage = null;
    target.tv_colleagues_message = null;
    target.viewLine = null;
    target.layoutPraiseAndComment = null;
    target.ivRemove = null;
    target.tvColleaguesSource = null;
    target.iv_colleagues_location = null;
    target.tvColleaguesLocation = null;
    target.praiseContent = null;
    target.verticalCommentWidget = null;
    target.tv_colleagues_state = null;
  }
}
