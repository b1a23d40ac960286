/*
 * Shows an outing's destinations as a list. In each row the user can gather up to two photos and,
 * when the device is within 2000 m of the row's coordinate and the user status is "2", submit
 * written feedback with those photos to clock in. The three-argument constructor hands in the
 * MyEgressInfo record, the pager and a type. onCreateView builds the adapter from the record's
 * destination list, and each location fix passed to onLocationChanged rebuilds it so every row's
 * distance check uses the newest position. Photo results go through handlePhotoResult, which
 * appends the path to the row whose index was saved in position when its add-picture icon was
 * tapped. Submitting opens a full-screen popup, then a confirm dialog, then sends the encoded
 * images with the text, keeping unsent text as a draft in AppPreferences.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.mvp.adapter.AddPicAdapter;
import com.tordetor.tordetor.mvp.home.activities.customerManagement.CustomerDetailsActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.AddressMapActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import com.tordetor.tordetor.network.ApiSubscriber;
import rx.subscriptions.CompositeSubscription;

public class OutsideClockFragment extends Fragment implements AMapLocationListener {
    /**
     * Replaced by every initAdapter call, and null until the first one; addImagePath builds it if
     * it is still null.
     */
    private BaseQuickAdapter<MyEgressInfo.DestinationtArrBean, BaseViewHolder> adapter;

    private RecyclerView recyclerView;
    private View rootView;
    private ConfirmDialog confirmDialog;
    /**
     * Last fix received, null until the first one; while it is null, no row passes the distance
     * check, so no clock-in button is enabled.
     */
    private AMapLocation location;
    /**
     * Adapter index of the row whose add-picture icon was tapped last; addImagePath writes the
     * returned photo into that destination, so a result always goes to the most recently tapped
     * row.
     */
    private int position = 0;
    private ChoiceDialog photoDialog;
    /**
     * Coordinate string of the last in-range destination found by onLocationChanged; a destination
     * whose coordinate equals it is passed over on later fixes.
     */
    private String lastCoordinate = "1";
    /**
     * Replaced on every clock-in tap by initPopupWindow; the confirm callback dismisses whichever
     * popup is current.
     */
    private PopupWindow popupWindow;
    private View feedbackView;
    /**
     * Set when a submit is confirmed: one image gives that image's encoding, and two give both
     * encodings joined by "@".
     */
    private String encodedImages = null;
    private MyEgressInfo egressInfo;
    private ViewPagerForScrollView scrollView;
    /**
     * When not 1, every row hides its clock-in button, range text and add-picture icon.
     */
    private int type;

    /**
     * No-argument constructor. An instance made this way has egressInfo and scrollView null, and
     * then shows an empty page, so the hosts have the system restore no saved pages.
     */
    public OutsideClockFragment() {

    }

    /**
     * Keeps the record, pager and type for later use; onCreateView registers this page's root view
     * with the pager under index 1.
     */
    @SuppressLint("ValidFragment")
    public OutsideClockFragment(MyEgressInfo egressInfo, ViewPagerForScrollView scrollView, int type) {
        this.egressInfo = egressInfo;
        this.scrollView = scrollView;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the fix and, once the record and list exist, rebuilds the adapter so each row
     * re-checks its distance. It then walks the destinations whose status is "1" and stops at the
     * first one within 2000 m whose coordinate differs from lastCoordinate, saving that
     * coordinate. Example: destination "120.1,30.2" and a fix 1500 m away set lastCoordinate to
     * "120.1,30.2", and the next fix passes over it.
     */
    @Override
    public void onLocationChanged(final AMapLocation location) {
        LogUtils.log("onLocationChangedonLocationChangedonLocationChanged", "onLocationChangedonLocationChanged");
        this.location = location;
        if (location != null) {
            // recyclerView is null until onCreateView runs, so fixes that arrive earlier are only
            // stored.
            if (egressInfo != null && recyclerView != null) {
                initAdapter();
                for (MyEgressInfo.DestinationtArrBean bean : egressInfo.getDestinationtArr()) {
                    double longitude = 0;
                    double latitude = 0;
                    if ("1".equals(bean.getStatus())) {
                        // coordinate is stored as "longitude,latitude"
                        try {
                            String[] coord = bean.getCoordinate().split(",");
                            if (coord == null && coord.length != 2) {
                                longitude = 0;
                                latitude = 0;
                            } else {
                                // If the split gives a single part, longitude is set and reading
                                // coord[1] throws into the empty catch, leaving latitude at 0; a
                                // number that cannot be parsed likewise leaves the unparsed values
                                // at 0.
                                longitude = Double.valueOf(coord[0]);
                                latitude = Double.valueOf(coord[1]);
                            }
                        } catch (Exception e) {
                        }
                        // Straight-line distance in metres between the destination and the fix,
                        // compared with the same 2000 m limit the rows use.
                        if (AMapUtils.calculateLineDistance(
                                new LatLng(latitude, longitude)
                                , new LatLng(location.getLatitude(), location.getLongitude())) <= 2000
                                && !lastCoordinate.equals(bean.getCoordinate())) {
                            lastCoordinate = bean.getCoordinate();
                            break;
                        }
                    }
                }

            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container but without attaching, as the fragment manager adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_ry, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        // Without a destination list no adapter is built here; onLocationChanged can build one
        // later.
        if (egressInfo != null && egressInfo.getDestinationtArr() != null) {
            initAdapter();
        }
        if (scrollView != null) {
            scrollView.setViewForPosition(rootView, 1);
        }

        return rootView;
    }

    private void initAdapter() {
        // A new adapter over the record's destination list; each row is bound by bindItem.
        adapter = new BaseQuickAdapter<MyEgressInfo.DestinationtArrBean, BaseViewHolder>(R.layout.item_outside_clockin, egressInfo.getDestinationtArr()) {
            @Override
            public void convert(BaseViewHolder helper, MyEgressInfo.DestinationtArrBean item) {
                bindItem(helper, item);
            }

            // Wires one row: the title opens a map or customer page, the feedback block shows
            // stored feedback, and the clock-in button and photo strip depend on status, distance
            // and user status. The button is made unclickable before the checks, and only the
            // in-range, status "1", user-status "2" case enables it, so a reused holder does not
            // keep an earlier row's clickable state.
            public void bindItem(final BaseViewHolder holder, final MyEgressInfo.DestinationtArrBean bean) {
                final TextView addressText = holder.getView(R.id.tv_address);
                if (bean.getEnterpname() != null && !"".equals(bean.getEnterpname())) {
                    addressText.setText("" + bean.getEnterpname());
                } else {
                    addressText.setText("" + bean.getSite());
                }
                addressText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A client id that is null or "0" opens the map page for the coordinate;
                        // any other id opens that customer's details with type 2.
                        if (bean.getClient_id() == null || "0".equals(bean.getClient_id())) {
                            Intent intent = new Intent(getActivity(), AddressMapActivity.class);
                            intent.putExtra("coordinate", bean.getCoordinate());
                            intent.putExtra("title", bean.getSite());
                            intent.putExtra("address", bean.getSite());
                            intent.putExtra("companyName", bean.getEnterpname());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), CustomerDetailsActivity.class);
                            intent.putExtra("client_id", bean.getClient_id());
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        }
                    }
                });
                final LinearLayout feedbackLayout = holder.getView(R.id.ll_wcfk);
                final TextView feedbackText = holder.getView(R.id.tv_feedback_content);
                // Only a null feedback hides the block; an empty string still shows it.
                if (bean.getFeedback() == null) {
                    feedbackLayout.setVisibility(View.GONE);
                } else {
                    feedbackLayout.setVisibility(View.VISIBLE);
                    feedbackText.setText(bean.getFeedback());
                }
                final TextView clockInButton = holder.getView(R.id.tv_bnt_clockin);
                clockInButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled at once so repeated taps do not stack popups. The no-image
                        // return, closing the popup and a failed request each re-enable it.
                        clockInButton.setClickable(false);
                        if (bean.getImgs_path() == null || bean.getImgs_path().size() == 0) {
                            ToastUtils.showLongToast(MyApplication.getContext(), "请上传图片后再进行打卡操作");
                            clockInButton.setClickable(true);
                            return;
                        }
                        // Every tap inflates a new layout and, through initPopupWindow, a new
                        // popup, so listeners from earlier taps do not carry over.
                        feedbackView = LayoutInflater.from(getActivity()).inflate(R.layout.window_outside_feedback, null);
                        TextView submintText = (TextView) feedbackView.findViewById(R.id.tv_submint);
                        ImageView cancleImage = (ImageView) feedbackView.findViewById(R.id.iv_cexiao);
                        final EditText feedbackEditText = (EditText) feedbackView.findViewById(R.id.et_feedback_content);
                        // Restores the draft saved by an earlier cancel or failed request.
                        if (!"".equals(AppPreferences.getInstance().getCustomerFeedback())) {
                            feedbackEditText.setText("" + AppPreferences.getInstance().getCustomerFeedback());
                        }
                        cancleImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The draft is saved before dismissing; the dismiss listener set
                                // below then re-enables the button as well.
                                AppPreferences.getInstance().setCustomerFeedback("" + feedbackEditText.getText().toString());
                                popupWindow.dismiss();
                                clockInButton.setClickable(true);
                            }
                        });
                        submintText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // At least two characters are needed: "ok" passes, "a" shows a
                                // toast and keeps the popup open.
                                if (feedbackEditText.getText() == null || feedbackEditText.getText().toString().length() < 2) {
                                    ToastUtils.showToast(MyApplication.getContext(), "请填写最少2个字的外出反馈");
                                    return;
                                }
                                // One dialog is shared by all rows; its callback is set again on
                                // every submit so that it acts on this row's bean, text and
                                // button.
                                if (confirmDialog == null) {
                                    confirmDialog = new ConfirmDialog("请认真审核外出反馈内容！", "提交后并打卡，且无法修改！", "取消", "确认", getActivity());
                                }
                                    confirmDialog.setCallback(new ConfirmCallback() {
                                        @Override
                                        protected void onConfirm() {
                                            confirmDialog.dismiss();
                                            // The dismiss listener is removed first, so closing
                                            // the popup does not re-enable the button while the
                                            // request is running; only onError re-enables it.
                                            popupWindow.setOnDismissListener(null);
                                            popupWindow.dismiss();
                                            // The large paths are encoded; for paths a and b the
                                            // value is encode(a) + "@" + encode(b).
                                            if (bean.getImgs_path().size() == 1) {
                                                encodedImages = BitmapEncoder.encode(bean.getImgs_path().get(0).getMax());
                                            } else if (bean.getImgs_path().size() == 2) {
                                                encodedImages = BitmapEncoder.encode(bean.getImgs_path().get(0).getMax()) + "@" + BitmapEncoder.encode(bean.getImgs_path().get(1).getMax());
                                            }
                                            // A fresh CompositeSubscription is used for each submit.
                                            // On success the draft is cleared, and the row is
                                            // marked clocked in locally without reloading the
                                            // list. On error the draft is saved and the button
                                            // re-enabled.
                                            new CompositeSubscription().add(ApiManager
                                                    .getInstance()
                                                    .submitEgressFeedback(MyApplication.token, bean.getD_id(), egressInfo.getEgress_id(), encodedImages, feedbackEditText.getText() + "",
                                                            new ApiSubscriber<Object>() {
                                                                @Override
                                                                public void onCompleted() {
                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    AppPreferences.getInstance().setCustomerFeedback("" + feedbackEditText.getText().toString());
                                                                    ToastUtils.showToast(MyApplication.getContext(), e.getMessage());
                                                                    clockInButton.setClickable(true);
                                                                }

                                                                @Override
                                                                public void onNext(Object o) {
                                                                    AppPreferences.getInstance().setCustomerFeedback("");
                                                                    ToastUtils.showToast(MyApplication.getContext(), "打卡成功");
                                                                    clockInButton.setBackgroundResource(R.drawable.shape_22c83e_cir);
                                                                    clockInButton.setText("已打卡");
                                                                    clockInButton.setClickable(false);
                                                                    feedbackLayout.setVisibility(View.VISIBLE);
                                                                    feedbackText.setText("" + feedbackEditText.getText());
                                                                }
                                                            }));
                                        }

                                        @Override
                                        protected void onCancel() {
                                            confirmDialog.dismiss();
                                        }
                                    });
                                confirmDialog.show();
                                confirmDialog.setTitleColor(getResources().getColor(R.color._E1553E));
                                confirmDialog.setConfirmStyle(Color.parseColor("#ffffff"), R.drawable.ic_ellipse, true);
                                confirmDialog.setCancelStyle(Color.parseColor("#707070"), R.drawable.ic_ellipse_gray, true);
                            }
                        });
                        // initPopupWindow always assigns popupWindow, so this check passes once it
                        // has run.
                        initPopupWindow(feedbackView);
                        if (popupWindow != null) {
                            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    clockInButton.setClickable(true);
                                }
                            });
                            // Shown centred over the list and moved up by the dp40 dimension.
                            popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, -(int) getResources().getDimension(R.dimen.dp40));
                        }
                    }
                });
                // Default for every row; the status and distance checks below may enable it again.
                clockInButton.setClickable(false);
                TextView timeText = holder.getView(R.id.tv_time);
                ImageView addpicImage = holder.getView(R.id.iv_addpic);
                RecyclerView imageRecyclerView = holder.getView(R.id.ry_pic);
                TextView showMap = holder.getView(R.id.tv_look_map);
                final TextView locationCountText = holder.getView(R.id.tv_location_count);
                showMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AddressMapActivity.class);
                        intent.putExtra("coordinate", bean.getCoordinate());
                        intent.putExtra("title", bean.getSite());
                        intent.putExtra("address", bean.getSite());
                        intent.putExtra("companyName", bean.getEnterpname());
                        startActivity(intent);
                    }
                });
                LogUtils.log("item.getStatus()", "item.getStatus()" + bean.getStatus());
                if ("1".equals(bean.getStatus())) {
                    double latitude = 0;
                    double longitude = 0;
                    // coordinate is stored as "longitude,latitude"
                    try {
                        String[] coord = bean.getCoordinate().split(",");
                        if (coord != null || coord.length == 2) {
                            latitude = Double.valueOf(coord[1]);
                            longitude = Double.valueOf(coord[0]);
                        }
                    } catch (Exception e) {
                    }
                    if (location != null)
                        LogUtils.log("FragmentOutsideClock", "initListViewinitListViewinitListView" + AMapUtils.calculateLineDistance(
                                new LatLng(latitude, longitude)
                                , new LatLng(location.getLatitude(), location.getLongitude())));
                    // clocking in is possible within 2000 m of the destination
                    if (location != null && AMapUtils.calculateLineDistance(
                            new LatLng(latitude, longitude)
                            , new LatLng(location.getLatitude(), location.getLongitude()))
                            <= 2000) {
                        LogUtils.log("FragmentOutsideClock", "待打卡");
                        clockInButton.setText("待打卡");
                        // In range, a user status of "2" gives an active, clickable button; any
                        // other user status shows it greyed and unclickable.
                        if ("2".equals(egressInfo.getUserArr().getStatus())) {
                            clockInButton.setBackgroundResource(R.drawable.shape_gradient_ff9500_e1553e);
                            clockInButton.setClickable(true);
                        } else {
                            clockInButton.setBackgroundResource(R.drawable.shape_c7c7cc_cir);
                            clockInButton.setClickable(false);
                        }
                        locationCountText.setText("已进入打卡范围");
                        locationCountText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.jx), null, null, null);
                    } else {
                        // Out of range or no fix yet: the button stays unclickable.
                        clockInButton.setClickable(false);
                    }
                    timeText.setVisibility(View.GONE);
                    // Pending rows get an AddPicAdapter built with 1, and done rows one built with
                    // 2.
                    AddPicAdapter addPicAdapter = new AddPicAdapter(MyApplication.getContext(), 1, getActivity());
                    imageRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    imageRecyclerView.setAdapter(addPicAdapter);

                    addpicImage.setVisibility(View.VISIBLE);
                    addpicImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Caps photos at two, which matches the one- or two-image encoding at
                            // submit.
                            if (bean.getImgs_path() != null && bean.getImgs_path().size() >= 2) {
                                ToastUtils.showLongToast(MyApplication.getContext(), "最多只能添加2张照片");
                                return;
                            }
                            // Saved before the picker opens because the result arrives later
                            // through handlePhotoResult, which has no row of its own.
                            position = holder.getPosition();
                            // Created once and reused: confirm opens the gallery through
                            // takePhoto, and cancel goes to the camera through
                            // requestPhotoPermission.
                            if (photoDialog == null) {
                                photoDialog = new ChoiceDialog(getActivity(), R.style.MyDialogStyle);
                                photoDialog.setChoiceCallback(new ConfirmCallback() {
                                    @Override
                                    protected void onConfirm() {
                                        photoDialog.cancel();
                                        takePhoto(1);
                                    }

                                    @Override
                                    protected void onCancel() {
                                        photoDialog.cancel();
                                        requestPhotoPermission();
                                    }
                                });
                            }
                            photoDialog.show();
                        }
                    });
                    addPicAdapter.setNewData(bean.getImgs_path());
                } else {
                    // Any status other than "1" shows the done layout: green "已打卡" button,
                    // clock-in time from getEndtime and a strip built with mode 2, with no
                    // add-picture icon.
                    clockInButton.setText("已打卡");
                    clockInButton.setClickable(false);
                    clockInButton.setBackgroundResource(R.drawable.shape_22c83e_cir);
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText("打卡时间 " + bean.getEndtime());
                    addpicImage.setVisibility(View.GONE);
                    AddPicAdapter addPicAdapter = new AddPicAdapter(MyApplication.getContext(), 2, getActivity());
                    imageRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    imageRecyclerView.setAdapter(addPicAdapter);
                    addPicAdapter.setNewData(bean.getImgs_path());
                }
                // Applied after the status branches, so it hides the controls whatever their
                // state.
                if (type != 1) {
                    clockInButton.setVisibility(View.INVISIBLE);
                    locationCountText.setVisibility(View.INVISIBLE);
                    addpicImage.setVisibility(View.GONE);
                }
            }
        };
        // A new layout manager is set together with each new adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化popupWindow
     */
    public void initPopupWindow(View view) {
        // Builds a focusable popup that fills the screen around the given view. Its background is
        // transparent and outside touches are enabled. The empty dismiss listener set here is
        // replaced by the clock-in click handler right after this call.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(view, width, height);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        view.setFocusableInTouchMode(true);
    }

    /**
     * Appends the path, used as both the small and the large path, to the images of the
     * destination at position, and starts a new list when the current one is null or empty. It
     * then resets the adapter data to the whole destination list, or builds the adapter if there
     * is none. It needs egressInfo and a position set by an add-picture tap.
     */
    private void addImagePath(String path) {
        LogUtils.log("pathpathpathpath", "path:" + path + "---addSign:" + position);
        if (egressInfo.getDestinationtArr().get(position).getImgs_path() != null && egressInfo.getDestinationtArr().get(position).getImgs_path().size() != 0) {
            LogUtils.logMessage("2222222222222222222222222");
            List<MyEgressInfo.UserArrBean.ImgsPathBean> imgsPath = egressInfo.getDestinationtArr().get(position).getImgs_path();
            imgsPath.add(new MyEgressInfo.UserArrBean.ImgsPathBean(path, path));
            egressInfo.getDestinationtArr().get(position).setImgs_path(imgsPath);
        } else {
            LogUtils.logMessage("11111111111111111111111111111111");
            List<MyEgressInfo.UserArrBean.ImgsPathBean> imgsPath = new ArrayList<>();
            imgsPath.add(new MyEgressInfo.UserArrBean.ImgsPathBean(path, path));
            egressInfo.getDestinationtArr().get(position).setImgs_path(imgsPath);
        }
        LogUtils.log("ww", egressInfo.getDestinationtArr().get(position).getImgs_path().get(0).getMin());
        if (adapter == null) {
            initAdapter();
        } else {
            adapter.setNewData(egressInfo.getDestinationtArr());
        }
    }

    /**
     * Opens the gallery picker through ImagePicker; the position argument is not read, as the row
     * comes from the position field. ImagePicker.onActivityResult in handlePhotoResult reads the
     * result.
     */
    public void takePhoto(int position) {
        ImagePicker.getInstance().pickImage(getActivity());
    }

    /**
     * Android versions below 6.0 grant permissions at install, so the camera opens at once. Newer
     * versions first ask for camera and storage access under request code 101. Granting opens the
     * camera, denying does nothing, and cancelling the settings prompt finishes the host activity.
     */
    public void requestPhotoPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ImagePicker.getInstance().captureImage(getActivity());
        } else {
            //6.0权限申请
            PermissionHelper.getInstance().requestPermissions(getActivity(), getActivity(), 101, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    ImagePicker.getInstance().captureImage(getActivity());
                }

                @Override
                public void onDenied() {

                }

                @Override
                public void onSettingCancel() {
                    getActivity().finish();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

    }


    /**
     * Handles an activity result. A return from the permission settings screen retries
     * requestPhotoPermission. Any other request code goes to ImagePicker, whose captured, picked
     * and cropped callbacks each add the path to the row at position.
     */
    public void handlePhotoResult(Activity context, int requestCode, int resultCode, Intent data) {
        LogUtils.logMessage("dealonActivityResultdealonActivityResult");
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            requestPhotoPermission();
        } else {
            //图片选择返回
            ImagePicker.getInstance().onActivityResult(context, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {

                @Override
                public void onCaptured(String originalPath, Uri uri) {
                    addImagePath(originalPath);
                }


                @Override
                public void onPicked(String originalPath, Uri uri) {
                    addImagePath(originalPath);
                }

                @Override
                public void onCropped(String croppedImagePath) {
                    //切图结束
                    LogUtils.log("cropPictureFinish", "cropPictureFinishcropPictureFinish:" + croppedImagePath);
                    addImagePath(croppedImagePath);
                }
            });
        }
    }

}
