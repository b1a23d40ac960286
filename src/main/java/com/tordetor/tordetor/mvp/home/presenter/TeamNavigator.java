/*
 * Drives a department screen: it reads team and company ids from the launching intent, fetches the
 * department's information into an ApartmentView, and opens screens tied to that team or company.
 * Both ids live in fields shared by the fetch and every launch method; reloadFromIntent replaces
 * them and fetches again, so later launches use the new ids. Each subscription joins the
 * CompositeSubscription supplied by the caller.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Position;
import com.tordetor.tordetor.Data.RequestData.Team;
import com.tordetor.tordetor.mvp.home.activities.AlbumExhibitionActivity;
import com.tordetor.tordetor.mvp.home.activities.MyGroupActivity;
import com.tordetor.tordetor.mvp.home.activities.SummarizeActivity;
import com.tordetor.tordetor.mvp.home.activities.departmentManagerment.ColleaguesListActivity;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.TheKpiListActivity;
import com.tordetor.tordetor.mvp.home.activities.showcompany.CompanyDetailsActivity;
import com.tordetor.tordetor.mvp.home.view.ApartmentView;
import com.tordetor.tordetor.network.ApiManager;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class TeamNavigator {
    /**
     * Company id from the "enterp_id" extra; null if the extra is missing, and replaced by
     * reloadFromIntent.
     */
    private String enterpId="";
    /**
     * Team id from the "team_id" extra; also replaced by reloadFromIntent.
     */
    private String teamId;
    private ApartmentView view;
    private Activity activity;
    private CompositeSubscription subscriptions;

    public TeamNavigator(ApartmentView view, Activity activity, Intent intent, CompositeSubscription subscriptions) {
        this.view=view;
        this.activity=activity;
        this.subscriptions=subscriptions;
        teamId=intent.getStringExtra("team_id");
        enterpId=intent.getStringExtra("enterp_id");
    }

    public void loadApartmentInfo(){
        view.showLoading();
        // Appending "" turns a null id into the text "null", so the request always receives
        // strings; for example, a missing team_id is sent as "null".
        subscriptions.add(ApiManager.getInstance().getDepartmentInfo(enterpId+"", teamId+"", new Observer() {
            @Override public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // The empty view replaces the loading indicator here. No error handler runs, and
                // no message is shown.
                view.showEmpty();
            }

            @Override
            public void onNext(Object o) {
                // Cast needed because the Observer is raw; unlike CompanyNavigator, no
                // content-state call or null check comes before handing the data to the view.
                handleInfo((Data_getApartmentInfo)o);
            }

            public void handleInfo(Data_getApartmentInfo data){
                view.showApartmentInfo(data);
            }
        }));
    }

    /////查看部门下的同事
    public void openColleagues(){
        Intent intent = new Intent(activity, ColleaguesListActivity.class);
        intent.putExtra("enterp_id", enterpId);
        intent.putExtra("team_id", teamId);
        intent.putExtra("isEdit", false);
        activity.startActivity(intent);
    }

    ////查看在招职位
    public void openJob(Position data){
        // The Position must be non-null; its posi_id and the current company id go to
        // ShowJobActivity, without the type extra JobNavigator sends.
        String posi_id = data.getPosi_id();
        Intent intent = new Intent(activity, ShowJobActivity.class);
        intent.putExtra("posi_id", posi_id);
        intent.putExtra("enterp_id",enterpId);
        activity.startActivity(intent);
    }

    public void openCompanyDetails(){
        Intent intent = new Intent(activity, CompanyDetailsActivity.class);
        // Uses the key "enterpId", which is what CompanyNavigator reads from its intent, not the
        // "enterp_id" spelling this class reads.
        intent.putExtra("enterpId",enterpId);
        activity.startActivity(intent);
    }

    /**
     * Both fields are replaced before the fetch because loadApartmentInfo reads them; missing
     * extras become null and are then sent as "null".
     */
    public void reloadFromIntent(Intent intent){
        teamId=intent.getStringExtra("team_id");
        enterpId=intent.getStringExtra("enterp_id");
        loadApartmentInfo();
    }

    public void openSummarize(int type,String title){
        Intent intent=new Intent(activity,SummarizeActivity.class);
        // The team id goes under "teamId" here, a different key from the "team_id" used by
        // openColleagues.
        intent.putExtra("teamId",teamId);
        intent.putExtra("isEdit",false);
        intent.putExtra("type",type);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }


    //进入项目组
    public void openGroup(Team data){
        // Group id and name are taken from the tapped Team; type is fixed at 1.
        Intent intent = new Intent(activity, MyGroupActivity.class);
        intent.putExtra("groupId", data.getGroup_id());
        intent.putExtra("name",data.getName());
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
    //部门相册
    public void openAlbum(){
        // The company id is left empty and the team id is passed, the reverse of
        // CompanyNavigator.openAlbum.
        AlbumExhibitionActivity.start(activity,"", teamId, "部门相册");
    }


    public void openKpiList(){
        // Only the team id is passed; the company id is not needed for the KPI list.
        TheKpiListActivity.startWithTeam(activity,teamId);
    }

}
