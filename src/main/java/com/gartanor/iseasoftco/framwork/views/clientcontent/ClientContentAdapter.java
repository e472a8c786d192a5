/*
 * Turns a client record into a map from field name to text, then binds rows of field settings
 * against it. Each row shows one or two label/value pairs in a left and a right slot.
 * setClientBean has to run before rows are bound, because initTv looks up each value in that
 * shared map by the child's field name. bindView picks which slots to show from the row's item
 * count, and initTv styles each title and value from the child's settings.
 */
package com.gartanor.iseasoftco.framwork.views.clientcontent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ClientContentAdapter extends BaseEmptyRcvAdapter<ClientItemConfigBean, ClientContentAdapter.MyHolder> {

    /**
     * Keys are the client bean's declared field names and values are their text; the map stays
     * null until setClientBean succeeds.
     */
    private Map<String, String> map;

    public ClientContentAdapter(Context activity) {
        super(activity);
    }

    public void setClientBean(ClientBeanNew.ListBean clientBean) {
        try {
            // If reflection fails, the exception is only printed and the previous map, possibly
            // null, stays in place.
            map = convertBeanToMap(clientBean);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the fields declared on the bean's own class, not inherited ones, and appends ""
     * to each value, so a number such as 12 becomes "12" and a null field becomes the string
     * "null".
     */
    public static Map<String, String> convertBeanToMap(Object bean) throws IllegalAccessException {
        Map<String, String> map = new HashMap<>();
        Class<?> clazz = bean.getClass();
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true); // 允许修改反射的对象的访问权限
            String key = field.getName();
            Object value = field.get(bean);
            map.put(key, value + "");
        }
        return map;
    }

    @Override
    protected void bindView(MyHolder holder, int pos, ClientItemConfigBean clientItemConfigBean) {
        // Every branch sets the visibility of both slots because holders are reused and may still
        // show a previous row's layout; with three or more items only the first two are shown.
        if (clientItemConfigBean.getItems().size() == 1){
            holder.ll_left_content.setVisibility(View.VISIBLE);
            holder.ll_right_content.setVisibility(View.GONE);
            initTv(holder.tv_left_title,holder.tv_left_content,clientItemConfigBean.getItems().get(0));
        }else if(clientItemConfigBean.getItems().size() >=2){
            holder.ll_left_content.setVisibility(View.VISIBLE);
            holder.ll_right_content.setVisibility(View.VISIBLE);
            initTv(holder.tv_left_title,holder.tv_left_content,clientItemConfigBean.getItems().get(0));
            initTv(holder.tv_right_title,holder.tv_right_content,clientItemConfigBean.getItems().get(1));
        }else{
            holder.ll_left_content.setVisibility(View.GONE);
            holder.ll_right_content.setVisibility(View.GONE);
        }
    }

    private void initTv(TextView tv_title,TextView tv_content,ClientItemConfigChildBean clientItemConfigChildBean) {
        tv_title.setText(StringUtil.getSafeTxt(clientItemConfigChildBean.getLabel()));
        // The configured colour has no '#', so one is prefixed here; Color.parseColor throws
        // IllegalArgumentException if the result is not a valid colour.
        tv_title.setTextColor(Color.parseColor("#" + StringUtil.getSafeTxt(clientItemConfigChildBean.getLabelColor(),"666666")));

        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, clientItemConfigChildBean.getLabelFont());
        // The spacing is added as extra pixels with multiplier 1, and the same value truncated to
        // int becomes the top margin; the cast needs the parent to supply MarginLayoutParams.
        tv_title.setLineSpacing(clientItemConfigChildBean.getLineSpace(), 1);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv_title.getLayoutParams();
        layoutParams.setMargins(0, (int) clientItemConfigChildBean.getLineSpace(), 0, 0);
        tv_title.setLayoutParams(layoutParams);
        tv_content.setTextColor(Color.parseColor("#" + StringUtil.getSafeTxt(clientItemConfigChildBean.getValueColor(),"222222")));
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, clientItemConfigChildBean.getLabelFont());
        tv_content.setLineSpacing(clientItemConfigChildBean.getLineSpace(), 1);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) tv_content.getLayoutParams();
        layoutParams1.setMargins(0, (int) clientItemConfigChildBean.getLineSpace(), 0, 0);
        tv_content.setLayoutParams(layoutParams1);
        String content = "";
        if (map != null){
            content = StringUtil.getSafeTxt(map.get(clientItemConfigChildBean.getField()));
            // A value that starts with "20" and contains "T" is treated as a timestamp and
            // reformatted by TimeUtils.getFmtWithT; any other value is shown as is.
            tv_content.setText((content.contains("T")
                    && content.startsWith("20")) ? TimeUtils.getFmtWithT(content) : content);
        }
        // Both branches set the typeface so that a reused view does not keep bold from a previous
        // row.
        if (clientItemConfigChildBean.getValueBold() == 1){
            tv_content.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            tv_content.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_client_content;
    }

    public class MyHolder extends RcvHolder {
        @BindView(R.id.ll_left_content)
        LinearLayout ll_left_content;
        @BindView(R.id.tv_left_title)
        TextView tv_left_title;
        @BindView(R.id.tv_left_content)
        TextView tv_left_content;
        @BindView(R.id.ll_right_content)
        LinearLayout ll_right_content;
        @BindView(R.id.tv_right_title)
        TextView tv_right_title;
        @BindView(R.id.tv_right_content)
        TextView tv_right_content;
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
