package com.gartanor.iseasoftco.app.colleagues.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.FriendCircleBean;
import com.gartanor.iseasoftco.app.colleagues.view.span.TextClickSpan;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事圈条目显示前的准备：点赞行、评论、正文是否需要"全文"折叠
 */
public class DataCenter {

    // 超过 3 行(按换行或每行约 30 字)时折叠
    private static final int FOLD_LINES = 3;
    private static final int LINE_CHARS = 30;
    private static DataCenter instance;

    public static synchronized DataCenter getInstance() {
        if (instance == null) {
            instance = new DataCenter();
        }
        return instance;
    }

    public List<ColleaguesListBean.DataBean> makeFriendCircleBeans(Context context, List<ColleaguesListBean.DataBean> datas) {
        for (ColleaguesListBean.DataBean data : datas) {
            makeFriendCircleBean(context, data);
        }
        return datas;
    }

    public ColleaguesListBean.DataBean makeFriendCircleBean(Context context, ColleaguesListBean.DataBean data) {
        List<ColleaguesListBean.ThumbupsBean> praises = data.getThumbups() == null ? new ArrayList<>() : data.getThumbups();
        SpannableStringBuilder praiseSpan = new SpannableStringBuilder("♡ ");
        for (int i = 0; i < praises.size(); i++) {
            if (i > 0) {
                praiseSpan.append("、");
            }
            String name = StringUtil.getSafeTxt(praises.get(i).getFCreateName());
            int start = praiseSpan.length();
            praiseSpan.append(name);
            praiseSpan.setSpan(new TextClickSpan(context, name, praises.get(i).getFCreateID()), start, praiseSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String content = StringUtil.getSafeTxt(data.getFContent());
        int lines = 0;
        for (String line : content.split("\n")) {
            lines += Math.max(1, (line.length() + LINE_CHARS - 1) / LINE_CHARS);
        }
        data.setShowCheckAll(lines > FOLD_LINES);
        data.setFriendCircleBean(new FriendCircleBean(content, praiseSpan, praises, data.getComments()));
        return data;
    }
}
