/*
 * Shows one group and lets the user manage it. It reads the group id, name, list position and a
 * type flag from the launching intent, then fetches the group from ApiManager. The result fills a
 * banner of group images, the group name, a line of manager names and a paged member list. A
 * title-bar button opens a popup whose entries depend on the group's is_edit, is_increase and
 * is_delete flags; they start child screens, add a searched user with a position, toggle member
 * editing or delete the group. Child results return through onActivityResult by request code, and
 * exits go through finishActivity, which hands the position, an exit type and the group name back
 * to the caller.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordetor.tordetor.Data.RequestData.Data_Group;
import com.tordetor.tordetor.Data.RequestData.Data_userinfo_phone;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.MemberAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.callback.ExpandCallback;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.popupmenu.PopupMenu;
import com.tordetor.tordetor.widget.popupmenu.PopupMenuItem;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the member list's load-more listener and as the adapter's MemberActionListener, so both
 * paging and per-member manager changes call back into this activity.
 */
public class MyGroupActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MemberAdapter.MemberActionListener<Data_Group.GoupMember> {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_group_manager)
    TextView tvGroupManager;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.ll_loadingview)
    LinearLayout llLoadingview;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorview;
    @BindView(R.id.btn_overEdit)
    Button btnOverEdit;

    /**
     * Request codes for the child screens; onActivityResult matches the literal values 802 and
     * 801, so changing these fields alone would stop the results from being applied.
     */
    public int editPicRequestCode = 802;
    public int addGroupRequestCode = 801;

    /**
     * Built on the first successful menu tap and reused afterwards, so its entries reflect the
     * group permissions seen at that tap.
     */
    private PopupMenu actionSheet;
    /**
     * Taken from the loaded group; the add, delete and manager calls send it, so they depend on
     * loadGroupInfo having succeeded.
     */
    private String teamId;
    /**
     * The caller's list position, sent back unchanged in finishActivity.
     */
    private int position;
    /**
     * The launching intent, reused as the result intent in finishActivity, so the extras that came
     * in also go back out.
     */
    private Intent intent;
    private List<String> picUrls;
    /**
     * showGroup reveals the menu button only when this is 0; any other value leaves the button as
     * the layout defines it.
     */
    private int type;
    private MemberAdapter<Data_Group.GoupMember> memberAdapter;

    private Data_Group group;
    private String groupId;
    private String groupName;
    /**
     * The last member page held; it starts at 1 because showGroup shows the staff list delivered
     * with the group, and onLoadMoreRequested asks for pageIndex + 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Missing extras give null for the id and name and 0 for position and type.
        intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        groupName = intent.getStringExtra("name");
        position = intent.getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 0);
        tvCenterTitlebar1.setText(groupName);
        banner.setImageLoader(new GlideImageLoader());
        ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is filled once the group arrives.
        memberAdapter = new MemberAdapter<>(R.layout.layout_item_group_people, (new ArrayList<Data_Group.GoupMember>()));
        memberAdapter.setListener(this);
        ry.setAdapter(memberAdapter);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list reaches its end.
        memberAdapter.setOnLoadMoreListener(this, ry);
        loadGroupInfo();
    }


    /**
     * On error the error view is shown and the loading view is left as is; on success the loading
     * view is hidden and showGroup fills the screen.
     */
    private void loadGroupInfo() {
        subscription.add(ApiManager.getInstance().getGroup(groupId, new ApiSubscriber<Data_Group>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                llErrorview.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_Group data) {
                onGroupLoaded(data);
            }

            public void onGroupLoaded(Data_Group data) {
                llLoadingview.setVisibility(View.GONE);
                llLoadingview.setVisibility(View.GONE);
                showGroup(data);
            }

        }));
    }


    /**
     * Stores the group so that showEditMenu, which returns early while group is null, starts
     * working.
     */
    private void showGroup(Data_Group data) {
        // showBanner reads this field, so it must be assigned before that call.
        picUrls = data.getGroups_img_url();
        showBanner();
        tvGroup.setText(data.getName());
        showManagers(data.getDirector_id());
        teamId = data.getTeam_id();
        this.group = data;
        // setNewData replaces the list with the first page of staff that came with the group.
        memberAdapter.setNewData(data.getStaffList());
        if (type == 0) {
            ivEditorTitlebar1.setImageResource(R.drawable.gengduo);
            ivEditorTitlebar1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends each real name followed by the separator, so executives A and B give "A、B、". A null
     * list leaves the previous text, while an empty list clears it.
     */
    private void showManagers(List<Executives> list) {
        if (list != null) {
            String content = "";
            for (Executives executive : list) {
                content = content + executive.getRealname() + "、";
            }
            tvGroupManager.setText(content);
        }
    }

    /**
     * With no image URLs the banner still receives a one-item list holding a fixed string, so it
     * is never given an empty list.
     */
    private void showBanner() {
        if (picUrls != null && picUrls.size() > 0) {
            banner.update(picUrls);
        } else {
            List<String> list = new ArrayList<>();
            list.add("ZhanWei");
            banner.update(list);
        }
    }


    /**
     * btn_overEdit ends the member edit mode that menu action 3 starts; back leaves with exit type
     * 1.
     */
    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1, R.id.btn_overEdit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finishActivity(1);
                break;
            case R.id.iv_editor_titlebar1:
                showEditMenu();
                break;
            case R.id.btn_overEdit:
                btnOverEdit.setVisibility(View.GONE);
                memberAdapter.setEditable(false);
                break;
            default:
                break;
        }
    }

    /**
     * Auto-play runs only while the screen is visible: it starts in onStart and stops in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * items and actions are filled in step, so a popup row index maps to a fixed action code. For
     * example, with only is_increase and is_delete true, rows 0 and 1 map to codes 3 and 4. With
     * no permission a toast appears and actionSheet stays null, so the flags are checked again on
     * the next tap.
     */
    private void showEditMenu() {
        if (group == null) return;
        if (actionSheet == null) {
            List<PopupMenuItem> items = new ArrayList<>();
            final List<Integer> actions = new ArrayList<>();
            if (group.is_edit()) {
                items.add(new PopupMenuItem(R.drawable.bianjitupian, "编辑图片"));
                items.add(new PopupMenuItem(R.drawable.xiugaimingcheng, "修改组名"));
                items.add(new PopupMenuItem(R.drawable.tianjiachengyuan, "添加组员"));
                actions.add(0);
                actions.add(1);
                actions.add(2);
            }
            if (group.is_increase()) {
                items.add(new PopupMenuItem(R.drawable.tianjiaguanli, "编辑管理"));
                actions.add(3);
            }
            if (group.is_delete()) {
                items.add(new PopupMenuItem(R.drawable.shanchuxiaozhu, "删除小组"));
                actions.add(4);
            }
            if (items.size() == 0) {
                ToastUtils.showToast(MyApplication.getInstance(), "无操作权限");
            } else {
                actionSheet = new PopupMenu(this);
                actionSheet.setShowIcons(true).setDimBackground(false)
                        .setAnimated(true).setAnimStyle(R.style.TRM_ANIM_STYLE)
                        .addItems(items)
                        .setOnItemClickListener(new PopupMenu.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Turns the clicked row index into its action code through the
                                // parallel actions list.
                                switch (actions.get(position)) {
                                    case 0:
                                        openEditPicActivity();
                                        break;
                                    case 1:
                                        openEditNameActivity();
                                        break;
                                    case 2:
                                        showAddDialog("搜索");
                                        break;
                                    case 3:
                                        memberAdapter.setEditable(true);
                                        btnOverEdit.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        deleteGroup();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).showAsDropDown(ivEditorTitlebar1);
            }
        } else {
            actionSheet.showAsDropDown(ivEditorTitlebar1);
        }
    }

    /**
     * The dialog stays open on empty input and closes once a search starts.
     */
    private void showAddDialog(String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        final View view = getLayoutInflater().inflate(R.layout.laoyut_addceo_dialog, (ViewGroup) getWindow().getDecorView(), false);
        final AlertDialog dialog = builder.setView(view).show();
        // Only the two buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final EditText et = (EditText) view.findViewById(R.id.et_phone);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    searchUser(phone);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(MyApplication.getInstance(), "请输入的手机号或ID号");
                }
            }
        });
    }

    /**
     * The second argument is always the fixed string "2". A null or empty result only shows a
     * toast.
     */
    private void searchUser(String phone) {
        subscription.add(ApiManager.getInstance().getUserPhoneList(phone, "2", new ApiSubscriber<List<Data_userinfo_phone>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(List<Data_userinfo_phone> data) {
                onUsersFound(data);
            }

            public void onUsersFound(List<Data_userinfo_phone> data) {
                if (data == null || data.size() == 0) {
                    ToastUtils.showToast(MyApplication.getInstance(), "没有匹配到员工");
                } else {
                    showUserConfirmDialog(data);
                }
            }
        }));
    }

    private void showUserConfirmDialog(List<Data_userinfo_phone> data) {
        // Only the first match is shown and offered for adding; other matches are not used.
        final Data_userinfo_phone user = data.get(0);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        final View view = getLayoutInflater().inflate(R.layout.layout_add_people, (ViewGroup) getWindow().getDecorView(), false);
        final AlertDialog dialog = builder.setView(view).show();
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.tv_realname)).setText(user.getRealname());
        ((TextView) view.findViewById(R.id.tv_phone)).setText(user.getUsername());
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final EditText et = (EditText) view.findViewById(R.id.et_phone);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the position field; it holds the typed position text sent
                // with the new member.
                String position = et.getText().toString().trim();
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showToast(MyApplication.getInstance(), "请输入职位");
                } else {
                    dialog.dismiss();
                    // The user is identified to the server by re_user_id, not by the username
                    // shown in the dialog.
                    updateMemberPosition(user.getRe_user_id(), position);
                }
            }
        });
    }

    private void updateMemberPosition(String staffId, String position) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "保存中");
        }
        // The dialog is dismissed on both success and error.
        progressDialog.show();

        subscription.add(ApiManager.getInstance().getGroupMembersByPosition(teamId, groupId, staffId, position, new ApiSubscriber<List<Data_Group.GoupMember>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(List<Data_Group.GoupMember> members) {
                onMembersAdded(members);
            }

            public void onMembersAdded(List<Data_Group.GoupMember> members) {
                progressDialog.dismiss();
                // Appends only when the count is zero or not a multiple of 16: 10 items append,
                // but 16 or 32 do not. 16 is also the size below which onMoreMembers ends paging.
                if (memberAdapter.getItemCount() % 16 != 0 || memberAdapter.getItemCount() == 0) {
                    memberAdapter.addData(members);
                }
            }
        }));
    }

    /**
     * The result, under code 802, replaces picUrls and redraws the banner.
     */
    private void openEditPicActivity() {
        Intent intent = new Intent(this, EditGroupPicActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putStringArrayListExtra("pics", (ArrayList<String>) picUrls);
        startActivityForResult(intent, editPicRequestCode);
    }

    /**
     * Its result, under code 801, updates groupName, the title and the group label, so the next
     * rename starts from the new name.
     */
    private void openEditNameActivity() {
        Intent intent = new Intent(MyGroupActivity.this, AddGroupsActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("name", groupName);
        startActivityForResult(intent, addGroupRequestCode);
    }

    /**
     * On success the screen closes with exit type 0; on error it stays open.
     */
    private void deleteGroup() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "删除中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().deleteGroup(teamId, groupId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                ToastUtils.showToast(MyApplication.getInstance(), "删除成功");
                finishActivity(0);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only with RESULT_SUCCESS and non-null data; a cancelled child screen
        // leaves this screen unchanged.
        if (resultCode == ResultCodes.RESULT_SUCCESS && data != null) {
            switch (requestCode) {
                case 801:
                    groupName = data.getStringExtra("name");
                    tvCenterTitlebar1.setText(groupName);
                    tvGroup.setText(groupName);
                    break;
                case 802:
                    picUrls = data.getStringArrayListExtra("pics");
                    showBanner();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A failure leaves pageIndex unchanged, so a retry asks for the same page again.
        subscription.add(ApiManager.getInstance().getGroupMembers(groupId, pageIndex + 1, new ApiSubscriber<List<Data_Group.GoupMember>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                memberAdapter.loadMoreFail();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(List<Data_Group.GoupMember> members) {
                onMoreMembers(members);
            }

            public void onMoreMembers(List<Data_Group.GoupMember> members) {
                // Incremented only after a successful response.
                pageIndex++;
                memberAdapter.addData(members);
                // A page shorter than 16 ends paging: 9 members call loadMoreEnd(true), while 16
                // keep loading enabled.
                if (members.size() < 16) {
                    memberAdapter.loadMoreEnd(true);
                } else {
                    memberAdapter.loadMoreComplete();
                }
            }
        }));
    }

    @Override
    public void onMemberAction(Data_Group.GoupMember data, int enrollFlag, final ExpandCallback cb) {
        if (tipDialog == null) {
            tipDialog = new LoadingDialog(this, "操作中...");
        }
        tipDialog.show();
        subscription.add(ApiManager.getInstance().getGroupExecutives(groupId, teamId, data.getQuery_id(), enrollFlag, new ApiSubscriber<List<Executives>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tipDialog.dismiss();
                ErrorHandler.handleError(e);
                cb.onCollapse(e);
            }

            @Override
            public void onNext(List<Executives> executives) {
                onExecutivesUpdated(executives);
            }

            public void onExecutivesUpdated(List<Executives> data) {
                tipDialog.dismiss();
                cb.onExpand(data);
                showManagers(data);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Back also leaves through finishActivity, so the caller still receives the result extras.
        finishActivity(1);
    }

    /**
     * Writes the position, the exit type (1 for back or the back button, 0 after deletion) and the
     * current group label into the launching intent, then returns it as the result.
     */
    @Override
    public void finishActivity(int type) {
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("title", tvGroup.getText().toString());
        setResult(ResultCodes.RESULT_SUCCESS, intent);
        finish();
    }
}
