/*
 * Callback contract a colleague-circle item uses to pass taps on like, comment and delete back to
 * its host, each identified by the item's list position.
 */
package com.gartanor.iseasoftco.app.colleagues.view.interfaces;

import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;

/**
 * 同事圈条目的点赞、评论和删除(isPost 为整条，否则为 comment 这条评论)
 */
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    void onCommentClick(int position);

    void onRemoveClick(int position, boolean isPost, ColleaguesListBean.CommentsBean comment);
}
