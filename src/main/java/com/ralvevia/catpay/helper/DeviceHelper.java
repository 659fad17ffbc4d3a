/*
 * Static helpers for the device and wallet screens. Most methods forward to TextFormatter, and
 * several do so under two or three names that give the same result. The rest convert between
 * ItemDeviceEntity lists, JSON code arrays, comma-joined names and ItemWaitEntity groups, and map
 * wallet record codes to labels. Selection comes from each entity's isSelector flag, so toJson and
 * count see only selected devices while joinDeviceNames sees all of them.
 */
package com.ralvevia.catpay.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralvevia.catpay.bean.CardTypeEntity;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.bean.ItemWaitEntity;
import com.ralvevia.catpay.format.TextFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text formats for the screens (through TextFormatter) and device-list conversions. Device code
 * lists travel as JSON arrays of strings.
 */
public class DeviceHelper {

    /**
     * format and formatNumber call the same TextFormatter.formatMoney, so all three give equal
     * text for equal input.
     */
    public static <T> String formatMoney(T amount) {
        return TextFormatter.formatMoney(amount);
    }

    public static <T> String format(T amount) {
        return TextFormatter.formatMoney(amount);
    }

    public static String formatNumber(BigDecimal amount) {
        return TextFormatter.formatMoney(amount);
    }

    /**
     * The argument must be a BigDecimal or null; any other type fails the cast with
     * ClassCastException before any formatting happens.
     */
    public static String formatAmount(Object amount) {
        return TextFormatter.formatAmount((BigDecimal) amount);
    }

    public static String formatCount(int count) {
        return String.valueOf(count);
    }

    public static String formatCardNo(String cardNo) {
        return TextFormatter.formatTailNumber(cardNo);
    }

    public static String maskCardNo(String cardNo) {
        return TextFormatter.maskBankCard(cardNo);
    }

    public static String maskPhone(String phone) {
        return TextFormatter.maskPhone(phone);
    }

    public static String maskName(String name) {
        return TextFormatter.maskName(name);
    }

    public static String firstChar(String name) {
        return TextFormatter.firstChar(name);
    }

    public static boolean isDeviceCode(String code) {
        return TextFormatter.isN58Device(code);
    }

    public static boolean isValidCode(String code) {
        return TextFormatter.isN58Device(code);
    }

    public static List<ItemDeviceEntity> toDeviceEntities(List<String> names) {
        return TextFormatter.toDeviceEntities(names);
    }

    public static List<ItemDeviceEntity> toDevices(List<String> names) {
        return TextFormatter.toDeviceEntities(names);
    }

    public static List<ItemDeviceEntity> toEntities(List<String> names) {
        return TextFormatter.toDeviceEntities(names);
    }

    /**
     * Keeps the selected entities in their list order and leaves the input list unchanged; the
     * input must not be null.
     */
    public static List<ItemDeviceEntity> filterSelected(List<ItemDeviceEntity> devices) {
        List<ItemDeviceEntity> selected = new ArrayList<>();
        for (ItemDeviceEntity device : devices) {
            if (device.isSelector()) selected.add(device);
        }
        return selected;
    }

    /**
     * Counts by building the filtered list, so it makes one pass and one temporary list.
     */
    public static int count(List<ItemDeviceEntity> devices) {
        return filterSelected(devices).size();
    }

    /** The selected device codes as a JSON array, or "" when none is selected. */
    public static String toJson(List<ItemDeviceEntity> devices) {
        // Each selected device adds its name, so two selected devices named A and B give
        // ["A","B"]. The empty result is "", not "[]", and parseCodes turns it back into an empty
        // list.
        List<String> codes = new ArrayList<>();
        for (ItemDeviceEntity device : filterSelected(devices)) codes.add(device.getName());
        return codes.isEmpty() ? "" : JSON.toJSONString(codes);
    }

    /** The codes of a JSON array; empty for null or empty text. */
    public static List<String> parseCodes(String codes) {
        // For null or empty text a new mutable list is returned, so callers can add to it; JSON
        // written by toJson parses back in the same order.
        return TextUtils.isEmpty(codes) ? new ArrayList<>() : JSON.parseArray(codes, String.class);
    }

    public static List<String> splitCodes(String codes) {
        return parseCodes(codes);
    }

    /** All device names, comma-joined. */
    public static String joinDeviceNames(List<ItemDeviceEntity> devices) {
        // Unlike toJson, this ignores selection: devices A and B give "A,B", one device gives its
        // bare name, and an empty list gives "".
        List<String> names = new ArrayList<>();
        for (ItemDeviceEntity device : devices) names.add(device.getName());
        return TextUtils.join(",", names);
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    /**
     * Inverse of formatDeviceGroups: each item's list becomes one group, in item order.
     */
    public static List<List<String>> parseDeviceGroups(List<ItemWaitEntity> items) {
        List<List<String>> groups = new ArrayList<>();
        for (ItemWaitEntity item : items) groups.add(item.getList());
        return groups;
    }

    /** The groups as a JSON list of ItemWaitEntity, each closed; parseList reads it back. */
    public static String formatDeviceGroups(List<List<String>> groups) {
        // Each group is wrapped in its own ItemWaitEntity, so the JSON has one object per group
        // and keeps the group order.
        List<ItemWaitEntity> items = new ArrayList<>();
        for (List<String> group : groups) {
            ItemWaitEntity item = new ItemWaitEntity();
            item.setList(group);
            items.add(item);
        }
        return JSON.toJSONString(items);
    }

    public static List<CardTypeEntity> getCardTypes() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; a new
        // list is built on each call. The codes "1" and "2" are the card-type values that
        // AddBankCardPresenter checks.
        return Arrays.asList(new CardTypeEntity("储蓄卡", "1"), new CardTypeEntity("信用卡", "2"));
    }

    /** Wallet record type: 1 充值, 2 激活回款, 3 提现, 4 货款支出, 5 回拨退款. */
    public static String getTypeName(String sign, String type) {
        // String.valueOf turns a null type into "null", which falls to the default and yields ""
        // instead of throwing; an unknown code such as "6" also gives "".
        switch (String.valueOf(type)) {
            case "1": return "充值";
            case "2": return "激活回款";
            case "3": return "提现";
            case "4": return "货款支出";
            case "5": return "回拨退款";
            default: return "";
        }
    }

    /**
     * Gives the same result as getTypeName for the same arguments.
     */
    public static String formatRecordType(String sign, String type) {
        return getTypeName(sign, type);
    }

    /** "+" records are income, the rest expenses. */
    public static String getStatusName(String sign, String type) {
        // Only an exact "+" counts as income; null, "-" or any other sign gives 支出.
        return "+".equals(sign) ? "收入" : "支出";
    }
}
