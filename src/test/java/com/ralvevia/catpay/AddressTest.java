/*
 * Exercises the address list and the address editor against the stub server. It reuses CardTest's
 * helpers to read the list adapter, tap a row's child view and press a dialog button by its label.
 * mine() reads the signed-in user's stored rows. Each test signs in, drives a screen, and then
 * checks either the activity result or the stub's stored addresses.
 */
package com.ralvevia.catpay;

import static com.ralvevia.catpay.CardTest.adapter;
import static com.ralvevia.catpay.CardTest.mine;
import static com.ralvevia.catpay.CardTest.tapDialogButton;
import static com.ralvevia.catpay.CardTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.ui.activity.AddressActivity;
import com.ralvevia.catpay.ui.activity.EditAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Shipping addresses. */
public class AddressTest extends ServerTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void listPicksAnAddressForTheOrder() {
        signIn();
        // Setting source_address to address_from_order makes a row tap return the address to the
        // caller instead of editing it.
        AddressActivity list = start(AddressActivity.class, intent(AddressActivity.class).putExtra("source_address", "address_from_order"));
        settle(() -> adapter(list, R.id.recycler_view).getItemCount() == 2);
        tapRow(list, R.id.recycler_view, 1, R.id.view_click);
        assertTrue(list.isFinishing());
        // The result code is 1, and the extra holds row 1's province, city, area and street joined
        // into one string.
        assertEquals(1, shadowOf(list).getResultCode());
        assertEquals("广东省广州市天河区体育西路2号", shadowOf(list).getResultIntent().getStringExtra("key_address"));
    }

    @Test
    public void deletesAnAddress() {
        signIn();
        AddressActivity list = start(AddressActivity.class);
        settle(() -> adapter(list, R.id.recycler_view).getItemCount() == 2);
        // Deletes the second row after the confirm dialog, so the stub then keeps only a1.
        tapRow(list, R.id.recycler_view, 1, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        settle(() -> mine("addresses").size() == 1 && adapter(list, R.id.recycler_view).getItemCount() == 1);
        assertEquals("a1", StubServer.str(mine("addresses").get(0), "id"));
    }

    @Test
    public void addsAnAddressWithItsArea() {
        signIn();
        EditAddressActivity edit = start(EditAddressActivity.class, intent(EditAddressActivity.class)
                .putExtra("source_address", "address_from_add").putExtra("key_address_quantity", 2));
        ((EditText) edit.findViewById(R.id.edt_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.edt_phone)).setText("1390000000");
        ((EditText) edit.findViewById(R.id.edt_address)).setText("长安街1号");
        // The area picker opens as a dialog, and accepting it unchanged keeps its default choice,
        // which is stored below.
        click(edit, R.id.ll_area);
        tapDialogButton("确定");
        click(edit, R.id.tv_next);
        // The ten-digit phone is refused before saving, and the area already chosen stays in place
        // for the retry.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.edt_phone)).setText("13900000002");
        click(edit, R.id.tv_next);
        waitUntil(edit::isFinishing);
        // Two addresses already exist, so the new one sits at index 2 and is saved as not the
        // default.
        JsonObject added = mine("addresses").get(2);
        assertEquals("李四", StubServer.str(added, "consignee"));
        assertEquals("北京市北京市东城区", StubServer.str(added, "province") + StubServer.str(added, "city") + StubServer.str(added, "area"));
        assertEquals("N", StubServer.str(added, "defaultStatus"));
    }

    @Test
    public void editsAnAddress() {
        signIn();
        JsonObject a2 = mine("addresses").get(1);
        // Converts the stored row into AddressInfo with Gson and then into a fastjson string, the
        // form the editor reads from key_address_info.
        String json = JSONObject.toJSONString(new Gson().fromJson(a2, AddressInfo.class));
        EditAddressActivity edit = start(EditAddressActivity.class, intent(EditAddressActivity.class)
                .putExtra("source_address", "address_from_edit").putExtra("key_address_info", json));
        EditText street = edit.findViewById(R.id.edt_address);
        assertEquals("体育西路2号", street.getText().toString());
        street.setText("体育东路3号");
        click(edit, R.id.tv_next);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // a2 is read again after the save, so the stub is expected to update that stored object in
        // place; the area stays unchanged.
        assertEquals("体育东路3号", StubServer.str(a2, "address"));
        assertEquals("天河区", StubServer.str(a2, "area"));
    }
}
