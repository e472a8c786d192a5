/*
 * Drives the launcher's messages tab against a fake server store of message types, messages and a
 * to-do report. `open` clicks the tab; `start` also waits until both the categories list and the
 * to-do list have rows. Category rows are found by their displayed name, and `unread` reads the
 * badge. The tests cover local names, unread counts and latest messages, privilege gating of
 * notices, resyncing through the application, opening a category or a to-do, marking a category
 * read, and failed requests.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.message.MessageTabActivity;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MsgCateFragmentTest extends ServerTestBase {

    @Override
    protected String data() {
        // Types 1 and 14 are expected under local names, type 30 under the name sent, and type 0
        // is refused when opened. Type 1 has two unread messages and type 14 one read message. A
        // to-do count of 120 is expected to show as "99+".
        return "{\"msgTypes\":[{\"type\":1,\"cateName\":\"业务\"},{\"type\":14,\"cateName\":\"公告\"},"
                + "{\"type\":30,\"cateName\":\"同事圈\"},{\"type\":0,\"cateName\":\"未分类\"}],"
                + "\"messages\":["
                + "{\"FID\":1,\"Ftype\":1,\"Msg\":\"订单已发货\",\"Sendtime\":\"2026-12-16T09:30:00\",\"IsRead\":false},"
                + "{\"FID\":2,\"Ftype\":1,\"Msg\":\"拜访待完成\",\"Sendtime\":\"2026-12-17T08:05:00\",\"IsRead\":false},"
                + "{\"FID\":3,\"Ftype\":14,\"Msg\":\"放假通知\",\"Sendtime\":\"2026-12-17T14:20:00\",\"IsRead\":true}],"
                + "\"reports\":{\"oa_GetToDoList\":["
                + "{\"FIndex\":1,\"FGUID\":\"g1\",\"FName\":\"待审费用\",\"FQueryCaption\":\"费用申请\",\"FURL\":\"visit\",\"FCount\":120}]}}";
    }

    private NewMainActivity activity;

    /** The launcher, switched to the messages tab. */
    private NewMainActivity open() {
        activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        activity.findViewById(R.id.tv_main_tab_msg).performClick();
        return activity;
    }

    private NewMainActivity start() {
        open();
        settle(() -> categories().getChildCount() > 0 && todos().getChildCount() > 0);
        return activity;
    }

    private ListView categories() {
        return activity.findViewById(R.id.lv_msg_cate);
    }

    private ListView todos() {
        return activity.findViewById(R.id.lv_msg_cate_new);
    }

    /** The row of the categories list whose name is the given one. */
    private View row(String name) {
        for (int i = 0; i < categories().getChildCount(); i++) {
            View row = categories().getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_item_msg_cate_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private String unread(View row) {
        TextView count = row.findViewById(R.id.tv_msg_cate_unread_count);
        // A hidden badge reads as "", so no unread messages and a hidden count compare equal.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    @Test
    public void startShowsCategoriesWithLocalNamesUnreadCountsAndTodoRows() {
        start();
        assertEquals(NewMainActivity.TAB_MSG, activity.currTab);
        View business = row("业务提醒");
        assertNotNull("type 1 gets its local name", business);
        // Counts the two unread type-1 messages; the remark and time come from the later of the
        // two.
        assertEquals("2", unread(business));
        assertEquals("拜访待完成", ((TextView) business.findViewById(R.id.tv_item_msg_cate_bemark)).getText().toString());
        assertEquals("12月17日08:05", ((TextView) business.findViewById(R.id.tv_item_msg_cate_time)).getText().toString());
        assertNotNull("type 14 with privilege 51010102", row("通知公告"));
        assertEquals("", unread(row("通知公告")));
        assertNotNull("other types as sent", row("同事圈"));

        List<String> todo = texts(todos().getChildAt(0));
        assertTrue(todo.contains("待审费用"));
        assertTrue(todo.contains("查看费用申请"));
        assertTrue("counts above 99 show 99+", todo.contains("99+"));
    }

    @Test
    public void noticesNeedThePrivilege() {
        // Replaces the role privileges with a code other than 51010102, and the notices row then
        // disappears.
        PreferencesConfig.FRolesPrivileges.set("51010101");
        start();
        assertNotNull(row("业务提醒"));
        assertEquals(null, row("通知公告"));
    }

    @Test
    public void syncedUnreadCountsUpdateTheRows() {
        start();
        // Marks every stored message unread and changes the notice text, so the sync must pick up
        // both the count and the new remark.
        for (JsonElement m : store().getAsJsonArray("messages")) {
            m.getAsJsonObject().addProperty("IsRead", false);
        }
        stored("messages", 2).addProperty("Msg", "新的公告");
        AppApplication.getInstance().syncUnreadMsg();
        settle(() -> "1".equals(unread(row("通知公告"))));
        assertEquals("新的公告", ((TextView) row("通知公告").findViewById(R.id.tv_item_msg_cate_bemark)).getText().toString());
        assertEquals(4, AppApplication.getInstance().getUnreadMsg().size());
    }

    @Test
    public void openingACategoryStartsItsScreenAndResyncsOnReturn() {
        start();
        row("业务提醒").findViewById(R.id.ll_item_msg_cate).performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MessageTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
        assertEquals("业务提醒", next.getStringExtra("title"));

        MessageTabActivity screen = Robolectric.buildActivity(MessageTabActivity.class, next).setup().get();
        assertEquals("业务提醒", title(screen));

        // Nothing has been synced at this point. Passing a result to the messages-tab fragment
        // (found at index `TAB_MSG`) triggers the resync that fills the list.
        assertEquals(null, AppApplication.getInstance().getUnreadMsg());
        activity.getSupportFragmentManager().getFragments().get(NewMainActivity.TAB_MSG).onActivityResult(1, 0, new Intent());
        settle(() -> AppApplication.getInstance().getUnreadMsg() != null);
    }

    @Test
    public void aTypeBelowOneIsNotOpened() {
        start();
        row("未分类").findViewById(R.id.ll_item_msg_cate).performClick();
        // The toast carries the refused type, 0, and no screen is started.
        assertEquals("跳转消息失败,错误码:0", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void markingACategoryReadClearsItsCount() {
        start();
        row("业务提醒").findViewById(R.id.btnDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否将当前分类内消息全部设为已读?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> "".equals(unread(row("业务提醒"))));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // Confirming writes the read flag back to the server store, not only to the row.
        assertTrue(stored("messages", 0).get("IsRead").getAsBoolean());
    }

    @Test
    public void aTodoRowOpensItsPage() {
        start();
        todos().getChildAt(0).findViewById(R.id.ll_item_msg_cate).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CostMarketActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("待审费用", next.getStringExtra("title"));
        // The URL carries `FQueryCaption`, `FURL` and `FGUID` from the report row, and the page
        // title is `FName`.
        assertEquals("/app/drp/#/AttemptList/List?FQueryCaption=费用申请&FURL=visit&FGUID=g1", next.getStringExtra("url"));
    }

    @Test
    public void aFailedRequestShowsItsMessage() {
        // Port 1 on the loopback address refuses connections, so every request fails.
        PreferencesConfig.BASE_URL.set("http://127.0.0.1:1/");
        open();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        assertEquals(0, categories().getCount());
    }

    @Test
    public void aFailedCategoryRequestDismissesTheLoadingView() {
        // Removes the types so only the category request fails while the to-do request still
        // succeeds.
        store().remove("msgTypes");
        // The static flag makes the fragment show its loading dialog; the `finally` block restores
        // it so later tests run without the dialog.
        MsgCateFragment.IS_SHOW_LOAD_PROGRESS = true;
        try {
            open();
            settle(() -> todos().getChildCount() > 0 && ShadowToast.getTextOfLatestToast() != null);
        } finally {
            MsgCateFragment.IS_SHOW_LOAD_PROGRESS = false;
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
