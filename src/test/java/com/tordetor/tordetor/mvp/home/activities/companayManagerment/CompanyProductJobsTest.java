/*
 * Drives the company product screens under Robolectric. Each test first sets the replies the
 * backend gives with serve, then reads back what the screens sent with awaitRequest. The first
 * test is one chain: the list opened for editing loads two products and deletes the first. It then
 * opens the second product's detail and backs out of its text and picture editors unchanged, and
 * finally opens a list without the edit flag. Each child screen's result is handed back with
 * receiveResult, because Robolectric does not deliver it to the starting activity by itself. The
 * second test opens the text editor alone with type 2 and saves.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.EditContentActivity;
import com.tordetor.tordetor.mvp.home.activities.EditorBannerPicActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's product list as the company detail opens it for an editor, deleting a product and leaving a product's description unchanged; for a viewer it offers no adding. The text editor's save for a content type it has no request for. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProductJobsTest extends StandInJobTest {

    @Test
    public void aDeletedProductLeavesTheList() throws Exception {
        serve("/api/enterp/getProductInfoList", "{\"code\":0,\"message\":\"ok\",\"result\":["
                + "{\"product_id\":\"p1\",\"img_url\":\"\",\"describe\":\"智能门锁\"},"
                + "{\"product_id\":\"p2\",\"img_url\":\"\",\"describe\":\"智能音箱\"}]}");
        // The isEdit extra set to true is what makes the title bar's add control show, as checked
        // below; the viewer list at the end leaves it out.
        CompanyProductListActivity list = Robolectric.buildActivity(CompanyProductListActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", CompanyProductListActivity.class.getName())
                        .putExtra("enterpId", "5").putExtra("isEdit", true)).setup().get();
        assertEquals("5", awaitRequest("/api/enterp/getProductInfoList").fields.get("enterp_id"));
        assertOnScreen(list.findViewById(R.id.iv_editor_titlebar1));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.ry_product);
        // Measuring and laying out the RecyclerView makes it create its row views; getChildAt has
        // nothing to return before that. Child 0 is the first served product, 智能门锁.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        assertEquals("智能门锁", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Runs the work the delete click posted to the main looper, so the delete request and the
        // adapter change happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("p1", awaitRequest("/api/enterp/ProductInfodel").fields.get("product_id"));
        // Two served products minus the deleted p1 leave one row.
        assertEquals(1, rows.getAdapter().getItemCount());

        // The detail reply is served before the row is clicked, because the detail asks for it as
        // soon as it opens.
        serve("/api/enterp/getProductInfo", "{\"describe\":\"智能音箱\",\"img_url\":[]}");
        // Laying out again rebinds the rows, so child 0 is now the remaining product p2, whose
        // click opens its detail.
        rows.layout(0, 0, 480, 1600);
        rows.getChildAt(0).performClick();
        ComPanyProductDetailActivity detail = follow(list, ComPanyProductDetailActivity.class);
        assertEquals("p2", awaitRequest("/api/enterp/getProductInfo").fields.get("product_id"));
        click(detail, R.id.iv_editDescribe);
        Intent editor = shadowOf(detail).getNextStartedActivity();
        EditContentActivity edit = Robolectric.buildActivity(EditContentActivity.class, editor).setup().get();
        // Leaves the text editor by its back button without typing anything. Its result goes back
        // to the detail, whose text must still read 智能音箱.
        click(edit, R.id.iv_back_titlebar2);
        shadowOf(detail).receiveResult(editor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("智能音箱", text(detail, R.id.tv_content));
        click(detail, R.id.iv_edit_pic);
        Intent pictures = shadowOf(detail).getNextStartedActivity();
        EditorBannerPicActivity pictureEditor = Robolectric.buildActivity(EditorBannerPicActivity.class, pictures).setup().get();
        // Backs out of the picture editor with no change, and its result is handed back the same
        // way.
        pictureEditor.onBackPressed();
        shadowOf(detail).receiveResult(pictures, shadowOf(pictureEditor).getResultCode(), shadowOf(pictureEditor).getResultIntent());
        // With no isEdit extra the list opens for a viewer, so the add control is gone.
        CompanyProductListActivity viewed = Robolectric.buildActivity(CompanyProductListActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", CompanyProductListActivity.class.getName())
                        .putExtra("enterpId", "6")).setup().get();
        assertEquals(View.GONE, viewed.findViewById(R.id.iv_editor_titlebar1).getVisibility());
    }

    /** Saving edited text of a content type the editor sends no request for leaves no saving dialog over the screen. */
    @Test
    public void savingTextWithNoRequestLeavesTheEditorUsable() throws Exception {
        // Type 2 with a company profile title and a 200 length limit. The text is changed and
        // saved, and the only check is that no saving dialog is left showing; a null latest dialog
        // also passes.
        EditContentActivity edit = Robolectric.buildActivity(EditContentActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", EditContentActivity.class.getName()).putExtra("type", 2)
                        .putExtra("title", "公司简介").putExtra("param", "5").putExtra("content", "做软件").putExtra("requestLength", 200)).setup().get();
        type(edit, R.id.et_describe, "做硬件");
        click(edit, R.id.tv_right_titlebar2);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue("the saving dialog stays up", latest == null || !latest.isShowing());
    }
}
