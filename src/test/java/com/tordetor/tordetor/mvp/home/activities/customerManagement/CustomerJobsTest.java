/*
 * Drives the customer screens under Robolectric and checks both what they show and what they post.
 * Each test gives serve the replies its screens will ask for before building the first activity.
 * It then uses awaitRequest to wait for a request, so the screen's own calls have run before
 * anything is asserted. Robolectric only records the intents a tap starts, so pick reads the
 * intent and hands a result back in place of the opened screen. openFilled builds on openAdd, and
 * typeRow and tapEntry act on phone rows and filter panels where a finger would land.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.workOutside.LocationMapActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers, from the customer centre and the add-customer screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest extends StandInJobTest {
    /**
     * Builds the add screen from a plain intent and makes its window visible, so taps by position,
     * on-screen checks and pictures have a laid-out view to work on.
     */
    private static AddCustomerActivity openAdd() {
        return Robolectric.buildActivity(AddCustomerActivity.class,
                new Intent(MyApplication.getContext(), AddCustomerActivity.class)).setup().visible().get();
    }

    /** The add screen with its customer's name, company and address (picked on the map) filled in. */
    private static AddCustomerActivity openFilled() {
        // Uses openAdd's screen, so every rule of openAdd holds here too; the phone rows and
        // company address are still blank.
        AddCustomerActivity screen = openAdd();
        type(screen, R.id.et_customer_name, "王总");
        type(screen, R.id.et_company_name, "星河贸易");
        // Tapping the address row only records an intent for the map screen; nothing is shown
        // until pick hands a result back.
        click(screen, R.id.tv_company_address);
        // Result code 600 with point "120.1,30.2" and address "杭州市西湖区" is what the save later
        // posts as coordinate and address.
        pick(screen, LocationMapActivity.class, 600, new Intent().putExtra("point", "120.1,30.2").putExtra("address", "杭州市西湖区"));
        return screen;
    }

    /** Hands back the result of the screen that the last tap opened. */
    private static void pick(Activity screen, Class<?> next, int resultCode, Intent result) {
        // Null when the last tap started nothing; the ternary then compares against null, so the
        // assert fails with the expected class name instead of a NullPointerException.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started == null ? null : started.getComponent().getClassName());
        // Delivers the result to the screen's onActivityResult as if the opened screen had
        // finished with it.
        shadowOf(screen).receiveResult(started, resultCode, result);
    }

    /** From the customer centre: 全部客户 shows its four filters in a row, each one word (录入人 filters by who entered the customer), each opening its own opaque panel, and 添加 reads whole and opens the add screen; 私有客户 and 合作客户 likewise. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerListsShowEachFilterAndTheirAddWord() throws Exception {
        // These replies must be in place before the centre is built, since its setup sends the
        // jurisdiction request at once.
        serve("/api/task/TaskJurisdiction", "{\"is_jurisdiction\":true}");
        serve("/api/enterp/EnterpExecuteStaff", "[{\"name\":\"销售部\",\"staff\":[{\"realname\":\"张三\",\"user_id\":\"s1\"}]}]");
        // The cooperation list asks the task path rather than the enterp one, so both are given
        // the same one-department, one-staff reply.
        serve("/api/task/EnterpExecuteStaff", "[{\"name\":\"销售部\",\"staff\":[{\"realname\":\"张三\",\"user_id\":\"s1\"}]}]");
        serve("/api/enterp/UserEnterpList", "[{\"enterpname\":\"星河贸易\",\"is_private\":\"0\"},{\"enterpname\":\"海天商行\",\"is_private\":\"1\",\"realname\":\"王五\"}]");
        CustomerCentreActivity centre = Robolectric.buildActivity(CustomerCentreActivity.class,
                new Intent(MyApplication.getContext(), CustomerCentreActivity.class)).setup().get();
        // Waits for the centre's own load so its rows exist before clickRow looks for "全部客户".
        awaitRequest("/api/task/TaskJurisdiction");
        clickRow(centre.findViewById(R.id.rv_list), "全部客户");
        CustomerManagementListActivity all = follow(centre, CustomerManagementListActivity.class);
        awaitRequest("/api/enterp/EnterpExecuteStaff");
        savePicture(all, "customer-list-tabs");
        // The four tab containers and their labels are paired by index: tab i is tapped and label
        // i must read texts[i].
        int[] tabs = {R.id.rl_type0, R.id.rl_type1, R.id.rl_type2, R.id.rl_type3}, labels = {R.id.tv_type0, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3};
        String[] texts = {"客户", "类型", "录入人", "时间"}, entries = {"公有客户", "重要客户", "销售部", "重置"};
        for (int label : labels) assertWhole((TextView) all.findViewById(label));
        // Each panel is checked by the entry it must hold, for example tab 2 with label "录入人" must
        // show "销售部" from the staff reply.
        for (int i = 0; i < tabs.length; i++) assertOpaque(all, "customer-filter-" + i, tapTab(all, tabs[i], labels[i], texts[i], entries[i]));
        // The staff tab is opened again because the loop above leaves the last panel in whatever
        // state tapTab left it.
        View staff = tapTab(all, R.id.rl_type2, R.id.tv_type2, "录入人", "销售部");
        // Tapping the department first shows its staff, which is why "张三" can only be tapped after
        // it.
        tapEntry(staff, "销售部");
        assertOpaque(all, "customer-filter-staff", staff);
        tapEntry(staff, "张三");
        // Staff "张三" carries user_id "s1" in the reply, so the refreshed list must be asked with
        // request_id "s1".
        assertEquals("s1", awaitAnother("/api/enterp/UserEnterpList").fields.get("request_id"));
        // After the pick, the tab label shows the chosen name in place of "录入人".
        assertEquals("张三", text(all, R.id.tv_type2));
        assertWhole((TextView) all.findViewById(R.id.tv_go));
        click(all, R.id.tv_go);
        // Only the intent is checked; the add screen is not built here.
        assertEquals(AddCustomerActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());

        // The centre stays open, so its list can be used again for the other two rows.
        clickRow(centre.findViewById(R.id.rv_list), "私有客户");
        CustomerPrivateListActivity mine = follow(centre, CustomerPrivateListActivity.class);
        assertOpaque(mine, "customer-private-filter", tapTab(mine, R.id.rl_type1, R.id.tv_type1, "类型", "重要客户"));
        assertWhole((TextView) mine.findViewById(R.id.tv_go));

        clickRow(centre.findViewById(R.id.rv_list), "合作客户");
        CustomerCooperationActivity partners = follow(centre, CustomerCooperationActivity.class);
        // The cooperation screen fills its staff panel from the task path, so this wait must come
        // before its tab is tapped.
        awaitRequest("/api/task/EnterpExecuteStaff");
        // On this screen the third tab is labelled "筛选", not "录入人".
        assertOpaque(partners, "customer-cooperation-filter", tapTab(partners, R.id.rl_type2, R.id.tv_type2, "筛选", "销售部"));
    }

    /** The add-customer form: type and industry are picked by a finger on their rows, 私海 starts chosen, a typed phone row reads as the other fields, and a second phone row starts blank and is saved after the first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerIsAddedWithAddressIndustryAndPhone() throws Exception {
        // The save reply is given before the form opens so that the later tap on tv_go gets an
        // answer.
        serve("/api/enterp/UserEnterpAdd", "{}");
        AddCustomerActivity screen = openFilled();
        // Type and industry show their hints until picked.
        assertEquals(Arrays.asList("请选择客户类型", "请选择行业"), hints(screen, R.id.tv_customer_type, R.id.tv_industry_type));
        // "私海" starts chosen, seen as tv_customer_private in colour _E1553E and tv_customer_public
        // in _BEC0C0; the save later posts is_private "1".
        assertEquals(screen.getResources().getColor(R.color._E1553E), ((TextView) screen.findViewById(R.id.tv_customer_private)).getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color._BEC0C0), ((TextView) screen.findViewById(R.id.tv_customer_public)).getCurrentTextColor());
        savePicture(screen, "add-customer-form");
        tap((View) screen.findViewById(R.id.tv_customer_type).getParent(), 0.75f); // three quarters across its row
        // The type picker is a PopupWindow, not an activity, so it is read from the application's
        // latest popup.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("客户类型 opens no picker", types != null && types.isShowing());
        ArrayList<View> found = new ArrayList<>();
        types.getContentView().findViewsWithText(found, "普通客户", View.FIND_VIEWS_WITH_TEXT);
        // Choosing "普通客户" is what the save posts as clienttype "2".
        found.get(0).performClick();
        tap((View) screen.findViewById(R.id.tv_industry_type).getParent(), 0.75f);
        // The industry comes back as extra "hangye" under ResultCodes.INDUSTRY_SELECTED and is
        // posted as industrytype.
        pick(screen, SelectIndustryActivity.class, ResultCodes.INDUSTRY_SELECTED, new Intent().putExtra("hangye", "批发零售"));
        type(screen, R.id.et_company_address, "文三路8号");
        ListView phones = (ListView) screen.findViewById(R.id.lv_phone);
        assertEquals(Arrays.asList("客户名称", "客户单位名称", "客户详细地址", "邮箱", "微信号", "客户简介"), hints(screen, R.id.et_customer_name,
                R.id.et_company_name, R.id.et_company_address, R.id.et_customer_email, R.id.et_customer_wx, R.id.et_customer_presentation));
        assertEquals("称呼 手机号", ((TextView) phones.getChildAt(0).findViewById(R.id.et_phone_name)).getHint() + " "
                + ((TextView) phones.getChildAt(0).findViewById(R.id.et_phone_number)).getHint());
        for (int field : new int[] {R.id.et_phone_name, R.id.et_phone_number}) {
            // Each phone field is compared with the customer name field, so the phone row must
            // follow the same hint and text colours as the rest of the form.
            TextView typed = (TextView) phones.getChildAt(0).findViewById(field), other = (TextView) screen.findViewById(R.id.et_customer_name);
            assertEquals(other.getCurrentHintTextColor(), typed.getCurrentHintTextColor());
            typeByFinger(typed, field == R.id.et_phone_name ? "王总" : "13800000000");
            assertEquals(other.getCurrentTextColor(), typed.getCurrentTextColor());
            // Luminance below 0.5 means dark text, so typed digits stay readable on the form.
            assertTrue("typed phone text is near-white", Color.luminance(typed.getCurrentTextColor()) < 0.5);
        }
        tap(screen.findViewById(R.id.tv_add_phone));
        // The new row is read straight after the tap; it must start empty with the same hints as
        // the first.
        View second = phones.getChildAt(1);
        assertEquals(Arrays.asList("", "", "称呼", "手机号"), Arrays.asList(text(second, R.id.et_phone_name), text(second, R.id.et_phone_number),
                ((TextView) second.findViewById(R.id.et_phone_name)).getHint(), ((TextView) second.findViewById(R.id.et_phone_number)).getHint()));
        typeRow(phones, 1, "前台", "0571-86001234");
        savePicture(screen, "add-customer-typed");

        click(screen, R.id.tv_go);
        BackendStandIn.Request request = awaitRequest("/api/enterp/UserEnterpAdd");

        assertEquals("王总", request.fields.get("clientname"));
        assertEquals("星河贸易", request.fields.get("enterpname"));
        assertEquals("批发零售", request.fields.get("industrytype"));
        assertEquals("杭州市西湖区", request.fields.get("address"));
        assertEquals("120.1,30.2", request.fields.get("coordinate"));
        assertEquals("文三路8号", request.fields.get("detailaddress"));
        // Phones are posted as a JSON array in row order: the first row, then the one added.
        assertEquals("[{\"name\":\"王总\",\"phone\":\"13800000000\"},{\"name\":\"前台\",\"phone\":\"0571-86001234\"}]", request.fields.get("phone"));
        assertEquals("2", request.fields.get("clienttype"));
        assertEquals("1", request.fields.get("is_private"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A finishing screen shows the save closed the form after its toast.
        assertTrue(screen.isFinishing());
    }

    /** The add-customer form's phone rows: rows 1 and 2 typed by a finger, a blank row 3 added, row 1 taken off by its remove mark; the rows left show row 2 and the blank row (hints, no text) in order, and the save posts row 2 and what is then typed into the blank row, as shown. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void removedPhoneRowLeavesTheRowsAfterItInOrder() throws Exception {
        serve("/api/enterp/UserEnterpAdd", "{}");
        // Starts from a form with name, company and address set, so the save is not refused for
        // those fields.
        AddCustomerActivity screen = openFilled();
        type(screen, R.id.et_company_address, "文三路8号");
        ListView phones = (ListView) screen.findViewById(R.id.lv_phone);
        // The remove mark is taken from row 0 before any row is added, so it stays bound to the
        // first row the test types into.
        View add = screen.findViewById(R.id.tv_add_phone), remove = phones.getChildAt(0).findViewById(R.id.iv_phone_remove);
        typeRow(phones, 0, "陈经理", "13912345678");
        // Adds row 1, which typeRow fills next.
        tap(add);
        typeRow(phones, 1, "前台", "0571-86001234");
        for (View next : new View[] {add, remove}) { // each scrolled to, then tapped
            assertOnScreen(next);
            tap(next);
        }
        // Each entry reads "text/hint", so a blank field shows as "/称呼" and a kept row shows its
        // text and hint together.
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < phones.getChildCount(); i++) {
            for (int field : new int[] {R.id.et_phone_name, R.id.et_phone_number}) shown.add(text(phones.getChildAt(i), field) + "/" + ((TextView) phones.getChildAt(i).findViewById(field)).getHint());
        }
        // After row 0 goes, "前台" moves up to index 0 and the blank row added by the loop sits at
        // index 1.
        assertEquals(Arrays.asList("前台/称呼", "0571-86001234/手机号", "/称呼", "/手机号"), shown);
        // Index 1 is now the blank row, so this fills the row that was added last.
        typeRow(phones, 1, "财务", "0571-86005678");
        savePicture(screen, "add-customer-phone-removed");

        click(screen, R.id.tv_go);

        // Only the two remaining rows are posted, in their new order; "陈经理" is gone.
        assertEquals("[{\"name\":\"前台\",\"phone\":\"0571-86001234\"},{\"name\":\"财务\",\"phone\":\"0571-86005678\"}]",
                awaitRequest("/api/enterp/UserEnterpAdd").fields.get("phone"));
    }

    /**
     * Opens the form with only the company typed, so the save must stop on the missing name.
     */
    @Test
    public void customerWithoutNameIsRefusedBeforeSending() throws Exception {
        AddCustomerActivity screen = openAdd();
        type(screen, R.id.et_company_name, "星河贸易");

        click(screen, R.id.tv_go);

        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        // No request at all is expected, which also shows opening the add screen sends nothing.
        assertTrue(server.requests().isEmpty());
    }

    /** Types a name and a number into this phone row, each by a finger. */
    private static void typeRow(ListView phones, int row, String name, String number) {
        // Both fields are typed by finger, so focus and key input pass through the row's own
        // views, as a user's typing would.
        typeByFinger((TextView) phones.getChildAt(row).findViewById(R.id.et_phone_name), name);
        typeByFinger((TextView) phones.getChildAt(row).findViewById(R.id.et_phone_number), number);
    }

    /** Taps the entry of an open filter panel that shows this text, where a finger lands on it: on the part of its row that takes taps. */
    private static void tapEntry(View panel, String entry) {
        // Gathers every view showing this text; the first one found is taken.
        ArrayList<View> found = new ArrayList<>();
        panel.findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        View tapped = found.get(0);
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
        tapped.performClick();
        // Runs the work the click posted to the main thread, so the panel has changed before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
