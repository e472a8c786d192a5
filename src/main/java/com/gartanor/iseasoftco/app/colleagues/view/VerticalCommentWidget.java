package com.gartanor.iseasoftco.app.colleagues.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.adapter.ColleaguesChartAdapter;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.FriendCircleBean;
import com.gartanor.iseasoftco.app.colleagues.view.span.TextClickSpan;
import com.gartanor.iseasoftco.app.colleagues.view.span.TextMovementMethod;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 评论列表，一条一行"姓名：内容"；点自己的评论为删除，点别人的为回复
 */
public class VerticalCommentWidget extends LinearLayout {

    /**
     * 长按菜单所针对的条目
     */
    public static FriendCircleBean circleBean;

    public VerticalCommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param position  条目在列表中的位置，回调时带出
     * @param isAnimate 不做动画
     */
    public void addComments(List<ColleaguesListBean.CommentsBean> comments, int position, boolean isAnimate) {
        removeAllViews();
        for (ColleaguesListBean.CommentsBean comment : comments) {
            String name = StringUtil.getSafeTxt(comment.getFCreateName());
            SpannableStringBuilder text = new SpannableStringBuilder(name);
            text.setSpan(new TextClickSpan(getContext(), name, comment.getFCreateID()), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("：").append(StringUtil.getSafeTxt(comment.getFContent()));
            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(R.color.text_dark));
            textView.setText(text);
            textView.setMovementMethod(new TextMovementMethod());
            textView.setOnClickListener(v -> {
                if (ColleaguesChartAdapter.mOnPraiseOrCommentClickListener == null) {
                    return;
                }
                if (StringUtil.getSafeTxt(comment.getFCreateID()).equals(PreferencesConfig.FUserID.get())) {
                    ColleaguesChartAdapter.mOnPraiseOrCommentClickListener.onRemoveClick(position, false, comment);
                } else {
                    ColleaguesChartAdapter.mOnPraiseOrCommentClickListener.onCommentClick(position);
                }
            });
            addView(textView);
        }
    }
}
