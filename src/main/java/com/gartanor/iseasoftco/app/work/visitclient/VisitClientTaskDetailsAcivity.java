/*
 * Read-only detail screen for one visit. It reads a VisitClientListBean.ListBean from the ListBean
 * extra and copies its fields into the layout through view binding. Distances get a 米 suffix, and
 * both photo strips are made non-editable and are filled only when their photo strings are
 * present.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientListBean;
import com.gartanor.iseasoftco.databinding.ActivityVisitclientTaskDetailsBinding;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 拜访详情，extra "ListBean" 一次拜访(VisitClientListBean.ListBean)
 */
public class VisitClientTaskDetailsAcivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitclient_task_details;
    }

    @Override
    protected void initView() {
        setTitle("拜访详情");
        // Binds to the layout already inflated by the base class, found by its root id, instead of
        // inflating a second copy.
        ActivityVisitclientTaskDetailsBinding binding = ActivityVisitclientTaskDetailsBinding.bind(findViewById(R.id.ll_visitclient_task_details));
        // The ListBean extra must be present, because every setText call below reads from bean.
        VisitClientListBean.ListBean bean = (VisitClientListBean.ListBean) getIntent().getSerializableExtra("ListBean");
        binding.tvCustomernameTitle.setText("客户");
        binding.tvCustomername.setText(bean.getFCustName());
        binding.tvItemCallNum.setText(bean.getFPhone());
        binding.tvItemVisitClientStatus.setText(bean.getFStatusName());
        binding.tvClientTaskDetailsVisitname.setText(bean.getFUserName());
        binding.tvClientTaskDetailsArrivetime.setText(bean.getFArriveTime());
        // "0" is the fallback argument to getSafeTxt; a distance such as "35" shows as 35米.
        binding.tvClientTaskDetailsArrivedistance.setText(StringUtil.getSafeTxt(bean.getFArriveDistance(), "0") + "米");
        binding.tvClientTaskDetailsLefttime.setText(bean.getFLeaveTime());
        binding.tvClientTaskDetailsLeftdistance.setText(StringUtil.getSafeTxt(bean.getFLeaveDistance(), "0") + "米");
        binding.tvClientTaskDetailsSpendtime.setText(bean.getFSpendTime());
        binding.tvClientTaskDetailsSummaryContent.setText(bean.getFSummary());
        // Both strips are set read-only before any photos are loaded.
        binding.psPhotoIn.setEditAble(false);
        binding.psPhotoOut.setEditAble(false);
        // A photo string is passed on only when StringUtil.isNotNull accepts it; otherwise the
        // strip keeps its initial state.
        if (StringUtil.isNotNull(bean.getFInPhotos())) {
            binding.psPhotoIn.setShowPhotoStr(bean.getFInPhotos());
        }
        if (StringUtil.isNotNull(bean.getFOutPhotos())) {
            binding.psPhotoOut.setShowPhotoStr(bean.getFOutPhotos());
        }
    }
}
