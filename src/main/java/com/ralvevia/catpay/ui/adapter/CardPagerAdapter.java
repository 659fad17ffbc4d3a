/*
 * Inflates item_card for each page, copies the CardItem's icon, name, content and button text into
 * it, adds it to the container and returns the view itself as the page key. isViewFromObject
 * therefore compares by identity, and destroyItem removes that same view.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.CardItem;

import java.util.List;

/**
 * Machine-management cards on item_card. A tap on a card's button reports its position. Pages are
 * rebuilt on notifyDataSetChanged, so changed card texts show at once.
 */
public class CardPagerAdapter extends PagerAdapter {
    /**
     * Held by reference, so edits to the caller's list appear after notifyDataSetChanged. getCount
     * reads its size directly, so the list must not be null.
     */
    private final List<CardItem> cards;
    private OnItemClickListener listener;

    public CardPagerAdapter(List<CardItem> cards) {
        this.cards = cards;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so all pages are destroyed and
        // re-instantiated on each notify instead of only new ones.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_card, container, false);
        CardItem card = cards.get(position);
        ((ImageView) view.findViewById(R.id.img_icon)).setImageResource(card.getResId());
        ((TextView) view.findViewById(R.id.tv_name)).setText(card.getName());
        ((TextView) view.findViewById(R.id.tv_content)).setText(card.getContent());
        ((TextView) view.findViewById(R.id.tv_next)).setText(card.getClickName());
        // Only click_view reports the tap, not the whole card. position is fixed when the page is
        // built, and because pages are rebuilt on notify it stays in step with the list.
        view.findViewById(R.id.click_view).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
