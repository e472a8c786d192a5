/*
 * Checks the task detail screen, which shows a task's header and one row per item, either a gift
 * picker or a material picker, and returns the edited task to its caller. open deserialises a task
 * from JSON, passes it as the bean extra and waits until every row is laid out. The tests then tap
 * rows, pick in the gift dialog or the goods picker, and read the result intent's isCommit flag
 * and each row's commit value. Read-only rows, a required empty gift, a stopped gift, recycled row
 * views and a server error each get a case.
 */
package com.gartanor.iseasoftco.app.work.apply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.SelectMaterialGoodsActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The task detail screen with its gift and material rows (MultiType). */
public class ApplyTaskDetailActivityTest extends ServerTestBase {

    @Override
    protected String data() {
        // Four gifts, the last marked stopped, and two material goods in one category; the dialog
        // and picker counts below follow from these.
        return "{\"gifts\":[{\"pid\":\"801\",\"name\":\"定制水杯\",\"FProductCode\":\"LP001\",\"unit\":\"个\"},"
                + "{\"pid\":\"802\",\"name\":\"购物袋\",\"FProductCode\":\"LP002\",\"unit\":\"个\"},"
                + "{\"pid\":\"803\",\"name\":\"台历\",\"FProductCode\":\"LP003\",\"unit\":\"本\"},"
                + "{\"pid\":\"804\",\"name\":\"旧款钥匙扣\",\"FProductCode\":\"LP004\",\"unit\":\"个\",\"FIsStop\":1}],"
                + "\"goodsCates\":[{\"cid\":\"2\",\"name\":\"陈列物料\",\"parentcategoryId\":\"0\",\"hasChildren\":\"false\"}],"
                + "\"goods\":[{\"pid\":\"911\",\"name\":\"新品海报\",\"FProductCode\":\"WL011\",\"unit\":\"张\",\"FSpec\":\"60x90cm\",\"FType\":\"2\",\"hasSku\":\"false\"},"
                + "{\"pid\":\"915\",\"name\":\"端架\",\"FProductCode\":\"WL015\",\"unit\":\"个\",\"FSpec\":\"1.2m\",\"FType\":\"2\",\"hasSku\":\"false\"}]}";
    }

    /**
     * Three rows: a required, editable gift with no value; an optional material row with value
     * 905, whose $-separated values give name, code, unit and spec; and a read-only gift with
     * value 802.
     */
    private static final String TASK = "{\"FName\":\"春季陈列检查\",\"FDate\":\"2026-03-02\",\"FAddress\":\"华联超市(南京路店)\",\"FItem\":["
            + "{\"FType\":\"giftSelect\",\"FLabel\":\"赠品\",\"FRequired\":\"1\",\"FTips\":\"请选择赠品\",\"FValue\":\"\",\"FValues\":\"\",\"FIsEdit\":1},"
            + "{\"FType\":\"materialSelect\",\"FLabel\":\"陈列物料\",\"FRequired\":\"0\",\"FTips\":\"请选择物料\",\"FValue\":\"905\",\"FValues\":\"中性笔$WL005$盒$0.5mm\",\"FIsEdit\":1},"
            + "{\"FType\":\"giftSelect\",\"FLabel\":\"上次赠品\",\"FRequired\":\"0\",\"FValue\":\"802\",\"FValues\":\"LP002 购物袋 个\",\"FIsEdit\":0}]}";

    private ApplyTaskDetailActivity activity;

    /**
     * Waits until the number of laid-out children equals the item count, so that row() finds every
     * position.
     */
    private void open(String task) {
        ApplyBean bean = GsonUtils.getGson().fromJson(task, ApplyBean.class);
        activity = Robolectric.buildActivity(ApplyTaskDetailActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        settle(() -> activity.rcvTaskDetail.getChildCount() == bean.getFItem().size());
    }

    private View row(int position) {
        return activity.rcvTaskDetail.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTaskAndItsRowsAndSavesOrCommitsItBack() {
        open(TASK);
        assertEquals("任务详情", activity.getTitle().toString());
        assertEquals("春季陈列检查", activity.tvTaskDetailName.getText().toString());
        assertEquals("2026-03-02", activity.tvTaskDetailDate.getText().toString());
        assertEquals("华联超市(南京路店)", activity.tvTaskDetailLocation.getText().toString());
        assertEquals(View.GONE, activity.iv_apply_banner.getVisibility());
        assertEquals(View.VISIBLE, activity.ll_bottom.getVisibility());
        // The required item's label gets a leading asterisk.
        assertEquals("*赠品", text(0, R.id.item_rcv_multi_dept_name));
        assertEquals("请选择赠品", ((TextView) row(0).findViewById(R.id.item_dept_content)).getHint().toString());
        // The material row splits its $-separated values into the name, then a line of code, unit
        // and spec.
        assertEquals("中性笔\n编号：WL005；单位：盒；规格：0.5mm", text(1, R.id.item_rcv_multi_product_select_content));
        assertEquals("LP002 购物袋 个", text(2, R.id.item_dept_content));
        assertEquals(View.GONE, row(2).findViewById(R.id.iv_select).getVisibility());
        // a read-only row opens no picker
        row(2).findViewById(R.id.item_dept_content).performClick();
        // No loading view appears, so the read-only tap started no gift request.
        assertFalse(activity.mLoadingView.isShowing());

        activity.tv_leave_commit.performClick();
        // Commit checks required rows first; the empty required gift blocks it, and the screen
        // stays open.
        assertEquals("请填写赠品", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Runs pending main-thread work before save is tapped.
        shadowOf(activity.getMainLooper()).idle();
        activity.tv_leave_save.performClick();
        // Save skips the required check and finishes with RESULT_OK and isCommit false.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertFalse(result.getBooleanExtra("isCommit", true));
        // The untouched material row commits its original value, 905.
        assertEquals("905", ((ApplyBean) result.getSerializableExtra("bean")).getFItem().get(1).getFCommitValue());

        shadowOf(activity.getMainLooper()).idle();
        // A task whose only item is read-only hides both the bottom bar and the location icon.
        open("{\"FName\":\"已完成的检查\",\"FItem\":[{\"FType\":\"giftSelect\",\"FLabel\":\"赠品\",\"FValue\":\"801\",\"FValues\":\"LP001 定制水杯 个\",\"FIsEdit\":0}]}");
        assertEquals(View.GONE, activity.ll_bottom.getVisibility());
        assertEquals(View.GONE, activity.ivTaskdetailsLocal.getVisibility());
    }

    @Test
    public void giftRowLoadsTheGiftsAndWritesThePicksBack() {
        open(TASK);
        row(0).findViewById(R.id.item_dept_content).performClick();
        AlertDialog dialog = shownDialog();
        // The stopped gift is left out of the four, so three are listed.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        assertEquals("LP003 台历 本", dialog.getListView().getAdapter().getItem(2).toString());
        shadowOf(dialog).clickOnItem(0);
        // Items 0 and 2 are ticked in a multi-choice list; the positive button writes them back
        // joined by a comma.
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("LP001 定制水杯 个,LP003 台历 本", text(0, R.id.item_dept_content));

        // the gifts are kept: the next tap opens at once with the picks checked
        row(0).findViewById(R.id.item_dept_content).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(activity.getMainLooper()).idle();
        // A new dialog is showing after a single idle, with no request in between, so the loaded
        // gifts were reused.
        assertTrue(again != dialog && again.isShowing());
        assertArrayEquals(new boolean[]{true, false, true}, new boolean[]{again.getListView().isItemChecked(0),
                again.getListView().isItemChecked(1), again.getListView().isItemChecked(2)});
        // Cancelling keeps the earlier picks.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();

        activity.tv_leave_commit.performClick();
        // With the required gift now filled, commit passes and finishes the screen.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("isCommit", false));
        // The picked pids, 801 and 803, are joined in list order.
        assertEquals("801,803", ((ApplyBean) result.getSerializableExtra("bean")).getFItem().get(0).getFCommitValue());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theTappedMaterialRowTakesTheGoodPickedInTheGoodsPicker() {
        open("{\"FName\":\"陈列检查\",\"FItem\":[{\"FType\":\"materialSelect\",\"FLabel\":\"海报\",\"FValue\":\"\",\"FIsEdit\":1},"
                + "{\"FType\":\"materialSelect\",\"FLabel\":\"陈列物料\",\"FValue\":\"\",\"FIsEdit\":1},"
                + "{\"FType\":\"materialSelect\",\"FLabel\":\"上次物料\",\"FValue\":\"905\",\"FValues\":\"中性笔$WL005$盒$0.5mm\",\"FIsEdit\":0}]}");
        row(1).findViewById(R.id.ll_item_rcv_multi_product_select).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectMaterialGoodsActivity.class.getName(), asked.getComponent().getClassName());
        // The picker is opened with type 7 and in select mode.
        assertEquals(7, asked.getIntExtra("type", 0));
        assertTrue(asked.getBooleanExtra("isSelectMode", false));

        SelectMaterialGoodsActivity picker = Robolectric.buildActivity(SelectMaterialGoodsActivity.class, asked).setup().get();
        settle(() -> picker.findViewById(R.id.tv_product_select) != null && !picker.mLoadingView.isShowing());
        // The second product row is the good with pid 915.
        View secondRow = ((RecyclerView) picker.findViewById(R.id.xrcv_right_product)).getChildAt(1);
        assertEquals(List.of("端架", "编号：WL015  单位：个  规格：1.2m", "选择"), texts(secondRow));
        secondRow.findViewById(R.id.tv_product_select).performClick();
        // Selecting finishes the picker at once, with no commit step.
        assertTrue(picker.isFinishing());

        assertEquals("端架\n编号：WL015；单位：个；规格：1.2m", text(1, R.id.item_rcv_multi_product_select_content));
        // The untapped editable row stays empty, and the read-only row keeps its value.
        assertEquals("", text(0, R.id.item_rcv_multi_product_select_content));
        assertEquals("中性笔\n编号：WL005；单位：盒；规格：0.5mm", text(2, R.id.item_rcv_multi_product_select_content));
        activity.tv_leave_save.performClick();
        List<ApplyBean.FItemBean> saved = ((ApplyBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean")).getFItem();
        // Commit values per row: none for the untouched row, 915 for the picked one, and 905 kept
        // for the read-only one.
        assertEquals(Arrays.asList("", "915", "905"), saved.stream().map(ApplyBean.FItemBean::getFCommitValue).collect(Collectors.toList()));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aGiftRowWithNoValueOpensThePickerAndARecycledReadOnlyRowOpensNone() {
        // One editable gift row with no value, followed by 15 read-only rows, more than the 800 dp
        // screen shows at once.
        StringBuilder task = new StringBuilder("{\"FName\":\"陈列检查\",\"FItem\":[{\"FType\":\"giftSelect\",\"FLabel\":\"赠品\",\"FIsEdit\":1}");
        for (int i = 0; i < 15; i++) {
            task.append(",{\"FType\":\"giftSelect\",\"FLabel\":\"上次赠品\",\"FValue\":\"802\",\"FValues\":\"LP002 购物袋 个\",\"FIsEdit\":0}");
        }
        ApplyBean bean = GsonUtils.getGson().fromJson(task.append("]}").toString(), ApplyBean.class);
        activity = Robolectric.buildActivity(ApplyTaskDetailActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        // Waits only for some children, since not all sixteen rows are laid out.
        settle(() -> activity.rcvTaskDetail.getChildCount() > 0);
        row(0).findViewById(R.id.item_dept_content).performClick();
        AlertDialog dialog = shownDialog();
        // The editable row with no value still loads the gifts and lists the three active ones.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();

        // scrolled row by row, the first row's view is reused for read-only rows
        for (int step = 0; step < 12; step++) {
            activity.rcvTaskDetail.scrollBy(0, 100);
            shadowOf(activity.getMainLooper()).idle();
            for (int i = 0; i < activity.rcvTaskDetail.getChildCount(); i++) {
                activity.rcvTaskDetail.getChildAt(i).findViewById(R.id.item_dept_content).performClick();
                shadowOf(activity.getMainLooper()).idle();
                assertFalse("a read-only row opens no picker", ShadowAlertDialog.getLatestAlertDialog().isShowing());
            }
        }
    }

    @Test
    public void giftRowWithTheServerGoneToastsAndOpensNothing() {
        open(TASK);
        // Appending a path segment makes every request miss, and the error toast reports 404.
        PreferencesConfig.BASE_URL.set(PreferencesConfig.BASE_URL.get() + "gone/");
        row(0).findViewById(R.id.item_dept_content).performClick();
        settle(() -> "服务器错误:404".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.mLoadingView.isShowing());
        // ProgressDialog extends AlertDialog, so if the latest alert dialog is the loading one, no
        // gift dialog was built after it.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }
}
