package com.gartanor.iseasoftco.app.colleagues.model;

import android.text.SpannableStringBuilder;

import com.gartanor.iseasoftco.app.colleagues.view.bean.FriendCircleBean;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事圈列表
 */
public class ColleaguesListBean {

    public static class DataBean {
        private String FTypeName;
        private String FPhoto;
        private String FCreateID;
        private String FCreateName;
        private String FDeptName;
        private String FCreateDate;
        private String FSource;
        private String FLocation;
        private String FLat;
        private String FLng;
        private String FContent;
        // 表单项，JSON 数组 [{"FLabel","FValue"}]
        private String FFormContent;
        private List<CustomSelectPhotoBean> Attachs;
        private List<ThumbupsBean> Thumbups;
        private List<CommentsBean> Comments;

        // 以下由 DataCenter 准备
        private transient FriendCircleBean friendCircleBean;
        private transient boolean showCheckAll;
        private transient boolean showAll;

        public String getFTypeName() {
            return FTypeName;
        }

        public String getFPhoto() {
            return FPhoto;
        }

        public String getFCreateID() {
            return FCreateID;
        }

        public String getFCreateName() {
            return FCreateName;
        }

        public String getFDeptName() {
            return FDeptName;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public String getFSource() {
            return FSource;
        }

        public String getFLocation() {
            return FLocation;
        }

        public String getFLat() {
            return FLat;
        }

        public String getFLng() {
            return FLng;
        }

        public String getFContent() {
            return FContent;
        }

        public String getFFormContent() {
            return FFormContent;
        }

        public List<CustomSelectPhotoBean> getAttachs() {
            return Attachs;
        }

        public List<ThumbupsBean> getThumbups() {
            return Thumbups;
        }

        public List<CommentsBean> getComments() {
            return Comments == null ? new ArrayList<>() : Comments;
        }

        public FriendCircleBean getFriendCircleBean() {
            return friendCircleBean;
        }

        public void setFriendCircleBean(FriendCircleBean friendCircleBean) {
            this.friendCircleBean = friendCircleBean;
        }

        public boolean isShowCheckAll() {
            return showCheckAll;
        }

        public void setShowCheckAll(boolean showCheckAll) {
            this.showCheckAll = showCheckAll;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        /**
         * 表单项，解析不了时为 null
         */
        public List<ColleaguesCommitBean.StepValue> getFormContentToList() {
            try {
                return GsonUtils.getGson().fromJson(FFormContent, new TypeToken<List<ColleaguesCommitBean.StepValue>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                return null;
            }
        }

        /**
         * 正文，每次新建(显示时会在前面插入表单项)
         */
        public SpannableStringBuilder getContentSpan() {
            return new SpannableStringBuilder(StringUtil.getSafeTxt(FContent));
        }
    }

    /**
     * 点赞的人
     */
    public static class ThumbupsBean {
        private String FCreateID;
        private String FCreateName;

        public String getFCreateID() {
            return FCreateID;
        }

        public String getFCreateName() {
            return FCreateName;
        }
    }

    /**
     * 评论
     */
    public static class CommentsBean {
        private String FCreateID;
        private String FCreateName;
        private String FContent;

        public String getFCreateID() {
            return FCreateID;
        }

        public String getFCreateName() {
            return FCreateName;
        }

        public String getFContent() {
            return FContent;
        }
    }
}
