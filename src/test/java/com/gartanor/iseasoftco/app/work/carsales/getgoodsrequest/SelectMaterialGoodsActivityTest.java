/*
 * Robolectric tests for the goods picker screen: its category tree, 20-row pages of goods, search
 * by text, scanner screen, hardware scanner or Enter key, the client cart count, the promotion,
 * history, brand and tag filters, the back confirmation, and the empty and failed states. data()
 * defines 36 goods: 矿泉水 in category 1 and 35 绿茶 in category 11, with a few flags set so that each
 * filter leaves a known subset. Each test opens the screen with an intent whose "type" (7, 6 or 2
 * here) picks the mode, then waits for the loading view to hide after every action that loads.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsTopAllClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.IndexProductListAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The goods picker: categories, paged goods, search, scan, cart count, filters, back. */
public class SelectMaterialGoodsActivityTest extends ServerTestBase {

    @Override
    protected String data() {
        // 矿泉水 (pid 700, barcode 6900000000001) is on promotion and in history, has brand b1 and
        // tags t2 and t11.
        StringBuilder goods = new StringBuilder("{\"pid\":\"700\",\"name\":\"矿泉水\",\"FProductCode\":\"W01\",\"FBarCode\":\"6900000000001\",\"unit\":\"瓶\",\"FType\":\"1\",\"hasSku\":\"false\","
                + "\"FIsPromotion\":\"1\",\"FIsHistory\":\"1\",\"FBrandID\":\"b1\",\"FTagID\":\"t2,t11\"}");
        // 绿茶01 to 绿茶35 get pid 7nn, price 3.50 and barcode 69100000000nn; i = 5 gives
        // 6910000000005. Only 01 to 03 are on promotion, only 02 and 03 are in history, and only
        // 03 has brand b1.
        for (int i = 1; i <= 35; i++) {
            String n = String.format("%02d", i);
            goods.append(",{\"pid\":\"7").append(n).append("\",\"name\":\"绿茶").append(n).append("\",\"FProductCode\":\"G").append(n)
                    .append("\",\"FBarCode\":\"69100000000").append(n).append("\",\"unit\":\"瓶\",\"FSpec\":\"500ml\",\"price\":\"3.50\",\"FType\":\"11\",\"hasSku\":\"false\"")
                    .append(i <= 3 ? ",\"FIsPromotion\":\"1\"" : "").append(i == 2 || i == 3 ? ",\"FIsHistory\":\"1\"" : "")
                    .append(i == 3 ? ",\"FBrandID\":\"b1\"}" : "}");
        }
        // 饮料 has the child 茶饮, and 零食 has no goods. Two cart rows for client 301 make that client
        // start at 提交(2). Tag t1 has the child t11.
        return "{\"goodsCates\":[{\"cid\":\"1\",\"name\":\"饮料\",\"parentcategoryId\":\"0\",\"hasChildren\":\"true\",\"subs\":["
                + "{\"cid\":\"11\",\"name\":\"茶饮\",\"parentcategoryId\":\"1\",\"hasChildren\":\"false\"}]},"
                + "{\"cid\":\"2\",\"name\":\"零食\",\"parentcategoryId\":\"0\",\"hasChildren\":\"false\"}],"
                + "\"goods\":[" + goods + "],"
                + "\"carts\":[{\"FUserID\":\"1001\",\"FCustID\":\"301\"},{\"FUserID\":\"1001\",\"FCustID\":\"301\"},{\"FUserID\":\"1001\",\"FCustID\":\"302\"}],"
                + "\"brands\":[{\"FID\":\"b1\",\"FName\":\"晨光\"},{\"FID\":\"b2\",\"FName\":\"得力\"}],"
                + "\"goodsTags\":[{\"FID\":\"t1\",\"FName\":\"新品\",\"Children\":[{\"FID\":\"t11\",\"FName\":\"本月新品\"}]},{\"FID\":\"t2\",\"FName\":\"热销\"}]}";
    }

    private SelectMaterialGoodsActivity activity;

    private SelectMaterialGoodsActivity open(Intent intent) {
        activity = Robolectric.buildActivity(SelectMaterialGoodsActivity.class, intent).setup().get();
        loaded();
        return activity;
    }

    private void loaded() {
        settle(() -> !activity.mLoadingView.isShowing());
    }

    /**
     * Reads the adapter's data rather than the laid-out views, so it counts every loaded row,
     * including those off screen.
     */
    private List<String> names() {
        return ((IndexProductListAdapter) activity.rcvRightProduct.getAdapter()).getDatas().stream()
                .map(ProductsBean::getFProductName).collect(Collectors.toList());
    }

    private int rows() {
        return names().size();
    }

    private static void tap(RecyclerView list, int position) {
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<String> shown(RecyclerView list) {
        // Waits until every adapter item has a child view; this fits only short lists whose rows
        // are TextViews.
        settle(() -> list.getChildCount() == list.getAdapter().getItemCount());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private void search(String text) {
        activity.et_search_content.setText(text);
        // Fires the keyboard's search action on the box, which starts the search.
        activity.et_search_content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        loaded();
    }

    private void loadMore() {
        activity.refreshLayout.autoLoadMore();
        loaded();
    }

    @Test
    public void listsCategoriesAndPagesTheGoodsOfEach() {
        open(new Intent().putExtra("type", 7));
        assertEquals(List.of("饮料", "零食"), shown(activity.rcvLeft));
        // A first page holds 20 goods; loading more adds the last 16 of the 36, ending with 矿泉水.
        assertEquals(20, rows());
        assertEquals("绿茶01", names().get(0));
        loadMore();
        assertEquals(36, rows());
        assertEquals("矿泉水", names().get(35));
        // the last page held 16 of 20: no further page is asked for
        activity.refreshLayout.autoLoadMore();
        assertFalse(activity.mLoadingView.isShowing());

        // Tapping 饮料 opens its child 茶饮 below it, and the page shows 20 rows again.
        tap(activity.rcvLeft, 0);
        loaded();
        assertEquals(List.of("饮料", "茶饮", "零食"), shown(activity.rcvLeft));
        assertEquals(20, rows());
        // 茶饮 (now at position 1) holds only the 35 teas: 20 plus 15 after loading more.
        tap(activity.rcvLeft, 1);
        loaded();
        loadMore();
        assertEquals(35, rows());
        assertFalse(names().contains("矿泉水"));

        // 零食 at position 2 has no goods, so the empty-state text replaces the list.
        tap(activity.rcvLeft, 2);
        loaded();
        assertEquals(View.VISIBLE, activity.tv_goods_cate_state.getVisibility());
        assertEquals(View.GONE, activity.rcvRightProduct.getVisibility());

        // All categories reloads every good and folds the tree back to its two top entries.
        activity.tv_all_cate.performClick();
        loaded();
        assertEquals(20, rows());
        assertEquals(View.GONE, activity.tv_goods_cate_state.getVisibility());
        assertEquals(List.of("饮料", "零食"), shown(activity.rcvLeft));
    }

    @Test
    public void searchesByTextAndReloadsWhenCleared() {
        open(new Intent().putExtra("type", 7));
        search("");
        // An empty search only toasts and loads nothing.
        assertEquals("请输入需要搜索的内容", ShadowToast.getTextOfLatestToast());
        search("绿茶1");
        // "绿茶1" matches 绿茶10 to 绿茶19 but not 绿茶01, whose name holds "绿茶0".
        assertEquals(List.of("绿茶10", "绿茶11", "绿茶12", "绿茶13", "绿茶14", "绿茶15", "绿茶16", "绿茶17", "绿茶18", "绿茶19"), names());
        assertEquals(View.VISIBLE, activity.ll_search_clear.getVisibility());

        // The clear button empties the box and reloads the first page of 20.
        activity.ll_search_clear.performClick();
        loaded();
        assertEquals("", activity.et_search_content.getText().toString());
        assertEquals(20, rows());
    }

    @Test
    public void scansWithTheScannerScreenAHardwareScannerOrTheEnterKey() {
        open(new Intent().putExtra("type", 7));
        ShadowActivity shadow = shadowOf(activity);
        // no camera permission yet: only the permission is asked for
        activity.findViewById(com.gartanor.iseasoftco.R.id.iv_goods_list_scan).performClick();
        // The first click records one request, with code 60, and no second started activity.
        assertEquals(60, shadow.getNextStartedActivityForResult().requestCode);
        assertNull(shadow.getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(com.gartanor.iseasoftco.R.id.iv_goods_list_scan).performClick();
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), asked.intent.getComponent().getClassName());
        // With the camera granted, the scanner screen is started with request code 11; result code
        // 22 with a "code" fills the box and finds 绿茶05 by its barcode.
        assertEquals(11, asked.requestCode);
        shadow.receiveResult(asked.intent, 22, new Intent().putExtra("code", "6910000000005"));
        loaded();
        assertEquals("6910000000005", activity.et_search_content.getText().toString());
        assertEquals(List.of("绿茶05"), names());

        scanner("6900000000001");

        activity.et_search_content.setText("绿茶3");
        activity.et_search_content.requestFocus();
        // Enter with the search box focused searches its text: "绿茶3" gives 绿茶30 to 绿茶35, six
        // goods.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        loaded();
        assertEquals(List.of("绿茶30", "绿茶31", "绿茶32", "绿茶33", "绿茶34", "绿茶35"), names());
        activity.et_search_content.setText("");
        loaded();
        // Enter with an empty box gives the scan-error toast.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("扫码错误,请重试!", ShadowToast.getTextOfLatestToast());
    }

    /** A scanner is a keyboard of its own: its keys make the code, Enter looks it up. */
    private void scanner(String code) {
        long now = SystemClock.uptimeMillis();
        // Each digit maps to KEYCODE_0 plus its value, and the trailing newline becomes Enter;
        // each key is sent as a down and an up event with device id 7. The digits may only be 0 to
        // 9 and newline.
        for (char c : (code + "\n").toCharArray()) {
            int key = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + c - '0';
            activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, key, 0, 0, 7, 0));
            activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, key, 0, 0, 7, 0));
        }
        loaded();
        assertEquals(code, activity.et_search_content.getText().toString());
        // The scanned code 6900000000001 is 矿泉水's barcode.
        assertEquals(List.of("矿泉水"), names());
    }

    @Test
    public void aScanOnlyLaunchTakesScannerKeysAndClosesWhenTheScanAnswersNoCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With isScan set, the scanner screen starts as soon as the activity opens.
        open(new Intent().putExtra("type", 7).putExtra("isScan", true));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), asked.intent.getComponent().getClassName());
        // the scanner screen left without a code: a hardware scanner's keys go to the search box
        shadowOf(activity).receiveResult(asked.intent, 0, null);
        activity.et_search_content.requestFocus();
        scanner("6900000000001");

        activity.findViewById(com.gartanor.iseasoftco.R.id.iv_goods_list_scan).performClick();
        asked = shadowOf(activity).getNextStartedActivityForResult();
        // Result code 22 with no code extra closes the picker.
        shadowOf(activity).receiveResult(asked.intent, 22, new Intent());
        assertTrue(activity.isFinishing());
    }

    private void add(int position) {
        tap(activity.rcvRightProduct, position);
        // The row is tapped first, then its add button, which adds one unit to the cart.
        activity.rcvRightProduct.findViewHolderForAdapterPosition(position).itemView.findViewById(com.gartanor.iseasoftco.R.id.tv_product_add).performClick();
        loaded();
    }

    @Test
    public void addsToTheClientsCartAndHandsThePickedListBack() {
        ClientBeanNew.ListBean client = GsonUtils.getGson().fromJson("{\"FID\":\"301\",\"FName\":\"华联超市\"}", ClientBeanNew.ListBean.class);
        open(new Intent().putExtra("type", 6).putExtra("client", client));
        // Client 301 owns two of the three seeded cart rows, so the button starts at 提交(2).
        settle(() -> activity.bt_commit.getText().toString().equals("提交(2)"));
        add(0);
        add(0);
        add(1);
        // the server cart holds a row per goods: the two before and the two added
        settle(() -> activity.bt_commit.getText().toString().equals("提交(4)"));
        // Rows 0 to 2 are the seeds, so index 3 is 绿茶01: quantity 2, amount 2 × 3.50 = 7.00.
        assertEquals("2", stored("carts", 3).get("FQty").getAsString());
        assertEquals("7.00", stored("carts", 3).get("FAmount").getAsString());
        activity.bt_commit.performClick();
        assertTrue(activity.isFinishing());
        // In type 6, submit finishes with result code 23 and the picked goods under "data": 绿茶01
        // twice and 绿茶02 once.
        assertEquals(23, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<ProductsBean> picked = (List<ProductsBean>) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals(List.of("绿茶01:2", "绿茶02:1"), picked.stream().map(p -> p.getFProductName() + ":" + p.getConut()).collect(Collectors.toList()));

        shadowOf(activity.getMainLooper()).idle();
        // Type 2 opens with no cart count and answers with result code 25.
        open(new Intent().putExtra("type", 2));
        assertEquals("提交", activity.bt_commit.getText().toString());
        activity.bt_commit.performClick();
        assertEquals(25, shadowOf(activity).getResultCode());
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void brandTagPromotionAndHistoryPicksFilterTheGoods() {
        open(new Intent().putExtra("type", 7));
        assertEquals(List.of("促销活动", "历史销售", "商品标签", "商品品牌"), shown(activity.rcvTop));
        // Loading the second page first puts all 36 goods in play for the filters.
        loadMore();
        tap(activity.rcvTop, 0);
        loaded();
        // Promotion leaves the three promoted teas and 矿泉水; its entry is marked checked.
        assertEquals(List.of("绿茶01", "绿茶02", "绿茶03", "矿泉水"), names());
        assertTrue(((GoodsTopAllClassifyAdapter) activity.rcvTop.getAdapter()).getDatas().get(0).isCheck());
        tap(activity.rcvTop, 1);
        loaded();
        // History then leaves 绿茶02, 绿茶03 and 矿泉水.
        assertEquals(List.of("绿茶02", "绿茶03", "矿泉水"), names());

        tap(activity.rcvTop, 3);
        AlertDialog brands = shownDialog();
        // The brand list starts with a 全部 entry, so item 1 is 晨光 (b1).
        assertEquals(List.of("全部", "晨光", "得力"), activity.mBrandList.stream().map(b -> b.getFName()).collect(Collectors.toList()));
        shadowOf(brands).clickOnItem(1);
        loaded();
        assertEquals(List.of("绿茶03", "矿泉水"), names());

        tap(activity.rcvTop, 2);
        AlertDialog tags = shownDialog();
        // Child tags are indented four spaces, so item 1 is t11 under t1; only 矿泉水 carries it.
        assertEquals("    本月新品", tags.getListView().getAdapter().getItem(1).toString());
        shadowOf(tags).clickOnItem(1);
        tags.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        loaded();
        assertEquals(List.of("矿泉水"), names());
        assertEquals(2, activity.mTagList.size());
    }

    @Test
    public void backWithUnsubmittedGoodsAsksFirst() {
        open(new Intent().putExtra("type", 7));
        add(0);
        // One added good shows 提交(1), and that makes back ask for confirmation.
        assertEquals("提交(1)", activity.bt_commit.getText().toString());
        activity.ll_tar_back.performClick();
        AlertDialog ask = shownDialog();
        assertEquals("数据尚未提交，是否确认返回？", shadowOf(ask).getMessage().toString());
        // The negative button keeps the screen open; the system back key asks the same question,
        // and the positive button then finishes.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        open(new Intent().putExtra("type", 7));
        // With nothing added, back finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheEmptyStateWithoutCategoriesAndToastsAFailedLoad() {
        // With no categories, the empty state shows and no goods load.
        store().add("goodsCates", new JsonArray());
        open(new Intent().putExtra("type", 7));
        assertEquals(View.VISIBLE, activity.tv_goods_cate_state.getVisibility());
        assertEquals(0, rows());

        // Appending a path segment to the base URL makes the load fail with a 404, which the
        // screen shows as a toast.
        PreferencesConfig.BASE_URL.set(PreferencesConfig.BASE_URL.get() + "gone/");
        open(new Intent().putExtra("type", 7));
        settle(() -> "服务器错误:404".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows());
    }
}
