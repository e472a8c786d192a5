/*
 * Holds typed references to the views of the client task details layout,
 * R.layout.activity_visitclient_task_details, so callers can reach them without repeated lookups.
 * An inflate method builds that layout and hands its root to bind, and bind can also be called
 * directly on a view tree already built from it. bind looks up each of the thirty views by
 * resource ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only bind calls the private constructor, so every field of a
 * returned object is non-null and stays fixed for the object's lifetime.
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
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

/**
* 客户任务详情页面
 */
public final class ActivityVisitclientTaskDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so if a view is later removed from
   * the hierarchy and replaced, the field still points at the old instance.
   */
  @NonNull
  public final ImageView ivClientTaskdetailsArrowRight;

  @NonNull
  public final ImageView ivItemCall;

  @NonNull
  public final LinearLayout llBottmAudit;

  @NonNull
  public final LinearLayout llBottomBnt;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llClientScore;

  @NonNull
  public final LinearLayout llClientTaskdetailsArrow;

  @NonNull
  public final LinearLayout llLastRecord;

  @NonNull
  public final PhotoSelectView psPhotoIn;

  @NonNull
  public final PhotoSelectView psPhotoOut;

  /**
   * Declared as the project's RecyclerViewForScrollView rather than a plain RecyclerView, so the
   * layout element with ID rcv_visitclient_task_details must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RecyclerViewForScrollView rcvVisitclientTaskDetails;

  @NonNull
  public final TextView tvBottomAudit;

  @NonNull
  public final TextView tvClientScore;

  @NonNull
  public final TextView tvClientTaskDetailsApproveName;

  @NonNull
  public final TextView tvClientTaskDetailsApproveTime;

  @NonNull
  public final TextView tvClientTaskDetailsArrivedistance;

  @NonNull
  public final TextView tvClientTaskDetailsArrivetime;

  @NonNull
  public final TextView tvClientTaskDetailsDiscuss;

  @NonNull
  public final TextView tvClientTaskDetailsLeftdistance;

  @NonNull
  public final TextView tvClientTaskDetailsLefttime;

  @NonNull
  public final TextView tvClientTaskDetailsSpendtime;

  @NonNull
  public final TextView tvClientTaskDetailsSummaryContent;

  @NonNull
  public final TextView tvClientTaskDetailsVisitname;

  @NonNull
  public final TextView tvCustomername;

  @NonNull
  public final TextView tvCustomernameTitle;

  @NonNull
  public final TextView tvItemCallNum;

  @NonNull
  public final TextView tvItemVisitClientStatus;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvNextRecord;

  @NonNull
  public final TextView tvSystemIntegral;

  /**
   * Parameters are positional and nineteen of them are TextView, so two swapped arguments in
   * bind's call still compile but bind fields to the wrong views; keep this list, the assignments
   * below and bind's argument list in the same order.
   */
  private ActivityVisitclientTaskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClientTaskdetailsArrowRight, @NonNull ImageView ivItemCall,
      @NonNull LinearLayout llBottmAudit, @NonNull LinearLayout llBottomBnt,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llClientScore,
      @NonNull LinearLayout llClientTaskdetailsArrow, @NonNull LinearLayout llLastRecord,
      @NonNull PhotoSelectView psPhotoIn, @NonNull PhotoSelectView psPhotoOut,
      @NonNull RecyclerViewForScrollView rcvVisitclientTaskDetails, @NonNull TextView tvBottomAudit,
      @NonNull TextView tvClientScore, @NonNull TextView tvClientTaskDetailsApproveName,
      @NonNull TextView tvClientTaskDetailsApproveTime,
      @NonNull TextView tvClientTaskDetailsArrivedistance,
      @NonNull TextView tvClientTaskDetailsArrivetime, @NonNull TextView tvClientTaskDetailsDiscuss,
      @NonNull TextView tvClientTaskDetailsLeftdistance,
      @NonNull TextView tvClientTaskDetailsLefttime,
      @NonNull TextView tvClientTaskDetailsSpendtime,
      @NonNull TextView tvClientTaskDetailsSummaryContent,
      @NonNull TextView tvClientTaskDetailsVisitname, @NonNull TextView tvCustomername,
      @NonNull TextView tvCustomernameTitle, @NonNull TextView tvItemCallNum,
      @NonNull TextView tvItemVisitClientStatus, @NonNull TextView tvMyIntegral,
      @NonNull TextView tvNextRecord, @NonNull TextView tvSystemIntegral) {
    this.rootView = rootView;
    this.ivClientTaskdetailsArrowRight = ivClientTaskdetailsArrowRight;
    this.ivItemCall = ivItemCall;
    this.llBottmAudit = llBottmAudit;
    this.llBottomBnt = llBottomBnt;
    this.llCall = llCall;
    this.llClientScore = llClientScore;
    this.llClientTaskdetailsArrow = llClientTaskdetailsArrow;
    this.llLastRecord = llLastRecord;
    this.psPhotoIn = psPhotoIn;
    this.psPhotoOut = psPhotoOut;
    this.rcvVisitclientTaskDetails = rcvVisitclientTaskDetails;
    this.tvBottomAudit = tvBottomAudit;
    this.tvClientScore = tvClientScore;
    this.tvClientTaskDetailsApproveName = tvClientTaskDetailsApproveName;
    this.tvClientTaskDetailsApproveTime = tvClientTaskDetailsApproveTime;
    this.tvClientTaskDetailsArrivedistance = tvClientTaskDetailsArrivedistance;
    this.tvClientTaskDetailsArrivetime = tvClientTaskDetailsArrivetime;
    this.tvClientTaskDetailsDiscuss = tvClientTaskDetailsDiscuss;
    this.tvClientTaskDetailsLeftdistance = tvClientTaskDetailsLeftdistance;
    this.tvClientTaskDetailsLefttime = tvClientTaskDetailsLefttime;
    this.tvClientTaskDetailsSpendtime = tvClientTaskDetailsSpendtime;
    this.tvClientTaskDetailsSummaryContent = tvClientTaskDetailsSummaryContent;
    this.tvClientTaskDetailsVisitname = tvClientTaskDetailsVisitname;
    this.tvCustomername = tvCustomername;
    this.tvCustomernameTitle = tvCustomernameTitle;
    this.tvItemCallNum = tvItemCallNum;
    this.tvItemVisitClientStatus = tvItemVisitClientStatus;
    this.tvMyIntegral = tvMyIntegral;
    this.tvNextRecord = tvNextRecord;
    this.tvSystemIntegral = tvSystemIntegral;
  }

  /**
   * Returns the root bind was given; the public fields point at views found inside this instance,
   * so it is the view to place on screen for those fields to be the visible ones.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is not attached;
   * the caller adds getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityVisitclientTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater only to build the root's LayoutParams, since inflate
   * never attaches on its own; if attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityVisitclientTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens only through the
    // addView below and the view handed to bind is always the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_visitclient_task_details, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the
      // inflated tree is left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the expected IDs, not only one built by inflate. Each
   * step sets id and missingId, then looks up the view; a null result breaks out of the labeled
   * block with missingId still naming that field. Lookups run in field order, so when several
   * views are absent only the first is reported: if tv_customername and tv_system_integral are
   * both missing, the message names tvCustomername.
   */
  @NonNull
  public static ActivityVisitclientTaskDetailsBinding bind(@NonNull View rootView) {
    // id is read only by findViewById; the exception message is built from missingId alone, so it
    // reports the field name rather than the numeric resource ID.
    int id;
    String missingId;
    // A labeled block rather than a loop, since each view has its own type and local variable;
    // leaving it by break skips the return and lands on the throw below.
    missingId: {
      id = R.id.iv_client_taskdetails_arrow_right;
      missingId = "ivClientTaskdetailsArrowRight";
      // findViewById returns a generic type, so this assignment casts to ImageView; an element
      // with this ID of another class throws ClassCastException here instead of yielding null, and
      // the same holds for each lookup below.
      ImageView ivClientTaskdetailsArrowRight = rootView.findViewById(id);
      if (ivClientTaskdetailsArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_item_call;
      missingId = "ivItemCall";
      ImageView ivItemCall = rootView.findViewById(id);
      if (ivItemCall == null) {
        break missingId;
      }

      id = R.id.ll_bottm_audit;
      missingId = "llBottmAudit";
      LinearLayout llBottmAudit = rootView.findViewById(id);
      if (llBottmAudit == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bnt;
      missingId = "llBottomBnt";
      LinearLayout llBottomBnt = rootView.findViewById(id);
      if (llBottomBnt == null) {
        break missingId;
      }

      id = R.id.ll_call;
      missingId = "llCall";
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_client_score;
      missingId = "llClientScore";
      LinearLayout llClientScore = rootView.findViewById(id);
      if (llClientScore == null) {
        break missingId;
      }

      id = R.id.ll_client_taskdetails_arrow;
      missingId = "llClientTaskdetailsArrow";
      LinearLayout llClientTaskdetailsArrow = rootView.findViewById(id);
      if (llClientTaskdetailsArrow == null) {
        break missingId;
      }

      id = R.id.ll_last_record;
      missingId = "llLastRecord";
      LinearLayout llLastRecord = rootView.findViewById(id);
      if (llLastRecord == null) {
        break missingId;
      }

      id = R.id.ps_photo_in;
      missingId = "psPhotoIn";
      // PhotoSelectView is a project class, so both photo elements in the layout must be that
      // class or a subclass for these casts to pass.
      PhotoSelectView psPhotoIn = rootView.findViewById(id);
      if (psPhotoIn == null) {
        break missingId;
      }

      id = R.id.ps_photo_out;
      missingId = "psPhotoOut";
      PhotoSelectView psPhotoOut = rootView.findViewById(id);
      if (psPhotoOut == null) {
        break missingId;
      }

      id = R.id.rcv_visitclient_task_details;
      missingId = "rcvVisitclientTaskDetails";
      RecyclerViewForScrollView rcvVisitclientTaskDetails = rootView.findViewById(id);
      if (rcvVisitclientTaskDetails == null) {
        break missingId;
      }

      id = R.id.tv_bottom_audit;
      missingId = "tvBottomAudit";
      TextView tvBottomAudit = rootView.findViewById(id);
      if (tvBottomAudit == null) {
        break missingId;
      }

      id = R.id.tv_client_score;
      missingId = "tvClientScore";
      TextView tvClientScore = rootView.findViewById(id);
      if (tvClientScore == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_approve_name;
      missingId = "tvClientTaskDetailsApproveName";
      TextView tvClientTaskDetailsApproveName = rootView.findViewById(id);
      if (tvClientTaskDetailsApproveName == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_approve_time;
      missingId = "tvClientTaskDetailsApproveTime";
      TextView tvClientTaskDetailsApproveTime = rootView.findViewById(id);
      if (tvClientTaskDetailsApproveTime == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_arrivedistance;
      missingId = "tvClientTaskDetailsArrivedistance";
      TextView tvClientTaskDetailsArrivedistance = rootView.findViewById(id);
      if (tvClientTaskDetailsArrivedistance == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_arrivetime;
      missingId = "tvClientTaskDetailsArrivetime";
      TextView tvClientTaskDetailsArrivetime = rootView.findViewById(id);
      if (tvClientTaskDetailsArrivetime == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_discuss;
      missingId = "tvClientTaskDetailsDiscuss";
      TextView tvClientTaskDetailsDiscuss = rootView.findViewById(id);
      if (tvClientTaskDetailsDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_leftdistance;
      missingId = "tvClientTaskDetailsLeftdistance";
      TextView tvClientTaskDetailsLeftdistance = rootView.findViewById(id);
      if (tvClientTaskDetailsLeftdistance == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_lefttime;
      missingId = "tvClientTaskDetailsLefttime";
      TextView tvClientTaskDetailsLefttime = rootView.findViewById(id);
      if (tvClientTaskDetailsLefttime == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_spendtime;
      missingId = "tvClientTaskDetailsSpendtime";
      TextView tvClientTaskDetailsSpendtime = rootView.findViewById(id);
      if (tvClientTaskDetailsSpendtime == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_summary_content;
      missingId = "tvClientTaskDetailsSummaryContent";
      TextView tvClientTaskDetailsSummaryContent = rootView.findViewById(id);
      if (tvClientTaskDetailsSummaryContent == null) {
        break missingId;
      }

      id = R.id.tv_client_task_details_visitname;
      missingId = "tvClientTaskDetailsVisitname";
      TextView tvClientTaskDetailsVisitname = rootView.findViewById(id);
      if (tvClientTaskDetailsVisitname == null) {
        break missingId;
      }

      id = R.id.tv_customername;
      missingId = "tvCustomername";
      TextView tvCustomername = rootView.findViewById(id);
      if (tvCustomername == null) {
        break missingId;
      }

      id = R.id.tv_customername_title;
      missingId = "tvCustomernameTitle";
      TextView tvCustomernameTitle = rootView.findViewById(id);
      if (tvCustomernameTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_call_num;
      missingId = "tvItemCallNum";
      TextView tvItemCallNum = rootView.findViewById(id);
      if (tvItemCallNum == null) {
        break missingId;
      }

      id = R.id.tv_item_visit_client_status;
      missingId = "tvItemVisitClientStatus";
      TextView tvItemVisitClientStatus = rootView.findViewById(id);
      if (tvItemVisitClientStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      missingId = "tvMyIntegral";
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_next_record;
      missingId = "tvNextRecord";
      TextView tvNextRecord = rootView.findViewById(id);
      if (tvNextRecord == null) {
        break missingId;
      }

      id = R.id.tv_system_integral;
      missingId = "tvSystemIntegral";
      TextView tvSystemIntegral = rootView.findViewById(id);
      if (tvSystemIntegral == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found their view. The cast of rootView runs last, so
      // a layout whose root is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityVisitclientTaskDetailsBinding((LinearLayout) rootView,
          ivClientTaskdetailsArrowRight, ivItemCall, llBottmAudit, llBottomBnt, llCall,
          llClientScore, llClientTaskdetailsArrow, llLastRecord, psPhotoIn, psPhotoOut,
          rcvVisitclientTaskDetails, tvBottomAudit, tvClientScore, tvClientTaskDetailsApproveName,
          tvClientTaskDetailsApproveTime, tvClientTaskDetailsArrivedistance,
          tvClientTaskDetailsArrivetime, tvClientTaskDetailsDiscuss, tvClientTaskDetailsLeftdistance,
          tvClientTaskDetailsLefttime, tvClientTaskDetailsSpendtime,
          tvClientTaskDetailsSummaryContent, tvClientTaskDetailsVisitname, tvCustomername,
          tvCustomernameTitle, tvItemCallNum, tvItemVisitClientStatus, tvMyIntegral, tvNextRecord,
          tvSystemIntegral);
    }
    // Only reached by a break, and every break follows an assignment to missingId, so the message
    // names the first failing field, e.g. "Missing required view with ID: llCall" when
    // R.id.ll_call is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
