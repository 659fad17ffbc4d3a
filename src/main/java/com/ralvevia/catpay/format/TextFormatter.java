/*
 * Groups static helpers that turn raw values into display text. They mask names, phone numbers and
 * card numbers, map audit status codes to labels, and format amounts with thousands separators and
 * 万/亿 units. They also size the last two characters of an amount on their own, and convert between
 * device-name lists and device entities. Other helpers read a process name from /proc and build
 * the fixed home menu list. The methods share no state and can be called in any order.
 */
package com.ralvevia.catpay.format;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.application.App;
import com.ralvevia.catpay.bean.HomeItemEntity;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class TextFormatter {

   /**
    * 根据进程号读取进程名
    */
   public static String getProcessName(int pid) {
       // Declared outside the try so the finally block can close it however the read ends.
       BufferedReader reader = null;
       try {
           reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
           // readLine returns the content up to any newline. trim then strips leading and trailing
           // characters at or below space, which includes the NUL bytes that end each argument in
           // cmdline.
           String processName = reader.readLine();
           if(!TextUtils.isEmpty(processName)) {
               processName = processName.trim();
           }
           return  processName;
       } catch (Throwable throwable) {
           throwable.printStackTrace();
       } finally {
           try {
               if(reader != null) {
                   reader.close();
               }
           } catch (IOException exception) {
               exception.printStackTrace();
           }
       }
       return null;
   }

    /**
     * 打码处理人名
     * @param name 人名
     */
    public static String maskName(String name) {
        if (ObjectUtils.isNotEmpty(name)) {
            // Whatever the length, only the first character is kept, followed by two stars, so
            // "Lee" gives "L**".
            return name.substring(0,1) + "**";
        }
        return "";
    }

    /**
     * 商户后台首页ITem展示
     */
    public static List<HomeItemEntity> getHomeItems() {
        // The list keeps the order of the adds: ten entries, each a label paired with a drawable,
        // with 更多 last.
        List<HomeItemEntity> homeItemEntities = new ArrayList<HomeItemEntity>() ;
        homeItemEntities.add(new HomeItemEntity().setMsg("创客邀请").setResId(R.drawable.icon_home_partner));
        homeItemEntities.add(new HomeItemEntity().setMsg("积分兑换").setResId(R.drawable.icon_home_exchange));
        homeItemEntities.add(new HomeItemEntity().setMsg("兑换审核").setResId(R.drawable.icon_home_examine));
        homeItemEntities.add(new HomeItemEntity().setMsg("代理申请").setResId(R.drawable.icon_home_apply));
        homeItemEntities.add(new HomeItemEntity().setMsg("代理审核").setResId(R.drawable.icon_home_one));
        homeItemEntities.add(new HomeItemEntity().setMsg("团队收益").setResId(R.drawable.icon_home_five));
        homeItemEntities.add(new HomeItemEntity().setMsg("机具管理").setResId(R.drawable.icon_home_two));
        homeItemEntities.add(new HomeItemEntity().setMsg("我的机具").setResId(R.drawable.icon_home_three));
        homeItemEntities.add(new HomeItemEntity().setMsg("我的商户").setResId(R.drawable.icon_home_four));
        homeItemEntities.add(new HomeItemEntity().setMsg("更多").setResId(R.drawable.icon_home_more));
        return homeItemEntities;
    }

    /**
     * 店铺详情首个字符截取
     */
    public static String firstChar(String val){
        // When StringUtils.isEmpty holds, val is returned unchanged; otherwise only the first
        // character comes back, so "abc" gives "a".
        if (!StringUtils.isEmpty(val))
            if (val.length() >= 1){
                return val.substring(0,1);
            }
        return val;
    }
    /**
     * 隐藏银行卡中间号码
     */
    public static String maskBankCard(String bandCardNo) {
        if(bandCardNo != null && bandCardNo.length() >= 4){
            // Keeps the first two and the last four characters around fixed star groups, whatever
            // the length. So "6222021234567890" gives "62**** **** **** 7890", and "1234" gives
            // "12**** **** **** 1234". Null or shorter input is returned as is.
            String bankNo = bandCardNo.substring(bandCardNo.length() - 4);
            bankNo = bandCardNo.substring(0,2)+"**** **** **** " +bankNo;
            return bankNo;
        }
        return bandCardNo;
    }
    /**
     * @param status 10(待审核) 20(审核通过) 30(审核不通过) 40(审核取消)
     */
    public static String getAuditStatusText(String status) {
        if (StringUtils.isEmpty(status)) {
            return "";
        }
        // Codes are compared as exact strings, so "010" or " 10" fall to the default label.
        switch (status) {
            case "10":
                return "待审核";
            case "20":
                return "审核通过";
            case "30":
                return "审核不通过";
            case "40":
                return "审核取消";
            default:
                return "未知状态";
        }
    }

    /**
     * 格式化金额
     */
    public static <T>String formatMoney(T amountStr){
        // Appending turns any value into its string form, and a null amount becomes "null", which
        // the check below treats as zero.
        StringBuilder sb = new StringBuilder().append(amountStr);
        String val = sb.toString();
        if(StringUtils.isEmpty(val) || val.equals("null")){
            return "0.00";
        }
        // Non-numeric text makes parseDouble throw NumberFormatException, which is not caught
        // here.
        double amount = Double.parseDouble(val);
        // Groups by thousands and always shows two decimals, so 1234567.891 gives "1,234,567.89".
        DecimalFormat decimalFormat  = new DecimalFormat("#,###,##0.00");
        return decimalFormat.format(amount);
    }


    /**
     * 格式化金额
     */
    public static String formatAmount(BigDecimal amount) {
        if (ObjectUtils.isEmpty(amount)) {
            return "";
        }
        double wan = 10000.00;
        double yi = 100000000.00;
        double val = amount.doubleValue();
        DecimalFormat df = new DecimalFormat("#,###,##0.00");
        // The comparisons are strict, so exactly 10000 and exactly 100000000 take the plain
        // branch: 100000000 prints "100,000,000.00", while 123456 prints "12.35万".
        if (val > yi) {
            return df.format(val/yi) + "亿";
        } else if (val > wan && val < yi ) {
            return df.format(val/wan) + "万";
        } else {
            return  df.format(val);
        }
    }

    /**
     * 首页交易额显示
     */
    public static Spanned formatSpannedAmount(@NonNull String money) {
        SpannableStringBuilder spanText = new SpannableStringBuilder(money);
        // The first span sizes all but the last two characters and the second sizes those two. So
        // "12.34" gets home_size on "12." and home_money on "34". Input shorter than two
        // characters gives setSpan a negative index, and it throws.
        spanText.setSpan(new AbsoluteSizeSpan((int)App.getInstance().getResources().getDimension(R.dimen.home_size)),0,money.length()-2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new AbsoluteSizeSpan((int)App.getInstance().getResources().getDimension(R.dimen.home_money)),money.length()-2,money.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanText;
    }

    /**
     * 是否为N58设备
     */
    public static boolean isN58Device(String shineCode) {
        if (StringUtils.isEmpty(shineCode)) {
            return false;
        }
        // The match is case-sensitive and only at the start: "N58A1" is true, and "n58" is false.
        if (shineCode.startsWith("N58")) {
            return true;
        }
        return false;
    }

    /**
     * 拼接机具名称
     */
    public static String joinSelectedNames(List<ItemDeviceEntity> selectList) {
        // An empty list yields null, but a list with nothing selected yields an empty string.
        if (ObjectUtils.isEmpty(selectList)) {
            return null;
        }
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < selectList.size(); i++) {
            ItemDeviceEntity device = selectList.get(i);
            if (device.isSelector()) {
                // A comma goes before every selected name except the first. So selected A, B and
                // unselected C give "A,B".
                if (names.length() > 0) {
                    names.append(",");
                }
                names.append(device.getName());
            }
        }
        return names.toString();
    }

    /**
     * 转换成实体集合
     */
    public static List<ItemDeviceEntity> toDeviceEntities(List<String> deviceNames) {
        List<ItemDeviceEntity> deviceEntities = new ArrayList<ItemDeviceEntity>();
        // Iterating a null list throws NullPointerException. Each name gets its own new entity, in
        // the same order.
        for(String deviceName : deviceNames) {
            ItemDeviceEntity deviceEntity = new ItemDeviceEntity();
            deviceEntity.setName(deviceName);
            deviceEntities.add(deviceEntity);
        }
        return deviceEntities;
    }

    /**
     * 手机号打码
     */
    public static String maskPhone(String phone) {
        if (!StringUtils.isEmpty(phone) && phone.length() == 11) {
            // Only 11-character input is changed, and the pattern must match all 11 digits, so
            // "13812345678" gives "138****5678". Input containing any non-digit passes through
            // unchanged.
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return phone;
    }

    /**
     * 格式化卡尾号
     */
    public static String formatTailNumber(String cardNo) {
        if (cardNo != null && cardNo.length() >= 4) {
            // Shows the last four characters after a fixed prefix, so "6222021234567890" gives
            // "尾号： **** 7890". Null or shorter input is returned unchanged.
            return "尾号： **** " + cardNo.substring(cardNo.length() - 4);
        }
        return cardNo;
    }
}
