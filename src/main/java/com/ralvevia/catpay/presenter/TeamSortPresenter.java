/*
 * Loads a page of team members for a level and fills in each member's figures for the view's
 * month, then shows the members sorted. An empty page is shown at once. Otherwise the view waits
 * until every member has a matching response. All requests go through the TeamItemQueryRepository
 * built in createModel.
 */
package com.ralvevia.catpay.presenter;

import android.support.annotation.NonNull;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamMemberContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TeamItemQueryRepository;
import com.ralvevia.catpay.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamSortPresenter extends BasePresenter implements TeamMemberContract.Presenter {
    private TeamMemberContract.View2 view;
    private TeamItemQueryRepository model;
    public TeamSortPresenter(TeamMemberContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTeamMembers() {
        // Sends level id, start and page size as a string, e.g. 5 as "5". The month is
        // used only in the per-member requests.
        model.requestTeamMembers(view.getLevelId(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemTeamEntity>>() {
            @Override
            public void onSuccess(List<ItemTeamEntity> list, String message) {
                // Non-empty pages go on to the per-member requests; anything else is shown as
                // received, without sorting.
                if (ObjectUtils.isNotEmpty(list)){
                    fetchAgentDetails(list);
                }else {
                    view.showTeamMembers(list);
                }
            }
            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    // Fills in each member's statistics; once all have arrived they are shown sorted by month trade amount, highest first
    private void fetchAgentDetails(@NonNull List<ItemTeamEntity> list) {
        // Members are collected in arrival order; the sort below replaces that with trade-amount
        // order.
        List<ItemTeamEntity> members = new ArrayList<>();

        for (ItemTeamEntity member : list) {
            // Makes one request per member, each with the view's month read at loop time.
            model.requestTeamMember(view.getMonth(), member.getAgentId(), new ResultCallback<ItemTeamEntity>() {
                @Override
                public void onSuccess(ItemTeamEntity entity, String message) {
                    // Responses are matched by agent id. A member whose response carries a
                    // different id is never added, so members.size() stays below list.size() and
                    // nothing is shown.
                    if (member.getAgentId().equals(entity.getAgentId())){
                        // The page's own member object is updated in place, so the list shown
                        // holds the same objects with the copied fields changed.
                        member.setMonthContributeProfit(entity.getMonthContributeProfit())
                                .setMonthTradeAmount(entity.getMonthTradeAmount())
                                .setTotalTradeAmount(entity.getTotalTradeAmount())
                                .setDeviceCount(entity.getDeviceCount())
                                .setMonthTradeProfit(entity.getMonthTradeProfit())
                                .setActivateDeviceCount(entity.getActivateDeviceCount())
                                .setAgentCount(entity.getAgentCount())
                                .setMonthTradeCount(entity.getMonthTradeCount());
                        members.add(member);
                        // Sorting and showing happen once, when the last matching response
                        // arrives; for a five-member page, that is the fifth one.
                        if (members.size() == list.size()) {
                            Collections.sort(members, (o1, o2) -> compareTradeAmount(o1, o2));
                            view.showTeamMembers(members);
                        }
                    }
                }

                private int compareTradeAmount(ItemTeamEntity o1, ItemTeamEntity o2) {
                    // Comparing o2 to o1 reverses the natural order: amounts 300, 500 and 100 come
                    // out as 500, 300, 100.
                    return o2.getMonthTradeAmount().compareTo(o1.getMonthTradeAmount());
                }

                @Override
                public void onFailure(String s) {
                    // Each failed member request reports its text while the others keep running;
                    // the sorted list is then not shown.
                    view.showError(s);
                }
            });
        }
    }


    @Override
    public BaseRequest createModel() {
        model = new TeamItemQueryRepository();
        return model;
    }
}
