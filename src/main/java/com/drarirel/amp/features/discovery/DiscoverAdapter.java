/*
 * One RecyclerView adapter for all discover rows, keyed on the item's TypeGroup. getItemViewType
 * returns the type's ordinal and onCreateViewHolder maps it back, so each named type gets its own
 * holder. Every type not named in the switch becomes a horizontal row with a CardAdapter of its
 * own. Taps go to listeners set after construction; each listener is read when the tap happens and
 * skipped while unset, so the setters can be called in any order.
 */
package com.drarirel.amp.features.discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.DiscoverBannerItemLayoutBinding;
import com.drarirel.amp.databinding.DiscoverCategoryItemLayoutBinding;
import com.drarirel.amp.databinding.DiscoverChallengeItemLayoutBinding;
import com.drarirel.amp.databinding.DiscoverGridBannerItemLayoutBinding;
import com.drarirel.amp.databinding.DiscoverHeaderItemLayoutBinding;
import com.drarirel.amp.databinding.DiscoverSlidingBannerItemLayoutBinding;
import com.drarirel.amp.features.discovery.utils.DiscoverHabitViewHolder;
import com.drarirel.amp.features.discovery.utils.DiscoverPathViewHolder;
import com.drarirel.amp.features.discovery.utils.DiscoverPracticeViewHolder;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.DiscoverListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the discover screens: section headers and descriptions, banners (single, sliding or in
 * a grid), category tiles, and horizontal lists of paths, practices, habits or challenges. The
 * caller owns the list and notifies after changing it.
 */
public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnDiscoverItemClickListener {
        void onItemClick(DiscoverListItem item);
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerListItem banner);
    }

    public interface DiscoverPathItemListener {
        void onPathClick(Path path);
    }

    public interface DiscoverPracticeItemListener {
        void onPracticeClick(Practice practice);
    }

    public interface DiscoverHabitItemListener {
        void onHabitClick(Habit habit);
    }

    public interface DiscoverChallengeItemListener {
        void onItemClick(Challenge challenge);

        void onLikeClick(Challenge challenge);

        void onDisLikeClick(Challenge challenge);

        void onFavoriteClick(Challenge challenge);
    }

    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Held by reference, not copied; positions and counts come straight from this list.
     */
    private final List<DiscoverListItem> data;

    /**
     * Each listener may stay null. Rows check for null on every tap, so a listener set after
     * binding still receives later taps.
     */
    private OnDiscoverItemClickListener categoryClickListener;
    private OnDiscoverItemClickListener headerClickListener;
    private OnBannerClickListener bannerClickListener;
    private DiscoverPathItemListener pathItemListener;
    private DiscoverPracticeItemListener practiceItemListener;
    private DiscoverHabitItemListener habitItemListener;
    private DiscoverChallengeItemListener challengeItemListener;

    public DiscoverAdapter(Context context, FragmentManager fragmentManager, List<DiscoverListItem> data) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        // The FragmentManager is kept for the sliding banner pages, which are fragments.
        this.data = data;
    }

    /**
     * A category tile was tapped.
     */
    public void setOnCategoryClick(OnDiscoverItemClickListener listener) {
        this.categoryClickListener = listener;
    }

    /**
     * A section header's "view all" was tapped.
     */
    public void setHeaderClickListener(OnDiscoverItemClickListener listener) {
        this.headerClickListener = listener;
    }

    public void setBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public void setPathItemListener(DiscoverPathItemListener listener) {
        this.pathItemListener = listener;
    }

    public void setPracticeItemListener(DiscoverPracticeItemListener listener) {
        this.practiceItemListener = listener;
    }

    public void setHabitItemListener(DiscoverHabitItemListener listener) {
        this.habitItemListener = listener;
    }

    public void setDiscoverChallengeItemListener(DiscoverChallengeItemListener listener) {
        this.challengeItemListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item of type HEADER reports HEADER's ordinal, and onCreateViewHolder turns
        // that number back into HEADER.
        return data.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // values() lists the constants in declaration order, so indexing it with an ordinal
        // returns the same constant.
        switch (DiscoverListItem.TypeGroup.values()[viewType]) {
            case HEADER:
                return new HeaderViewHolder(DiscoverHeaderItemLayoutBinding.inflate(inflater, parent, false));
            case DESC:
                return new DiscoverDescViewHolder(inflater.inflate(R.layout.discover_desc_item_layout, parent, false));
            case BANNER:
                return new BannerViewHolder(DiscoverBannerItemLayoutBinding.inflate(inflater, parent, false));
            case SLIDING_BANNER:
                return new SlidingBannerViewHolder(DiscoverSlidingBannerItemLayoutBinding.inflate(inflater, parent, false));
            case GRID_BANNER:
                return new DiscoverGridBannerViewHolder(inflater.inflate(R.layout.discover_grid_banner_item_layout, parent, false));
            case CATEGORY:
                return new CategoryViewHolder(DiscoverCategoryItemLayoutBinding.inflate(inflater, parent, false));
            default:
                // The default branch covers the list types. Its layout is the grid banner binding,
                // which is used here only for its RecyclerView.
                return new HorizontalListViewHolder(DiscoverGridBannerItemLayoutBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscoverListItem item = data.get(position);
        // Each case casts to the holder made for the same type in onCreateViewHolder. The two
        // switches must name the same cases, or a cast fails.
        switch (item.getType()) {
            case HEADER:
                ((HeaderViewHolder) holder).bind(item);
                break;
            case DESC:
                ((DiscoverDescViewHolder) holder).tvDesc.setText(item.getDescription());
                break;
            case BANNER:
                ((BannerViewHolder) holder).bind(item.getBanner());
                break;
            case SLIDING_BANNER:
                ((SlidingBannerViewHolder) holder).bind(item.getItems());
                break;
            case GRID_BANNER:
                ((DiscoverGridBannerViewHolder) holder).setupGrid(item.getBanners(), context, 2, this::onBannerClick);
                break;
            case CATEGORY:
                ((CategoryViewHolder) holder).bind(item);
                break;
            default:
                ((HorizontalListViewHolder) holder).bind(item);
                break;
        }
    }

    private void onBannerClick(BannerListItem banner) {
        if (bannerClickListener != null) {
            bannerClickListener.onBannerClick(banner);
        }
    }

    /**
     * These are inner classes, so the holders read the adapter's listener fields at tap time.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final DiscoverHeaderItemLayoutBinding binding;

        HeaderViewHolder(DiscoverHeaderItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DiscoverListItem item) {
            binding.tvTitle.setText(item.getTitle());
            // Either flag shows the view-all link. The click handler is set in both cases, but a
            // GONE view cannot be tapped.
            boolean showViewAll = item.isShowViewAll() || item.isShowMore();
            binding.tvViewAll.setVisibility(showViewAll ? View.VISIBLE : View.GONE);
            // The lambda captures this item, so a recycled header reports the item it was last
            // bound to.
            binding.tvViewAll.setOnClickListener(v -> {
                if (headerClickListener != null) {
                    headerClickListener.onItemClick(item);
                }
            });
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private final DiscoverBannerItemLayoutBinding binding;

        BannerViewHolder(DiscoverBannerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BannerListItem banner) {
            binding.blurView.setBackgroundResource(banner.getBackgroundResId());
            binding.tvName.setText(banner.getTitle());
            binding.tvDesc.setText(banner.getDescription());
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final DiscoverCategoryItemLayoutBinding binding;

        CategoryViewHolder(DiscoverCategoryItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DiscoverListItem item) {
            // Category tiles take their image and name from the item's banner, so getBanner must
            // not be null for a category.
            binding.blurView.setBackgroundResource(item.getBanner().getBackgroundResId());
            binding.tvName.setText(item.getBanner().getTitle());
            itemView.setOnClickListener(v -> {
                if (categoryClickListener != null) {
                    categoryClickListener.onItemClick(item);
                }
            });
        }
    }

    /**
     * The carousel of featured paths; each page is a DiscoverPathBannerFragment.
     */
    class SlidingBannerViewHolder extends RecyclerView.ViewHolder {
        private final DiscoverSlidingBannerItemLayoutBinding binding;

        SlidingBannerViewHolder(DiscoverSlidingBannerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only Path entries become pages, and others in the list are dropped. Example: [path A, a
         * non-path object, path B] gives two pages, A and B.
         */
        void bind(List banners) {
            // A fresh list on each bind, so a rebind does not add to earlier pages.
            List<Path> paths = new ArrayList<>();
            for (Object banner : banners) {
                if (banner instanceof Path) {
                    paths.add((Path) banner);
                }
            }
            // A new pager adapter is made on each bind, using the adapter's FragmentManager.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
            // state.
            binding.viewpager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return DiscoverPathBannerFragment.newInstance(paths.get(position));
                }

                @Override
                public int getCount() {
                    // The count is the number of paths after filtering, not the size of the
                    // incoming list.
                    return paths.size();
                }
            });
            binding.indicator.setViewPager(binding.viewpager);
        }
    }

    /**
     * One horizontal row of cards: the paths, practices, habits or challenges of the item.
     */
    class HorizontalListViewHolder extends RecyclerView.ViewHolder {
        private final DiscoverGridBannerItemLayoutBinding binding;

        HorizontalListViewHolder(DiscoverGridBannerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; only the adapter changes on bind.
            binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(DiscoverListItem item) {
            List cards;
            switch (item.getType()) {
                case PATH:
                    // Each case prefers its typed list and falls back to getItems when that list
                    // is null. Example: a PRACTICE item with no practices but two generic items
                    // shows two cards.
                    cards = item.getPaths() != null ? item.getPaths() : item.getItems();
                    break;
                case PRACTICE:
                    cards = item.getPractices() != null ? item.getPractices() : item.getItems();
                    break;
                case HABIT:
                    cards = item.getHabits() != null ? item.getHabits() : item.getItems();
                    break;
                // Challenges and any type not named above land here.
                default:
                    cards = item.getChallenges() != null ? item.getChallenges() : item.getItems();
                    break;
            }
            // When both sources are null the row gets an empty list, so CardAdapter never holds
            // null.
            binding.rv.setAdapter(new CardAdapter(item.getType(), cards != null ? cards : new ArrayList()));
        }
    }

    /**
     * One adapter per row. The row's type is fixed, so the viewType argument is ignored and every
     * card in a row gets the same kind of holder.
     */
    private class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final DiscoverListItem.TypeGroup type;
        private final List cards;

        CardAdapter(DiscoverListItem.TypeGroup type, List cards) {
            this.type = type;
            this.cards = cards;
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (type) {
                case PATH:
                    return new DiscoverPathViewHolder(inflater.inflate(R.layout.discover_path_item_layout, parent, false));
                case PRACTICE:
                    return new DiscoverPracticeViewHolder(inflater.inflate(R.layout.discover_practice_item_layout, parent, false));
                case HABIT:
                    return new DiscoverHabitViewHolder(inflater.inflate(R.layout.discover_habit_item_layout, parent, false));
                default:
                    return new ChallengeViewHolder(DiscoverChallengeItemLayoutBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The card is cast to the row's type, so each element must be a Path, Practice, Habit
            // or Challenge to match the row; anything else throws ClassCastException.
            Object card = cards.get(position);
            switch (type) {
                case PATH:
                    ((DiscoverPathViewHolder) holder).bind((Path) card, context, false);
                    // Click listeners are set on each bind and capture this card, so a recycled
                    // view reports the card it now shows.
                    holder.itemView.setOnClickListener(v -> {
                        if (pathItemListener != null) pathItemListener.onPathClick((Path) card);
                    });
                    break;
                case PRACTICE:
                    ((DiscoverPracticeViewHolder) holder).bind((Practice) card, context, false);
                    holder.itemView.setOnClickListener(v -> {
                        if (practiceItemListener != null) practiceItemListener.onPracticeClick((Practice) card);
                    });
                    break;
                case HABIT:
                    ((DiscoverHabitViewHolder) holder).bind(context, (Habit) card, false);
                    holder.itemView.setOnClickListener(v -> {
                        if (habitItemListener != null) habitItemListener.onHabitClick((Habit) card);
                    });
                    break;
                default:
                    ((ChallengeViewHolder) holder).bind((Challenge) card);
                    break;
            }
        }
    }

    private class ChallengeViewHolder extends RecyclerView.ViewHolder {
        private final DiscoverChallengeItemLayoutBinding binding;

        ChallengeViewHolder(DiscoverChallengeItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Run once per holder, before any bind.
            UiUtil.setUpRatioDiscoverItem(binding.rootView);
        }

        void bind(Challenge challenge) {
            // The image is loaded cropped to the display width and to the height of the
            // discover_item_height dimension, with the placeholder shown until it loads.
            // getDimension gives pixels as a float, which the cast truncates.
            PicassoManager.loadCroppedWithPlaceholder(challenge.getImage_url(), binding.imgBackground, R.drawable.placeholder_challenge_d,
                    UiUtil.getDisplayWidth(), (int) context.getResources().getDimension(R.dimen.discover_item_height));
            binding.tvName.setText(challenge.getTitle());
            // getReward must not be null, since its point text is read directly.
            binding.tvPoint.setText(challenge.getReward().getPointFormat());
            itemView.setOnClickListener(v -> {
                if (challengeItemListener != null) challengeItemListener.onItemClick(challenge);
            });
        }
    }
}
