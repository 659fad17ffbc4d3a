/*
 * Two static checks on bank card input: isValidLuhn runs the Luhn checksum over a card number
 * string, and isDebitOrPrepaidCard accepts only the two exact card type names it compares.
 */
package com.ralvevia.catpay.utils;

public class BankCardUtils {

    /**
     * Luhn算法校验银行卡号
     *
     * @param cardNum 银行卡号字符串
     * @return true表示符合Luhn校验，false表示不符合
     */
    public static boolean isValidLuhn(String cardNum) {
        // Digits are stored in reverse from index 1, so odd indexes hold the check digit and every
        // second digit from the right. Each char minus 48, the code of '0', gives its digit. A
        // null cardNum throws here.
        char[] chs = cardNum.toCharArray();
        int[] intArr = new int[chs.length + 1];
        int cnt = 1;
        for (int i = chs.length - 1; i >= 0; i--) {
            intArr[cnt++] = chs[i] - 48;
        }
        int oddCnt = 0;
        int deCompCnt = 0;
        for (int i = 1; i < intArr.length; i++) {
            // Even indexes are doubled, and a doubled value of 10 or more loses 9, which equals
            // adding its two digits. For example, "59": index 1 holds 9 and adds 9; index 2 holds
            // 5, doubled to 10, less 9 gives 1; the total is 10, so it is valid. An empty string
            // sums to 0 and returns true.
            if (i % 2 == 0) {
                int val = intArr[i] * 2;
                if (val < 10) {
                    deCompCnt += val;
                } else {
                    deCompCnt += val - 9;
                }
            } else {
                oddCnt += intArr[i];
            }
        }
        return (oddCnt + deCompCnt) % 10 == 0;
    }

    /**
     * 判断是否为借记卡或预付费卡
     *
     * @param cardType 卡类型名称
     * @return true表示是借记卡或预付费卡，false表示其他
     */
    public static boolean isDebitOrPrepaidCard(String cardType) {
        // Exact string match only; null returns false.
        return "借记卡".equals(cardType) || "预付费卡".equals(cardType);
    }
}
