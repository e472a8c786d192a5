package com.gartanor.iseasoftco;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.databinding.ActivityOrderListBinding;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

/**
 * A plain screen that hosts parts whose own screens are absent: the order list shell
 * (ActivityOrderListBinding) with a list in its fragment frame.
 */
public class HostActivity extends BaseActivity {

    public ActivityOrderListBinding binding;
    public RecyclerView list;

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        binding.flPerformanceworkBooking.addView(list);
    }
}
