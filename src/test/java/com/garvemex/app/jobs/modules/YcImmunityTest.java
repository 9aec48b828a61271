/*
 * Robolectric tests that log in as the yc user, open either the farm immunisation list or the
 * smallholder vaccine-use list, and check the JSON the app sends to the fake CloudServer. Each
 * test opens a record from the list in a second FragmentContainerActivity, fills photos, remark,
 * type and the two signatures, and then reads the body of the POST or PUT it sent. Validation is
 * checked by submitting again and again, expecting the toast for the first missing item each time,
 * so the steps have to follow that order. chooseType completes a result-returning child screen by
 * hand, because Robolectric does not deliver activity results between activities on its own.
 */
package com.garvemex.app.jobs.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.server.CloudServer;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Farm immunisation records (photos, two signatures) and smallholder immunisation, with the list filters. */
public class YcImmunityTest extends ModulesTestBase {

    /**
     * Each test starts here, and the list comes back as the next FragmentContainerActivity started
     * after the tile tap.
     */
    private Activity list(String tile) throws Exception {
        allowDevice();
        Activity main = logInToMain("yc", "yc123");
        click(main, tile);
        return next("FragmentContainerActivity");
    }

    /** Picks the immunisation type from the type list the smallholder's record opens, and hands it back. */
    private static void chooseType(Activity detail, String type) throws Exception {
        clickId(detail, R.id.linkImmunityTypeNameTV);
        // The request intent is kept because receiveResult below must be given the same intent the
        // detail used to ask for the type list.
        Intent asked = started("FragmentContainerActivity");
        Activity types = AppHost.follow(asked);
        // The pause lets the type list load its rows before one is tapped.
        AppHost.pass(500);
        click(types, type);
        // The type list's result code and data are delivered to the detail as the answer to that
        // request, and that is what fills in the type field.
        shadowOf(detail).receiveResult(asked, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // The detail handles the result before the caller reads the field or submits.
        AppHost.pass(500);
    }

    @Test
    public void aFarmRecordOfTheCurrentSeasonIsSubmittedWithAPhotoAndBothSignatures() throws Exception {
        Activity list = list("免疫巡查");
        // the newest immunisation task (2025, spring) is chosen for the list
        shown(list, "2025-春季-进行中");
        // The list header shows the 2025 spring task, and the page request carries the same year
        // with season "0".
        CloudServer.Req asked = sent("GET", "yc/immunityFarm/pageInfo");
        assertEquals("2025", asked.query().get("year"));
        assertEquals("0", asked.query().get("season"));
        shown(list, "免疫巡查：已完成"); // 青山牧场
        click(list, "单位名称：红星养殖场");
        Activity detail = next("FragmentContainerActivity");
        shown(detail, "单位名称：红星养殖场");
        pressable(detail, detail.findViewById(R.id.submit), "提交");

        // The first submit has no photo and no remark, so it is refused with the empty-content
        // toast.
        clickId(detail, R.id.submit);
        await("nothing written", AppHost::latestToast, "请输入一段话话或者上传图片");
        // Row 0 of the photo strip is the add tile, and tapping its image leads to pick(), which
        // supplies the photo.
        tapRow(detail.findViewById(R.id.swipeRecyclerView_img), 0, R.id.img);
        pick(detail, photo("pen.jpg"));
        type(detail.getWindow().getDecorView(), R.id.remark, "已完成口蹄疫免疫");
        // Once there is content, the next submit is refused for the missing own signature
        // (cardViewSig), and the one after that for the farm signature (cardViewSig1).
        clickId(detail, R.id.submit);
        await("no own signature", AppHost::latestToast, "本人请签名");
        clickId(detail, R.id.cardViewSig);
        sign(detail);
        clickId(detail, R.id.submit);
        await("no farm signature", AppHost::latestToast, "养殖场请签名");
        // None of the three refused submits reached the server.
        assertEquals(0, count("POST", "yc/immunityFarm"));

        clickId(detail, R.id.cardViewSig1);
        sign(detail);
        clickId(detail, R.id.submit);
        JsonObject record = json(sent("POST", "yc/immunityFarm"));
        // Submit sends nowState "1". The farm id comes from the tapped row, and year and season
        // repeat the list's filter.
        assertEquals("1", record.get("nowState").getAsString());
        assertEquals("17101", record.get("linkFarmId").getAsString());
        assertEquals("2025", record.get("year").getAsString());
        assertEquals("0", record.get("season").getAsString());
        assertEquals("已完成口蹄疫免疫", record.get("remark").getAsString());
        assertEquals(1, record.getAsJsonArray("filesList").size());
        // Both signature images are uploaded before the record is posted, so each one is
        // referenced by an upload/ url.
        assertTrue(record.getAsJsonObject("userSignFile").get("url").getAsString().startsWith("upload/"));
        assertTrue(record.getAsJsonObject("farmSignFile").get("url").getAsString().startsWith("upload/"));
    }

    @Test
    public void aFarmRecordWithAPhotoAndNoRemarkIsSubmitted() throws Exception {
        Activity list = list("免疫巡查");
        click(list, "单位名称：红星养殖场");
        Activity detail = next("FragmentContainerActivity");
        shown(detail, "单位名称：红星养殖场");
        tapRow(detail.findViewById(R.id.swipeRecyclerView_img), 0, R.id.img);
        pick(detail, photo("pen.jpg"));
        clickId(detail, R.id.cardViewSig);
        sign(detail);
        clickId(detail, R.id.cardViewSig1);
        sign(detail);
        clickId(detail, R.id.submit);
        JsonObject record = json(sent("POST", "yc/immunityFarm"));
        assertEquals("1", record.get("nowState").getAsString());
        // A photo is enough content on its own, and the missing remark is sent as an empty string
        // rather than left out.
        assertEquals("", record.get("remark").getAsString());
        assertEquals(1, record.getAsJsonArray("filesList").size());
    }

    @Test
    public void aDraftWithAStoredPhotoIsSubmittedWithThatPhotoOnce() throws Exception {
        Activity list = list("免疫巡查");
        click(list, "单位名称：绿源养殖场");
        Activity detail = next("FragmentContainerActivity");
        shown(detail, "单位名称：绿源养殖场");
        pressable(detail, detail.findViewById(R.id.submit), "提交");
        clickId(detail, R.id.submit);
        // This draft already has id 52, so submitting it updates the record with PUT instead of
        // creating one with POST.
        JsonObject record = json(sent("PUT", "yc/immunityFarm"));
        assertEquals("52", record.get("id").getAsString());
        assertEquals("1", record.get("nowState").getAsString());
        // The stored photo is sent exactly once, with its stored url, and the add tile is not
        // added as a second file.
        assertEquals(1, record.getAsJsonArray("filesList").size());
        assertEquals("upload/yc-52.jpg", record.getAsJsonArray("filesList").get(0).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void aDraftIsSavedAsNotSubmittedAndASubmittedRecordIsReadOnly() throws Exception {
        Activity list = list("免疫巡查");
        click(list, "单位名称：红星养殖场");
        Activity detail = next("FragmentContainerActivity");
        shown(detail, "单位名称：红星养殖场");
        type(detail.getWindow().getDecorView(), R.id.remark, "部分圈舍未免疫");
        pressable(detail, detail.findViewById(R.id.save), "保存");
        // Save skips the photo and signature checks that submit applies, which is why a remark
        // alone is enough here.
        clickId(detail, R.id.save);
        JsonObject draft = json(sent("POST", "yc/immunityFarm"));
        // A draft is sent with nowState "0", while submit sends "1".
        assertEquals("0", draft.get("nowState").getAsString());
        assertEquals(0, draft.getAsJsonArray("filesList").size()); // the add tile is not a photo

        // Finishing the detail brings the list back to the front so another row can be tapped.
        detail.finish();
        click(list, "单位名称：青山牧场");
        Activity done = next("FragmentContainerActivity");
        shown(done, "已完成春季免疫");
        // A record that is already done hides both save and submit, so it cannot be changed.
        assertEquals(View.GONE, done.findViewById(R.id.save).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void theListOffersTheStreetsUnderTheUsersStationAndShowsTheFarmsOfTheOneChosen() throws Exception {
        Activity list = list("免疫巡查");
        shown(list, "单位名称：青山牧场");
        // The site picker offers the streets under the user's station, and choosing one reloads
        // the list for it.
        clickId(list, R.id.relativeSite);
        choose("东街道");
        // The reload keeps station 1701 in its query and adds street 1702, the street that was
        // chosen.
        await("street", () -> server.lastRequest("yc/immunityFarm/pageInfo").query().get("linkStreetId"), "1702");
        assertEquals("1701", server.lastRequest("yc/immunityFarm/pageInfo").query().get("linkStationId"));
        assertEquals("东街道", text(list, R.id.siteTV));
        RecyclerView farms = list.findViewById(R.id.swipeRecyclerView_yc);
        // After the reload the list holds a single farm, the one in the chosen street.
        await("farms of the street", () -> farms.getAdapter().getItemCount(), 1);
        shown(list, "单位名称：红星养殖场");
    }

    @Test
    public void aSmallholderIsImmunisedWithAPhotoAndNoRemark() throws Exception {
        Activity list = list("疫苗使用");
        click(list, "名称：张大山");
        Activity detail = next("FragmentContainerActivity");
        shown(detail, "名称：张大山");
        // A smallholder record needs a type before it can be submitted, so the type is chosen
        // first.
        chooseType(detail, "口蹄疫");
        tapRow(detail.findViewById(R.id.swipeRecyclerView_img), 0, R.id.img);
        pick(detail, photo("sheep.jpg"));
        clickId(detail, R.id.cardViewSig);
        sign(detail);
        clickId(detail, R.id.cardViewSig1);
        sign(detail);
        clickId(detail, R.id.submit);
        // Smallholder records go to yc/immunityUser and farm records to yc/immunityFarm.
        JsonObject record = json(sent("POST", "yc/immunityUser"));
        assertEquals("1", record.get("nowState").getAsString());
        assertEquals("", record.get("remark").getAsString());
        assertEquals(1, record.getAsJsonArray("filesList").size());
    }

    @Test
    public void aSmallholderIsImmunisedWithATypeChosenFromTheListAndTheListFiltersByState() throws Exception {
        Activity list = list("疫苗使用");
        shown(list, "名称：张大山");
        shown(list, "免疫情况：待免疫");
        shown(list, "免疫情况：已免疫"); // 李小河
        // The smallholder list is loaded for the same year, 2025.
        assertEquals("2025", sent("GET", "yc/immunityUser/pageInfo").query().get("year"));

        click(list, "名称：张大山");
        Activity detail = next("FragmentContainerActivity");
        shown(detail, "名称：张大山");
        clickId(detail, R.id.submit);
        // Submitting without a type is refused before any other check is shown.
        await("no type", AppHost::latestToast, "请输入免疫类型");

        chooseType(detail, "口蹄疫");
        assertEquals("口蹄疫", text(detail.getWindow().getDecorView(), R.id.linkImmunityTypeNameTV));

        type(detail.getWindow().getDecorView(), R.id.remark, "免疫羊60只");
        clickId(detail, R.id.cardViewSig);
        sign(detail);
        clickId(detail, R.id.cardViewSig1);
        sign(detail);
        clickId(detail, R.id.submit);
        JsonObject record = json(sent("POST", "yc/immunityUser"));
        assertEquals("1", record.get("nowState").getAsString());
        // The chosen type reaches the server as its id, "1", while the screen shows its name.
        assertEquals("1", record.get("linkImmunityTypeId").getAsString());
        assertEquals("17201", record.get("linkFarmId").getAsString());

        detail.finish();
        // The state button opens YcScreenActivity, and choosing an option there and confirming
        // reloads the list with that state.
        clickId(list, R.id.nowState);
        Activity filter = next("YcScreenActivity");
        click(filter, "未免疫");
        clickId(filter, R.id.affirm);
        // This waits until the reload with nowState "0" has been sent, and the assertion then
        // checks the last request again.
        AppHost.waitFor(() -> "0".equals(server.lastRequest("yc/immunityUser/pageInfo").query().get("nowState")));
        assertEquals("0", server.lastRequest("yc/immunityUser/pageInfo").query().get("nowState"));
    }
}
