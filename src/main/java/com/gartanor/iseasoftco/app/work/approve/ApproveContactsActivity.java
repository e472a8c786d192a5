/*
 * Loads the department tree with its users once, flattens every user into a contact list sorted by
 * index letter and then name, and lists a filtered view of it. contacts holds all users. shown
 * holds the rows currently listed, in ListView order. selected holds the picks shown as removable
 * chips in the horizontal recycler. List taps toggle a contact in selected and chip taps remove
 * it. The confirm button returns the selected contacts, while the organization picker returns its
 * single chosen user right away.
 */
package com.gartanor.iseasoftco.app.work.approve;

import android.content.Intent;
import android.icu.text.AlphabeticIndex;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SideBar;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SortModel;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.OrgSelectOrgnizaDialog;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 选择审批人：按拼音首字母排列的通讯录(可搜索、字母索引)，或从组织架构中选；
 * 以结果码 51 返回 "check_type"("contact" 或 "orgnize") 与 "check"(所选人员列表)
 */
public class ApproveContactsActivity extends BaseTitleActivity {

    /**
     * This is a custom result code rather than RESULT_OK, so callers must check for 51.
     */
    public static final int RESULT_CHECK = 51;

    @BindView(R.id.country_lvcountry)
    ListView countryLvcountry;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.et_contact_search)
    EditText etContactSearch;
    @BindView(R.id.ll_contact_search)
    LinearLayout llContactSearch;
    @BindView(R.id.ll_orgnize_select)
    LinearLayout llOrgnizeSelect;
    @BindView(R.id.rcv_contact_select)
    RecyclerView rcvContactSelect;
    @BindView(R.id.bt_contact_sure)
    Button btContactSure;
    @BindView(R.id.ll_select_result)
    LinearLayout ll_select_result;

    /**
     * Null until the request succeeds; the organization picker does nothing before then.
     */
    private List<OrgnizaBean> orgList;
    /**
     * Filled and sorted once after loading, since requestContacts is called only from initView;
     * shown and selected hold references to these same contacts.
     */
    private final List<SortModel> contacts = new ArrayList<>();
    private final List<SortModel> shown = new ArrayList<>();
    private final ArrayList<SortModel> selected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_contacts;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_approve_contacts_title;
    }

    @Override
    protected void initView() {
        sidrbar.setTextView(dialog);
        // Jumps to the first shown row whose letter matches; if none match, the list stays where
        // it is.
        sidrbar.setOnTouchingLetterChangedListener(letter -> {
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).getSortLetters().equals(letter)) {
                    countryLvcountry.setSelection(i);
                    return;
                }
            }
        });
        countryLvcountry.setOnItemClickListener((parent, view, position, id) -> {
            // shown maps the row position back to its contact because the ArrayAdapter holds only
            // display strings.
            SortModel model = shown.get(position);
            // remove succeeds only when the contact is already selected, so a second tap on the
            // same row unselects it, and a first tap appends it at the end.
            if (!selected.remove(model)) {
                selected.add(model);
            }
            rcvContactSelect.getAdapter().notifyDataSetChanged();
        });
        etContactSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters from the full contact list using the trimmed text, so
                // clearing the box shows everyone again.
                showContacts(s.toString().trim());
            }
        });
        rcvContactSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvContactSelect.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setPadding(16, 8, 16, 8);
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(selected.get(position).getName() + " ×");
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time so the right chip is removed even after
                    // earlier removals shifted the others; the int overload removes by index.
                    selected.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return selected.size();
            }
        });
        requestContacts();
    }

    /**
     * 组织架构及其人员；人员按拼音首字母排入通讯录
     */
    private void requestContacts() {
        mLoadingView.show();
        HttpUtils<NetResponse<List<OrgnizaBean>>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("isFilterAuth", 0).param("isFilterHRAuth", false).param("hasUser", 1);
        httpUtils.post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                mLoadingView.dismiss();
                // orgList keeps the raw tree for the organization picker and stays null if FObject
                // is null, in which case addContacts adds nobody.
                orgList = response.FObject;
                // The Chinese-locale index buckets Chinese names by the initial of their pinyin,
                // and adding English labels lets Latin names bucket by their own first letter.
                AlphabeticIndex.ImmutableIndex<String> index = new AlphabeticIndex<String>(Locale.CHINA)
                        .addLabels(Locale.ENGLISH).buildImmutableIndex();
                addContacts(orgList, index);
                // Sorting happens once, after every department has been added, so filtering in
                // showContacts keeps this order.
                contacts.sort(Comparator.comparing(SortModel::getSortLetters).thenComparing(SortModel::getName));
                showContacts("");
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }

    private void addContacts(List<OrgnizaBean> orgs, AlphabeticIndex.ImmutableIndex<String> index) {
        // Recursion stops at a department whose children list is null.
        if (orgs == null) {
            return;
        }
        for (OrgnizaBean org : orgs) {
            if (org.getManagesusersinfo() != null) {
                for (OrgnizaBean.ManagesusersinfoBean user : org.getManagesusersinfo()) {
                    // Bucket labels that are not among SideBar.LETTERS, such as overflow or
                    // underflow buckets, fall back to "#".
                    String letter = index.getBucket(index.getBucketIndex(user.getFName())).getLabel();
                    contacts.add(new SortModel(user.getFManagerId(), user.getFName(), user.getFPicture(),
                            Arrays.asList(SideBar.LETTERS).contains(letter) ? letter : "#"));
                }
            }
            // Children are visited after the department's own users, depth-first, so a user listed
            // in two departments is added twice.
            addContacts(org.getChildren(), index);
        }
    }

    private void showContacts(String key) {
        // shown and rows are rebuilt together, so list row i always displays shown.get(i); an
        // empty key matches every name.
        shown.clear();
        List<String> rows = new ArrayList<>();
        for (SortModel model : contacts) {
            if (model.getName().contains(key)) {
                shown.add(model);
                rows.add(model.getSortLetters() + "    " + model.getName());
            }
        }
        countryLvcountry.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_orgnize_select:
                // Ignored until the contact request has succeeded and set orgList.
                if (orgList == null) {
                    return;
                }
                OrgSelectOrgnizaDialog orgDialog = new OrgSelectOrgnizaDialog(this, orgList, false, true);
                orgDialog.setOnConfirmListener(bean -> {
                    ArrayList<OrgnizaBean.ManagesusersinfoBean> check = new ArrayList<>();
                    // The picker's single result is wrapped in a one-element list so both return
                    // paths share the same extra type.
                    check.add((OrgnizaBean.ManagesusersinfoBean) bean);
                    answer("orgnize", check);
                });
                orgDialog.show();
                break;
            case R.id.bt_contact_sure:
                // Confirming with no picks shows a toast and keeps the screen open.
                if (selected.isEmpty()) {
                    ToastUtils.showShort("请选择审批人");
                    return;
                }
                answer("contact", selected);
                break;
        }
    }

    private void answer(String checkType, ArrayList<?> check) {
        Intent intent = new Intent();
        intent.putExtra("check_type", checkType);
        // The list goes in as a Serializable extra, so its elements must be Serializable too.
        intent.putExtra("check", check);
        // Both return paths end here with code 51 and close the screen.
        setResult(RESULT_CHECK, intent);
        finish();
    }
}
