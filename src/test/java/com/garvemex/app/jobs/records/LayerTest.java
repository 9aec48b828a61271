/*
 * Drives the layer farm user's screens in Robolectric and checks both the texts shown and the
 * requests sent to the stub server. Each test starts from the home overview and opens a tile,
 * which leads to a FragmentContainerActivity. From there it fills fields, taps buttons, and
 * asserts on the query or body of the latest matching request. The stub's seeded rearing batch has
 * id 5004 and its laying batch 5002. Gallery is a content provider the clock-in test registers
 * under the media authority, so that the image picker finds one photo.
 */
package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.BatchWeightListFragment;
import com.garvemex.app.mvc.fragment.info.layer.LayerAndBredBatchListFragment;
import com.garvemex.app.mvc.fragment.info.layer.LayerWeightAddDialogFragment;
import com.garvemex.app.mvc.fragment.info.layer.layerAndBredBatchAddFragment;
import com.garvemex.app.mvc.fragment.info.clockin.ClockInAddFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenWeightAddFragment;
import com.garvemex.server.CloudServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;

/** The layer farm's overview, batches, daily record, weighings and staff clock-in. */
public class LayerTest extends RecordsTestBase {

    /**
     * Logs in as the layer user and waits until the laying batch DJ-2024-06 is shown, so callers
     * start from a loaded home.
     */
    private Activity overview() throws Exception {
        Activity main = home(LAYER);
        shown(main, "批次 DJ-2024-06");
        return main;
    }

    /**
     * Taps the tile with the given label and follows the FragmentContainerActivity it asks for.
     */
    private Activity tile(Activity main, String name) throws Exception {
        click(main, name);
        return next("FragmentContainerActivity");
    }

    @Test
    public void theOverviewListsTheLayingAndTheRearingBatches() throws Exception {
        Activity main = overview();
        shown(main, "批次 YC-2024-11");
        // sent waits for the layerInfos request, and the list request is then read with last,
        // which does not wait, after the batches are already shown.
        assertEquals("302", sent("GET", "report/day/pro/layerInfos").query().get("farmDeptId"));
        assertEquals("302", last("GET", "report/layer/pro/list").query().get("farmDeptId"));
    }

    /** The batch list's "more" dialog of the rearing batch. */
    private View moreDialog(Activity list) {
        shown(list, "批次 YC-2024-11");
        // findViewById returns the first row's more button, which the helper's first line makes
        // sure belongs to the rearing batch.
        clickView(list.findViewById(R.id.linerRight));
        return dialogWith("数据重算");
    }

    @Test
    public void aBatchIsRecalculated() throws Exception {
        Activity list = tile(overview(), "批次管理");
        // The batch list is requested with breedType 207.
        assertEquals("207", sent("GET", "report/layerBred/pro/list").query().get("breedType"));
        View more = moreDialog(list);
        click(more, "数据重算");
        // Recalculating needs a second confirmation in a separate dialog, and its affirm button is
        // clicked once that dialog shows.
        clickId(dialogWith("是否重算批次当前批次的数据？"), R.id.affirm);
        CloudServer.Req recalc = sent("POST", "report/day/pro/reCalculate");
        assertEquals("207", recalc.query().get("breedType"));
        // The recalculation is sent for the rearing batch, batchUid 5004, with breedType 207 in
        // the query.
        assertTrue(recalc.body(), recalc.body().contains("\"batchUid\":\"5004\""));
    }

    @Test
    public void aBatchIsEnded() throws Exception {
        Activity list = tile(overview(), "批次管理");
        click(moreDialog(list), "结束批次");
        // The end confirmation is an activity, BatchOffDialog, so its intent is caught with
        // started and then followed by hand.
        Intent asked = started("BatchOffDialog");
        Activity end = AppHost.follow(asked);
        // The confirmation repeats the batch's days in care (56) and its current stock (9950)
        // before it asks.
        shown(end, "当前批次养殖天数为：56  存栏量为：9950  确定结束当前批次吗？");
        end.findViewById(R.id.affirm).performClick();
        CloudServer.Req req = sent("PUT", "report/poultryBatch");
        // Ending is a PUT of the batch with status 99 rather than a separate endpoint.
        assertTrue(req.body(), req.body().contains("\"status\":99"));
        assertTrue(req.body(), req.body().contains("\"id\":\"5004\""));
    }

    @Test
    public void aBatchIsDeletedAfterConfirming() throws Exception {
        Activity list = tile(overview(), "批次管理");
        click(moreDialog(list), "删除批次");
        clickId(dialogWith("是否确认删除名称为YC-2024-11的数据项?"), R.id.affirm);
        // Deleting uses the batch id in the path, and nothing is sent until the confirmation is
        // accepted.
        sent("DELETE", "report/poultryBatch/5004");
    }

    @Test
    public void aNewBatchNeedsANameAndGoesOnToItsPlacingPage() throws Exception {
        Activity list = tile(overview(), "批次管理");
        shown(list, "批次 YC-2024-11");
        ((LayerAndBredBatchListFragment) page(list)).ivRight.performClick();
        Activity add = next("FragmentContainerActivity");
        layerAndBredBatchAddFragment page = page(add);
        shown(add, "海兰-海兰褐");
        page.getViewBinding().add.performClick();
        // An empty batch name is refused with a toast.
        assertEquals("批次名称不能为空", toast());
        page.getViewBinding().batchId.setText("DJ-2025-03");
        // The earlier tap on add happened under a second ago, and the button would ignore the next
        // tap without this pause.
        aSecondLater();
        // "save and place in houses"
        page.getViewBinding().addHouse.performClick();
        CloudServer.Req req = sent("POST", "report/poultryBatch");
        assertTrue(req.body(), req.body().contains("\"batchId\":\"DJ-2025-03\"") && req.body().contains("\"deptId\":\"302\""));
        // the row the server made: its id links the warning settings and opens the placing page
        Activity placing = next("FragmentContainerActivity");
        // The placing page loads the new batch by id, and that id is the row the server created.
        String id = sent("GET", "report/poultryBatch/detail").query().get("id");
        shown(placing, "蛋鸡1栋"); // the houses of the new batch's farm, to place it in
        // The id must be numeric and must not start with 500, so it cannot be one of the seeded
        // batches such as 5002 or 5004.
        assertTrue(id, id.matches("\\d+") && !id.startsWith("500"));
        // The warning settings are posted with linkId set to the new batch's id, which is only
        // known after the batch is saved.
        assertTrue(sent("POST", "system/warning/job").body().contains("\"linkId\":\"" + id + "\""));
        // Saving and going on to placing closes the add page.
        assertTrue(add.isFinishing());
    }

    @Test
    public void aNewBatchTakesAStrainOfTheBreedTypePickedLast() throws Exception {
        Activity list = tile(overview(), "批次管理");
        shown(list, "批次 YC-2024-11");
        ((LayerAndBredBatchListFragment) page(list)).ivRight.performClick();
        Activity add = next("FragmentContainerActivity");
        layerAndBredBatchAddFragment page = page(add);
        shown(add, "海兰-海兰褐");
        page.getViewBinding().breedTypRe.performClick();
        pick("产蛋期");
        // Picking a breed type reloads the strain list, and the test waits until that list is
        // requested for breedType 201.
        assertTrue(AppHost.waitFor(() -> "201".equals(last("GET", "system/breedingVariety").query().get("breedType"))));
        page.getViewBinding().batchId.setText("DJ-2025-04");
        aSecondLater();
        page.getViewBinding().add.performClick();
        CloudServer.Req req = sent("POST", "report/poultryBatch");
        // The saved batch carries breed type 201 and strain 11, the strain loaded for that type,
        // not the strain shown when the page opened.
        assertTrue(req.body(), req.body().contains("\"breedType\":201"));
        assertTrue(req.body(), req.body().contains("\"standardStrain\":11"));
    }

    @Test
    public void theBatchDetailShowsItsHousesAndLeadsToPlacing() throws Exception {
        Activity list = tile(overview(), "批次管理");
        click(list, "批次 YC-2024-11");
        Activity details = next("FragmentContainerActivity");
        shown(details, "育雏1栋");
        assertEquals("5004", sent("GET", "report/poultryBatch/detail").query().get("id"));
        // a house placing saved again keeps its stored poultry type
        clickId(root(details), R.id.upData);
        relayout(root(details));
        // rowOf finds the row holding the house text, so the add tapped is that house's own
        // button.
        clickId(rowOf(shown(details, "育雏1栋")), R.id.add);
        CloudServer.Req req = sent("PUT", "report/batch/pro/detail");
        // The re-saved placing keeps poultryType 0.
        assertTrue(req.body(), req.body().contains("\"poultryType\":0"));
    }

    @Test
    public void theDailyRecordIsTheServersFormForTheFarmsLayingBatch() throws Exception {
        Activity record = tile(overview(), "日报录入");
        // The daily record page is a WebView form served by the server, and the first WebView on
        // the screen is the one checked.
        WebView web = all(root(record), WebView.class).get(0);
        // The URL is set asynchronously, so the test waits for it before reading it.
        assertTrue(AppHost.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("aifarmApp/layer/record?"));
        // The form is opened for the laying batch 5002, farm 302 and breed type 201, all passed as
        // URL query parameters.
        assertTrue(url, url.contains("batchUid=5002") && url.contains("farmDeptId=302") && url.contains("breedType=201"));
        shown(record, "DJ-2024-06");
    }

    @Test
    public void aWeighingIsEnteredForTheChosenBatchHouseAndDayAge() throws Exception {
        Activity choose = tile(overview(), "称重录入");
        LayerWeightAddDialogFragment page = page(choose);
        shown(choose, "蛋鸡1栋");
        page.getViewBinding().tvYes.performClick();
        // Confirming without a day age is refused with a toast before any page opens.
        assertEquals("请输入日龄", toast());
        page.getViewBinding().dayAge.setText("210");
        aSecondLater();
        page.getViewBinding().tvYes.performClick();
        Activity add = next("FragmentContainerActivity");
        ChickenWeightAddFragment weigh = page(add);
        // housed 2024-06-19 at 119 days: day 210 is 91 days later
        shown(add, "称重日期：2024-09-18");
        ((EditText) viewById(root(add), R.id.bodyWeight)).setText("1985");
        ((EditText) viewById(root(add), R.id.pointCount)).setText("100");
        weigh.getViewBinding().add.performClick();
        CloudServer.Req req = sent("POST", "report/poultry/weight");
        assertTrue(req.body(), req.body().contains("\"batchId\":\"DJ-2024-06\""));
        assertTrue(req.body(), req.body().contains("\"houseDeptId\":\"3021\""));
        // The weighing is posted for the chosen batch and house, with dayAge sent as a number.
        assertTrue(req.body(), req.body().contains("\"dayAge\":210"));
    }

    @Test
    public void theWeighingsOfTheBatchAreListed() throws Exception {
        Activity weights = tile(overview(), "称重信息");
        BatchWeightListFragment page = page(weights);
        CloudServer.Req req = sent("GET", "report/poultry/weight");
        assertEquals("DJ-2024-06", req.query().get("batchId"));
        // column formats each cell as the table shows it, so the average weights are compared as
        // text.
        assertEquals(Arrays.asList("1980", "1968"), column(page.getViewBinding().table, "平均体重(g)"));
        pressable(weights, weights.findViewById(R.id.core_iv_right), null);
        clickView(weights.findViewById(R.id.core_iv_right));
        // The top-right icon on the list opens the weighing choice page again.
        assertTrue(page(next("FragmentContainerActivity")) instanceof LayerWeightAddDialogFragment);
    }

    /** The phone's gallery: one photo. */
    public static class Gallery extends ContentProvider {
        /**
         * The test sets this path to the temporary photo before it registers the provider, and
         * query reads it for each images request.
         */
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor takes its columns from the projection, and the row below has two
            // values, so a query must ask for exactly two columns.
            MatrixCursor c = new MatrixCursor(projection);
            // Only image URIs get the photo row, and any other media query returns an empty
            // cursor.
            if (uri.toString().contains("images")) {
                c.addRow(new Object[]{photo, 1736900000L});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aStaffMemberClocksInWithAPhoto() throws Exception {
        Activity main = overview();
        // Today's task, as the server plans it for the staff member.
        serverAdd("report/clockTask", "{\"id\":903,\"groupId\":\"200\",\"farmDeptId\":\"302\",\"title\":\"鸡舍巡检\","
                + "\"remark\":\"每日上午巡查各栋舍温湿度和饮水\",\"taskDate\":\"" + LocalDate.now() + "\",\"clockFlag\":0,\"fileFlag\":1,\"clockBy\":\"layer1\"}");
        // The task is added before the list opens so that the list's first load includes it, and
        // it is dated today.
        Activity tasks = tile(main, "打卡");
        click(tasks, "鸡舍巡检");
        Activity clock = next("FragmentContainerActivity");
        ClockInAddFragment page = page(clock);
        shown(clock, "事项：鸡舍巡检");
        page.getViewBinding().content.setText("各栋温湿度正常");
        page.getViewBinding().affirm.performClick();
        // A clock-in without a photo is refused with a toast.
        assertEquals("照片不能为空", toast());
        // A photo from the gallery, through the image picker.
        File photo = File.createTempFile("inspection", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        Gallery.photo = photo.getPath();
        // Registering under the media authority makes the MediaStore queries the picker sends
        // reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The image picker needs these permissions before it reads the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first photo slot opens the image picker.
        page.getViewBinding().recyclerViewPhoto.getChildAt(0).findViewById(R.id.img).performClick();
        Intent asked = started("ImagePickerActivity");
        Activity picker = AppHost.follow(asked);
        GridView grid = all(root(picker), GridView.class).get(0);
        // The grid is ready once it holds two cells, and the photo is tapped as the second, at
        // index 1.
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getCount() == 2));
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        // The confirm button counts the selection as one of at most nine.
        shown(picker, "确定(1/9)").performClick();
        // Robolectric does not return the picker's result to the caller by itself, so the clock
        // page is given the picker's result code and intent directly.
        shadowOf(clock).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Receiving the result uploads the photo right away, as a multipart POST.
        assertTrue(sent("POST", "system/file/upload").body().startsWith("(multipart"));
        aSecondLater();
        page.getViewBinding().affirm.performClick();
        CloudServer.Req req = sent("POST", "report/clockRecord");
        assertTrue(req.body(), req.body().contains("\"taskId\":903"));
        assertTrue(req.body(), req.body().contains("\"content\":\"各栋温湿度正常\""));
        // The clock record refers to the uploaded file by a path containing upload/, which the
        // server returns from the upload.
        assertTrue(req.body(), req.body().contains("upload/"));
    }
}
