/*
 * Fills a read-only page with the outing record's applicant details: department, type, times,
 * duration in hours, content and up to two thumbnails. The record and pager come in through the
 * two-argument constructor, and the page registers its view with the pager under index 0. onCreate
 * casts the host activity to BackCallback, and tapping a thumbnail passes that image's large path
 * to it.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.callback.BackCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.ViewPagerForScrollView;

public class OutsideSummaryFragment extends Fragment {


    private MyEgressInfo egressInfo;
    /**
     * The host activity, cast in onCreate; thumbnail taps report the large image path through it.
     */
    private BackCallback callback;
    private ViewPagerForScrollView scrollView;
    /**
     * Leaves egressInfo and scrollView null, so fillDetails fills nothing and the pager is not
     * told about the view.
     */
    public OutsideSummaryFragment() {

    }

    /**
     * The record and the pager are handed in directly. A fragment the system recreates through the
     * empty constructor has neither, and shows an empty page.
     */
    @SuppressLint("ValidFragment")
    public OutsideSummaryFragment(MyEgressInfo egressInfo, ViewPagerForScrollView scrollView) {
        this.egressInfo = egressInfo;
        this.scrollView = scrollView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the host activity implements BackCallback.
        callback = (BackCallback) getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outside_wcxx, container, false);
        LogUtils.log("fragment_outsidefragment_outside","fragment_outsidefragment_outside");
        // Index 0 here pairs with index 1 used by the clock-in page.
        if (scrollView != null) {
            scrollView.setViewForPosition(view,0);
        }
        fillDetails(view);
        LogUtils.log("fragment_outside_wcxx","fragment_outside_wcxx"+view.getMeasuredHeight()+view.getHeight());
        return view;
    }

    /**
     * Looks up the text views, then fills them only when a record is present; with no record the
     * layout's own texts remain.
     */
    protected void fillDetails(View view) {
        TextView szbmText = (TextView) view.findViewById(R.id.tv_szbm);
        TextView wclxText = (TextView) view.findViewById(R.id.tv_wclx);
        TextView sqsjText = (TextView) view.findViewById(R.id.tv_sqsj);
        TextView kssjText = (TextView) view.findViewById(R.id.tv_kssj);
        TextView jssjText = (TextView) view.findViewById(R.id.tv_jssj);
        TextView wcscText = (TextView) view.findViewById(R.id.tv_wcsc);
        TextView wcsyText = (TextView) view.findViewById(R.id.tv_wcsy);

        if (egressInfo != null) {
            szbmText.setText(egressInfo.getUserArr().getDepartment_name());
            wclxText.setText(egressInfo.getUserArr().getEgresstype());
            sqsjText.setText(egressInfo.getUserArr().getAddtime());
            kssjText.setText(egressInfo.getUserArr().getStarttime());
            jssjText.setText(egressInfo.getUserArr().getEndtime());
            // Duration is shown with the hour unit appended, so a duration of 3 reads "3小时".
            wcscText.setText(egressInfo.getUserArr().getDuration()+"小时");
            wcsyText.setText(egressInfo.getUserArr().getContent());

            // The image block stays at its layout visibility unless the list has at least one
            // image.
            if(egressInfo.getUserArr().getImgs_path()!=null&&egressInfo.getUserArr().getImgs_path().size()>0){
                LinearLayout llImages = (LinearLayout) view.findViewById(R.id.ll_images);
                llImages.setVisibility(View.VISIBLE);
                // at most the first two images are shown
                for(int i=0;i<egressInfo.getUserArr().getImgs_path().size();i++){
                    if(i==0){
                        ImageView ivPic1 = (ImageView) view.findViewById(R.id.iv_pic1);
                        ivPic1.setVisibility(View.VISIBLE);
                        // Glide loads the small path into the first slot and shows ic_new_testpic
                        // if loading fails; tapping the slot sends the large path.
                        Glide.with(MyApplication.getContext()).load(egressInfo.getUserArr().getImgs_path().get(0).getMin()).error(R.drawable.ic_new_testpic).into(ivPic1);
                        ivPic1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.back(egressInfo.getUserArr().getImgs_path().get(0).getMax());
                            }
                        });

                    }else if(i==1){
                        ImageView ivPic2 = (ImageView) view.findViewById(R.id.iv_pic2);
                        ivPic2.setVisibility(View.VISIBLE);
                        Glide.with(MyApplication.getContext()).load(egressInfo.getUserArr().getImgs_path().get(1).getMin()).error(R.drawable.ic_new_testpic).into(ivPic2);
                        ivPic2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callback.back(egressInfo.getUserArr().getImgs_path().get(1).getMax());
                            }
                        });
                        // Leaves the loop after the second image, so with three images the third
                        // is never looked at.
                        break;
                    }
                }

            }
        }

    }
}
