/*
 * Fills a profile screen from one Data_PersonDetail: initView calls bindPersonDetail, which writes
 * the user's text fields, substituting placeholders for some empty values, and then builds the
 * skill row. Skill names come from one string split on ||, and the same list backs both the
 * adapter and the span lookup. The row's span count equals the usable screen width in pixels: the
 * display width minus two dp15 margins.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a person's profile fields and a row of skill labels. personDetail comes through the
 * second constructor; when it is absent, as after recreation, initView leaves the fields unbound.
 */
public class BasicInformationFragment extends BaseFragment{

    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_grys)
    TextView tv_grys;
    @BindView(R.id.tv_zygh)
    TextView tv_zygh;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_stature)
    TextView tv_stature;
    @BindView(R.id.tv_nation)
    TextView tv_nation;
    @BindView(R.id.tv_native_place)
     TextView tv_native_place;
    @BindView(R.id.tv_constellation)
     TextView tv_constellation;
    @BindView(R.id.tv_marital_status)
    TextView tv_marital_status;
    @BindView(R.id.rv_skill)
    RecyclerView rv_skill;
    private BaseQuickAdapter<String,BaseViewHolder> adapter;
    /**
     * Filled in bindPersonDetail and read by position in both the adapter and the span lookup, so
     * the two must index the same list.
     */
    private List<String> skillNames;
    /**
     * Text measurer set to the dp12 size; used only to estimate label widths in getSpanSize.
     */
    private Paint paint;


    private Data_PersonDetail personDetail;
    public BasicInformationFragment(){}
    @SuppressLint("ValidFragment")
    public BasicInformationFragment(Data_PersonDetail personDetail){
        super();
        this.personDetail = personDetail;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_information;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return super.onCreateView(inflater, container, saveInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        if (personDetail != null) {
            bindPersonDetail(personDetail);
        }
    }

    private void bindPersonDetail(Data_PersonDetail personDetail){
        // Requires getUserArr() to be non-null. Null or empty values become 未填写 for address, age,
        // constellation, education, email, phone and nation, and an empty ID card becomes 未认证;
        // evaluation, job plan, name, height, marital status and origin are set with no fallback.
        tv_address.setText(TextUtils.isEmpty(personDetail.getUserArr().getUser_address()) ? "未填写":personDetail.getUserArr().getUser_address());
        tv_age.setText(TextUtils.isEmpty(personDetail.getUserArr().getAge()) ? "未填写":personDetail.getUserArr().getAge());
        tv_constellation.setText(TextUtils.isEmpty(personDetail.getUserArr().getConstellation()) ? "未填写":personDetail.getUserArr().getConstellation());
        tv_education.setText(TextUtils.isEmpty(personDetail.getUserArr().getEducation()) ? "未填写":personDetail.getUserArr().getEducation());
        tv_email.setText(TextUtils.isEmpty(personDetail.getUserArr().getEmail()) ? "未填写":personDetail.getUserArr().getEmail());
        tv_grys.setText(personDetail.getEvaluation());
        tv_identity.setText(TextUtils.isEmpty(personDetail.getUserArr().getIdcard())?"未认证":personDetail.getUserArr().getIdcard());
        tv_name.setText(personDetail.getUserArr().getRealname());
        tv_stature.setText(personDetail.getUserArr().getHeight());
        // Only a sex value of 1 shows 男; any other value, including 0, shows 女.
        if (personDetail.getUserArr().getSex() == 1) {
            tv_sex.setText("男");
        } else {
            tv_sex.setText("女");
        }
        tv_phone.setText(TextUtils.isEmpty(personDetail.getUserArr().getMobile()) ? "未填写":personDetail.getUserArr().getMobile());
        tv_zygh.setText(personDetail.getJobplan());
        tv_nation.setText(TextUtils.isEmpty(personDetail.getUserArr().getNation()) ? "未填写":personDetail.getUserArr().getNation());
        tv_marital_status.setText(personDetail.getUserArr().getMarital_status());
        tv_native_place.setText(personDetail.getUserArr().getOrigin());



        // getDimension returns pixels, so margin, textSize and spanCount below are all pixel
        // values.
        int margin = (int) getResources().getDimension(R.dimen.dp15);
        // No skills yields an empty, growable list; otherwise the string is split on the literal
        // ||, so "Java||SQL" gives [Java, SQL]. Trailing empty parts are dropped, but a leading ||
        // leaves an empty first label, and Arrays.asList returns a fixed-size list.
        if (TextUtils.isEmpty(personDetail.getMasterskills())){
            skillNames = new ArrayList<>();
        } else {
            skillNames = Arrays.asList(personDetail.getMasterskills().split("\\|\\|"));
        }


        paint = new Paint();
        final int textSize = (int) getResources().getDimension(R.dimen.dp12);
        paint.setTextSize(textSize);
        // With a 1080 px screen and a 45 px margin, spanCount = 1080 - 90 = 990.
        final int spanCount = getScreenWidth() - margin * 2;
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
        rv_skill.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_text_company_label,skillNames) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                bindSkillItem(helper,item);
            }

             protected void bindSkillItem(BaseViewHolder helper,String content){
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(content);
                tv_content.setTextColor(getResources().getColor(R.color._232326));
            }
        };

        rv_skill.setAdapter(adapter);
        // one span per pixel: each label spans its measured text width, capped at the full row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Twice the text size is added as padding room: text measuring 100 px at textSize
                // 36 gives 100 + 72 = 172 spans; anything above 990 is reduced to 990.
                int width = (int) paint.measureText(skillNames.get(position)) + textSize*2;
                return width > spanCount? spanCount :width;
            }
        });
        rv_skill.setLayoutManager(manager);
    }

    /**
     * Reads the display width in pixels through the hosting activity, so the fragment must be
     * attached; getActivity() is null otherwise.
     */
    private int getScreenWidth(){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
