package com.ralvevia.catpay;

public class BindingIds {

    /**
     * Same id 0 that the mapper's name table registers as "_all".
     */
    public static final int all = 0;

}
