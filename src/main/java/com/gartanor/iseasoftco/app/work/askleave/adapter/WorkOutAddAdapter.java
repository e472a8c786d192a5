/*
 * Drives a RecyclerView list of travel rows, each row editing one WorkOutAddBean in place.
 * bindView fills the row's fields from the bean, attaches text watchers that copy edits back into
 * that same bean, and wires pickers for dates, vehicle and destination city. When both dates are
 * picked, workoutLeaveOutTime computes the day count; its text change feeds the days watcher set
 * up in controlTimeInput, which stores the count on the bean. The city picker runs in
 * ClientAreaActivity and answers through a sticky EventBus event, matched by mUUID to the bean
 * saved in tempData. Deleting a row is confirmed here and handed to OnClearListener.
 */
package com.gartanor.iseasoftco.app.work.askleave.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAreaActivity;
import com.gartanor.iseasoftco.app.client.model.ClientBinderRegionSelectBean;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.app.work.askleave.model.WorkOutAddBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.dialog.SelectWithCloseBuilder;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils2;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkOutAddAdapter extends BaseRcvAdapter<WorkOutAddBean, WorkOutAddAdapter.MyHoder> {
    /**
     * Receives confirmed delete requests. When it is null, confirming a delete does nothing.
     */
    private OnClearListener onClearListener;

    public OnClearListener getOnClearListener() {
        return onClearListener;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    /**
     * The verchType initializer runs before this body, so the five defaults stand unless the
     * sys_leavetransport preference is non-empty. In that case its comma-separated parts replace
     * them, e.g. "a,b" gives two choices.
     */
    public WorkOutAddAdapter(Context context) {
        super(context);
        String verchStr = PreferencesConfig.sys_leavetransport.get();
        if (StringUtil.isNotNull(verchStr)) {
            verchType = verchStr.split(",");
        }
    }

    /**
     * Choices offered by the vehicle dialog in initTypeData.
     */
    private String[] verchType = new String[]{"飞机", "火车", "汽车", "轮渡", "其他"};


    @Override
    protected void bindView(MyHoder holder, int position, WorkOutAddBean data) {
        // A row can be bound again after notifyDataSetChanged. The previous reason watcher, kept
        // in the view's tag, is removed first so it stops writing into the bean captured by the
        // earlier bind.
        if (holder.et_leave_request_reason.getTag() != null && holder.et_leave_request_reason.getTag() instanceof TextWatcher) {
            holder.et_leave_request_reason.removeTextChangedListener((TextWatcher) holder.et_leave_request_reason.getTag());
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setFNote(holder.et_leave_request_reason.getText().toString());
            }
        };
        // The text is set while no watcher is attached, so filling the field does not echo back
        // into the bean.
        holder.et_leave_request_reason.setText(data.getFNote());
        holder.et_leave_request_reason.addTextChangedListener(textWatcher);
        holder.et_leave_request_reason.setTag(textWatcher);
        // controlTimeInput runs before initSetDataView, so the new days watcher is already
        // attached when the stored day count is written into the field, and that write passes
        // through the watcher's checks.
        controlTimeInput(holder, data);
        initSetDataView(holder, data);
        //设置开始时间
        holder.llLeaveRequestStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initStartTime(holder, data);
            }
        });
        //设置结束时间
        holder.llLeaveRequestEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initEndTime(holder, data);
            }
        });
        //设置交通工具
        holder.llLeaveRequestVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTypeData(holder, data);
            }
        });
        //地址
        holder.tvLeaveRequsetStartArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke goes straight into the bean, which is the only copy of this row's
                // value the adapter keeps.
                data.setStartArea(s.toString());
            }
        });
        //地址
        holder.tvLeaveRequsetEndArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setEndArea(s.toString());
            }
        });
        holder.tv_leave_requset_cost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setFFeeAmount(s.toString());
            }
        });
        // Shows the 1-based row number, e.g. position 0 reads "(1)".
        holder.tv_item_index.setText(String.format("(%s)", (position + 1) + ""));
        // With a single row the delete control is hidden, so the last row can't be removed from
        // here.
        if (getDatas().size() > 1) {
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at this bind.
                    deletNotice(position);
                }
            });
        } else {
            holder.tv_delete.setVisibility(View.GONE);
        }
        holder.tv_leave_requset_end_city.setOnClickListener(view -> {
            // Remembers which bean the reply belongs to and issues a fresh id. getSelectContact
            // accepts only the event carrying this id and ignores older sticky events.
            tempData = data;
            mUUID = UUID.randomUUID().toString();
            Intent intent = new Intent(mContext, ClientAreaActivity.class);
            intent.putExtra("isCanSelectLast", true);
            // The reply is matched on this id in getSelectContact.
            intent.putExtra("mUUID", mUUID);
            mContext.startActivity(intent);
        });
        holder.tv_leave_requset_end_city.setText(StringUtil.getSafeTxt(data.getFAreaName()));
    }

    /**
     * Bean whose destination city is being chosen. It is set by the city click and updated by
     * getSelectContact.
     */
    private WorkOutAddBean tempData;

    /**
     * Id of the outstanding city request. It stays null until the first click, so no event matches
     * before then.
     */
    private String mUUID;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        try {
            // Registering lets getSelectContact receive events. A sticky event already posted is
            // delivered at once and then filtered by mUUID. The catch keeps a second registration,
            // which EventBus rejects, from crashing.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        try {
            // Unregisters so the bus holds no reference to the adapter once the list is detached.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it changes a bean and refreshes the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(ClientBinderRegionSelectBean events) {
        if (events.getUUID().equals(mUUID)) {
            List<ClientProvincesBean.GetprovincesBean> bean = events.getSelectarealist();
            if (StringUtil.isNull(bean)) return;
            String areaStr = "";
            String areaId = "";
            // Whatever the count, areaId ends as the id of the last region; for one region the
            // first is also the last. areaStr joins all names, each followed by a space, e.g.
            // regions A, B, C give "A B C ".
            for (int i = 0; i < bean.size(); i++) {
                Log.e("eee", i + "--" + bean.size());
                if (i > 0) {
                    areaId = bean.get(bean.size() - 1).getFRegionId() + "";
                } else if (i == 0) {
                    areaId = bean.get(0).getFRegionId() + "";
                }
                areaStr += bean.get(i).getFRegionName() + " ";
            }
            tempData.setFAreaName(areaStr);
            tempData.setFAreaID(areaId);
            //出差地
            tempData.setEndArea(bean.get(bean.size() - 1).getFRegionName());
            try {
                // Rebinding shows the new city and area text in the row.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks for confirmation and only then reports the position. Removing the bean is left to the
     * listener.
     */
    private void deletNotice(int position) {
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext,
                "提示", String.format("是否确定清除行程明细(%s)", (position + 1) + ""), isConfirm -> {
                    if (isConfirm) {
                        //清除行程
                        if (onClearListener != null) {
                            onClearListener.onClear(position);
                        }
                    }
                });
    }

    /**
     * 设置数据
     */
    private void initSetDataView(final MyHoder holder, WorkOutAddBean data) {
        //开始目的地
        holder.tvLeaveRequsetStartArea.setText(StringUtil.getSafeTxt(data.getStartArea(), ""));
        // Puts the cursor at the end of the restored text so typing continues after it; the same
        // is done for the other editable fields below.
        holder.tvLeaveRequsetStartArea.setSelection(holder.tvLeaveRequsetStartArea.getText().toString().length());
        //结束目的地
        holder.tvLeaveRequsetEndArea.setText(StringUtil.getSafeTxt(data.getEndArea(), ""));
        holder.tvLeaveRequsetEndArea.setSelection(holder.tvLeaveRequsetEndArea.getText().toString().length());
        //交通费用
        holder.tv_leave_requset_cost.setText(StringUtil.getSafeTxt(data.getFFeeAmount(), ""));
        holder.tv_leave_requset_cost.setSelection(holder.tv_leave_requset_cost.getText().toString().length());
        //开始时间
        holder.tvLeaveRequsetStarttime.setText(StringUtil.getSafeTxt(data.getStartTime(), ""));
        //结束时间
        holder.tvLeaveRequsetEndtime.setText(StringUtil.getSafeTxt(data.getEndTime(), ""));
        //天数
        holder.tvLeaveRequsetLengthtime.setText(StringUtil.getSafeTxt(data.getWorkOutTime(), ""));
        holder.tvLeaveRequsetLengthtime.setSelection(holder.tvLeaveRequsetLengthtime.getText().toString().length());
        //交通工具
        holder.tvLeaveRequsetVehiclename.setText(StringUtil.getSafeTxt(data.getVerche(), ""));
    }


    /**
     * 开始时间
     */
    private void initStartTime(MyHoder holder, WorkOutAddBean data) {
        // PickViewUtils2 is a shared instance, so the title, options and listener are set afresh
        // on every open. The chosen date comes back in yyyy-MM-dd form.
        PickViewUtils2.getInstance().setTitle("开始日期");
        PickViewUtils2.getInstance().setOnlySelectToday(true);
        PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, true, "yyyy-MM-dd");
        PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
            @Override
            public void select(String date, View view) {
                data.setStartTime(StringUtil.getSafeTxt(date, ""));
                // The day count is recomputed only once the other end is also set.
                // notifyDataSetChanged then rebinds the row to show the new date.
                if (StringUtil.isNotNull(data.getEndTime())) workoutLeaveOutTime(holder, data);
                notifyDataSetChanged();
            }
        }, mContext);
    }

    /**
     * 结束时间
     */
    private void initEndTime(MyHoder holder, WorkOutAddBean data) {
        // Same flow as initStartTime, but for the end date.
        PickViewUtils2.getInstance().setTitle("结束日期");
        PickViewUtils2.getInstance().setOnlySelectToday(true);
        PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, true, "yyyy-MM-dd");
        PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
            @Override
            public void select(String date, View view) {
                data.setEndTime(StringUtil.getSafeTxt(date, ""));
                if (StringUtil.isNotNull(data.getStartTime())) workoutLeaveOutTime(holder, data);
                notifyDataSetChanged();
            }
        }, mContext);
    }

    /**
     * Computes the day count from the bean's start and end strings and writes it into the days
     * field, whose watcher saves it as WorkOutTime. An end date before the start date shows a
     * message and clears the field instead.
     */
    private void workoutLeaveOutTime(MyHoder holder, WorkOutAddBean ddata) {
        String beginTime = ddata.getStartTime();
        String endTime = ddata.getEndTime();
        int startime = 0, endtime = 0;
        // A date may carry a space-separated half-day suffix, which is stripped before parsing.
        // The flag becomes 1 only for 上午; any other suffix, or no suffix at all, leaves it 0.
        if (StringUtil.getSafeTxt(beginTime).contains("午")) {
            String[] strs = beginTime.split(" ");
            if (strs != null && strs.length > 1) {
                beginTime = strs[0];
                if (StringUtil.getSafeTxt(strs[1]).equals("上午")) {
                    startime = 1;
                } else {
                    startime = 0;
                }
            }
        }
        if (StringUtil.getSafeTxt(endTime).contains("午")) {
            String[] strs = endTime.split(" ");
            if (strs != null && strs.length > 1) {
                endTime = strs[0];
                if (StringUtil.getSafeTxt(strs[1]).equals("上午")) {
                    endtime = 1;
                } else {
                    endtime = 0;
                }
            }
        }
        long startTime = TimeUtils.parseStringToLong(beginTime, "yyyy-MM-dd");//获取请假开始时间
        long overTime = TimeUtils.parseStringToLong(endTime, "yyyy-MM-dd");//获取请假结束时间
        // Difference in milliseconds between the two parsed dates.
        long difference = overTime - startTime;//差值
        if (difference >= 0) {
            //得到时间差（天数）
            double v = (difference / (24 * 60 * 60 * 1000.0));
            // Dividing by one day in milliseconds gives the days apart; adding one counts both
            // ends, e.g. three days apart gives v = 3 and l = 4.
            double l = v + 1;
            // With l = 4: both 上午 gives 3.5, a 上午 start with a non-上午 end keeps 4, a non-上午 start
            // with a 上午 end gives 3, and neither 上午 gives 3.5. Dates from the pickers above carry
            // no suffix, so they always take the last case.
            if (startime != 0 && endtime != 0) {
                //开始为上午且结束为上午，则天数减0.5
                l = l - 0.5;
            }
            if (startime != 0 && endtime == 0) {
                //开始为上午且结束不是上午，天数不变
                l = l + 0.0;
            }
            // On the same day, a non-上午 start paired with a 上午 end is rejected the same way as a
            // reversed range.
            if (difference == 0) {
                if (startime == 0 && endtime != 0) {
                    ToastUtils.showShort("请假开始日期不能小于结束日期，请重新选择日期！");
                    //清空天数
                    holder.tvLeaveRequsetLengthtime.setText("");
                    return;
                }
            } else {
                if (startime == 0 && endtime != 0) {
                    //开始不是上午且结束为上午，则天数减1
                    l = l - 1;
                }
            }
            if (startime == 0 && endtime == 0) {
                //开始和结束都不是上午，则天数减0.5
                l = l - 0.5;
            }
            // This setText passes through the days watcher from controlTimeInput, which saves the
            // value on the bean.
            holder.tvLeaveRequsetLengthtime.setText(StringUtil.retainZreo(l + ""));
            holder.tvLeaveRequsetLengthtime.setSelection(holder.tvLeaveRequsetLengthtime.getText().toString().length());
        } else {
            ToastUtils.showShort("请假开始日期不能小于结束日期，请重新选择日期！");
            holder.tvLeaveRequsetLengthtime.setText("");
        }
    }

    /**
     * 交通工具
     */
    private void initTypeData(MyHoder holder, WorkOutAddBean data) {
        // Lists verchType. Picking an entry writes it to the row, and the displayed text is then
        // copied into the bean.
        ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, verchType);
        SelectWithCloseBuilder.Builder builder = new SelectWithCloseBuilder.Builder(mContext);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                holder.tvLeaveRequsetVehiclename.setText(StringUtil.isNotNull((String) adapter.getItem(i)) ? ""
                        + adapter.getItem(i) : "");
                data.setVerche(holder.tvLeaveRequsetVehiclename.getText().toString());
            }
        });
        builder.show();
    }

    /**
     * Sets up the days field. A tap selects the whole value for overwriting, and a watcher kept in
     * the view's tag (removed on the next bind) checks each edit and saves it as WorkOutTime.
     */
    private void controlTimeInput(MyHoder holder, WorkOutAddBean data) {
        /**
         * 监听天数
         */
        holder.tvLeaveRequsetLengthtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvLeaveRequsetLengthtime.setText(holder.tvLeaveRequsetLengthtime.getText().toString());
                holder.tvLeaveRequsetLengthtime.selectAll();
            }
        });
        if (holder.tvLeaveRequsetLengthtime.getTag() != null && holder.tvLeaveRequsetLengthtime.getTag() instanceof TextWatcher) {
            holder.tvLeaveRequsetLengthtime.removeTextChangedListener((TextWatcher) holder.tvLeaveRequsetLengthtime.getTag());
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value starting with a dot is cleared.
                if (StringUtil.isNotNull(s.toString()) && s.toString().substring(0, 1).equals(".")) {
                    holder.tvLeaveRequsetLengthtime.setText("");
                }
                // If StringUtil.isEditextBelowTowZero rejects the text, it is replaced with
                // StringUtil.retainTwoZeroDown of that text. Each setText here re-enters this
                // watcher before the outer call finishes.
                if (!StringUtil.isEditextBelowTowZero(holder.tvLeaveRequsetLengthtime.getText().toString())) {
                    holder.tvLeaveRequsetLengthtime.setText(StringUtil.retainTwoZeroDown(holder.tvLeaveRequsetLengthtime.getText().toString()));
                }
                holder.tvLeaveRequsetLengthtime.setSelection(holder.tvLeaveRequsetLengthtime.getText().toString().length());
                // Reads the field rather than s, so the saved value is the text left after any
                // correction.
                data.setWorkOutTime(holder.tvLeaveRequsetLengthtime.getText().toString());
            }
        };
        holder.tvLeaveRequsetLengthtime.addTextChangedListener(textWatcher);
        holder.tvLeaveRequsetLengthtime.setTag(textWatcher);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyHoder holder = new MyHoder(LayoutInflater.from(mContext).inflate(R.layout.item_workout_add, viewGroup, false));
        // Keeps holders out of the recycled pool, so a row's views aren't handed to another
        // position while their listeners still hold this row's bean.
        holder.setIsRecyclable(false);
        return holder;
    }

    /**
     * Its view fields are filled by WorkOutAddAdapter$MyHoder_ViewBinding from the layout ids in
     * these annotations.
     */
    class MyHoder extends RcvHolder {
        @BindView(R.id.tv_leave_requset_start_area)
        EditText tvLeaveRequsetStartArea;
        @BindView(R.id.tv_leave_requset_end_area)
        EditText tvLeaveRequsetEndArea;
        @BindView(R.id.tv_leave_requset_starttime)
        TextView tvLeaveRequsetStarttime;
        @BindView(R.id.ll_leave_request_starttime)
        LinearLayout llLeaveRequestStarttime;
        @BindView(R.id.tv_leave_requset_endtime)
        TextView tvLeaveRequsetEndtime;
        @BindView(R.id.ll_leave_request_endtime)
        LinearLayout llLeaveRequestEndtime;
        @BindView(R.id.tv_leave_requset_lengthtime)
        EditText tvLeaveRequsetLengthtime;
        @BindView(R.id.tv_leave_requset_vehiclename)
        TextView tvLeaveRequsetVehiclename;
        //出差地
        @BindView(R.id.tv_leave_requset_end_city)
        TextView tv_leave_requset_end_city;
        @BindView(R.id.ll_leave_request_vehicle)
        LinearLayout llLeaveRequestVehicle;
        //序号
        @BindView(R.id.tv_item_index)
        TextView tv_item_index;
        //删除
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.et_leave_request_reason)
        EditText et_leave_request_reason;
        @BindView(R.id.tv_leave_requset_cost)
        EditText tv_leave_requset_cost;

        public MyHoder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Called with the 0-based position of a row the user confirmed clearing.
     */
    public interface OnClearListener {
        void onClear(int position);
    }
}
