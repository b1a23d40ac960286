/*
 * Follows the customer screens against served replies. The first test goes from the customer
 * centre to the follow-up list and checks its two filter tabs and the month filter. It then opens
 * the customer's details from a follow-up, starts a visit from there, and checks that the details
 * tab lays each value beside its label. The second test opens a customer's details directly and
 * makes the customer cooperating through a confirming dialog. It then goes through the edit log to
 * one edit's details.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.workOutside.OutsideReleaseActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Customer follow-up and edit log, from the customer centre and a customer's details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFollowUpJobTest extends StandInJobTest {
    /** The follow-ups' two filters show in a row, each opening its own opaque panel; they are filtered by month (none chosen is refused), and one opens the customer, whence a visit is released; its 客户资料 tab shows each value beside its label. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void followUpsFilteredByMonthOpenTheCustomerAndItsVisit() throws Exception {
        // Permission is served first; the centre's TaskJurisdiction request is awaited before its
        // rows are used.
        serve("/api/task/TaskJurisdiction", "{\"is_jurisdiction\":true}");
        serve("/api/task/EnterpExecuteStaff", "[{\"name\":\"销售部\",\"staff\":[]}]");
        serve("/api/enterp/EvolveList", "[{\"client_id\":\"c1\",\"enterpname\":\"星河贸易\",\"clienttype\":\"1\",\"realname\":\"王五\","
                + "\"content\":\"上门拜访\",\"endtime\":\"2026-12-01\",\"imgs_path\":[]}]");
        serve("/api/enterp/UserEnterpInfo", "{\"client_id\":\"c1\",\"enterpname\":\"星河贸易\",\"clientname\":\"王总\",\"clienttype\":\"1\",\"industrytype\":\"零售\","
                + "\"address\":\"杭州市西湖区\",\"detailaddress\":\"文三路1号\",\"email\":\"wang@xh.cn\",\"vxaccount\":\"wangzong\",\"introduce\":\"老客户\","
                + "\"coordinate\":\"120.1,30.2\",\"is_private\":\"0\",\"addtime\":\"1765000000\",\"evolveNum\":\"1\"}");
        CustomerCentreActivity centre = Robolectric.buildActivity(CustomerCentreActivity.class,
                new Intent(MyApplication.getContext(), CustomerCentreActivity.class)).setup().get();
        awaitRequest("/api/task/TaskJurisdiction");
        // Tapping the centre's row with the text 联系跟进 opens the follow-up list.
        clickRow(centre.findViewById(R.id.rv_list), "联系跟进");
        CustomerFollowListActivity follow = follow(centre, CustomerFollowListActivity.class);
        // The staff list for the filter is asked for with type 3, and the first follow-up page is
        // page 1.
        assertEquals("3", awaitRequest("/api/task/EnterpExecuteStaff").fields.get("type"));
        assertEquals("1", awaitRequest("/api/enterp/EvolveList").fields.get("page"));
        RecyclerView list = (RecyclerView) follow.findViewById(R.id.rv_list);
        layOut(list);
        assertEquals("星河贸易", text(follow, R.id.tv_customer_name));

        // The second tab opens a filter listing the served department, 销售部; assertOpaque checks
        // that what tapTab returns is opaque.
        assertOpaque(follow, "follow-filter", tapTab(follow, R.id.rl_type2, R.id.tv_type2, "筛选", "销售部"));
        tapTab(follow, R.id.rl_type1, R.id.tv_type1, "指定时间", "重置");
        // The latest popup is the month panel the first tab opened; its tv_ok, ry1 (years) and ry2
        // (months) are used below.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Calendar now = Calendar.getInstance();
        // OK with nothing picked still sends a search, and its range is checked against the
        // current month's length.
        popup.findViewById(R.id.tv_ok).performClick();
        String[] month = awaitAnother("/api/enterp/EvolveList").fields.get("searchTime").split(",");
        // searchTime is "start,end" in epoch seconds. End minus start is days in the month times
        // 86400 minus 1: a 31-day month gives 2678399, which is 00:00:00 on the first through
        // 23:59:59 on the last day.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH) * 86400L - 1, Long.parseLong(month[1]) - Long.parseLong(month[0]));
        clickRow(popup.findViewById(R.id.ry1), String.valueOf(now.get(Calendar.YEAR)));
        // A year chosen without a month is refused with the 请选择月份 toast.
        popup.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择月份", ShadowToast.getTextOfLatestToast());
        clickRow(popup.findViewById(R.id.ry2), String.valueOf(now.get(Calendar.MONTH) + 1));
        popup.findViewById(R.id.tv_ok).performClick();
        String[] range = awaitAnother("/api/enterp/EvolveList").fields.get("searchTime").split(",");
        // The tab shows year.month with the month unpadded, for example 2026.3.
        assertEquals(now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1), text(follow, R.id.tv_type1));
        // The start is midnight on the first of the chosen month in the default time zone, in
        // seconds; the pattern yyyy-M-dd reads the unpadded month.
        assertEquals(new SimpleDateFormat("yyyy-M-dd HH:mm:ss").parse(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1)
                + "-01 00:00:00").getTime() / 1000, Long.parseLong(range[0]));
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH) * 86400L - 1, Long.parseLong(range[1]) - Long.parseLong(range[0]));

        layOut(list);
        // rl_customer in the laid-out follow-up list opens that customer's details, fetched by
        // client_id.
        list.findViewById(R.id.rl_customer).performClick();
        CustomerDetailsActivity details = follow(follow, CustomerDetailsActivity.class);
        assertEquals("c1", awaitRequest("/api/enterp/UserEnterpInfo").fields.get("client_id"));
        // The follow-up tab's count comes from evolveNum 1 in the details reply.
        assertEquals("跟进记录(1)", text(details, R.id.tv_type1));
        click(details, R.id.iv_go);
        // The visit screen receives the customer's id, coordinate and address as given in the
        // UserEnterpInfo reply.
        Intent visit = shadowOf(details).getNextStartedActivity();
        assertEquals(OutsideReleaseActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("c1", visit.getStringExtra("client_id"));
        assertEquals("120.1,30.2", visit.getStringExtra("coordinate"));
        assertEquals("杭州市西湖区", visit.getStringExtra("address"));

        click(details, R.id.rl_type2);
        // values and labels are paired by index, and each value view must sit beside its label.
        int[] values = {R.id.tv_customer_name, R.id.tv_company_name, R.id.tv_customer_type, R.id.tv_company_location, R.id.tv_customer_presentation};
        String[] labels = {"客户名称", "单位名称", "客户类型", "客户地址", "客户简介"};
        for (int i = 0; i < values.length; i++) assertBeside(details.findViewById(values[i]), labels[i]);
        savePicture(details, "customer-details");
    }

    /** A private customer with its follow-ups is made a cooperating one ("+合作"); its edit log lists its edits, and one opens its details. */
    @Test
    public void editLogOfACustomerOpensAnEdit() throws Exception {
        // %s takes the client type: 1 for the first load and 4 for the reload after the change.
        String customer = "{\"client_id\":\"c1\",\"clientname\":\"王总\",\"clienttype\":\"%s\",\"is_private\":\"1\",\"addtime\":\"1765000000\","
                + "\"evolveArr\":[{\"realname\":\"王五\",\"content\":\"上门拜访\",\"imgs_path\":[]},{\"realname\":\"赵六\",\"content\":\"电话沟通\",\"imgs_path\":[]}]}";
        serve("/api/enterp/UserEnterpInfo", String.format(customer, "1"));
        serve("/api/enterp/EditLogList", "[{\"edit_id\":\"e5\",\"realname\":\"李四\",\"edit_time\":\"1765000000\"}]");
        serve("/api/enterp/EditLogInfo", "{\"realname\":\"李四\",\"content\":\"电话改为13800000000\"}");
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                new Intent(MyApplication.getContext(), CustomerDetailsActivity.class).putExtra("client_id", "c1").putExtra("type", 1)).setup().get();
        awaitRequest("/api/enterp/UserEnterpInfo");
        View followUps = details.findViewById(R.id.rv_1);
        // Follow-up rows follow evolveArr order: row 0 shows the first entry's content and row 1
        // the second entry's name.
        assertEquals("上门拜访", text(row(followUps, 0), R.id.tv_count));
        assertEquals("赵六", text(row(followUps, 1), R.id.tv_name));
        assertEquals("+合作", text(details, R.id.tv_cooperation));
        click(details, R.id.tv_cooperation);
        // The reply is swapped to type 4 before confirming, because confirming sends the update
        // and then reloads the details.
        serve("/api/enterp/UserEnterpInfo", String.format(customer, "4"));
        serve("/api/enterp/UpdateClientTypes", "{}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        awaitAnother("/api/enterp/UserEnterpInfo");
        BackendStandIn.Request cooperating = awaitRequest("/api/enterp/UpdateClientTypes");
        assertEquals("u7", cooperating.fields.get("user_id"));
        assertEquals("c1", cooperating.fields.get("client_id"));
        // The update request sends clienttype 1, and the reloaded type 4 shows as 已合作 and （合作客户）.
        assertEquals("1", cooperating.fields.get("clienttype"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已合作", text(details, R.id.tv_cooperation));
        // Read through the activity's tv_customer_type field rather than a view lookup.
        assertEquals("（合作客户）", details.tv_customer_type.getText().toString());

        clickPictured(details, R.id.iv_log);
        CustomerLogActivity log = follow(details, CustomerLogActivity.class);
        assertEquals("c1", awaitRequest("/api/enterp/EditLogList").fields.get("client_id"));
        // The title counts the one served log entry.
        assertEquals("修改日志(1)", text(log, R.id.tv_title));
        // Tapping the row with 李四 opens that edit's details, fetched by edit_id e5.
        clickRow(log.findViewById(R.id.ry1), "李四");
        CustomerLogDetailsActivity edit = follow(log, CustomerLogDetailsActivity.class);
        assertEquals("e5", awaitRequest("/api/enterp/EditLogInfo").fields.get("edit_id"));
        assertEquals("电话改为13800000000", text(edit, R.id.tv_content));
        assertEquals("李四", text(edit, R.id.tv_name));
    }
}
