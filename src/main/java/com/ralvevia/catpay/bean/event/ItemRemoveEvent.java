/*
 * Event object carrying a list of ItemWaitEntity and the entry to remove from it. The constructor
 * keeps both references as passed, without copying them or checking that removeEntity is in list.
 */
package com.ralvevia.catpay.bean.event;

import com.ralvevia.catpay.bean.ItemWaitEntity;

import java.util.List;

public class ItemRemoveEvent {
    private List<ItemWaitEntity>list;
    private ItemWaitEntity removeEntity;

    public ItemRemoveEvent(List<ItemWaitEntity> list, ItemWaitEntity removeEntity) {
        this.list = list;
        this.removeEntity = removeEntity;
    }

    public List<ItemWaitEntity> getList() {
        return list;
    }

    public ItemWaitEntity getRemoveEntity() {
        return removeEntity;
    }

}
