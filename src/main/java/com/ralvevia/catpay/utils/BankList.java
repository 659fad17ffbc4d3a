/*
 * Holds a lazily built, process-wide list of bank entries and looks one up by name. getBanks fills
 * the static list on its first use and then returns that same list object. As a result, findBank
 * and every caller share it and see any change made to it. findBank walks the list in insertion
 * order and returns the first entry that matches the query, so the order of the adds decides which
 * entry wins.
 */
package com.ralvevia.catpay.utils;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.BankDataInfo;

import java.util.ArrayList;
import java.util.List;

public class BankList {
    /**
     * This field is public and mutable. Anything assigned here before the first getBanks call
     * replaces the built-in table, because getBanks fills the list only while it is null.
     */
    public static List<BankDataInfo> banks;

    public static List<BankDataInfo> getBanks(){
        if (null == banks){
            banks = new ArrayList<>();
            // The first fifteen entries fill both the third and fourth constructor arguments.
            // Entries 16 to 34 leave the fourth empty, and the rest leave both empty, so readers
            // of those fields must cope with empty strings.
            banks.add(new BankDataInfo("招商银行","","1","308584000013",R.drawable.bank_zhaoshang));
            banks.add(new BankDataInfo("工商银行","","2","102100099996",R.drawable.bank_gongshang));
            banks.add(new BankDataInfo("建设银行","","3","105100000017",R.drawable.bank_jianshe));
            banks.add(new BankDataInfo("中国银行","","4","104100000004",R.drawable.bank_zhongguo));
            banks.add(new BankDataInfo("农业银行","","5","103100000026",R.drawable.bank_nongye));
            banks.add(new BankDataInfo("交通银行","","6","301290000007",R.drawable.bank_jiaotong));
            // Only this entry and the next fill the second constructor argument; every other entry
            // passes an empty string.
            banks.add(new BankDataInfo("浦发银行","浦东发展银行","7","310290000013",R.drawable.bank_pudong));
            banks.add(new BankDataInfo("广发银行","广东发展银行","8","306581000003",R.drawable.bank_guangfa));
            banks.add(new BankDataInfo("中信银行","","9","302100011000",R.drawable.bank_zhongxin));
            banks.add(new BankDataInfo("光大银行","","10","303100000006",R.drawable.bank_guangda));
            banks.add(new BankDataInfo("兴业银行","","11","309391000011",R.drawable.bank_xingye));
            banks.add(new BankDataInfo("民生银行","","12","305100000013",R.drawable.bank_minsheng));
            banks.add(new BankDataInfo("华夏银行","","13","304100040000",R.drawable.bank_huaxia));
            banks.add(new BankDataInfo("平安银行","","14","307584007998",R.drawable.bank_pingan));
            banks.add(new BankDataInfo("邮政储蓄银行","","15","403100000004",R.drawable.bank_youzheng));
            banks.add(new BankDataInfo("渤海银行","","16","",R.drawable.bank_bohai));
            banks.add(new BankDataInfo("东亚银行","","17","",R.drawable.bank_dongya));
            banks.add(new BankDataInfo("宁波银行","","18","",R.drawable.bank_ningbo));
            banks.add(new BankDataInfo("徽商银行","","19","",R.drawable.bank_huishang));
            banks.add(new BankDataInfo("富滇银行","","20","",R.drawable.bank_fudian));
            banks.add(new BankDataInfo("广州银行","","21","",R.drawable.bank_guangzhou));
            banks.add(new BankDataInfo("上海农商银行","","22","",R.drawable.bank_shanghainongshang));
            banks.add(new BankDataInfo("上海银行","","23","",R.drawable.bank_shanghai));
            banks.add(new BankDataInfo("大连银行","","24","",R.drawable.bank_dalian));
            banks.add(new BankDataInfo("东莞银行","","25","",R.drawable.bank_dongguan));
            banks.add(new BankDataInfo("河北银行","","26","",R.drawable.bank_hebei));
            banks.add(new BankDataInfo("江苏银行","","27","",R.drawable.bank_jiangsu));
            banks.add(new BankDataInfo("宁夏银行","","28","",R.drawable.bank_ningxia));
            banks.add(new BankDataInfo("齐鲁银行","","29","",R.drawable.bank_qilu));
            banks.add(new BankDataInfo("厦门银行","","30","",R.drawable.bank_xiamen));
            banks.add(new BankDataInfo("苏州银行","","31","",R.drawable.bank_suzhou));
            banks.add(new BankDataInfo("温州市商业银行","","32","",R.drawable.bank_wenzhoushishangye));
            banks.add(new BankDataInfo("南京银行","","33","",R.drawable.bank_nanjing));
            banks.add(new BankDataInfo("杭州银行","","34","",R.drawable.bank_hangzhou));
            banks.add(new BankDataInfo("北京银行","","","",R.drawable.bank_beijing));
            banks.add(new BankDataInfo("福建海峡银行","","","",R.drawable.bank_fujianhaixia));
            banks.add(new BankDataInfo("赣州银行","","","",R.drawable.bank_ganzhou));
            banks.add(new BankDataInfo("汉口银行","","","",R.drawable.bank_hankou));
            banks.add(new BankDataInfo("恒丰银行","","","",R.drawable.bank_hengfeng));
            banks.add(new BankDataInfo("吉林银行","","","",R.drawable.bank_jilin));
            banks.add(new BankDataInfo("江西银行","","","",R.drawable.bank_jiangxi));
            banks.add(new BankDataInfo("洛阳银行","","","",R.drawable.bank_luoyang));
            banks.add(new BankDataInfo("青岛银行","","","",R.drawable.bank_qingdao));
            banks.add(new BankDataInfo("泉州银行","","","",R.drawable.bank_quanzhou));
            banks.add(new BankDataInfo("人民银行","","","",R.drawable.bank_renmin));
            banks.add(new BankDataInfo("盛京银行","","","",R.drawable.bank_shengjing));
            banks.add(new BankDataInfo("天津农商银行","","","",R.drawable.bank_tianjingnongshang));
            banks.add(new BankDataInfo("天津银行","","","",R.drawable.bank_tianjing));
            banks.add(new BankDataInfo("乌鲁木齐银行","","","",R.drawable.bank_wulumuqi));
            banks.add(new BankDataInfo("烟台银行","","","",R.drawable.bank_yantai));
            banks.add(new BankDataInfo("浙商银行","","","",R.drawable.bank_zheshang));
        }
        return banks;
    }

    /**
     * Returns the first matching entry, or null when none matches. Containment runs both ways, so
     * a query that embeds a stored name matches, and so does a fragment of a stored name. An empty
     * query matches the first entry, because every string contains the empty string.
     */
    public static BankDataInfo findBank(String name){
        List<BankDataInfo> banks = getBanks();
        // With a null query, String.contains throws a NullPointerException on the first pass. The
        // catch logs it, and the method falls through to return null.
        try {
            for (BankDataInfo bankDataInfo : banks) {
                // The loop returns on the first hit. For a query X, an earlier entry whose name is
                // a substring of X wins over a later entry that equals X exactly.
                if (bankDataInfo.getName().contains(name) || name.contains(bankDataInfo.getName()) || bankDataInfo.getFullName().equals(name) || name.equals(bankDataInfo.getFullName()))
                    return bankDataInfo;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // This is reached both when nothing matches and after a caught exception, so callers
        // cannot tell the two apart.
        return null;
    }
}
