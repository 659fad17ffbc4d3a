/*
 * Loads a page of promotion items for a level, then makes one request per item to add device
 * statistics before the view sees the page. An empty page goes straight to the view. Every
 * request, both the page request and the per-item requests, goes through the ItemPromoteRequest
 * from createModel.
 */
package com.ralvevia.catpay.presenter;

import android.support.annotation.NonNull;

import com.ralvevia.catpay.bean.ItemAgentEntity;
import com.ralvevia.catpay.bean.ItemPromoteEntity;
import com.ralvevia.catpay.contract2.PromoteContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ItemPromoteRequest;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotePresenter extends BasePresenter implements PromoteContract.Presenter {
    private PromoteContract.View2 view;
    private ItemPromoteRequest model;
    public PromotePresenter(PromoteContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadPromoteItems() {
        // Arguments are level id, start, and the page size as a string; for example, 20 is sent as
        // "20".
        model.requestPromoteItems(view.getLevelId(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemPromoteEntity>>() {
            @Override
            public void onSuccess(List<ItemPromoteEntity> list, String message) {
                // Only a non-empty list leads to the per-agent requests; otherwise the list is
                // shown as received.
                if (ObjectUtils.isNotEmpty(list)){
                    loadAgentStatistics(list);
                }else {
                    view.showPromoteItems(list);
                }
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    // Fetches device statistics per agent; the list is shown once every item has been filled in
    private void loadAgentStatistics(@NonNull List<ItemPromoteEntity> list) {
        // Items are added as their responses arrive, so the list shown follows response order, not
        // page order.
        List<ItemPromoteEntity> agents = new ArrayList<>();
        for (ItemPromoteEntity item : list) {
            model.requestAgent(item.getAgentId(), new ResultCallback<ItemAgentEntity>() {
                @Override
                public void onSuccess(ItemAgentEntity entity, String message) {
                    // A response whose agent id differs from the item's is dropped. That item is
                    // never added, so the count check below never passes and the list is not
                    // shown.
                    if (item.getAgentId().equals(entity.getAgentId())) {
                        item.setDeviceCount(entity.getDeviceStatistic().getDeviceCount())
                                .setActivateDeviceCount(entity.getDeviceStatistic().getActivateDeviceCount())
                                .setBindDeviceCount(entity.getDeviceStatistic().getBindDeviceCount());
                        agents.add(item);
                        // For a page of 3 items, the view is called on the third matching
                        // response, when agents.size() becomes 3.
                        if (agents.size() == list.size()) {
                            view.showPromoteItems(agents);
                        }
                    }
                }

                @Override
                public void onFailure(String s) {
                    // A failure reports its text but does not cancel the other per-agent requests.
                    view.showError(s);
                }
            });
        }
    }

    @Override
    public BaseRequest createModel() {
        model = new ItemPromoteRequest();
        return model;
    }
}
