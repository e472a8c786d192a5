/*
 * initView reads the ApplyBean extra, fills the header and banner, and decides from the items
 * whether the bottom buttons appear. The recycler shows the bean's own item list through two
 * binders that both receive this activity. onViewClicked checks required items only when
 * committing, then returns that same bean, so whatever values its items hold at that moment go
 * back to the caller.
 */
package com.gartanor.iseasoftco.app.work.apply;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemGiftViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemMaterialctViewBinder;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 任务详情：以 "bean"(ApplyBean) 传入，显示名称、日期、地点、横幅图与填写项(礼品多选行、物料选择行)。
 * 有可填项时底部显示保存与提交：保存把填好的任务交回调用方；提交先查必填项都已填，再交回。
 * 交回 RESULT_OK，"bean" 为任务，"isCommit" 为是否提交。
 */
public class ApplyTaskDetailActivity extends BaseTitleActivity {

    @BindView(R.id.rcv_task_detail)
    RecyclerView rcvTaskDetail;
    @BindView(R.id.tv_task_detail_name)
    TextView tvTaskDetailName;
    @BindView(R.id.tv_task_detail_date)
    TextView tvTaskDetailDate;
    @BindView(R.id.tv_task_detail_location)
    TextView tvTaskDetailLocation;
    @BindView(R.id.tv_leave_save)
    TextView tv_leave_save;
    @BindView(R.id.tv_leave_commit)
    TextView tv_leave_commit;
    @BindView(R.id.iv_taskdetails_local)
    ImageView ivTaskdetailsLocal;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.iv_apply_banner)
    ImageView iv_apply_banner;

    private ApplyBean bean;
    private List<ApplyBean.FItemBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_task_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_apply_task_detail_title;
    }

    @Override
    protected void initView() {
        // The caller must pass the bean extra; it is read with no fallback.
        bean = (ApplyBean) getIntent().getSerializableExtra("bean");
        tvTaskDetailName.setText(StringUtil.getSafeTxt(bean.getFName()));
        tvTaskDetailDate.setText(StringUtil.getSafeTxt(bean.getFDate()));
        tvTaskDetailLocation.setText(StringUtil.getSafeTxt(bean.getFAddress()));
        ivTaskdetailsLocal.setVisibility(StringUtil.isNotNull(bean.getFAddress()) ? View.VISIBLE : View.GONE);
        // With no banner URL or path, the banner view is hidden rather than left blank.
        if (StringUtil.isNotNull(bean.getFBanner())) {
            PhotoHelper.getInstance().loadUrlOrPath(this, bean.getFBanner(), iv_apply_banner);
        } else {
            iv_apply_banner.setVisibility(View.GONE);
        }
        // A missing item list keeps the empty list, so the loop and adapter below still work and
        // the buttons stay hidden.
        if (bean.getFItem() != null) {
            items = bean.getFItem();
        }
        boolean isEdit = false;
        // The bar shows if at least one item has FIsEdit 1. For example, items with FIsEdit 0 and
        // 1 show it, while all-zero items or no items hide it.
        for (ApplyBean.FItemBean item : items) {
            isEdit = isEdit || item.getFIsEdit() == 1;
        }
        ll_bottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // 两种行都显示 FItemBean，按 FType 选用哪一种
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only FType "materialSelect" uses the material binder; any other type, including null,
        // falls back to the gift binder.
        adapter.register(ApplyBean.FItemBean.class)
                .to(new ApplyTaskItemGiftViewBinder(this), new ApplyTaskItemMaterialctViewBinder(this))
                .withClassLinker((position, item) -> "materialSelect".equals(item.getFType())
                        ? ApplyTaskItemMaterialctViewBinder.class : ApplyTaskItemGiftViewBinder.class);
        rcvTaskDetail.setLayoutManager(new LinearLayoutManager(this));
        rcvTaskDetail.setAdapter(adapter);
    }

    @OnClick({R.id.tv_leave_save, R.id.tv_leave_commit})
    public void onViewClicked(View view) {
        // Save skips validation entirely. Commit stops at the first required item that has no
        // commit value and names it in a toast; for example, a required item labelled 数量 with
        // nothing filled shows 请填写数量 and keeps the screen open.
        boolean isCommit = view.getId() == R.id.tv_leave_commit;
        if (isCommit) {
            for (ApplyBean.FItemBean item : items) {
                // FRequired is a string flag, so only the exact text "1" marks an item as
                // required.
                if ("1".equals(item.getFRequired()) && StringUtil.isNull(item.getFCommitValue())) {
                    ToastUtils.showShort("请填写" + StringUtil.getSafeTxt(item.getFLabel()));
                    return;
                }
            }
        }
        // The whole bean is returned, items included, with the current commit values.
        setResult(RESULT_OK, new Intent().putExtra("bean", bean).putExtra("isCommit", isCommit));
        finish();
    }
}
