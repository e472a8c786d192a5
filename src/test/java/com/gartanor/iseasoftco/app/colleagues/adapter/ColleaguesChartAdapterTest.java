/*
 * Tests the colleagues feed adapter inside the plain `RecyclerView` of `HostActivity`, with posts
 * parsed by `GsonUtils` from the `POSTS` JSON rather than fetched. `row` forces a measure and
 * layout so view holders exist before a row's views are read. The listener turns each callback
 * into a string in `calls`, so a single assertion checks both the order and the arguments. The
 * tests cover full rendering of one post and sparse rendering of another, form fields drawn into
 * the text (including a JSON table turned into an image), a table that does not parse, and the
 * empty and failed states that call back into a refresh layout.
 */
package com.gartanor.iseasoftco.app.colleagues.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.gartanor.iseasoftco.HostActivity;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.ServerTestBase;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesMapShowActivity;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.view.interfaces.OnPraiseOrCommentClickListener;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The colleagues feed rows hosted in a plain screen, as the feed screen runs them. */
public class ColleaguesChartAdapterTest extends ServerTestBase {

    /**
     * Four lines long, so the three-line fold and its toggle apply; the copy test expects this
     * exact text on the clipboard.
     */
    private static final String CONTENT = "今天走访了三家门店，陈列都已到位。\n华联超市新品试吃反响不错。\n百佳便利店需要补货。\n下周继续跟进。";
    /**
     * Newlines are re-escaped so the text survives as a JSON string. `FFormContent` is itself a
     * JSON string, and its second field's `FValue` is a further-escaped JSON array that the
     * adapter draws as an image table. The second post's table value does not parse, and that post
     * has no department, source, location, praises or comments.
     */
    private static final String POSTS = "[{\"FTypeName\":\"日报\",\"FCreateID\":\"1001\",\"FCreateName\":\"张伟\",\"FDeptName\":\"销售一部\","
            + "\"FCreateDate\":\"2026-12-17T09:30:00\",\"FSource\":\"Android\",\"FLocation\":\"上海市黄浦区南京东路100号\",\"FLat\":\"31.23\",\"FLng\":\"121.47\","
            + "\"FContent\":\"" + CONTENT.replace("\n", "\\n") + "\","
            + "\"FFormContent\":\"[{\\\"FLabel\\\":\\\"今日拜访\\\",\\\"FValue\\\":\\\"3家\\\"},{\\\"FLabel\\\":\\\"销量\\\",\\\"FValue\\\":\\\"[{\\\\\\\"FTitle\\\\\\\":\\\\\\\"矿泉水\\\\\\\",\\\\\\\"FValue\\\\\\\":\\\\\\\"20箱\\\\\\\"}]\\\"}]\","
            + "\"Attachs\":[{\"FUrl\":\"files/1/a.jpg\",\"FName\":\"a.jpg\"}],"
            + "\"Thumbups\":[{\"FCreateID\":\"1002\",\"FCreateName\":\"李娜\"}],"
            + "\"Comments\":[{\"FCreateID\":\"1002\",\"FCreateName\":\"李娜\",\"FContent\":\"辛苦了\"},{\"FCreateID\":\"1001\",\"FCreateName\":\"张伟\",\"FContent\":\"谢谢\"}]},"
            + "{\"FTypeName\":\"周报\",\"FCreateID\":\"1002\",\"FCreateName\":\"李娜\",\"FCreateDate\":\"2026-12-16T18:00:00\",\"FContent\":\"本周完成目标\","
            + "\"FFormContent\":\"[{\\\"FLabel\\\":\\\"明细\\\",\\\"FValue\\\":\\\"[{坏数据\\\"}]\"}]";

    @Override
    protected String data() {
        // The adapter needs no server data; the posts are built locally.
        return "{}";
    }

    private HostActivity host;
    private final List<String> calls = new ArrayList<>();
    private final OnPraiseOrCommentClickListener listener = new OnPraiseOrCommentClickListener() {
        @Override
        public void onPraiseClick(int position) {
            calls.add("praise " + position);
        }

        @Override
        public void onCommentClick(int position) {
            calls.add("comment " + position);
        }

        @Override
        public void onRemoveClick(int position, boolean isPost, ColleaguesListBean.CommentsBean comment) {
            // Removing a post passes a null comment, while removing a comment passes that comment,
            // whose content is recorded.
            calls.add("remove " + position + " " + isPost + " " + (comment == null ? null : comment.getFContent()));
        }
    };

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * Parses afresh on every call, so each call returns new bean objects.
     */
    private static List<ColleaguesListBean.DataBean> posts() {
        return GsonUtils.getGson().fromJson(POSTS, new TypeToken<List<ColleaguesListBean.DataBean>>() {
        }.getType());
    }

    private ColleaguesChartAdapter attach() {
        ColleaguesChartAdapter adapter = new ColleaguesChartAdapter(host, listener);
        host.list.setAdapter(adapter);
        return adapter;
    }

    private View row(int position) {
        // 6000 px is tall enough to lay out both rows, including the image table. Without a
        // layout, `findViewHolderForAdapterPosition` would find no holder.
        host.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        host.list.layout(0, 0, 1080, 6000);
        return host.list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void rowsShowThePostAndTheirButtonsCallBack() {
        ColleaguesChartAdapter adapter = attach();
        adapter.setDatas(posts());
        settle(() -> adapter.getItemCount() == 2);
        View row = row(0);
        assertEquals("张伟", text(row, R.id.tv_colleagues_personal_name).getText().toString());
        assertEquals("销售一部", text(row, R.id.tv_colleagues_depter).getText().toString());
        // Creation time is shown as month-day hour:minute.
        assertEquals("12-17 09:30", text(row, R.id.tv_colleagues_time).getText().toString());
        assertEquals("日报", text(row, R.id.tv_colleagues_typename).getText().toString());
        // The source is shown inside a fixed phrase.
        assertEquals("来源于Android端", text(row, R.id.tv_colleagues_source).getText().toString());

        // form fields above the text; the JSON table drawn into an image
        TextView content = text(row, R.id.tv_colleagues_content);
        Spanned span = (Spanned) content.getText();
        // Each form label gets a colon and a newline before its value. The table is a single
        // object-replacement character carrying an image span, and the free text follows after the
        // fields.
        assertTrue(span.toString().startsWith("今日拜访:\n3家\n销量:\n\uFFFC\n" + CONTENT.substring(0, 10)));
        ImageSpan[] images = span.getSpans(0, span.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // The table image is 1000 px wide.
        assertEquals(1000, images[0].getDrawable().getIntrinsicWidth());
        // folded to 3 lines, 全文 / 收起
        assertEquals(3, content.getMaxLines());
        text(row, R.id.tv_colleagues_state).performClick();
        assertEquals("收起", text(row, R.id.tv_colleagues_state).getText().toString());
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());

        assertEquals(View.VISIBLE, row.findViewById(R.id.photo_select).getVisibility());
        // The praise line is a heart followed by the names of those who praised; each comment
        // becomes one child row written as "name：content".
        assertEquals("♡ 李娜", text(row, R.id.praise_content).getText().toString());
        assertEquals(List.of("李娜：辛苦了", "张伟：谢谢"), texts(row.findViewById(R.id.vertical_comment_widget)));
        assertEquals("1", text(row, R.id.tv_colleagues_thumbs).getText().toString());
        assertEquals("2", text(row, R.id.tv_colleagues_message).getText().toString());
        // The thumbs icon uses the highlighted resource for this post.
        assertEquals(R.drawable.dianzan_h, shadowOf(((ImageView) row.findViewById(R.id.iv_thumbs)).getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.iv_thumbs).performClick();
        row.findViewById(R.id.iv_leave_message).performClick();
        row.findViewById(R.id.iv_remove).performClick();
        ((android.view.ViewGroup) row.findViewById(R.id.vertical_comment_widget)).getChildAt(1).performClick();
        assertEquals(List.of("praise 0", "comment 0", "remove 0 true null", "remove 0 false 谢谢"), calls);

        text(row, R.id.tv_colleagues_location).performClick();
        Intent map = shadowOf(host).getNextStartedActivity();
        assertEquals(ColleaguesMapShowActivity.class.getName(), map.getComponent().getClassName());
        // The map screen shows the address, then a newline, then "lat,lng" from the post.
        assertTrue(texts(Robolectric.buildActivity(ColleaguesMapShowActivity.class, map).setup().get().getWindow().getDecorView())
                .contains("上海市黄浦区南京东路100号\n31.23,121.47"));

        // copy menu on a long press of the text
        content.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first menu item copies the whole text, newlines included, not the folded three
        // lines.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(CONTENT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // another's post: no department, source or location, no remove, no praise or comments
        View other = row(1);
        assertEquals("暂无组织", text(other, R.id.tv_colleagues_depter).getText().toString());
        assertEquals("暂无数据", text(other, R.id.tv_colleagues_source).getText().toString());
        assertEquals(View.INVISIBLE, other.findViewById(R.id.tv_colleagues_location).getVisibility());
        // The remove button appears only on the post whose `FCreateID` is 1001.
        assertEquals(View.GONE, other.findViewById(R.id.iv_remove).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.layout_praise_and_comment).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tv_colleagues_state).getVisibility());

        // paging on, and one post replaced after a praise
        adapter.addDatas(posts().subList(1, 2));
        settle(() -> adapter.getItemCount() == 3);
        ColleaguesListBean.DataBean praised = posts().get(0);
        // Replacing position 1 with a praised post rebinds that row, which then shows the praise
        // line.
        adapter.setData(1, praised);
        assertEquals("♡ 李娜", text(row(1), R.id.praise_content).getText().toString());
    }

    @Test
    public void aJsonTableThatDoesNotParseShowsTheRawValueInGray() {
        ColleaguesChartAdapter adapter = attach();
        adapter.setDatas(posts().subList(1, 2));
        settle(() -> adapter.getItemCount() == 1);
        Spanned span = (Spanned) text(row(0), R.id.tv_colleagues_content).getText();
        assertTrue(span.toString().startsWith("明细:\n"));
        // The raw table value stays in the text, then a blank line, then the post's free text.
        assertTrue(span.toString().endsWith("[{坏数据\n\n本周完成目标"));
        assertEquals(0, span.getSpans(0, span.length(), ImageSpan.class).length);
        ForegroundColorSpan[] gray = span.getSpans(0, span.length(), ForegroundColorSpan.class);
        // The first colour span covers exactly the raw value, which is how it is greyed.
        assertEquals("[{坏数据", span.subSequence(span.getSpanStart(gray[0]), span.getSpanEnd(gray[0])).toString());
    }

    @Test
    public void anEmptyFeedShowsTheEmptyAndFailedStatesThatRefresh() {
        ColleaguesChartAdapter adapter = attach();
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(host, null);
        List<String> refreshed = new ArrayList<>();
        refreshLayout.setOnRefreshListener(layout -> refreshed.add("refresh"));
        // The refresh layout is the target that the empty and failed rows act on.
        adapter.setEmptyView(refreshLayout);
        adapter.setDatas(Collections.emptyList());
        adapter.showLoadingEmpty();
        settle(() -> adapter.getData().isEmpty());
        View empty = row(0);
        // With no data the adapter reports one item, the state row.
        assertEquals(1, adapter.getItemCount());
        assertEquals(List.of("暂无数据"), texts(empty));
        adapter.showLoadFailed();
        assertEquals(List.of("加载失败,点击重试"), texts(row(0)));
        // Clicking the failed row triggers the refresh listener only once the main looper has run
        // its posted work.
        row(0).performClick();
        shadowOf(host.getMainLooper()).idle();
        assertEquals(List.of("refresh"), refreshed);
    }
}
