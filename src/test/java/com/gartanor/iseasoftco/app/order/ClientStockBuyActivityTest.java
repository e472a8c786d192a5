/*
 * Drives the new terminal order screen against the stub server seeded by data(). It checks the
 * refusals for a missing client and for missing goods, fills the client's cart through the goods
 * picker, picks a warehouse, narrows the selection and submits. It then reads the server store to
 * check the recorded order and the cart size, and switches to a client with a fuller cart to check
 * the bottom bar's layout. The helpers click, pick and rows all read the activity field, which
 * must be set before any of them run.
 */
package com.gartanor.iseasoftco.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.SelectMaterialGoodsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The new terminal order: client, its cart (filled by the goods picker), warehouse, select all, submit. */
public class ClientStockBuyActivityTest extends ServerTestBase {

    /**
     * Seed for the stub server: client 301 has one cart row (quantity 2 at 4.00) and client 302
     * has four, so picking each client gives a known row count.
     */
    @Override
    protected String data() {
        return "{\"clients\":[{\"FID\":\"301\",\"FName\":\"华联超市\"},{\"FID\":\"302\",\"FName\":\"好邻居便利店\"}],"
                + "\"stocks\":[{\"FID\":\"1\",\"FName\":\"总仓\"},{\"FID\":\"2\",\"FName\":\"城东分仓\"}],"
                + "\"goodsCates\":[{\"cid\":\"1\",\"name\":\"饮料\",\"parentcategoryId\":\"0\",\"hasChildren\":\"false\"}],"
                + "\"goods\":[{\"pid\":\"701\",\"name\":\"绿茶\",\"FProductCode\":\"G01\",\"unit\":\"瓶\",\"price\":\"3.50\",\"FType\":\"1\",\"hasSku\":\"false\"}],"
                + "\"carts\":[{\"FUserID\":\"1001\",\"FCustID\":\"301\",\"FGoodsID\":\"705\",\"FGoodsName\":\"红茶\",\"FQty\":\"2\",\"FPrice\":\"4.00\",\"FAmount\":\"8.00\"},"
                + "{\"FUserID\":\"1001\",\"FCustID\":\"302\",\"FGoodsID\":\"701\",\"FGoodsName\":\"绿茶\",\"FQty\":\"1\",\"FPrice\":\"3.50\",\"FAmount\":\"3.50\"},"
                + "{\"FUserID\":\"1001\",\"FCustID\":\"302\",\"FGoodsID\":\"702\",\"FGoodsName\":\"乌龙茶\",\"FQty\":\"1\",\"FPrice\":\"4.00\",\"FAmount\":\"4.00\"},"
                + "{\"FUserID\":\"1001\",\"FCustID\":\"302\",\"FGoodsID\":\"703\",\"FGoodsName\":\"花茶\",\"FQty\":\"1\",\"FPrice\":\"4.00\",\"FAmount\":\"4.00\"},"
                + "{\"FUserID\":\"1001\",\"FCustID\":\"302\",\"FGoodsID\":\"704\",\"FGoodsName\":\"奶茶\",\"FQty\":\"1\",\"FPrice\":\"5.00\",\"FAmount\":\"5.00\"}]}";
    }

    private ClientStockBuyActivity activity;

    /**
     * Idles the main looper first, so posted work such as a closing dialog or a list update has
     * run before the click lands.
     */
    private void click(View view) {
        shadowOf(activity.getMainLooper()).idle();
        view.performClick();
    }

    private static void pick(int item) {
        shownDialog();
        clickItem(item);
    }

    /**
     * Waits until the cart adapter holds count rows, no layout is pending and the loading view is
     * hidden, so getChildAt reads laid-out rows of the chosen client.
     */
    private void rows(int count) {
        settle(() -> activity.rcvShopcart.getAdapter().getItemCount() == count && !activity.rcvShopcart.isLayoutRequested()
                && !activity.mLoadingView.isShowing());
    }

    @Test
    public void ordersTheSelectedGoodsOfTheChosenClientFromItsCart() {
        activity = Robolectric.buildActivity(ClientStockBuyActivity.class, new Intent().putExtra("title", "新增终端订单").putExtra("type", 1)).setup().get();
        click(activity.rbShopcartCommt);
        // Submitting with no client chosen is refused before anything else is checked.
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());

        click(activity.tvClientName);
        pick(0);
        rows(1);
        // Client 301's single cart row shows quantity, unit price and amount: 2 × 4.00 = 8.00.
        assertEquals(List.of("", "红茶", "数量：2  单价：￥4.00  金额：￥8.00"), texts(activity.rcvShopcart.getChildAt(0)));
        click(activity.rbShopcartCommt);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // the goods picker (type 6) adds to the client's cart, which the screen shows on its return
        click(activity.tvStoreAdd);
        // The picker is started for a result, so its intent is read here and the picker is built
        // from that intent by hand.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectMaterialGoodsActivity picker = Robolectric.buildActivity(SelectMaterialGoodsActivity.class, asked).setup().get();
        settle(() -> picker.findViewById(R.id.tv_product_add) != null && !picker.mLoadingView.isShowing());
        picker.findViewById(R.id.tv_product_add).performClick();
        TextView commit = picker.findViewById(R.id.bt_commit);
        settle(() -> commit.getText().toString().equals("提交(2)"));
        commit.performClick();
        // Robolectric does not pass one built activity's result to another on its own, so the
        // picker's result code and data are handed back to the order screen here.
        shadowOf(activity).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        rows(2);

        click(activity.tvSendStoreName);
        pick(1);
        assertEquals("城东分仓", activity.tvSendStoreName.getText().toString());
        // Selecting all adds client 301's quantities, 2 + 1 = 3, and sums the amounts, 8.00 + 3.50
        // = 11.50.
        click(activity.cbShopcartSelectAll);
        assertEquals("共3件", activity.tv_shopcart_all_countitem.getText().toString());
        assertEquals("合计:￥11.50", activity.tvShopcartAllPrice.getText().toString());
        // Tapping the first row unticks the 8.00 row, which leaves the 3.50 row as the only
        // selection.
        click(activity.rcvShopcart.getChildAt(0));
        assertEquals("合计:￥3.50", activity.tvShopcartAllPrice.getText().toString());
        assertFalse("全选 is ticked only while every row is", activity.cbShopcartSelectAll.isChecked());
        click(activity.rbShopcartCommt);
        settle(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the ticked row is ordered, so one row remains, and with nothing ticked the count
        // shows zero.
        rows(1);
        assertEquals("共0件", activity.tv_shopcart_all_countitem.getText().toString());
        assertEquals("红茶", ((TextView) activity.rcvShopcart.getChildAt(0).findViewById(R.id.tv_client_name)).getText().toString());
        JsonObject order = stored("orders", 0);
        // The order carries client 301, warehouse 2 from the second picker item, and only the good
        // that stayed ticked.
        assertEquals("301 2 绿茶", order.get("CustID").getAsString() + " " + order.get("StockID").getAsString() + " "
                + order.getAsJsonArray("Items").get(0).getAsJsonObject().get("FGoodsName").getAsString());
        // Five seeded cart rows, plus the one the picker added, minus the one ordered, gives five.
        assertEquals(5, store().getAsJsonArray("carts").size());

        // with a fuller cart the list scrolls and the bottom bar stays inside the window
        click(activity.tvClientName);
        pick(1);
        rows(4);
        // at receives the bar's x and y in window coordinates, and the bar's bottom edge must not
        // pass the decor view's height.
        int[] at = new int[2];
        activity.ll_bottom_count.getLocationInWindow(at);
        assertTrue(activity.ll_bottom_count.getHeight() > 0 && at[1] + activity.ll_bottom_count.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }
}
