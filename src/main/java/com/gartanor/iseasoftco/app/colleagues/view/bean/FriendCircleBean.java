package com.gartanor.iseasoftco.app.colleagues.view.bean;

import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;

import java.util.List;

/**
 * 一条同事圈显示用的数据：正文(复制用)、点赞行、点赞的人和评论
 */
public class FriendCircleBean {

    private final String content;
    private final CharSequence praiseSpan;
    private final List<ColleaguesListBean.ThumbupsBean> praiseBeans;
    private final List<ColleaguesListBean.CommentsBean> commentBeans;

    public FriendCircleBean(String content, CharSequence praiseSpan, List<ColleaguesListBean.ThumbupsBean> praiseBeans,
                            List<ColleaguesListBean.CommentsBean> commentBeans) {
        this.content = content;
        this.praiseSpan = praiseSpan;
        this.praiseBeans = praiseBeans;
        this.commentBeans = commentBeans;
    }

    public String getContent() {
        return content;
    }

    public CharSequence getPraiseSpan() {
        return praiseSpan;
    }

    public List<ColleaguesListBean.ThumbupsBean> getPraiseBeans() {
        return praiseBeans;
    }

    public List<ColleaguesListBean.CommentsBean> getCommentBeans() {
        return commentBeans;
    }

    public boolean isShowPraise() {
        return !praiseBeans.isEmpty();
    }

    public boolean isShowComment() {
        return !commentBeans.isEmpty();
    }
}
