/*
 * Shows the vehicle stock screen in the shared fragment-container layout, with a fixed title set
 * in code.
 */
package com.gartanor.iseasoftco.app.work.carsales.vehicleinventory;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 车销的车存库存
 */
public class CarSalesVehicleInventoryActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        // The title is a literal string here. Some sibling screens return a string resource from
        // getTitleText instead.
        setTitle("车存库存");
    }
}
